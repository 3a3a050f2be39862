/*
 * onItemLongClick has an empty default body, so implementers need only onItemClick.
 */
package common;

import android.view.View;

/**
 * Taps on a wish plate in the "my wishes" list: a tap (with the plate's image view) and a long
 * press.
 */
public interface ItemClickListener {

    void onItemClick(View view, View bagView, int pos);

    default void onItemLongClick(View view, int pos) {
    }
}
