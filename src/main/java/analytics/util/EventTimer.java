/*
 * Records elapsedRealtime at construction, a clock that keeps counting through deep sleep and
 * never goes backwards. Each duration call divides the milliseconds since then by the milliseconds
 * in one unit, always measuring from the same start, so it can be called repeatedly.
 */
package analytics.util;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

/**
 * Measures how long an event lasted, from its creation to the call of duration, in the unit
 * given.
 */
public class EventTimer {

    private final TimeUnit timeUnit;
    private final long startTime;

    public EventTimer(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
        this.startTime = SystemClock.elapsedRealtime();
    }

    public Double duration() {
        long elapsedMillis = SystemClock.elapsedRealtime() - startTime;
        // For SECONDS this is 1000.0, so 2500 ms elapsed gives 2.5; being a double, it keeps the
        // fraction in the division.
        double millisPerUnit = TimeUnit.MILLISECONDS.convert(1, timeUnit);
        return elapsedMillis / millisPerUnit;
    }
}
