/*
 * Dialog shown after a deity is enshrined. It shows a title, an optional formatted tip and a
 * picture loaded from imageUrl. The confirm button logs a stats event, dismisses the dialog and
 * then calls the listener. The fields are set in the constructor, and onCreate reads them once
 * when building the views.
 */
package oms.mmc.fortunetelling.pray.qifutai.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import almanac.ClickListener;
import image.ImageLoader2;

import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.fortunetelling.baselibrary.widget.BaseAnimDialog;
import oms.mmc.lingji.plug.R;

public class ConsecrateDialog extends BaseAnimDialog {
    public String title;

    public  ClickListener clickListener ;

    public Activity activity;

    public String tipText;

    public String imageUrl;

    public ConsecrateDialog(Activity act, String title,String imageUrl,String tipText) {
        super(act);
        this.title = title;
        this.activity = act;
        this.imageUrl = imageUrl;
        this.tipText = tipText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is set even when empty or null, which leaves the title view blank.
        setContentView(R.layout.lingji_plug_dialog_consecreate);
        ((TextView)findViewById(R.id.tv_title)).setText(title);
        if (!TextUtils.isEmpty(tipText)) {
            ((TextView)findViewById(R.id.tv_bottom_tip)).setText(getFormattedString(R.string.lj_plug_format_gf_success,tipText));

        }
        // The transparent color stays in place while the URL loads, so a failed load leaves the
        // image area empty.
        ImageLoader2.getInstance().loadUrlImage(activity,imageUrl,(ImageView)findViewById(R.id.iv_source),R.color.oms_mmc_transparent);
        // This is the only button wired here; any other way of closing skips both the event and
        // the listener.
        findViewById(R.id.tv_know).setOnClickListener(new  View.OnClickListener(){
            @Override
            public void onClick(View v) {
                //供奉神明成功确认
                EventUtils.onEvent("明灯_灯_供奉神明成功确认：v1024_mingdeng_gongfeng_ok");

                // Dismisses first and then calls the listener, so the listener runs after the
                // dialog has been dismissed.
                dismiss();
                if (clickListener!=null) {
                    clickListener.onClick(v);
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; a null argument turns off the callback.
     */
    public void setmClickKnowListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
