package app.click;

import android.view.View;

/**
 * Callback for a click on one item; receives the clicked view, its data and its position.
 */
public interface ItemClickListener<T> {

    /** Fired when an item inside a view is clicked. */
    void onItemClick(View view, T data, int position);
}
