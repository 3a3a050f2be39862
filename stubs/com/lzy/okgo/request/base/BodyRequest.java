// Stand-in for OkGo 3.x (not served here): only the members this project calls, over OkHttp 3.
package com.lzy.okgo.request.base;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * A request with a body. The body is, in order of precedence: the JSON given to upJson (the plain
 * params then go to the query string), a multipart form when files were added (plain params become
 * text parts), or a URL-encoded form of the plain params.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType OCTET = MediaType.parse("application/octet-stream");

    protected String json;

    public BodyRequest(String url) {
        super(url);
    }

    /** Sends json as the body with Content-Type application/json. */
    public R upJson(String json) {
        this.json = json;
        return (R) this;
    }

    /** Adds files under key; the request is then sent as multipart/form-data. */
    public R addFileParams(String key, List<File> files) {
        params.putFileParams(key, files);
        return (R) this;
    }

    /** Adds one file under key; the request is then sent as multipart/form-data. */
    public R params(String key, File file) {
        params.put(key, file);
        return (R) this;
    }

    @Override
    protected okhttp3.Request generateRequest(Callback<T> progress) {
        RequestBody body;
        String fullUrl = url;
        if (json != null) {
            body = RequestBody.create(JSON, json);
            // With a JSON body, this stub always adds the plain params to the query string. OkGo's
            // BodyRequest adds them to the URL only when isSpliceUrl(true) has been set.
            fullUrl = urlWithQuery(url, params);
        } else if (!params.fileParamsMap.isEmpty()) {
            MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                for (String v : e.getValue()) mb.addFormDataPart(e.getKey(), v);
            }
            for (Map.Entry<String, List<File>> e : params.fileParamsMap.entrySet()) {
                for (File f : e.getValue()) {
                    String type = URLConnection.guessContentTypeFromName(f.getName());
                    MediaType mt = type == null ? OCTET : MediaType.parse(type);
                    mb.addFormDataPart(e.getKey(), f.getName(), RequestBody.create(mt, f));
                }
            }
            body = mb.build();
        } else {
            FormBody.Builder fb = new FormBody.Builder();
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                for (String v : e.getValue()) fb.add(e.getKey(), v);
            }
            body = fb.build();
        }
        if (progress != null) body = new ProgressBody(body, progress);
        return newBuilder(fullUrl).method(getMethod().name(), body).build();
    }

    /** Counts the bytes written and reports them as upload progress, at most every 100 ms. */
    private final class ProgressBody extends RequestBody {
        private final RequestBody delegate;
        private final Callback<T> callback;

        ProgressBody(RequestBody delegate, Callback<T> callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long done;
                long lastReport;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    done += byteCount;
                    long now = System.currentTimeMillis();
                    if (now - lastReport >= 100 || (total > 0 && done >= total)) {
                        lastReport = now;
                        postUploadProgress(callback, new Progress(done, total));
                    }
                }
            });
            delegate.writeTo(counting);
            counting.flush();
        }
    }
}
