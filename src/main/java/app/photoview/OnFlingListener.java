/*
 * Receives a fling's start and end events plus the x and y velocities.
 */
package app.photoview;

import android.view.MotionEvent;

public interface OnFlingListener {
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
