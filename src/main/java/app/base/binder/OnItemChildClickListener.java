/*
 * Callback for a click on a child view inside a list item, given its position.
 */
package app.base.binder;

import android.view.View;

public interface OnItemChildClickListener {

    void onClick(View view, int position);
}
