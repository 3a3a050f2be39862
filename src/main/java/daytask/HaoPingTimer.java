/*
 * Keeps one start and stop pair in static fields, read from the monotonic elapsedRealtime clock so
 * wall-clock changes do not skew the result; only one timing can run at a time.
 */
package daytask;

import android.os.SystemClock;

/** Times how long the user stays away in the store after tapping the "rate us" (好评) task. */
public class HaoPingTimer {

    private static long startTime;
    private static long stopTime;

    public static void startHaoPingTime() {
        startTime = SystemClock.elapsedRealtime();
        // Stop is reset too, so reading before the stop call returns 0 and not an older span.
        stopTime = startTime;
    }

    public static void stopHaoPingTime() {
        stopTime = SystemClock.elapsedRealtime();
    }

    /** Whole seconds between the last start and stop. */
    public static int getHaoPingTimeInSecond() {
        // Integer division truncates: a start at 5000 ms and a stop at 12900 ms give 7900 / 1000 =
        // 7.
        return (int) ((stopTime - startTime) / 1000);
    }
}
