/*
 * An ItemTouchHelper built around a SwipeDragCallback that wraps the given SwipeCallback.
 */
package ui.recycler.swipe;

import androidx.recyclerview.widget.ItemTouchHelper;

public class SwipeTouchHelper extends ItemTouchHelper {

    public SwipeTouchHelper(SwipeDragCallback.SwipeCallback callback) {
        super(new SwipeDragCallback(callback));
    }

}
