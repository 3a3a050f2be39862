/*
 * A dialog that sizes its window to the display's full pixel width and height and centres it once
 * init() is called; the one-argument constructor applies a fixed style.
 */
package ui.popup;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;

import com.velviria.cangbaoge.R;

public class FullScreenDialog extends Dialog {
    public FullScreenDialog(Context context) {
        this(context, R.style.shengpin_declaration_dialog);
    }

    public FullScreenDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * 初始化UI设置
     */
    public void init() {
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        int height = dm.heightPixels;
        int width = dm.widthPixels;
        // The window's attributes are changed and then passed back through setAttributes, which is
        // what applies the new size and gravity.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = height;
        lp.width = width;
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
    }
}
