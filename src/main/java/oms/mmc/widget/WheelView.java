/*
 * Item views come from an AbstractWheelAdapter and are rebuilt from scratch on every change.
 * rebuildItems removes all children and adds VISIBLE_ITEMS equally weighted rows centred on
 * currentItem, with the centre row opaque and the others faded. A DataSetObserver on the adapter
 * keeps currentItem in range when the data shrinks. Touch handling turns drag distance into
 * whole-item steps for setCurrentItem, which clamps or wraps the index and notifies changing
 * listeners only on a real change.
 */
package oms.mmc.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.widget.wheel.AbstractWheelAdapter;

/**
 * A vertical wheel: shows the current item in the middle with its neighbours above and below;
 * dragging moves it item by item (wrapping round when cyclic). Changing listeners hear each move,
 * scrolling listeners the start and end of a drag.
 */
public class WheelView extends LinearLayout {
    public static final int VISIBLE_ITEMS = 5;

    public AbstractWheelAdapter viewAdapter;
    public int currentItem = 0;
    public boolean cyclic = false;
    public List<OnWheelChangingListener> changingListeners = new ArrayList<>();
    public List<OnWheelScrollingListener> scrollingListeners = new ArrayList<>();

    private float lastY;
    private boolean scrolling;
    /**
     * If the count drops to or below the current index, the index is clamped to the last item;
     * this also rebuilds the rows and notifies listeners. Otherwise only the rows are redrawn. An
     * empty list leaves currentItem unchanged.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            int count = getItemsCount();
            if (count > 0 && currentItem >= count) {
                setCurrentItem(count - 1);
            } else {
                rebuildItems();
            }
        }
    };

    public WheelView(Context context) {
        super(context);
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public void setViewAdapter(AbstractWheelAdapter adapter) {
        // The observer moves to the new adapter, so changes in the old one no longer reach this
        // wheel.
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        rebuildItems();
    }

    public AbstractWheelAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        rebuildItems();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Does nothing while the adapter is empty. On a cyclic wheel out-of-range indices wrap: with
     * 12 items, -1 becomes ((-1 % 12) + 12) % 12 = 11 and 13 becomes 1. Otherwise they are clamped
     * to 0..count-1.
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else {
                index = Math.max(0, Math.min(count - 1, index));
            }
        }
        int old = currentItem;
        currentItem = index;
        rebuildItems();
        if (old != index) {
            // Iterating over a copy lets a listener add or remove listeners, or move this wheel
            // again, during the loop.
            for (OnWheelChangingListener l : new ArrayList<>(changingListeners)) {
                l.onChanged(this, old, index);
            }
        }
    }

    public void addChangingListener(OnWheelChangingListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangingListener listener) {
        changingListeners.remove(listener);
    }

    public void addScrollingListener(OnWheelScrollingListener listener) {
        scrollingListeners.add(listener);
    }

    public void removeScrollingListener(OnWheelScrollingListener listener) {
        scrollingListeners.remove(listener);
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private void rebuildItems() {
        removeAllViews();
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int half = VISIBLE_ITEMS / 2;
        // With VISIBLE_ITEMS 5 the rows run from currentItem - 2 to currentItem + 2. On a cyclic
        // wheel of 12 items at index 0 they show items 10, 11, 0, 1, 2.
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            int index = i;
            if (cyclic && count > 0) {
                index = ((i % count) + count) % count;
            }
            // On a non-cyclic wheel, rows near the ends ask for indices outside the list. A null
            // view is replaced with a blank View so the five-row spacing holds.
            View item = viewAdapter.getItem(index, null, this);
            if (item == null) {
                item = new View(getContext());
            }
            item.setAlpha(i == currentItem ? 1f : 0.4f);
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f);
            addView(item, lp);
        }
    }

    private void notifyScrollingStarted() {
        for (OnWheelScrollingListener l : new ArrayList<>(scrollingListeners)) {
            l.onScrollingStarted(this);
        }
    }

    private void notifyScrollingFinished() {
        for (OnWheelScrollingListener l : new ArrayList<>(scrollingListeners)) {
            l.onScrollingFinished(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every touch, including one aimed at a child item view, is routed to onTouchEvent.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        // The row height is a fifth of the wheel and at least 1, so the divisions below never
        // divide by zero.
        int itemHeight = Math.max(1, getHeight() / VISIBLE_ITEMS);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                scrolling = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                // Dragging down gives positive steps and moves to earlier items. With 40 px rows,
                // a 90 px drag gives 2 steps and lastY advances by 80, keeping the leftover 10 px
                // for the next move.
                int steps = (int) (dy / itemHeight);
                if (steps != 0) {
                    if (!scrolling) {
                        scrolling = true;
                        notifyScrollingStarted();
                    }
                    lastY += steps * itemHeight;
                    setCurrentItem(currentItem - steps);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!scrolling && event.getAction() == MotionEvent.ACTION_UP) {
                    // A tap above or below the middle moves the wheel to the tapped item.
                    int row = (int) (event.getY() / itemHeight) - VISIBLE_ITEMS / 2;
                    if (row != 0) {
                        notifyScrollingStarted();
                        setCurrentItem(currentItem + row);
                        notifyScrollingFinished();
                    }
                } else if (scrolling) {
                    scrolling = false;
                    notifyScrollingFinished();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnWheelChangingListener {
        void onChanged(WheelView wheel, int oldValue, int newValue);
    }

    public interface OnWheelScrollingListener {
        void onScrollingStarted(WheelView wheel);

        void onScrollingFinished(WheelView wheel);
    }
}
