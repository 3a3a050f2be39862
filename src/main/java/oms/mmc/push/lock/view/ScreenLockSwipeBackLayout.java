/*
 * Lets the lock page's content be dragged away from one screen edge, then slide out or back when
 * the finger is released. attachToActivity moves the decor's first child into this frame. Touch
 * events go to a ViewDragHelper, whose DragCallback clamps each move and stores the offset in
 * mContentLeft and mContentTop for onLayout. The callback also turns that offset into a scroll
 * percent. Listeners hear about the edge touch, a single threshold crossing per drag, each
 * drag-state change, and the content reaching full offset, while computeScroll drives the settle
 * animation frame by frame.
 */
package oms.mmc.push.lock.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The lock page's swipe-back frame: it takes the activity's content and lets it be dragged off
 * from the tracked edge; past the threshold the content slides out and the listeners are told the
 * scroll finished.
 */
public class ScreenLockSwipeBackLayout extends FrameLayout {

    /**
     * The edge constants reuse ViewDragHelper's bit flags, so they can be or-ed together and
     * handed straight to the helper.
     */
    public static final int EDGE_LEFT = ViewDragHelper.EDGE_LEFT;
    public static final int EDGE_RIGHT = ViewDragHelper.EDGE_RIGHT;
    public static final int EDGE_BOTTOM = ViewDragHelper.EDGE_BOTTOM;
    public static final int EDGE_ALL = EDGE_LEFT | EDGE_RIGHT | EDGE_BOTTOM;

    /**
     * Fraction of the content's width, or its height for the bottom edge, shared by two checks:
     * the over-threshold notice fires at 0.3 or more, while the release needs more than 0.3.
     */
    private static final float DEFAULT_SCROLL_THRESHOLD = 0.3f;

    public interface SwipeListener {
        void onScrollStateChange(int state, float scrollPercent);

        void onEdgeTouch(int edgeFlag);

        void onScrollOverThreshold();

        void onScrollFinish();
    }

    private final ViewDragHelper mDragHelper;
    private final List<SwipeListener> mListeners = new ArrayList<>();
    private View mContentView;
    /**
     * Edges allowed to start a drag; left only by default, and also read by the drag-range
     * callbacks.
     */
    private int mEdgeFlag = EDGE_LEFT;
    /**
     * The single edge the current drag began from, chosen in tryCaptureView and used by the
     * clamps, the percent math and the release.
     */
    private int mTrackingEdge;
    private float mScrollPercent;
    private boolean mOverThreshold;
    /**
     * Last drag offset; onLayout places the content here, so a layout pass in mid-drag leaves it
     * under the finger instead of snapping it back to 0.
     */
    private int mContentLeft;
    private int mContentTop;

    public ScreenLockSwipeBackLayout(Context context) {
        this(context, null);
    }

