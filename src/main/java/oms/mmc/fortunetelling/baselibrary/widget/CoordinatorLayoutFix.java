/*
 * Extends CoordinatorLayout so an optional listener is told each time the layout checks whether to
 * intercept a touch event. The notification happens before the normal check and does not change
 * its result. Calling setOnInterceptTouchListener replaces the listener, and passing null stops
 * the calls.
 */
package oms.mmc.fortunetelling.baselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class CoordinatorLayoutFix extends CoordinatorLayout {
    public InterceptListener interceptListener;

    public CoordinatorLayoutFix(Context context) {
        super(context);
    }

    public CoordinatorLayoutFix(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoordinatorLayoutFix(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Runs on every intercept check, including each move event of a gesture, so onIntercept
        // should be cheap.
        if (interceptListener != null) {
            interceptListener.onIntercept();
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setOnInterceptTouchListener(InterceptListener interceptListener) {
        this.interceptListener = interceptListener;
    }

    public interface InterceptListener {
        void onIntercept();
    }
}
