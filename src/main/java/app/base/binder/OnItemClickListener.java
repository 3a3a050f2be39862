/*
 * Callback for a click on a whole list item, given its position.
 */
package app.base.binder;

import android.view.View;

public interface OnItemClickListener {

    void onClick(View view, int position);
}
