/*
 * Base for full-screen dialogs built entirely in the constructor. It inflates the subclass layout
 * from getLayoutId, stretches the window to full screen and sets the window animation. It also
 * lets an outside touch cancel the dialog and routes Back through onExit, then calls the onInit
 * hook. Because getLayoutId and onInit run inside the super constructor, a subclass's own field
 * initializers have not run yet when they are called.
 */
package aldalor;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import oms.mmc.wishtree.R;

public abstract class BaseAldaLorDialog extends Dialog {

    /**
     * root view
     */
    public View rootLayout;

    public BaseAldaLorDialog(Context context) {
        super(context, R.style.wish_tree_explain_dialog_style);
        initLayout();
        onInit();
    }

    private void initLayout() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        rootLayout = inflater.inflate(getLayoutId(), null);
        setContentView(rootLayout);
        applyFullScreen();
        applyWindowAnimation();
        setCanceledOnTouchOutside(true);
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only a down press of the Back key calls onExit and dismisses the dialog.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    onExit();
                    BaseAldaLorDialog.this.dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Empty hook that runs once after rootLayout is set as the content, so overrides can already
     * look up views in it.
     */
    public void onInit() {

    }

    public final void applyFullScreen() {
        Window window = getWindow();
        // Clearing the decor padding together with MATCH_PARENT lets the content reach every edge
        // of the window.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    public abstract void onExit();

    public abstract int getLayoutId();

    public final void applyWindowAnimation() {
        getWindow().setWindowAnimations(R.style.wish_tree_guide_dialog_animation_style);
    }

    public View getRootLayout() {
        return rootLayout;
    }
}
