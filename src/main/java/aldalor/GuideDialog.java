/*
 * Abstract base for full-screen guide overlays. The constructor calls initLayout, which inflates
 * the getLayoutId layout, stretches the window, sets the animation and wires click, outside-touch
 * and key handling. It then calls initViews as the subclass hook. Content clicks go to
 * onContentClick, and getRootLayout exposes the inflated view so subclasses can find children.
 */
package aldalor;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import oms.mmc.aldalor.R;

public abstract class GuideDialog extends Dialog{

    public View contentView;
    public Handler handler;

    /**
     * getLayoutId and initViews run inside this constructor, before any subclass field
     * initializers, so overrides must not rely on subclass fields.
     */
    public GuideDialog(Context context) {
        super(context, R.style.wish_tree_guide_dialog_style);

        initLayout();
        initViews();
    }

    public final void setWindowFullSize() {
        Window window = getWindow();
        // Clears the decor view's padding so the inflated content, not just the window, spans the
        // full size.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    public final void initLayout() {
        // The handler is bound to the main looper, so work posted to it runs on the UI thread.
        handler = new Handler(getContext().getMainLooper());

        setContentView(contentView = LayoutInflater.from(getContext()).inflate(this.getLayoutId(), null));

        setWindowFullSize();

        setWindowAnimation();

        // 设置点击监听
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onContentClick();
            }
        });

        // 设置消失监听
        setCanceledOnTouchOutside(true);
        setOnKeyListener(new OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event.getAction() == 4) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    public abstract int getLayoutId();

    public abstract void onContentClick();

    public void initViews() {

    }

    public final void setWindowAnimation() {
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.wish_tree_guide_dialog_animation_style);
    }

    public View getRootLayout() {
        return contentView;
    }
}
