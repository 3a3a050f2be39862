/*
 * Creates the named, non-daemon threads used by the compression pool. Each thread sets its own
 * priority to the default before running its task.
 */
package executor;

import android.os.Process;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class CompressThreadFactory implements ThreadFactory {

    /**
     * Numbering starts at 1, so the first thread is tiny-compress-thread-1.
     */
    public final AtomicInteger threadNumber = new AtomicInteger(1);

    @Override
    public Thread newThread(final Runnable r) {
        Runnable wrapperRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Runs inside the new thread, so the priority applies to that thread; a
                    // failure is only printed and the task still runs.
                    Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                r.run();
            }
        };
        String name = "tiny-compress-thread-" + threadNumber.getAndIncrement();
        Thread t = new Thread(wrapperRunnable, name);
        // Non-daemon threads keep running their tasks instead of being cut off as daemon threads.
        if (t.isDaemon()) {
            t.setDaemon(false);
        }
        return t;
    }

}
