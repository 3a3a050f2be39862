/*
 * Tracks how far the average position of the touching pointers moves between events. Each down or
 * pointer change resets the base point and asks the listener to begin. Each move computes the
 * delta from the base and advances the base only when onMove returns true. Up or cancel ends the
 * gesture and zeroes the deltas.
 */
package gesture;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Move (drag) gesture detector: fed every touch event through onToucEvent, it reports to its
 * listener how far the focus of the pointers moved since the last event (getMoveX/getMoveY).
 */
public class FuDialog {

    public interface FuDialogButtonListener {
        boolean onMoveBegin(FuDialog detector);

        boolean onMove(FuDialog detector);

        void onMoveEnd(FuDialog detector);
    }

    /** Listener with empty begin/end steps, so a caller only overrides onMove. */
    public static class SimpleMoveListener implements FuDialogButtonListener {
        @Override
        public boolean onMoveBegin(FuDialog detector) {
            return true;
        }

        /**
         * Returning false keeps the base point in place, so with this default getMoveX keeps
         * growing from the gesture start instead of giving per-event steps.
         */
        @Override
        public boolean onMove(FuDialog detector) {
            return false;
        }

        @Override
        public void onMoveEnd(FuDialog detector) {
        }
    }

    private final FuDialogButtonListener listener;
    private boolean inProgress;
    private float lastX;
    private float lastY;
    private float moveX;
    private float moveY;

    public FuDialog(Context context, FuDialogButtonListener listener) {
        this.listener = listener;
    }

    public float getMoveX() {
        return moveX;
    }

    public float getMoveY() {
        return moveY;
    }

    /**
     * Mean x of the pointers other than index skip. A skip of -1 averages all of them, and 0 is
     * returned when none remain.
     */
    private static float focusX(MotionEvent event, int skip) {
        float sum = 0;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != skip) {
                sum += event.getX(i);
                count++;
            }
        }
        return count == 0 ? 0 : sum / count;
    }

    private static float focusY(MotionEvent event, int skip) {
        float sum = 0;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != skip) {
                sum += event.getY(i);
                count++;
            }
        }
        return count == 0 ? 0 : sum / count;
    }

    public boolean onToucEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // When a pointer goes up, its index is left out so the focus already reflects the fingers
        // that stay. With fingers at x 100 and 200 (focus 150), lifting the second gives 100,
        // which becomes the new base, so the drag does not jump by 50.
        int skip = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        float x = focusX(event, skip);
        float y = focusY(event, skip);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                lastX = x;
                lastY = y;
                if (!inProgress) {
                    // If the listener declines, every later down or pointer change asks it again,
                    // and moves are ignored meanwhile.
                    inProgress = listener.onMoveBegin(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                moveX = x - lastX;
                moveY = y - lastY;
                if (inProgress && listener.onMove(this)) {
                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (inProgress) {
                    listener.onMoveEnd(this);
                }
                inProgress = false;
                moveX = 0;
                moveY = 0;
                break;
            default:
                break;
        }
        return true;
    }
}
