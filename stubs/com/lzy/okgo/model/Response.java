// Stand-in for OkGo 3.x (not served here): only the members this project calls, over OkHttp 3.
package com.lzy.okgo.model;

import net.sydalor.HttpResult;

/** Result as seen by FileCallback.onSuccess / onError: a read-only view of an HttpResult. */
public final class Response<T> {
    private final HttpResult<T> result;

    public Response(HttpResult<T> result) {
        this.result = result;
    }

    public T body() {
        return result.body();
    }

    public int code() {
        return result.code();
    }

    public String message() {
        return result.message();
    }

    public Throwable getException() {
        return result.getException();
    }

    public boolean isSuccessful() {
        return result.isSuccessful();
    }

    public boolean isFromCache() {
        return result.isFromCache();
    }

    public okhttp3.Call getRawCall() {
        return result.getRawCall();
    }

    public okhttp3.Response getRawResponse() {
        return result.getRawResponse();
    }
}
