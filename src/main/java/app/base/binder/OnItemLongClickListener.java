/*
 * Callback for a long press on a list item, given its position.
 */
package app.base.binder;

import android.view.View;

public interface OnItemLongClickListener {
    void onClick(View view,int position);
}
