/*
 * Row callbacks for list adapters; the long-press form lacks the image view that the tap form
 * passes.
 */
package callback;

import android.view.View;

/**
 * Receives taps on a list row: the row view, the row's image view and the row's position; a long
 * press passes the row view and position.
 */
public interface OnItemClickListener {

    void onItemClick(View view, View imageView, int position);

    void onItemLongClick(View view, int position);
}
