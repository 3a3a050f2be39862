/*
 * A TextView that sets a typeface loaded through FontUtils from the asset "fonts/mingchaoti.OTF"
 * in each of its three constructors.
 */
package com.velviria.cangbaoge.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import fb.FontUtils;

/**
 * 自定义字体
 */
@SuppressLint("AppCompatCustomView")
public class MyFontTextView extends TextView {

    public MyFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context);
    }

    public MyFontTextView(Context context) {
        super(context);
        applyFont(context);
    }

    public MyFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }

    /**
     * Being final, this method cannot be overridden by a subclass while it runs inside the
     * constructors.
     */
    public final void applyFont(Context context) {
        Typeface typeface = FontUtils.getTypeface("fonts/mingchaoti.OTF", context);
        setTypeface(typeface);
    }
}
