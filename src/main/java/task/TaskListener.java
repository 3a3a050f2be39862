/*
 * Both methods must be implemented; neither carries a value, only the event itself.
 */
package task;

/**
 * Told by a MultiAsyncTask task when it finishes, or when its time-out passes before it does.
 */
public interface TaskListener {

    void onTaskFinish();

    void onTimeOut();
}
