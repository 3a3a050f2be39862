/*
 * Drops repeated clicks per listener instance, so a listener shared by several views throttles
 * them together.
 */
package almanac;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores a second click coming within {@link #MIN_CLICK_INTERVAL} ms of
 * the last one handled. Subclasses override onViewClick; the callers also override it under the
 * names onSingleClick, onClickView and onClicked, which it passes on to in that order.
 */
public abstract class ClickListener implements View.OnClickListener {

    public static final long MIN_CLICK_INTERVAL = 500L;

    private long lastClickTime;
    /**
     * Without this flag, a first click while elapsedRealtime is still under 500 ms would be
     * dropped, because lastClickTime starts at 0.
     */
    private boolean clicked;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // Example: clicks at 1000, 1300 and 1600 ms are handled, dropped, then handled, since a
        // dropped click never moves lastClickTime.
        if (clicked && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        clicked = true;
        lastClickTime = now;
        onViewClick(v);
    }

    /**
     * Overriding any method of this chain replaces every call below it.
     */
    public void onViewClick(View v) {
        onSingleClick(v);
    }

    public void onSingleClick(View v) {
        onClickView(v);
    }

    public void onClickView(View v) {
        onClicked(v);
    }

    public void onClicked(View v) {
    }
}
