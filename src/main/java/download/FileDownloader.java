/*
 * Starts an asynchronous OkHttp call and streams the response body to savePath in 8 KB chunks on
 * OkHttp's worker thread. Every callback except onStart is posted to the main looper through
 * mainHandler. Failures at any stage go through fail, which posts onError and then onFinished, so
 * exactly one of the success or error paths ends each download. The volatile stop flag is the only
 * state the caller's thread shares with the worker.
 */
package download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL into a file in the background and reports to a FileDownloadCallback on the main
 * thread. A failed download leaves no partial file behind.
 */
public class FileDownloader {

    /**
     * One client for every downloader, so all downloads share its connection pool and dispatcher
     * threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Written by stop() on the caller's thread and read by the OkHttp worker thread; volatile
     * makes the write visible between them.
     */
    private volatile boolean stop = false;

    public void stop() {
        stop = true;
    }

    public void download(String url, final String savePath, final FileDownloadCallback<File> callback) {
        // Runs synchronously on the calling thread, before any request is built, unlike every
        // later callback.
        callback.onStart();
        final Request request;
        try {
            // A malformed URL makes the builder throw, so the error is reported without any
            // network call.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            fail(callback, e);
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(savePath);
                // try-with-resources closes the body on every path, including the HTTP-error throw
                // just below.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    File parent = file.getParentFile();
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }
                    // OkHttp returns -1 when the length is unknown, and that value reaches
                    // onProgress as total.
                    final long total = body.contentLength();
                    long current = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            // Checked once per chunk after a read, so a stop takes effect at the
                            // next buffer, and the catch then deletes the partial file.
                            if (stop) {
                                throw new IOException("download stopped");
                            }
                            out.write(buffer, 0, read);
                            current += read;
                            // The running count is copied into a final local because the posted
                            // Runnable must capture a value that will not change.
                            final long progress = current;
                            // One main-thread post per chunk; for example, a 1 MB body yields
                            // about 128 progress calls.
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onProgress(total, progress);
                                }
                            });
                        }
                    }
                    // Reached only after the inner try has closed the output stream, so onSuccess
                    // always sees a fully written file.
                    final File saved = file;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(saved);
                            callback.onFinished();
                        }
                    });
                } catch (IOException e) {
                    // Deletes whatever was written before the failure, then reports the error.
                    file.delete();
                    fail(callback, e);
                }
            }
        });
    }

    /**
     * Posts the error and then onFinished in the same Runnable, so the two always arrive together,
     * in that order, on the main thread.
     */
    private void fail(final FileDownloadCallback<File> callback, final Throwable e) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(e);
                callback.onFinished();
            }
        });
    }
}
