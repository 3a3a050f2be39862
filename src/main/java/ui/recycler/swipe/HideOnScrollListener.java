/*
 * Sums vertical scroll in the direction that would toggle visibility, and calls onHide or onShow
 * once that sum passes 300, then resets it.
 */
package ui.recycler.swipe;

import androidx.recyclerview.widget.RecyclerView;

public abstract class HideOnScrollListener extends RecyclerView.OnScrollListener {
    public int scrollDistance = 0;
    public boolean shown = true;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The threshold is checked before this event's dy is added, so the call happens one event
        // late: dy 200 then 150 gives 350, and onHide runs on the third event.
        if (scrollDistance > 300 && shown) {
            onHide();
            shown = false;
            scrollDistance = 0;
        } else if (scrollDistance < -300 && !shown) {
            onShow();
            shown = true;
            scrollDistance = 0;
        }

        // Scrolling against the pending direction is ignored, not subtracted.
        if ((shown && dy > 0) || (!shown && dy < 0)) {
            scrollDistance += dy;
        }
    }

    public abstract void onShow();

    public abstract void onHide();
}
