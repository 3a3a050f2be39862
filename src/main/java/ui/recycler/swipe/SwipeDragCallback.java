/*
 * Supplies ItemTouchHelper with the directions an item may be dragged or swiped, chosen from the
 * RecyclerView's layout manager, and forwards move and swipe events to a SwipeCallback. Long-press
 * drag and swipe can each be switched off through setCanDrag and setCanSwipe, and both start
 * enabled.
 */
package ui.recycler.swipe;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeDragCallback extends ItemTouchHelper.Callback {
    /**
     * Called on every move and swipe without a null check, so it must be non-null.
     */
    public SwipeCallback callback;
    public boolean longPressDragEnabled = true;
    public boolean swipeEnabled = true;

    public SwipeDragCallback(SwipeCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags, swipeFlags;
        // 根据布局设置滑动方向
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so it must be tested first or grids would
        // get linear flags.
        if (layoutManager instanceof GridLayoutManager) {
            // 网格布局设置拖动标识
            dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
            // Grid items can be dragged in any direction but never swiped away.
            swipeFlags = 0;
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            if (linearLayoutManager.getOrientation() == LinearLayoutManager.VERTICAL) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                // Swipe runs across the scroll axis, e.g. left/right in a vertical list, so it
                // does not compete with dragging along the list.
                swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else {
                dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                swipeFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
        } else {
            // Any other layout manager disables both drag and swipe.
            dragFlags = 0;
            swipeFlags = 0;
        }
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // The delegate decides whether the move is accepted; returning true tells ItemTouchHelper
        // the item has moved to target's position, so the delegate should update its adapter data
        // to match.
        return callback.onMove(recyclerView, viewHolder, target);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        callback.onSwiped(viewHolder, direction);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return longPressDragEnabled;
    }

    public void setCanDrag(boolean canDrag) {
        this.longPressDragEnabled = canDrag;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return swipeEnabled;
    }

    public void setCanSwipe(boolean canSwipe) {
        this.swipeEnabled = canSwipe;
    }

    public interface SwipeCallback {
        boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);

        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);
    }
}
