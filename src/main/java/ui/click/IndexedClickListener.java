/*
 * Forwards a view click to one shared callback together with a fixed index, so a single handler
 * can serve many views and tell them apart.
 */
package ui.click;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {

    public interface ClickCallback {
        void _internalCallbackOnClick(int i, View view);
    }

    public final ClickCallback callback;

    public final int index;

    public IndexedClickListener(ClickCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        callback._internalCallbackOnClick(index, v);
    }
}
