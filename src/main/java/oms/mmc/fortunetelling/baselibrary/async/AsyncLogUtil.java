/*
 * Hands each log call to a queue so the caller returns at once, whatever thread it is on.
 */
package oms.mmc.fortunetelling.baselibrary.async;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import almanac.Logger;

/**
 * Logs through Logger on one background thread, so a caller never waits for the log file to be
 * written; messages keep their order.
 */
public class AsyncLogUtil {

    /**
     * One thread runs the queued calls in the order they were submitted. As a daemon thread, it
     * does not keep the JVM from exiting.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "AsyncLogUtil");
        thread.setDaemon(true);
        return thread;
    });

    public static void d(final String tag, final String msg) {
        // tag and msg are captured now, and Logger.d runs later on the log thread.
        EXECUTOR.execute(() -> Logger.d(tag, msg));
    }

    public static void i(final String tag, final String msg) {
        EXECUTOR.execute(() -> Logger.i(tag, msg));
    }

    public static void warn(final String tag, final String msg) {
        EXECUTOR.execute(() -> Logger.w(tag, msg));
    }

    public static void e(final String tag, final String msg) {
        EXECUTOR.execute(() -> Logger.e(tag, msg));
    }
}
