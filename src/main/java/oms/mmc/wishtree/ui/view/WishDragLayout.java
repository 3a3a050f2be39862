/*
 * onInterceptTouchEvent watches for a downward move past the touch slop and then takes the gesture
 * from the children; onTouchEvent turns the finger's distance into a clamped offset that moves
 * every child and the DragCallback, and on lift release snaps them all back. The refresh decision
 * uses the last offset, read before release clears it.
 */
package oms.mmc.wishtree.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * The wish tree page: its content can be pulled down; pulled far enough and let go, it asks for
 * the tree's data again (RefreshCallback). A DragCallback (the background) follows the pull.
 */
public class WishDragLayout extends FrameLayout {

    /** Follows the pull: the offset in pixels, then the release. */
    public interface DragCallback {
        void onDrag(float offset);

        void onRelease();
    }

    /** Asked to load the tree's data again after a long enough pull. */
    public interface RefreshCallback {
        void onRefreshData();
    }

    private static final float MAX_PULL_DP = 120f;
    private static final float REFRESH_PULL_DP = 60f;

    private DragCallback callBack;
    private RefreshCallback refreshCallback;
    private final int touchSlop;
    /**
     * Finger y at ACTION_DOWN, set in both handlers; the pull distance is measured from it, slop
     * included.
     */
    private float downY;
    private boolean dragging;
    private float offset;

    public WishDragLayout(Context context) {
        this(context, null);
    }

    public WishDragLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WishDragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCallBack(DragCallback callBack) {
        this.callBack = callBack;
    }

    public void setWtNetDataCallBack(RefreshCallback refreshCallback) {
        this.refreshCallback = refreshCallback;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only downward moves count; an upward move never makes this layout take the
                // gesture, so the children keep their own scrolling.
                if (ev.getY() - downY > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                // Returning true keeps the rest of the gesture here when no child took the down
                // event.
                return true;
            case MotionEvent.ACTION_MOVE:
                float max = MAX_PULL_DP * getResources().getDisplayMetrics().density;
                // Clamped to 0..120 dp: at density 3 the cap is 360 px, so a 400 px pull gives 360
                // and an upward pull gives 0.
                offset = Math.max(0f, Math.min(max, event.getY() - downY));
                moveContent(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Read before release, which resets offset to 0; 60 dp is 180 px at density 3.
                // Only ACTION_UP refreshes, while ACTION_CANCEL just snaps back.
                boolean refresh = offset >= REFRESH_PULL_DP * getResources().getDisplayMetrics().density;
                release();
                if (refresh && event.getActionMasked() == MotionEvent.ACTION_UP && refreshCallback != null) {
                    refreshCallback.onRefreshData();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveContent(float y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // All children move by the same amount, so the whole content slides as one.
            child.setTranslationY(y);
        }
        if (callBack != null) {
            callBack.onDrag(y);
        }
    }

    private void release() {
        // Clearing dragging means the next gesture is not intercepted until it passes the slop
        // again.
        dragging = false;
        offset = 0f;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).animate().translationY(0f).setDuration(250).start();
        }
        if (callBack != null) {
            callBack.onRelease();
        }
    }
}
