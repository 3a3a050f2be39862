/*
 * Hides the soft keyboard that belongs to the currently focused view of an activity.
 */
package com.velviria.huangli.util;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Function : 键盘相关的类,用于关闭键盘等功能
 */
public class KeyboardUtil {

    /**
     * 关闭键盘
     */
    public static void hideKeyboard(Context context) {
        try{
            InputMethodManager mInputManger = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if(mInputManger.isActive()){
                // The context must be an Activity that has a focused view; otherwise the cast or
                // the null focus throws, and the catch turns the call into a no-op.
                mInputManger.hideSoftInputFromWindow(((Activity)context).getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch(Exception e) {
            "hide keyboard is error ==> ".concat(e.toString());
        }
    }
}
