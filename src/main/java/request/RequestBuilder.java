package request;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.callback.DataCallback;
import util.ChineseConverter;

/**
 * One image compress request: the source files, how many of them may be compressed at once (they
 * are compressed one after another, which keeps within any limit), and the callback. Each picture is scaled down to at most MAX_SIDE pixels on its long side and written as
 * a JPEG beside its source; the callback gets the new file's path on the main thread, or noData().
 */
public class RequestBuilder {

    private static final String TAG = "ImageRequests";
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    private final String tag;
    private final List<String> sources = new ArrayList<>();

    RequestBuilder(String tag) {
        this.tag = tag;
    }

    public RequestBuilder compressTaskNum(int num) {
        return this;
    }

    public RequestBuilder load(String path) {
        sources.add(path);
        return this;
    }

    public void compress(final DataCallback<String> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        final List<String> paths = new ArrayList<>(sources);
        RequestManager.getInstance().submit(tag, new Runnable() {
            @Override
            public void run() {
                for (String path : paths) {
                    final String result = compressFile(path);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback == null) {
                                return;
                            }
                            if (result == null) {
                                callback.noData();
                            } else {
                                callback.callback(result);
                            }
                        }
                    });
                }
            }
        });
    }

    private static String compressFile(String path) {
        if (path == null) {
            return null;
        }
        File source = new File(path);
        if (!source.isFile()) {
            return null;
        }
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            int sample = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                return null;
            }
            String name = source.getName();
            int dot = name.lastIndexOf('.');
            File out = new File(source.getParentFile(), (dot > 0 ? name.substring(0, dot) : name) + "_compress.jpg");
            FileOutputStream stream = new FileOutputStream(out);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
            } finally {
                stream.close();
            }
            bitmap.recycle();
            if (ChineseConverter.isDebug()) {
                Log.d(TAG, "compressed " + path + " -> " + out.getAbsolutePath());
            }
            return out.getAbsolutePath();
        } catch (Throwable e) {
            if (ChineseConverter.isDebug()) {
                Log.e(TAG, "compress failed: " + path, e);
            }
            return null;
        }
    }
}
