/*
 * Keeps one HttpClient per process and wraps OkGo, reusing its shared OkHttpClient, common params
 * and main-thread delivery. For HttpRequests, request and byteRequest go through enqueue, which
 * retries failed connections and lets newCall stretch the timeouts with each try. A BodyHandler
 * then turns the read body into an HttpResponse, and deliver posts the callback. syncRequest and
 * download build their calls with the same newCall but do their own reading, and every error path
 * ends in fail, so each callback gets onFinish once.
 */
package http;

import android.app.Application;
import android.content.Context;

import com.lzy.okgo.OkGo;
import com.velviria.base.http.HttpRequest;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.HeadRequest;
import com.lzy.okgo.request.OptionsRequest;
import com.lzy.okgo.request.PatchRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.lzy.okgo.request.TraceRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import error.RequestError;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's HTTP entry: builds OkGo requests and holds the shared client, common params and
 * the switch that turns response texts into traditional Chinese. It also runs HttpRequests
 * (request, syncRequest, download) on the same client, answering an HttpCallback on the main
 * thread.
 */
public class HttpClient {
    /**
     * volatile so a thread that sees the reference set also sees a fully built object in the
     * double-checked getInstance.
     */
    private static volatile HttpClient instance;

    private boolean turnToTraditional = false;

    private HttpClient() {
    }

    public static HttpClient getInstance() {
        // Double-checked locking: the lock is taken only while no instance exists, and the second
        // check stops two threads that both saw null from creating two.
        if (instance == null) {
            synchronized (HttpClient.class) {
                if (instance == null) {
                    instance = new HttpClient();
                }
            }
        }
        return instance;
    }

    public static HttpClient getInstance(Context context) {
        HttpClient client = getInstance();
        // OkGo is initialized only once, and only when the application context really is an
        // Application; otherwise the client is returned without initializing it.
        if (context != null && OkGo.getInstance().getContext() == null) {
            Context app = context.getApplicationContext();
            if (app instanceof Application) {
                OkGo.getInstance().init((Application) app);
            }
        }
        return client;
    }

