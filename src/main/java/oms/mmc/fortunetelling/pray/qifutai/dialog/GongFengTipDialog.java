/*
 * Shows a tip during an offering: a title, an image loaded from a URL, a checkbox and an
 * acknowledge button. The constructor stores the title and URL, and onCreate applies them when the
 * dialog is first built.
 */
package oms.mmc.fortunetelling.pray.qifutai.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import almanac.ClickListener;
import almanac.PreferenceHelper;

import image.ImageLoader2;

import oms.mmc.fortunetelling.baselibrary.widget.BaseAnimDialog;

import oms.mmc.lingji.plug.R;

/**
 * @Description:供奉时展示, Dialog
 */
public class GongFengTipDialog extends BaseAnimDialog {
    public ClickListener mClickKnowListener;//点我知道按钮的监听
    public String title;
    public Activity activity;
    public String imageUrl;

    public GongFengTipDialog(Activity context, String title, String imageUrl) {
        super(context);
        this.title = title;
        activity = context;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lingji_plug_dialog_consecreate_gongfeng);
        TextView titleNameText = ((TextView) findViewById(R.id.tv_title));
        titleNameText.setText(title);
        CheckBox checkbox = findViewById(R.id.checkbox);
        ImageLoader2.getInstance().loadUrlImage(activity, imageUrl, (ImageView) findViewById(R.id.iv_source), R.color.oms_mmc_transparent);
        findViewById(R.id.tv_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Dismisses first. If the box is ticked, it then stores false under
                // qifutai_gongfeng_show. The optional listener from setmClickKnowListener runs
                // last and may be null.
                if (checkbox.isChecked()) {
                    PreferenceHelper.put(activity, "qifutai_gongfeng_show", Boolean.FALSE);//存入SharedPreference 中
                }

                if (mClickKnowListener != null) {
                    mClickKnowListener.onClick(v);
                }
            }
        });
    }

    public void setmClickKnowListener(ClickListener clickKnowListener) {
        mClickKnowListener = clickKnowListener;
    }
}
