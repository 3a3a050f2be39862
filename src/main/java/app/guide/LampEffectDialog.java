/*
 * Dialog that shows a lamp's name, description, effect and usage detail. setData only stores the
 * four strings, and show copies them into the layout's text views each time, so a change appears
 * on the next show.
 */
package app.guide;

import android.content.Context;
import android.widget.TextView;

import oms.mmc.liba_md.R;

/**
 * 显示灯的功效的对话框
 */

public class LampEffectDialog extends FullScreenDialog {
    public String name;
    public String desc;
    public String effect;
    public String detail;

    public LampEffectDialog(Context context) {
        super(context);
        // Empty defaults keep a show before setData from printing the word null after each label.
        name = "";
        desc = "";
        effect = "";
        detail = "";
        setContentView(R.layout.qfmd_layout_gongxiao);
    }

    public void setData(String mName, String mdesc, String mEffect, String mDetail) {
        this.name = mName;
        this.desc = mdesc;
        this.effect = mEffect;
        this.detail = mDetail;

    }

    public void setGongxiaoView() {
        TextView tv_lamp_name = findViewById(R.id.tv_qifu_lamp_name);
        TextView tv_lamp_desc = findViewById(R.id.tv_qifu_lamp_desc);
        TextView tv_lamp_effect = findViewById(R.id.tv_qifu_lamp_effect);
        TextView tv_lamp_detail = findViewById(R.id.tv_qifu_lamp_detail);

        tv_lamp_name.setText(name);
        // Each line prefixes a localized label string to its value.
        tv_lamp_desc.setText(getContext().getString(R.string.qfmd_key_miaoshu)  + desc);
        tv_lamp_effect.setText(getContext().getString(R.string.qfmd_key_gongxiao) + effect);
        tv_lamp_detail.setText(getContext().getString(R.string.qfmd_key_shiyong)+ detail);
    }

    @Override
    public void show() {
        setGongxiaoView();
        super.show();
    }
}
