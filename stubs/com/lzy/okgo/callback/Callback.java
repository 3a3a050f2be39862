// Stand-in for OkGo 3.x (not served here): only the members this project calls, over OkHttp 3.
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;

import net.sydalor.HttpResult;

/**
 * Lifecycle of one Request.execute(callback). Every method except convertResponse is called on the
 * Android main thread, in this order: onStart, then onCacheSuccess (when the cache mode delivers a
 * cached body), then onSuccess or onError (unless the cached body ended the request), then
 * onFinish. convertResponse runs on the OkHttp worker thread.
 * The signatures are those of the project's app.callback2.Callback, so that interface can extend
 * this one.
 */
public interface Callback<T> extends Converter<T> {
    void onStart(Request<T, ? extends Request> request);

    /**
     * OkGo's own Callback takes com.lzy.okgo.model.Response in onSuccess, onCacheSuccess and
     * onError, whereas this stub passes HttpResult to all three.
     */
    void onSuccess(HttpResult<T> result);

    void onCacheSuccess(HttpResult<T> result);

    void onError(HttpResult<T> result);

    void onFinish();

    void uploadProgress(Progress progress);

    void downloadProgress(Progress progress);
}
