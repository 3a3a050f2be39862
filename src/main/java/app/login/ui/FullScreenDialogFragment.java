/*
 * Shows a dialog that cannot be dismissed by an outside touch, by cancelling or by the back key.
 * Its width is four fifths of the screen width and its height is 1.3 times that width. onStart
 * applies the transparent background and the size once the dialog window exists, and onViewCreated
 * locks dismissal. Two static helpers read the screen size in pixels from the default display.
 */
package app.login.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

public class FullScreenDialogFragment extends DialogFragment {
    /**
     * 获得屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getMetrics on the default display reports the usable area, which can be smaller than the
        // physical panel.
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * 获得屏幕高度
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    public Window getDialogWindow() {
        // getDialog() is null before the dialog is created, so callers must handle a null window.
        if (getDialog() != null) {
            return getDialog().getWindow();
        }
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialogWindow();
        if (window != null) {
            // Color 0 is fully transparent, so the content's own background shows instead of the
            // window's default one.
            window.setBackgroundDrawable(new ColorDrawable(0));
            // e.g. a screen 1080 pixels wide gives a width of 864 and a height of (int)(864 * 1.3)
            // = 1123.
            int width = (int) (getScreenWidth(getContext()) * 4 / 5f);
            window.setLayout(width, (int) (width * 1.3f));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            // Every key other than back returns false and is handled as usual by the dialog.
            dialog.setOnKeyListener(new Dialog.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    //阻止系统返回键, 返回true为不向下传递
                    return (keyCode == KeyEvent.KEYCODE_BACK);
                }
            });
        }
    }
}
