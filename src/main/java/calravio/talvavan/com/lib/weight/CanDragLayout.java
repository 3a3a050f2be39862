/*
 * Moves itself by changing its own x and y, measured from the raw screen coordinates of the touch
 * so that the moving view does not shift its own reference point. onInterceptTouchEvent and
 * onTouchEvent share the down position, the start offset and the dragging flag; startDrag resets
 * them on every ACTION_DOWN.
 */
package calravio.talvavan.com.lib.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A floating layout the user can drag anywhere inside its parent. A touch that does not move past
 * the touch slop counts as a click and goes to the OnDragLayoutClickListener.
 */
public class CanDragLayout extends FrameLayout {

    public interface OnDragLayoutClickListener {
        void onClick();
    }

    private OnDragLayoutClickListener onDragLayoutClickListener;
    private final int touchSlop;
    private float downRawX;
    private float downRawY;
    /**
     * Position of the layout at ACTION_DOWN; each move adds the finger's raw travel to it.
     */
    private float startX;
    private float startY;
    /**
     * True once the current gesture has passed the slop; it suppresses the click on ACTION_UP.
     */
    private boolean dragging;

    public CanDragLayout(Context context) {
        this(context, null);
    }

    public CanDragLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CanDragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setOnDragLayoutClickListener(OnDragLayoutClickListener listener) {
        this.onDragLayoutClickListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Children keep their taps; a move past the slop turns the gesture into a drag of the layout.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                // Returning true takes the rest of the gesture from the child, so the later moves
                // and the up arrive in onTouchEvent.
                return movedPastSlop(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(event);
                // Consuming the down is required to receive the moves and the up that follow it.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Once dragging has started, every move follows the finger, even back inside the
                // slop.
                if (dragging || movedPastSlop(event)) {
                    dragging = true;
                    // E.g. with the layout at x 100, the finger down at raw x 300 and now at 350,
                    // the target x is 150.
                    moveTo(startX + event.getRawX() - downRawX, startY + event.getRawY() - downRawY);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                    if (onDragLayoutClickListener != null) {
                        onDragLayoutClickListener.onClick();
                    }
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture ends without a click.
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void startDrag(MotionEvent event) {
        downRawX = event.getRawX();
        downRawY = event.getRawY();
        startX = getX();
        startY = getY();
        dragging = false;
    }

    private boolean movedPastSlop(MotionEvent event) {
        return Math.abs(event.getRawX() - downRawX) > touchSlop
                || Math.abs(event.getRawY() - downRawY) > touchSlop;
    }

    /** Moves the layout, kept inside its parent's bounds. */
    private void moveTo(float x, float y) {
        // Without a View parent the position is applied without clamping.
        if (getParent() instanceof View) {
            View parent = (View) getParent();
            // E.g. with a parent 1080 wide and a layout 200 wide, x is kept within 0..880; a
            // layout wider than its parent stays at 0.
            float maxX = Math.max(0, parent.getWidth() - getWidth());
            float maxY = Math.max(0, parent.getHeight() - getHeight());
            x = Math.max(0, Math.min(x, maxX));
            y = Math.max(0, Math.min(y, maxY));
        }
        setX(x);
        setY(y);
    }
}
