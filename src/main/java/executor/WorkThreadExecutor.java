/*
 * Runs Runnables one at a time, in posting order, on one background HandlerThread. That thread is
 * started when the shared instance is created and is never stopped in this code.
 */
package executor;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import java.util.concurrent.Executor;

public class WorkThreadExecutor implements Executor {

    public HandlerThread handlerThread;
    public Handler handler;

    public WorkThreadExecutor() {
        handlerThread = new HandlerThread("WorkThreadExecutor", Process.THREAD_PRIORITY_BACKGROUND);
        // The thread must be started before getLooper(), which blocks until the Looper exists.
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    public static WorkThreadExecutor getInstance() {
        return WorkThreadExecutor.InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        public static WorkThreadExecutor instance = new WorkThreadExecutor();

        public static WorkThreadExecutor getInstance() {
            return instance;
        }
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }

    public void removeTask(Runnable task) {
        handler.removeCallbacks(task);
    }

    public void removeAllTasks() {
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
    }

}
