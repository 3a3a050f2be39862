/*
 * Callback with empty default hooks, so a subclass overrides only onSuccess and whatever else it
 * needs; onProgress receives total bytes and bytes so far.
 */
package download;

/**
 * What FileDownloader reports for one download, on the main thread: success with the saved file
 * or an error, then always onFinished.
 */
public abstract class FileDownloadCallback<T> {

    public void onStart() {
    }

    public void onProgress(long total, long current) {
    }

    public abstract void onSuccess(T t);

    public void onError(Throwable error) {
    }

    public void onFinished() {
    }
}
