/*
 * Two-button dialog with an optional title and body. The left button dismisses the dialog and then
 * calls the listener if one is set. The right button only dismisses.
 */
package oms.mmc.fortunetelling.pray.qifutai.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import almanac.ClickListener;

import oms.mmc.fortunetelling.baselibrary.widget.BaseAnimDialog;
import oms.mmc.lingji.plug.R;

/**
 * 本月明灯随机更换
 */
public class ChangeLampDialog extends BaseAnimDialog {
    public String title;
    public String content;

    /**
     * Read when the left button is clicked, so setting it any time before that click is enough.
     */
    public  ClickListener clickListener ;

    public Activity activity;

    public ChangeLampDialog(Activity act, String title, String content) {
        super(act);
        this.title = title;
        this.activity = act;
        this.content = content;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lingji_plug_dialog_change_deng);
        // Empty or null strings leave the layout's default text in place instead of clearing it.
        if (!TextUtils.isEmpty(title)) {
            ((TextView)findViewById(R.id.tv_title)).setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            ((TextView)findViewById(R.id.tv_content)).setText(content);
        }

        // The dialog is dismissed before the listener runs, so the listener must not expect the
        // dialog to still be showing.
        findViewById(R.id.tv_left).setOnClickListener(new  View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dismiss();
                if (clickListener!=null) {
                    clickListener.onClick(v);
                }
            }
        });

        // Cancel path: the listener is not called here.
        findViewById(R.id.tv_right).setOnClickListener(new  View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setmClickKnowListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
