/*
 * Each call wraps the listener in a new anonymous listener with its own timing state, so
 * debouncing works per view and per call.
 */
package click;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listeners that let through one click and drop the ones that follow within
 * {@link #MIN_CLICK_INTERVAL} ms.
 */
public class ClickDebouncer {

    public static final long MIN_CLICK_INTERVAL = 500L;

    /** Sets listener on view, wrapped so that repeated clicks within the interval are dropped. */
    public static void applySingleDebouncing(View view, final View.OnClickListener listener) {
        if (view == null) {
            return;
        }
        if (listener == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;
            private boolean clicked;

            @Override
            public void onClick(View v) {
                // elapsedRealtime ignores wall-clock changes, so adjusting the clock cannot open
                // or close the window.
                long now = SystemClock.elapsedRealtime();
                // clicked always lets the first click through; e.g. clicks at 1000, 1300 and 1600
                // ms pass, drop and pass, because a dropped click does not restart the window.
                if (clicked && now - lastClickTime < MIN_CLICK_INTERVAL) {
                    return;
                }
                clicked = true;
                lastClickTime = now;
                listener.onClick(v);
            }
        });
    }
}
