package app.analytics3;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Core size 0 and maximum 1, so at most one worker runs queued tasks one at a time, stopping after
 * 30 idle units.
 */
public final class AnalyticsExecutor extends ThreadPoolExecutor {
    // Pool size and keep-alive are fixed; only the time unit and queue arguments are used.
    public AnalyticsExecutor(FirebaseAnalytics firebaseAnalytics, int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit timeUnit, BlockingQueue<Runnable> blockingQueue) {
        super(0, 1, 30, timeUnit, blockingQueue);
    }
}
