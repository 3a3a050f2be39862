/*
 * A content layer that inflates the correction layout and binds its checkbox to the boolean
 * "no_more" in the "luopan" preferences. The box starts from the stored value, or false if it is
 * absent, and every toggle is written straight back.
 */
package com.velviria.huangli.customview;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.velviria.huangli.R;
import com.velviria.huangli.util.PrefsFlagUtil;

import ui.BaseContentLayer;

public class LuopanCorrectView extends BaseContentLayer{

    public LuopanCorrectView(Context activity) {
        super(activity);
    }

    @Override
    public View createContentView(Context appCtx, View root, LayoutInflater inflater) {
        return inflater.inflate(R.layout.alc_luopan_correct_layout, null);
    }

    @Override
    public void onContentViewCreated(Context appCtx, View layout) {
        CheckBox chk = layout.findViewById(R.id.alc_luopan_correct_chk);

        final SharedPreferences sp = PrefsFlagUtil.getSp(appCtx, "luopan");
        chk.setChecked(sp.getBoolean("no_more", false));
        chk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // commit writes synchronously on the calling thread, so the flag is saved before
                // the listener returns.
                sp.edit().putBoolean("no_more", isChecked).commit();
            }
        });
    }
}