    public static <T> GetRequest<T> get(String url) {
        return OkGo.get(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return OkGo.post(url);
    }

    public static <T> PutRequest<T> put(String url) {
        return OkGo.put(url);
    }

    public static <T> DeleteRequest<T> delete(String url) {
        return OkGo.delete(url);
    }

    public static <T> HeadRequest<T> head(String url) {
        return OkGo.head(url);
    }

    public static <T> OptionsRequest<T> options(String url) {
        return OkGo.options(url);
    }

    public static <T> PatchRequest<T> patch(String url) {
        return OkGo.patch(url);
    }

    public static <T> TraceRequest<T> trace(String url) {
        return OkGo.trace(url);
    }

    public OkHttpClient getOkHttpClient() {
        return OkGo.getInstance().getOkHttpClient();
    }

    public HttpParams getCommonParams() {
        return OkGo.getInstance().getCommonParams();
    }

    public boolean isTurnToTraditional() {
        return turnToTraditional;
    }

    public void cancelTag(Object tag) {
        OkGo.getInstance().cancelTag(tag);
    }

    public void cancelRequest(Object tag) {
        OkGo.getInstance().cancelTag(tag);
    }

    public static void cancelTag(OkHttpClient client, Object tag) {
        OkGo.cancelTag(client, tag);
    }

    public void cancelAll() {
        OkGo.getInstance().cancelAll();
    }

    public void request(HttpRequest request, HttpCallback<String> callback) {
        request(request, callback, null);
    }

    /** Runs the request in the background; callback methods run on the main thread. */
    public void request(final HttpRequest request, final HttpCallback<String> callback, Object tag) {
        // The first call passes the full retry count, so enqueue starts with attempt 0.
        enqueue(request, tag, request.getMaxRetries(), new BodyHandler() {
            @Override
            public void onBody(Response response, byte[] body) {
                final HttpResponse httpResponse = toHttpResponse(response, body);
                // The body is always decoded as UTF-8, whatever charset the response declares; a
                // missing body gives null text.
                final String text = body == null ? null : new String(body, java.nio.charset.StandardCharsets.UTF_8);
                // Only 2xx codes count as success; any other code goes to onError with the status
                // and the body text, after onResponse.
                final boolean ok = response.isSuccessful();
                deliver(new Runnable() {
                    @Override
                    public void run() {
                        // The null check runs here on the main thread, so a request with no
                        // callback is still sent and read.
                        if (callback == null) {
                            return;
                        }
                        callback.onResponse(httpResponse);
                        if (ok) {
                            callback.onSuccess(text);
                        } else {
                            callback.onError(new RequestError(httpResponse.statusCode, text));
                        }
                        callback.onFinish();
                    }
                });
            }
        }, callback);
    }

    /** Like request, with the body handed over as bytes (for pictures). */
    public void byteRequest(final HttpRequest request, final HttpCallback<byte[]> callback, Object tag) {
        enqueue(request, tag, request.getMaxRetries(), new BodyHandler() {
            @Override
            public void onBody(Response response, final byte[] body) {
                final HttpResponse httpResponse = toHttpResponse(response, body);
                // A 2xx answer without a body is an error here, unlike request, which would pass
                // null text to onSuccess.
                final boolean ok = response.isSuccessful() && body != null;
                deliver(new Runnable() {
                    @Override
                    public void run() {
                        if (callback == null) {
                            return;
                        }
                        callback.onResponse(httpResponse);
                        if (ok) {
                            callback.onSuccess(body);
                        } else {
                            callback.onError(new RequestError(httpResponse.statusCode, null));
                        }
                        callback.onFinish();
                    }
                });
            }
        }, callback);
    }

    /** Like request, with the body read as a JSON object; a body that is no JSON object is an error. */
    public void jsonObjectRequest(HttpRequest request, final HttpCallback<org.json.JSONObject> callback, Object tag) {
        request(request, new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse response) {
                callback.onResponse(response);
            }

            @Override
            public void onSuccess(String text) {
                // A parse failure turns into onError with code -1 and the raw text; onFinish still
                // follows, because request calls it after onSuccess returns.
                try {
                    callback.onSuccess(new org.json.JSONObject(text));
                } catch (Exception e) {
                    callback.onError(new RequestError(-1, text));
                }
            }

            @Override
            public void onError(RequestError error) {
                callback.onError(error);
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }
        }, tag);
    }

    /** Runs the request on the calling thread; the body text, or null on any failure. */
    public String syncRequest(HttpRequest request, Object tag) {
        // One try plus getMaxRetries retries: 2 retries give up to 3 tries, each with a longer
        // timeout from newCall.
        int tries = request.getMaxRetries() + 1;
        for (int i = 0; i < tries; i++) {
            try (Response response = newCall(request, tag, i).execute()) {
                ResponseBody body = response.body();
                // Only I/O failures are retried; a non-2xx answer or a missing body returns null
                // at once.
                if (response.isSuccessful() && body != null) {
                    return body.string();
                }
                return null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /** Saves the response body to file; onSuccess gets the file's path. */
    public void download(final HttpRequest request, final File file, final HttpCallback<String> callback) {
        // A download is a single try at attempt 0 with no tag; it is never retried.
        final Call call = newCall(request, null, 0);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, new RequestError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    ResponseBody body = response.body();
                    // A non-2xx answer or missing body fails with the status code and reason
                    // phrase, and the file is not touched.
                    if (!response.isSuccessful() || body == null) {
                        fail(callback, new RequestError(response.code(), response.message()));
                        return;
                    }
                    File parent = file.getParentFile();
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }
                    // The body is streamed to the file in 8 KB chunks rather than loaded into
                    // memory, and both streams close even when a write fails.
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                    deliver(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onSuccess(file.getAbsolutePath());
                                callback.onFinish();
                            }
                        }
                    });
                } catch (IOException e) {
                    // A failed read or write removes the partly written file before the error is
                    // reported.
                    file.delete();
                    fail(callback, new RequestError(e));
                } finally {
                    // Closing here releases the response on every path, including the early
                    // failure return.
                    response.close();
                }
            }
        });
    }

    /**
     * Receives the status and the fully read body on the OkHttp thread; it must post anything
     * meant for the callback itself.
     */
    private interface BodyHandler {
        void onBody(Response response, byte[] body);
    }

    private void enqueue(final HttpRequest request, final Object tag, final int retriesLeft,
                         final BodyHandler handler, final HttpCallback<?> callback) {
        // Counts tries from 0: with 2 max retries, retriesLeft 2, 1, 0 gives attempts 0, 1, 2, and
        // the attempt number sets the timeout.
        final int attempt = request.getMaxRetries() - retriesLeft;
        newCall(request, tag, attempt).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Only a failed connection is retried, never a cancelled call and never an HTTP
                // error answer, which arrives in onResponse instead.
                if (!call.isCanceled() && retriesLeft > 0) {
                    enqueue(request, tag, retriesLeft - 1, handler, callback);
                } else {
                    fail(callback, new RequestError(e));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    ResponseBody body = response.body();
                    // The whole body is read into memory before the handler runs; a read failure
                    // goes to fail without onResponse.
                    handler.onBody(response, body == null ? null : body.bytes());
                } catch (IOException e) {
                    fail(callback, new RequestError(e));
                } finally {
                    response.close();
                }
            }
        });
    }

    private Call newCall(HttpRequest request, Object tag, int attempt) {
        // The timeout grows by the backoff multiplier per attempt, and a multiplier under 1 counts
        // as 1, so it never shrinks: 2500 ms with multiplier 2 gives 2500, 5000 and 10000 ms for
        // attempts 0, 1 and 2.
        long timeout = (long) (request.getTimeoutMs() * Math.pow(Math.max(1f, request.getBackoffMultiplier()), attempt));
        // newBuilder copies the shared client's settings and shares its connection pool and
        // dispatcher; only the three timeouts change for this call.
        OkHttpClient client = getOkHttpClient().newBuilder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                .build();
        Request.Builder builder = new Request.Builder().tag(tag);
        Map<String, String> params = request.getParams();
        // POST sends the params as a form body; every other method goes out as a GET with the
        // params added to the query string.
        if (request.getMethod() == HttpRequest.METHOD_POST) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
            builder.url(request.getUrl()).post(form.build());
        } else {
            HttpUrl url = HttpUrl.parse(request.getUrl());
            // When the URL cannot be parsed, the params are not added and the raw string is passed
            // on unchanged.
            if (url == null) {
                builder.url(request.getUrl());
            } else {
                HttpUrl.Builder urlBuilder = url.newBuilder();
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                }
                builder.url(urlBuilder.build());
            }
        }
        return client.newCall(builder.build());
    }

    private static HttpResponse toHttpResponse(Response response, byte[] body) {
        Map<String, String> headers = new LinkedHashMap<>();
        for (String name : response.headers().names()) {
            // header(name) gives the last value of a repeated header, so only one value per name
            // is kept; LinkedHashMap keeps the response's order.
            headers.put(name, response.header(name));
        }
        return new HttpResponse(response.code(), body, headers);
    }

    /**
     * Error path shared by every method: onError then onFinish on the main thread, with no
     * onResponse, and nothing at all when the callback is null.
     */
    private static void fail(final HttpCallback<?> callback, final RequestError error) {
        deliver(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError(error);
                    callback.onFinish();
                }
            }
        });
    }

    private static void deliver(Runnable runnable) {
        OkGo.getInstance().getDelivery().post(runnable);
    }
}
