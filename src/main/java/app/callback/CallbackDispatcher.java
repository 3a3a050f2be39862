package app.callback;

import executor.TaskExecutor;

/**
 * 回调转发器，通过 TaskExecutor 执行 DataCallback 的回调
 */
public class CallbackDispatcher<T> implements CancelableDispatcher<T> {

    public DataCallback<T> callback;
    public Runnable runnable;

    /**
     * A null callback makes dispatch do nothing.
     */
    public CallbackDispatcher(final DataCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void dispatch(final T t) {
        if (this.callback==null){
            return;
        }

        // Only the latest runnable is kept; a second dispatch before the first runs replaces it,
        // so cancel only reaches the newest one.
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    callback.callback(t);
                    // Clears the stored runnable after a successful delivery if it is still this one;
                    // if the callback throws, the runnable stays stored.
                    if (runnable == this) {
                        cancel();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    @Override
    public void cancel() {
        // Called before any dispatch, runnable is null and that null is passed to the executor.
        TaskExecutor.getInstance().cancel(runnable);
        this.runnable = null;
    }
}
