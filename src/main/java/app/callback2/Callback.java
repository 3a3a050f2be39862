/*
 * Declares the request callback contract on top of OkGo's Callback: hooks for start, cache hit,
 * success, error, finish and upload or download progress, with results wrapped in HttpResult. It
 * also declares convertResponse, which turns the raw OkHttp Response into a T.
 */
package app.callback2;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;

import net.sydalor.HttpResult;

import okhttp3.Response;

public interface Callback<T> extends com.lzy.okgo.callback.Callback<T> {
    /**
     * 请求网络开始前
     */
    void onStart(Request<T, ? extends Request> request);

    /**
     * 缓存读取成功时调用
     */
    void onCacheSuccess(HttpResult<T> result);

    /**
     * 请求失败
     */
    void onError(HttpResult<T> result);

    /**
     * 请求成功
     */
    void onSuccess(HttpResult<T> result);

    /**
     * 请求结束
     */
    void onFinish();

    /**
     * 上传过程中调用
     */
    void uploadProgress(Progress progress);

    /**
     * 下载过程中调用
     */
    void downloadProgress(Progress progress);

    /**
     * 将响应转换成需要的数据
     *
     * @param response 需要转换的对象
     * @return 转换后的数据对象
     * @throws Throwable 转换过程中出现的异常
     */
    @Override
    T convertResponse(Response response) throws Throwable;
}
