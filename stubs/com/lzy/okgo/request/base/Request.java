// Stand-in for OkGo 3.x (not served here): only the members this project calls, over OkHttp 3.
package com.lzy.okgo.request.base;

import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.db.CacheManager;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;

import net.sydalor.HttpResult;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One HTTP request: builder methods return the concrete request type R so they can be chained.
 * execute(callback) runs asynchronously on OkHttp's dispatcher and reports on the main thread
 * (onStart directly when called there, everything else posted to the main looper);
 * adapt().execute() runs on the calling thread with the converter set through converter().
 * A 404 or 5xx status is an error (the body stays readable through getRawResponse()); any other
 * status goes to the converter, and the request succeeds when the converter returns.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> {
    protected String url;
    protected Object tag;
    protected int retryCount;
    protected CacheMode cacheMode = CacheMode.NO_CACHE;
    protected String cacheKey;
    protected long cacheTime = -1;
    protected HttpParams params = new HttpParams();
    protected HttpHeaders headers = new HttpHeaders();
    protected OkHttpClient client;
    protected Converter<T> converter;

    public Request(String url) {
        this.url = url;
        OkGo okGo = OkGo.getInstance();
        this.retryCount = okGo.getRetryCount();
        params.put(okGo.getCommonParams());
        headers.put(okGo.getCommonHeaders());
    }

    public abstract HttpMethod getMethod();

    /** Builds the OkHttp request; progress is null unless upload progress is wanted. */
    protected abstract okhttp3.Request generateRequest(Callback<T> progress);

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R retryCount(int retryCount) {
        // A negative count becomes 0 in this stub, unlike OkGo, which throws
        // IllegalArgumentException.
        this.retryCount = Math.max(0, retryCount);
        return (R) this;
    }

    /** Uses this client instead of OkGo's shared one (cancelTag on OkGo then does not reach it). */
    public R client(OkHttpClient client) {
        this.client = client;
        return (R) this;
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode == null ? CacheMode.NO_CACHE : cacheMode;
        return (R) this;
    }

    /** Milliseconds an entry stays valid; negative (the default -1) means never expires. */
    public R cacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
        return (R) this;
    }

    /** Converter used by adapt(); execute(callback) converts with the callback instead. */
    public R converter(Converter<T> converter) {
        this.converter = converter;
        return (R) this;
    }

    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public R params(Map<String, String> params) {
        this.params.put(params);
        return (R) this;
    }

    /** Replaces earlier values of key unless isReplace is false (then the value is added). */
    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, long value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, float value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, double value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, char value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, boolean value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public HttpParams getParams() {
        return params;
    }

    public HttpHeaders getHeaders() {
        return headers;
    }

    /** The key set through cacheKey(), else the URL with its query parameters. */
    public String getCacheKey() {
        if (cacheKey != null) return cacheKey;
        try {
            return urlWithQuery(url, params);
        } catch (RuntimeException e) {
            return url + "?" + params.urlParamsMap;
        }
    }

    /** A blocking call that converts with the converter set through converter(). */
    public Call<T> adapt() {
        final Converter<T> conv = converter;
        return new Call<T>() {
            @Override
            public HttpResult<T> execute() {
                if (conv == null) {
                    return HttpResult.error(false, null, null,
                            new IllegalStateException("converter() must be set before adapt().execute()"));
                }
                if (cacheMode == CacheMode.IF_NONE_CACHE_REQUEST || cacheMode == CacheMode.VALID_FOR_TODAY) {
                    Object cached = CacheManager.getInstance().get(getCacheKey(), cacheMode, cacheTime);
                    if (cached != null) return HttpResult.success(true, (T) cached, null, null);
                }
                okhttp3.Call call = null;
                Response response = null;
                try {
                    for (int attempt = 0; ; attempt++) {
                        call = newCall(null);
                        try {
                            response = call.execute();
                            break;
                        } catch (IOException e) {
                            // Any IOException from a call that was not canceled is retried here,
                            // while OkGo retries only on SocketTimeoutException.
                            if (call.isCanceled() || attempt >= retryCount) throw e;
                        }
                    }
                } catch (Throwable t) {
                    return HttpResult.error(false, call, null, t);
                }
                return handleResponse(call, response, conv);
            }
        };
    }

    /**
     * Runs the request on OkHttp's dispatcher; callback methods are delivered on the main thread.
     * The callback's type argument is not checked against T, because Java chains such as
     * HttpClient.post(url).params(..).execute(stringCallback) infer T as Object.
     */
    public void execute(Callback<?> anyCallback) {
        if (anyCallback == null) throw new NullPointerException("callback == null");
        final Callback<T> callback = (Callback<T>) anyCallback;
        Runnable start = new Runnable() {
            @Override
            public void run() {
                callback.onStart(Request.this);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start.run();
        } else {
            post(start);
        }
        // Every mode but NO_CACHE reports a stored entry here, before any request is made. In
        // OkGo, only FIRST_CACHE_THEN_REQUEST and IF_NONE_CACHE_REQUEST report the cache up front,
        // and REQUEST_FAILED_READ_CACHE reads it only after the request fails.
        if (cacheMode != CacheMode.NO_CACHE) {
            Object cached = CacheManager.getInstance().get(getCacheKey(), cacheMode, cacheTime);
            if (cached != null) {
                final HttpResult<T> cachedResult = HttpResult.success(true, (T) cached, null, null);
                post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onCacheSuccess(cachedResult);
                    }
                });
                if (cacheMode == CacheMode.IF_NONE_CACHE_REQUEST || cacheMode == CacheMode.VALID_FOR_TODAY) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFinish();
                        }
                    });
                    return;
                }
            }
        }
        okhttp3.Call call;
        try {
            call = newCall(callback);
        } catch (Throwable t) {
            deliver(callback, HttpResult.<T>error(false, null, null, t));
            return;
        }
        enqueue(call, callback, 0);
    }

    private void enqueue(okhttp3.Call call, final Callback<T> callback, final int attempt) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                // Any IOException from a call that was not canceled is retried here, while OkGo
                // retries only on SocketTimeoutException.
                if (!call.isCanceled() && attempt < retryCount) {
                    enqueue(call.clone(), callback, attempt + 1);
                    return;
                }
                deliver(callback, HttpResult.<T>error(false, call, null, e));
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) {
                deliver(callback, handleResponse(call, response, callback));
            }
        });
    }

    private void deliver(final Callback<T> callback, final HttpResult<T> result) {
        post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (result.isSuccessful()) {
                        callback.onSuccess(result);
                    } else {
                        callback.onError(result);
                    }
                } finally {
                    callback.onFinish();
                }
            }
        });
    }

    private HttpResult<T> handleResponse(okhttp3.Call call, Response response, Converter<T> conv) {
        Response raw = response;
        Response forConverter = response;
        try {
            int code = response.code();
            if (!response.isSuccessful() && response.body() != null) {
                // Keep error bodies readable after the converter (or nobody) has consumed them.
                ResponseBody body = response.body();
                byte[] bytes = body.bytes();
                raw = response.newBuilder().body(ResponseBody.create(body.contentType(), bytes)).build();
                forConverter = response.newBuilder().body(ResponseBody.create(body.contentType(), bytes)).build();
            }
            if (code == 404 || code >= 500) {
                return HttpResult.error(false, call, raw,
                        new IOException("HTTP " + code + " " + response.message() + " for " + response.request().url()));
            }
            T body = conv.convertResponse(forConverter);
            if (cacheMode != CacheMode.NO_CACHE && body != null) {
                CacheManager.getInstance().put(getCacheKey(), body);
            }
            return HttpResult.success(false, body, call, raw);
        } catch (Throwable t) {
            return HttpResult.error(false, call, raw, t);
        }
    }

    private okhttp3.Call newCall(Callback<T> progress) {
        OkHttpClient c = client != null ? client : OkGo.getInstance().getOkHttpClient();
        return c.newCall(generateRequest(progress));
    }

    /** Starts an OkHttp request builder with this request's URL, headers and tag. */
    protected okhttp3.Request.Builder newBuilder(String fullUrl) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(fullUrl);
        Headers.Builder hb = new Headers.Builder();
        for (Map.Entry<String, String> e : headers.headersMap.entrySet()) {
            hb.addUnsafeNonAscii(e.getKey(), e.getValue());
        }
        builder.headers(hb.build());
        if (tag != null) builder.tag(tag);
        return builder;
    }

    /** url with every plain parameter appended to its query string. */
    protected static String urlWithQuery(String url, HttpParams params) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) throw new IllegalArgumentException("invalid url: " + url);
        if (params.urlParamsMap.isEmpty()) return parsed.toString();
        HttpUrl.Builder b = parsed.newBuilder();
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            for (String v : e.getValue()) {
                b.addQueryParameter(e.getKey(), v);
            }
        }
        return b.build().toString();
    }

    /** Reports upload progress to callback on the main thread. */
    protected void postUploadProgress(final Callback<T> callback, final Progress progress) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.uploadProgress(progress);
            }
        });
    }

    private static void post(Runnable r) {
        OkGo.getInstance().getDelivery().post(r);
    }
}
