// Stand-in for OkGo 3.x (not served here): only the members this project calls, over OkHttp 3.
package com.lzy.okgo.callback;

import android.os.Environment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import net.sydalor.HttpResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Downloads the response body into destFileDir/destFileName and delivers the File. Subclasses
 * implement onSuccess(Response&lt;File&gt;) and may override onError(Response&lt;File&gt;).
 */
public abstract class FileCallback implements Callback<File> {
    private final String destFileDir;
    private final String destFileName;

    /** A null directory means the external storage "download" folder; a null name is taken from the URL. */
    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public abstract void onSuccess(Response<File> response);

    public void onError(Response<File> response) {
    }

    @Override
    public void onStart(Request<File, ? extends Request> request) {
    }

    @Override
    public void onSuccess(HttpResult<File> result) {
        onSuccess(new Response<>(result));
    }

    @Override
    public void onCacheSuccess(HttpResult<File> result) {
    }

    @Override
    public void onError(HttpResult<File> result) {
        onError(new Response<>(result));
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void uploadProgress(Progress progress) {
    }

    @Override
    public void downloadProgress(Progress progress) {
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        String dir = destFileDir;
        if (dir == null) {
            dir = new File(Environment.getExternalStorageDirectory(), "download").getAbsolutePath();
        }
        String name = destFileName;
        if (name == null || name.isEmpty()) {
            // The file name comes only from the last segment of the URL path. OkGo's FileCallback
            // first looks for a name in the Content-Disposition response header and falls back to
            // the URL only when that header gives none.
            List<String> segments = response.request().url().pathSegments();
            name = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
            if (name.isEmpty()) name = "download_" + System.currentTimeMillis();
        }
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs() && !folder.isDirectory()) {
            throw new IOException("cannot create directory " + folder);
        }
        File file = new File(folder, name);
        ResponseBody body = response.body();
        if (body == null) throw new IOException("response has no body");
        long total = body.contentLength();
        long done = 0;
        long lastReport = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                long now = System.currentTimeMillis();
                if (now - lastReport >= 200) {
                    lastReport = now;
                    postProgress(new Progress(done, total));
                }
            }
            out.flush();
        } finally {
            response.close();
        }
        postProgress(new Progress(done, total > 0 ? total : done));
        return file;
    }

    private void postProgress(final Progress progress) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                downloadProgress(progress);
            }
        });
    }
}
