/*
 * Adds a full-screen dimmed FrameLayout to a decor view, with the subclass's content centred in
 * it. The layer is removed on a tap outside the content or on Back. show builds the layer, asks
 * createContentView for the content, runs onContentViewCreated and then attaches the layer;
 * dismiss detaches it. The layer and parent fields are shared by the two, and isShowing reads
 * them.
 */
package ui;

import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A layer laid over a screen (its decor view): a dimmed background holding the content view that
 * the subclass builds. A tap on the dimmed part closes the layer.
 */
public abstract class BaseContentLayer {

    public final Context context;
    /**
     * Null before the first show and after every dismiss.
     */
    public FrameLayout layer;
    public View contentView;
    public ViewGroup parent;

    public BaseContentLayer(Context context) {
        this.context = context;
    }

    public abstract View createContentView(Context appCtx, View root, LayoutInflater inflater);

    public void onContentViewCreated(Context appCtx, View layout) {
    }

    /**
     * Shows the layer over root, which must be a ViewGroup (a decor view); with animate the layer
     * fades in. Showing it again while it is shown does nothing.
     */
    public void show(View root, boolean animate) {
        if (isShowing() || !(root instanceof ViewGroup)) {
            return;
        }
        parent = (ViewGroup) root;
        Context appCtx = context.getApplicationContext();
        layer = new FrameLayout(context);
        layer.setBackgroundColor(Color.parseColor("#99000000"));
        // Clickable so taps on the dimmed area reach the dismiss listener and do not fall through
        // to the screen below.
        layer.setClickable(true);
        layer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Focusable in touch mode, and focused once it is attached, so the key listener receives
        // Back.
        layer.setFocusableInTouchMode(true);
        layer.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    dismiss();
                }
                // Both the press and the release of Back are consumed, so the screen under the
                // layer never sees them; only the release closes the layer.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        contentView = createContentView(appCtx, root, LayoutInflater.from(context));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = android.view.Gravity.CENTER;
        // A clickable content view consumes its own taps, so they never reach the layer's dismiss
        // listener.
        contentView.setClickable(true);
        layer.addView(contentView, lp);
        // Runs before the layer is attached to parent.
        onContentViewCreated(appCtx, contentView);
        parent.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        layer.requestFocus();
        if (animate) {
            layer.setAlpha(0f);
            layer.animate().alpha(1f).setDuration(250).start();
        }
    }

    public boolean isShowing() {
        return layer != null && layer.getParent() != null;
    }

    public void dismiss() {
        if (isShowing()) {
            parent.removeView(layer);
        }
        // Cleared even when nothing is shown, so a layer that other code detached can be shown
        // again.
        layer = null;
    }
}
