/*
 * Runs work either on one shared background thread or on the main thread. The fixed pool of size
 * one executes submitted Runnables one at a time, in submission order. runOnUiThread creates the
 * main-looper Handler on first use. A posted Runnable always runs later, even when the caller is
 * already on the main thread.
 */
package app.router2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Description : 线程
 */

public class ThreadUtils {

    public static final Executor childExecutor = Executors.newFixedThreadPool(1);

    public static Handler mainHandler;

    public static void initHandler() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 开启线程
     */
    public static void runOnChildThread(Runnable runnable) {
        childExecutor.execute(runnable);
    }
    /**
     * 开启ui线程
     */
    public static void runOnUiThread(Runnable runnable) {
        if (mainHandler == null) {
            initHandler();
        }
        if (mainHandler == null) {
            return;
        }
        mainHandler.post(runnable);
    }
}
