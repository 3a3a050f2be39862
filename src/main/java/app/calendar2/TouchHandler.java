/*
 * Base for touch tracking that routes each event to onDown until tracking is set, then to onMove,
 * and always reports the event as consumed. recycle frees the stored down and move events and
 * clears tracking, so the next event is again treated as a down.
 */
package app.calendar2;

import android.content.Context;
import android.view.MotionEvent;

public abstract class TouchHandler {

    public Context context;

    public MotionEvent downEvent;

    public MotionEvent moveEvent;

    public boolean tracking;

    public TouchHandler(Context context) {
        this.context = context;
    }

    public abstract void onDown(MotionEvent event);

    public abstract void onMove(MotionEvent event);

    public void recycle() {
        if (downEvent != null) {
            downEvent.recycle();
            downEvent = null;
        }

        if (moveEvent != null) {
            moveEvent.recycle();
            moveEvent = null;
        }

        tracking = false;

    }

    public boolean onToucEvent(MotionEvent event) {

        if (!tracking) {
            onDown(event);
        } else {

            onMove(event);
        }

        return true;
    }

}
