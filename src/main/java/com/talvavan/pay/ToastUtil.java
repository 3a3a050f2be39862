/*
 * Shows short toasts through one static Toast shared by all callers, so a new message replaces the
 * current toast's text instead of stacking a second toast.
 */
package com.talvavan.pay;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast的使用
 * 复用同一个Toast实例进行提示
 */
public class ToastUtil {

    public static Toast toast;

    public static void show(Context context, int redId) {
        if (toast != null) {
            toast.setText(redId);
            toast.setDuration(Toast.LENGTH_SHORT);
        } else {
            // Only the first call's context is used, and later contexts are ignored.
            toast = Toast.makeText(context, redId, Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    public static void show(Context context, String msg) {
        if (toast != null) {
            toast.setText(msg);
            toast.setDuration(Toast.LENGTH_SHORT);
        } else {
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        }
        toast.show();
    }
}
