/*
 * load picks the source and compress runs the work. compress registers the builder with
 * RequestManager, runs doCompress on its pool, unregisters the builder, then posts the outcome to
 * the main thread. The cancelled flag is written by RequestManager.cancel from another thread,
 * hence volatile. A stream given to load takes precedence over a path.
 */
package request;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.callback.DataCallback;
import util.ChineseConverter;

/**
 * One image compression: the source (a file path or a stream) is decoded at most MAX_SIDE pixels
 * on its longer side, written as a JPEG into the temp folder, and the new file's path is handed
 * to the callback on the main thread (noData when the source cannot be read or the request was
 * cancelled).
 */
public class RequestBuilder {

    /**
     * The power-of-two sampling lands the longer side at or below this limit, often well below it;
     * see the loop in doCompress.
     */
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    final String loadTag;
    private String path;
    private InputStream stream;
    private int taskNum = 1;
    volatile boolean cancelled;

    RequestBuilder(String loadTag) {
        this.loadTag = loadTag;
    }

    public RequestBuilder load(String path) {
        this.path = path;
        return this;
    }

    public RequestBuilder load(InputStream stream) {
        this.stream = stream;
        return this;
    }

    public RequestBuilder compressTaskNum(int num) {
        this.taskNum = num;
        return this;
    }

    public void compress(final DataCallback<String> callback) {
        // The builder is added before the task is queued, so a cancel issued while the task still
        // waits for a pool thread reaches it.
        RequestManager.getInstance().add(this);
        RequestManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                String out = null;
                try {
                    out = doCompress();
                } catch (Exception e) {
                    ChineseConverter.log(e);
                }
                RequestManager.getInstance().remove(RequestBuilder.this);
                // cancelled is read after the work is done, so a cancel that arrives during
                // decoding or writing still discards the finished path.
                final String result = cancelled ? null : out;
                // The callback always runs on the main thread, and exactly once per compress call:
                // either noData or callback.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (result == null) {
                            callback.noData();
                        } else {
                            callback.callback(result);
                        }
                    }
                });
            }
        });
    }

    private String doCompress() throws Exception {
        byte[] bytes = readSource();
        // The cancel flag is checked here only; after this point decoding and writing go on, and
        // compress drops the result afterwards.
        if (bytes == null || cancelled) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // The first pass decodes only the dimensions, without allocating pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        int sample = 1;
        // Example: 4000x3000 gives 4000, then 2000, then 1000, which is at most 1280, so sample 4
        // and about 1000x750. Bytes that cannot be decoded leave the dimensions at -1, so sample
        // stays 1 and the decode below returns null.
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        // Bytes BitmapFactory cannot decode give null here, which is reported as noData.
        if (bitmap == null) {
            return null;
        }
        // With no directory given, the file goes into the default temp directory (java.io.tmpdir)
        // under a unique name.
        File out = File.createTempFile("compress_", ".jpg");
        OutputStream os = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
        } finally {
            // The stream is closed and the bitmap recycled even when compress throws; the
            // exception then reaches the catch in compress.
            os.close();
            bitmap.recycle();
        }
        return out.getAbsolutePath();
    }

    private byte[] readSource() throws Exception {
        InputStream in = stream;
        // A stream passed to load wins over the path; with no stream, a null path or one that is
        // not a regular file gives null, i.e. noData.
        if (in == null) {
            if (path == null || !new File(path).isFile()) {
                return null;
            }
            in = new java.io.FileInputStream(path);
        }
        try {
            java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            return buffer.toByteArray();
        } finally {
            // A stream passed in by the caller is closed here too, so one stream can serve only a
            // single compress.
            in.close();
        }
    }
}
