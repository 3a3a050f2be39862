// Stand-in for OkGo 3.x (not served here): only the members this project calls, over OkHttp 3.
package com.lzy.okgo;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.HeadRequest;
import com.lzy.okgo.request.OptionsRequest;
import com.lzy.okgo.request.PatchRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.lzy.okgo.request.TraceRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Entry point: request factories, the shared OkHttpClient, common params/headers copied into
 * every new request, and cancelling by tag.
 */
public class OkGo {
    private static volatile OkGo instance;

    private Application context;
    private volatile Handler delivery;
    private volatile OkHttpClient okHttpClient;
    private HttpParams commonParams;
    private HttpHeaders commonHeaders;
    /**
     * Starts at 0 here, whereas OkGo 3.x retries 3 times by default.
     */
    private int retryCount = 0;

    private OkGo() {
    }

    public static OkGo getInstance() {
        if (instance == null) {
            synchronized (OkGo.class) {
                if (instance == null) instance = new OkGo();
            }
        }
        return instance;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public static <T> PutRequest<T> put(String url) {
        return new PutRequest<>(url);
    }

    public static <T> DeleteRequest<T> delete(String url) {
        return new DeleteRequest<>(url);
    }

    public static <T> HeadRequest<T> head(String url) {
        return new HeadRequest<>(url);
    }

    public static <T> OptionsRequest<T> options(String url) {
        return new OptionsRequest<>(url);
    }

    public static <T> PatchRequest<T> patch(String url) {
        return new PatchRequest<>(url);
    }

    public static <T> TraceRequest<T> trace(String url) {
        return new TraceRequest<>(url);
    }

    public OkGo init(Application app) {
        this.context = app;
        return this;
    }

    public Context getContext() {
        // Returns null before init here, whereas OkGo 3.x throws and asks for init to be called
        // first.
        return context;
    }

    /** Handler on the main looper; every Callback method except convertResponse runs through it. */
    public Handler getDelivery() {
        if (delivery == null) {
            synchronized (this) {
                if (delivery == null) delivery = new Handler(Looper.getMainLooper());
            }
        }
        return delivery;
    }

    public OkGo setOkHttpClient(OkHttpClient client) {
        if (client == null) throw new NullPointerException("okHttpClient == null");
        this.okHttpClient = client;
        return this;
    }

    /** The shared client; a default one (60 s timeouts) is built on first use if none was set. */
    public OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            synchronized (this) {
                if (okHttpClient == null) {
                    // Built lazily here, with only the three timeouts set, whereas OkGo builds its
                    // default client in its constructor.
                    okHttpClient = new OkHttpClient.Builder()
                            .connectTimeout(60, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return okHttpClient;
    }

    /** Retries after an I/O failure for requests that do not set retryCount; default 0. */
    public OkGo setRetryCount(int retryCount) {
        // A negative count becomes 0 here, whereas OkGo throws IllegalArgumentException.
        this.retryCount = Math.max(0, retryCount);
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public OkGo addCommonParams(HttpParams params) {
        if (commonParams == null) commonParams = new HttpParams();
        commonParams.put(params);
        return this;
    }

    /** Params copied into each request when it is created; never null. */
    public HttpParams getCommonParams() {
        // An empty set is created on demand here, whereas OkGo returns null until common params
        // are added.
        if (commonParams == null) commonParams = new HttpParams();
        return commonParams;
    }

    public OkGo addCommonHeaders(HttpHeaders headers) {
        if (commonHeaders == null) commonHeaders = new HttpHeaders();
        commonHeaders.put(headers);
        return this;
    }

    /** Headers copied into each request when it is created; never null. */
    public HttpHeaders getCommonHeaders() {
        // An empty set is created on demand here, whereas OkGo returns null until common headers
        // are added.
        if (commonHeaders == null) commonHeaders = new HttpHeaders();
        return commonHeaders;
    }

    /** Cancels the queued and running calls of the shared client whose request tag equals tag. */
    public void cancelTag(Object tag) {
        cancelTag(getOkHttpClient(), tag);
    }

    public static void cancelTag(OkHttpClient client, Object tag) {
        if (client == null || tag == null) return;
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    public void cancelAll() {
        cancelAll(getOkHttpClient());
    }

    public static void cancelAll(OkHttpClient client) {
        if (client == null) return;
        client.dispatcher().cancelAll();
    }
}