    public ScreenLockSwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDragHelper = ViewDragHelper.create(this, new DragCallback());
        mDragHelper.setEdgeTrackingEnabled(mEdgeFlag);
    }

    /**
     * Which edges start a swipe: EDGE_LEFT, EDGE_RIGHT, EDGE_BOTTOM or a combination.
     */
    public void setEdgeTrackingEnabled(int edgeFlags) {
        mEdgeFlag = edgeFlags;
        mDragHelper.setEdgeTrackingEnabled(edgeFlags);
    }

    public void addSwipeListener(SwipeListener listener) {
        mListeners.add(listener);
    }

    public void removeSwipeListener(SwipeListener listener) {
        mListeners.remove(listener);
    }

    /**
     * Moves the activity's content view into this layout, and this layout into the decor view.
     */
    public void attachToActivity(Activity activity) {
        // Child 0 of the decor holds the activity's content, so call this after the content view
        // is set.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        decor.removeView(decorChild);
        addView(decorChild);
        mContentView = decorChild;
        decor.addView(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // If the helper throws this exception, the event is simply not intercepted and goes on to
        // the children.
        try {
            return mDragHelper.shouldInterceptTouchEvent(event);
        } catch (ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here, so the helper sees every move
        // and the final up.
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (mContentView != null) {
            // Once attached, only the content view is placed, at its drag offset and measured
            // size; before that the frame lays out its children as usual.
            mContentView.layout(mContentLeft, mContentTop, mContentLeft + mContentView.getMeasuredWidth(),
                    mContentTop + mContentView.getMeasuredHeight());
        } else {
            super.onLayout(changed, left, top, right, bottom);
        }
    }

    @Override
    public void computeScroll() {
        // Advances the settle begun in onViewReleased by one step, which moves the content through
        // onViewPositionChanged; redraws are posted until the helper reports it is done.
        if (mDragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // When several enabled edges are touched at once, left wins over right and right over
            // bottom.
            boolean edgeTouched = mDragHelper.isEdgeTouched(mEdgeFlag, pointerId);
            if (edgeTouched) {
                if (mDragHelper.isEdgeTouched(EDGE_LEFT, pointerId)) {
                    mTrackingEdge = EDGE_LEFT;
                } else if (mDragHelper.isEdgeTouched(EDGE_RIGHT, pointerId)) {
                    mTrackingEdge = EDGE_RIGHT;
                } else {
                    mTrackingEdge = EDGE_BOTTOM;
                }
                // Each call walks a copy of the listener list, so a listener may remove itself;
                // the edge touch is reported and the flag reset even when the child is not the
                // content and nothing is captured.
                for (SwipeListener listener : new ArrayList<>(mListeners)) {
                    listener.onEdgeTouch(mTrackingEdge);
                }
                mOverThreshold = false;
            }
            return child == mContentView && edgeTouched;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // Nonzero only when a horizontal edge is enabled, which lets the helper treat
            // horizontal movement as a drag; the value is the flag bits, not a distance.
            return mEdgeFlag & (EDGE_LEFT | EDGE_RIGHT);
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return mEdgeFlag & EDGE_BOTTOM;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            if (mTrackingEdge == EDGE_LEFT) {
                // With width 1080, a left-edge drag to 1200 becomes 1080 and one to -50 becomes 0;
                // a right-edge drag stays within -width..0.
                return Math.min(child.getWidth(), Math.max(left, 0));
            } else if (mTrackingEdge == EDGE_RIGHT) {
                return Math.min(0, Math.max(left, -child.getWidth()));
            }
            return 0;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            if (mTrackingEdge == EDGE_BOTTOM) {
                // A bottom-edge drag only moves the content up, with top kept within -height..0.
                return Math.min(0, Math.max(top, -child.getHeight()));
            }
            return 0;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            mContentLeft = left;
            mContentTop = top;
            if (mTrackingEdge == EDGE_BOTTOM) {
                // For example, left 324 over a width of 1080 gives 0.3; the sign is dropped so
                // right and bottom drags, which go negative, also run from 0 to 1.
                mScrollPercent = Math.abs((float) top / mContentView.getHeight());
            } else {
                mScrollPercent = Math.abs((float) left / mContentView.getWidth());
            }
            invalidate();
            // Fires only while a finger drags, not while settling, and once per drag thanks to
            // mOverThreshold.
            if (mDragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING
                    && mScrollPercent >= DEFAULT_SCROLL_THRESHOLD && !mOverThreshold) {
                mOverThreshold = true;
                for (SwipeListener listener : new ArrayList<>(mListeners)) {
                    listener.onScrollOverThreshold();
                }
            }
            // Reached when the content sits fully off screen, usually at the end of a settle out.
            if (mScrollPercent >= 1) {
                for (SwipeListener listener : new ArrayList<>(mListeners)) {
                    listener.onScrollFinish();
                }
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int width = releasedChild.getWidth();
            int height = releasedChild.getHeight();
            int left = 0;
            int top = 0;
            // A fling toward the open side sends the content out and one the other way brings it
            // back; with no velocity the position decides, so on the left edge a percent of 0.35
            // settles at width while 0.3 settles back at 0.
            boolean out = mScrollPercent > DEFAULT_SCROLL_THRESHOLD;
            if (mTrackingEdge == EDGE_LEFT) {
                left = xvel > 0 || (xvel == 0 && out) ? width : 0;
            } else if (mTrackingEdge == EDGE_RIGHT) {
                left = xvel < 0 || (xvel == 0 && out) ? -width : 0;
            } else if (mTrackingEdge == EDGE_BOTTOM) {
                top = yvel < 0 || (yvel == 0 && out) ? -height : 0;
            }
            mDragHelper.settleCapturedViewAt(left, top);
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // Reports each state change with the percent at that moment, such as idle after a
            // settle at 0 or 1.
            for (SwipeListener listener : new ArrayList<>(mListeners)) {
                listener.onScrollStateChange(state, mScrollPercent);
            }
        }
    }
}
