/*
 * Attach it with addOnScrollListener to a list whose SnapHelper is this same one. Every scroll
 * event goes straight to the callback, and at each idle state the snapped child's adapter position
 * is compared with the last one reported.
 */
package pager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Turns the scrolling of a RecyclerView paged by a SnapHelper into page callbacks: the scroll
 * events are passed on, and onPageSelected fires when the list settles on a page other than the
 * last one reported.
 */
public class PagerScrollListener extends RecyclerView.OnScrollListener {

    public interface OnPageChangeCallback {
        void onScrollStateChanged(@NonNull RecyclerView parent, int state);

        void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy);

        void onPageSelected(int position);
    }

    private final SnapHelper snapHelper;
    private final OnPageChangeCallback callback;
    /**
     * It starts at NO_POSITION, so the first settle reports its page even at position 0. It is
     * never reset, so after a data change a settle on the same index is not reported again.
     */
    private int currentPosition = RecyclerView.NO_POSITION;

    public PagerScrollListener(SnapHelper snapHelper, OnPageChangeCallback callback) {
        this.snapHelper = snapHelper;
        this.callback = callback;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (callback != null) {
            callback.onScrollStateChanged(recyclerView, newState);
        }
        // Only the idle state is checked, so a fling across several pages fires one onPageSelected
        // for where it lands, not one per page passed.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            // findSnapView can return null when the list has no children or no snap target; then
            // nothing is reported.
            View snapView = snapHelper.findSnapView(layoutManager);
            if (snapView == null) {
                return;
            }
            int position = layoutManager.getPosition(snapView);
            if (position != RecyclerView.NO_POSITION && position != currentPosition) {
                currentPosition = position;
                if (callback != null) {
                    callback.onPageSelected(position);
                }
            }
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (callback != null) {
            callback.onScrolled(recyclerView, dx, dy);
        }
    }
}
