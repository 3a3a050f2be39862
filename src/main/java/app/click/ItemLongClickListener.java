package app.click;

import android.view.View;

/**
 * Callback for a long click on one item; receives the view, its data and its position.
 */
public interface ItemLongClickListener<T> {

    /** Fired when an item inside a view is long-clicked. */
    void onItemLongClick(View view, T data, int position);
}
