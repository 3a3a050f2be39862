/*
 * Dialog base that, in initAnim, sizes its window to the display's full pixel width and height and
 * applies a window animation style. Back presses go to an optional handler first; without one, the
 * dialog closes only while the back flag is true.
 */
package oms.mmc.fortunetelling.pray.qifutai.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import oms.mmc.fortunetelling.baselibrary.widget.BaseAnimDialog;
import oms.mmc.lingji.plug.R;

/**
 * 全屏幕Dialog
 */
public class FullScreenDialog extends BaseAnimDialog {
    /**
     * When false and no handler is set, back presses are ignored and the dialog stays open.
     */
    public boolean mBack=true;
    public BackHandler backHandler;
    public FullScreenDialog(Context context) {
        super(context);

    }

    public FullScreenDialog(Context context, int theme) {
        super(context,theme);

    }

    @Override
    public void initAnim() {

        DisplayMetrics defaultDisplay = getContext().getResources().getDisplayMetrics();
        int height = defaultDisplay.heightPixels;
        int	width = defaultDisplay.widthPixels;
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.height = height;
        p.width = width;
        Window window = getWindow();
        window.setWindowAnimations(R.style.qifuDialogWindowAnim);
        window.setAttributes(p);
    }

    @Override
    public void onBackPressed() {
        // A set handler takes over completely: the default back behaviour is skipped, so the
        // handler must dismiss the dialog itself if that is wanted.
        if(backHandler!=null){
            backHandler.onBack();
        }else if(mBack){
               super.onBackPressed();
        }
    }
    public void setCanback(boolean canback){
        this.mBack = canback;
    }
    public void setHandler(BackHandler backHandler) {
        this.backHandler=backHandler;
    }

    public interface BackHandler{
        void onBack();
    }
}
