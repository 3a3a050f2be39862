// Stand-in for SVGAPlayer (not served here): only the members this project uses; SVGA animations are not rendered.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Reads SVGA files from assets or a URL on a background thread and reports the result on the main
 * thread: onComplete with an entity holding the bytes, or onError when the file cannot be read.
 * The contents are not decoded.
 */
public class SVGAParser {

    /** Result of a decode call; both methods run on the main thread. */
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /** Fetches a URL on a background thread and hands the open stream to the complete function. */
    public static class FileDownloader {

        public FileDownloader() {
        }

        /**
         * Runs complete with the response stream (closed afterwards) or failure with the
         * exception; both run on a background thread.
         */
        public void resume(final URL url, final Function1<? super InputStream, Unit> complete,
                           final Function1<? super Exception, Unit> failure) {
            EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    InputStream in = null;
                    try {
                        in = openStream(url);
                        if (complete != null) {
                            complete.invoke(in);
                        }
                    } catch (Exception e) {
                        if (failure != null) {
                            failure.invoke(e);
                        }
                    } finally {
                        closeQuietly(in);
                    }
                }
            });
        }
    }

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "SVGAParser");
        t.setDaemon(true);
        return t;
    });

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static SVGAParser shared;

    private volatile Context context;

    public SVGAParser(Context context) {
        this.context = context != null ? context.getApplicationContext() : null;
    }

    /** The process-wide parser; call {@link #init(Context)} before decoding from assets. */
    public static synchronized SVGAParser shareParser() {
        if (shared == null) {
            shared = new SVGAParser(null);
        }
        return shared;
    }

    public void init(Context context) {
        this.context = context != null ? context.getApplicationContext() : null;
    }

    /** Reads assets/name; a missing asset or a parser without a context reports onError. */
    public void decodeFromAssets(final String name, final ParseCompletion callback) {
        final Context ctx = context;
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                if (ctx == null || name == null) {
                    deliver(null, callback);
                    return;
                }
                InputStream in = null;
                try {
                    in = ctx.getAssets().open(name);
                    deliver(readAll(in), callback);
                } catch (Exception e) {
                    deliver(null, callback);
                } finally {
                    closeQuietly(in);
                }
            }
        });
    }

    /** Downloads the URL (through any installed HttpResponseCache); failures report onError. */
    public void decodeFromURL(final URL url, final ParseCompletion callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                InputStream in = null;
                try {
                    in = openStream(url);
                    deliver(readAll(in), callback);
                } catch (Exception e) {
                    deliver(null, callback);
                } finally {
                    closeQuietly(in);
                }
            }
        });
    }

    private static void deliver(final byte[] data, final ParseCompletion callback) {
        if (callback == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (data != null && data.length > 0) {
                    callback.onComplete(new SVGAVideoEntity(data));
                } else {
                    callback.onError();
                }
            }
        });
    }

    static InputStream openStream(URL url) throws IOException {
        if (url == null) {
            throw new IOException("no url");
        }
        URLConnection connection = url.openConnection();
        connection.setConnectTimeout(20000);
        connection.setReadTimeout(20000);
        if (connection instanceof HttpURLConnection) {
            HttpURLConnection http = (HttpURLConnection) connection;
            int code = http.getResponseCode();
            if (code >= 400) {
                http.disconnect();
                throw new IOException("HTTP " + code + " for " + url);
            }
        }
        return connection.getInputStream();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void closeQuietly(InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }
}
