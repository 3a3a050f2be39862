/*
 * A Dialog that defaults to the qifu_declaration_dialog theme and can stretch its window to the
 * display size.
 */
package app.guide;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import oms.mmc.liba_md.R;

/**
 * 全屏显示的Dialog
 */
public class FullScreenDialog extends Dialog {

    public FullScreenDialog(Context context) {
        this(context, R.style.qifu_declaration_dialog);
    }

    public FullScreenDialog(Context context, int theme) {
        super(context, theme);
    }

    public void init() {
        // The constructors do not call init, so sizing happens only when it is called: the height
        // becomes the display's heightPixels and the width its widthPixels, centered.
        int screenWidth = getContext().getResources().getDisplayMetrics().heightPixels;
        int screenHeight = getContext().getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = screenWidth;
        lp.width = screenHeight;
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
    }
}
