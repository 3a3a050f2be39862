/*
 * Shows a popup as a view layer instead of a PopupWindow. The first show builds the dim layer and
 * the subclass view and runs both hooks; later shows reattach the same layer, so the hooks run
 * once per instance. dismiss only detaches the layer and keeps it.
 */
package popup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A popup drawn inside the activity's own window: show adds a dimmed layer over the content with
 * the popup's view placed by attachToParent; a tap on the dimmed part or dismiss removes it.
 * Subclasses create the view in createContentView and find its children in onContentViewCreated.
 */
public abstract class BasePopupWindow {

    private final Context context;
    private FrameLayout layer;
    private View contentView;
    /**
     * showing is set only after the layer is attached and cleared only after it is removed, so a
     * repeated show or dismiss does nothing.
     */
    private boolean showing;

    public BasePopupWindow(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public View getContentView() {
        return contentView;
    }

    public boolean isShowing() {
        return showing;
    }

    /** Creates the popup's view; root is the layer it will be added to. */
    public abstract View createContentView(Context appCtx, View root, LayoutInflater inflater);

    /** Called once, after createContentView, to find and set up the view's children. */
    public void onContentViewCreated(Context appCtx, View layout) {
    }

    /** Adds window to rootView; by default centred. */
    public void attachToParent(ViewGroup rootView, View window) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = android.view.Gravity.CENTER;
        rootView.addView(window, lp);
    }

    /** Shows the popup over the window that holds parent. */
    public void show(View parent, int gravity) {
        if (showing) {
            return;
        }
        // With no decor, the popup stays hidden and showing stays false. This happens when parent
        // is null and the context is not an activity or a wrapper of one.
        ViewGroup decor = findDecor(parent);
        if (decor == null) {
            return;
        }
        if (layer == null) {
            layer = new FrameLayout(context);
            // The layer is clickable, so touches never reach the views beneath it, and any tap on
            // it outside the content dismisses the popup.
            layer.setBackgroundColor(Color.parseColor("#80000000"));
            layer.setClickable(true);
            layer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            // The hooks get the application context, while the inflater keeps the original
            // context, so theme attributes in the layout still resolve through that context.
            contentView = createContentView(context.getApplicationContext(), layer, LayoutInflater.from(context));
            // Taps inside the popup stay there.
            contentView.setClickable(true);
            onContentViewCreated(context.getApplicationContext(), contentView);
            attachToParent(layer, contentView);
        }
        decor.addView(layer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        // layer is non-null here, because showing becomes true only after a show has built it.
        ViewGroup p = (ViewGroup) layer.getParent();
        if (p != null) {
            p.removeView(layer);
        }
        showing = false;
    }

    private ViewGroup findDecor(View parent) {
        if (parent != null) {
            // A parent view takes priority: its root view is used, so the layer covers whichever
            // window that view belongs to.
            View root = parent.getRootView();
            if (root instanceof ViewGroup) {
                return (ViewGroup) root;
            }
        }
        Context c = context;
        // Without a parent, the context chain is unwrapped until an Activity turns up; a plain
        // application context ends the loop and yields null.
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (ViewGroup) ((Activity) c).getWindow().getDecorView();
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
