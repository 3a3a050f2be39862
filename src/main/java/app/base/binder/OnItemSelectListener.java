/*
 * Callback for a list item being selected, given its position.
 */
package app.base.binder;

import android.view.View;

public interface OnItemSelectListener {

    void onClick(View view, int position);
}
