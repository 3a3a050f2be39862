/*
 * Runs Runnables on the main thread by posting them to a Handler on the main Looper. A single
 * instance is shared through its holder class.
 */
package executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class TaskExecutor implements Executor {

    public Handler handler;

    public TaskExecutor() {
        this.handler = new Handler(Looper.getMainLooper());
    }

    public static TaskExecutor getInstance() {
        return TaskExecutor.InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        public static TaskExecutor instance = new TaskExecutor();

        public static TaskExecutor getInstance() {
            return instance;
        }
    }

    @Override
    public void execute(Runnable command) {
        // Returns at once; the command runs later on the main thread, even when this is called
        // from the main thread.
        handler.post(command);
    }

    /**
     * Removes only pending posts of this exact Runnable instance; a run already in progress is not
     * stopped.
     */
    public static void cancel(Runnable r) {
        TaskExecutor.getInstance().handler.removeCallbacks(r);
    }

}
