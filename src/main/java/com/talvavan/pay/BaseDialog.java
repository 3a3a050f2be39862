/*
 * Dialog base that removes the title bar in every constructor, right after super builds the Dialog
 * and before any subclass adds content. The dimAmount/gravity constructor also edits the window
 * attributes and turns on dimming, so the window sits at gravity over a darkened backdrop.
 */
package com.talvavan.pay;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;

/**
 * The pay component's dialogs: no title, and optionally a dim amount and gravity for the window.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
        init();
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
        init();
    }

    public BaseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    public BaseDialog(Context context, float dimAmount, int gravity) {
        super(context);
        init();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = dimAmount;
            lp.gravity = gravity;
            window.setAttributes(lp);
            // Without FLAG_DIM_BEHIND the dimAmount set above has no effect; 0 leaves the backdrop
            // clear and 1 makes it fully dark.
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    /**
     * requestWindowFeature only works before setContentView, so it has to run inside the
     * constructors, ahead of any layout a subclass sets.
     */
    private void init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
