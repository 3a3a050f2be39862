/*
 * Holds the outcome of one OkHttp request: the parsed body, the Call and Response it came from,
 * any Throwable, and whether it was served from cache. The two static factories fill these through
 * the setters; error leaves the body null and success leaves the exception null. Success is judged
 * only by the exception being absent. The code, message and headers accessors read through to the
 * raw Response and fall back to -1 or null when there is none, such as when a request failed
 * before any reply arrived.
 */
package net.sydalor;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.Response;

/**
 * 网络请求结果
 */
public final class HttpResult<T> {
    public T data;
    public Call rawCall;
    public Response rawResponse;
    public Throwable exception;
    public boolean fromCache;   // 判断是否是缓存数据

    /**
     * 创建错误的请求结果
     *
     * @param rawResponse 返回的结果
     * @param rawCall     调用
     * @param exception   ex
     * @param <T>         body
     * @return 结果
     */
    public static <T> HttpResult<T> error(boolean isFromCache, Call rawCall, Response rawResponse, Throwable exception) {
        // The body is never set here, so body() returns null for error results.
        HttpResult<T> tHttpResult = new HttpResult<T>();
        tHttpResult.setFromCache(isFromCache);
        tHttpResult.setRawCall(rawCall);
        tHttpResult.setRawResponse(rawResponse);
        tHttpResult.setException(exception);
        return tHttpResult;
    }

    /**
     * 创建成功的请求结果
     *
     * @param body        body
     * @param rawResponse rawResponse
     * @param rawCall     rawCall
     * @param <T>         T
     * @return HttpResult
     */
    public static <T> HttpResult<T> success(boolean isFromCache, T body, Call rawCall, Response rawResponse) {
        // The exception stays null, which is what makes isSuccessful() return true for this
        // result.
        HttpResult<T> tHttpResult = new HttpResult<T>();
        tHttpResult.setFromCache(isFromCache);
        tHttpResult.setBody(body);
        tHttpResult.setRawCall(rawCall);
        tHttpResult.setRawResponse(rawResponse);
        return tHttpResult;
    }

    /**
     * 返回结果是否成功
     *
     * @return boolean
     */
    public boolean isSuccessful() {
        // An HTTP error status such as 500 still counts as successful here if no exception was
        // recorded.
        return exception == null;
    }

    /**
     * 是否是从缓存读取的结果
     *
     * @return boolean
     */
    public boolean isFromCache() {
        return fromCache;
    }

    public T body() {
        return data;
    }

    public int code() {
        // -1 is the marker for having no response at all; a real HTTP status is never negative.
        if (rawResponse == null) {
            return -1;
        }
        return rawResponse.code();
    }

    public String message() {
        if (rawResponse == null) {
            return null;
        }
        return rawResponse.message();
    }

    public Headers headers() {
        if (rawResponse == null) {
            return null;
        }
        return rawResponse.headers();
    }

    public Throwable getException() {
        return exception;
    }

    public Call getRawCall() {
        return rawCall;
    }

    public Response getRawResponse() {
        return rawResponse;
    }

    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }

    public void setBody(T body) {
        this.data = body;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    public void setRawCall(Call rawCall) {
        this.rawCall = rawCall;
    }

    public void setRawResponse(Response rawResponse) {
        this.rawResponse = rawResponse;
    }
}
