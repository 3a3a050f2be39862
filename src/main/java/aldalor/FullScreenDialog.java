/*
 * Base dialog that uses the AldaLorBasedialog theme by default and sizes its window to the
 * display's full pixel width and height when constructed; several dialogs here extend it.
 */
package aldalor;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import oms.mmc.aldalor.R;

public class FullScreenDialog extends Dialog {

    public FullScreenDialog(Context context) {
        super(context, R.style.AldaLorBasedialog);
        initAnim();
    }

    public FullScreenDialog(Context context, int themeResId) {
        super(context, themeResId);
        initAnim();
    }

    public void initAnim() {
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // Holds the display's full height in pixels, which becomes the window height.
        int statusBarH = dm.heightPixels;
        int width = dm.widthPixels;
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = statusBarH;
        lp.width = width;
        getWindow().setAttributes(lp);
    }
}
