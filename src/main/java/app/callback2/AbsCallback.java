/*
 * Gives the callback interface empty default bodies for the lifecycle and progress hooks, so
 * subclasses need supply only onSuccess and convertResponse. Errors are reported by logging the
 * result's exception.
 */
package app.callback2;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;

import net.gardanex.ErrorLogger;
import net.sydalor.HttpResult;

import okhttp3.Response;

public abstract class AbsCallback<T> implements Callback<T> {

    @Override
    public void onStart(Request<T, ? extends Request> request) {
    }

    @Override
    public void onCacheSuccess(HttpResult<T> result) {
    }

    @Override
    public abstract void onSuccess(HttpResult<T> result);

    @Override
    public void onError(HttpResult<T> result) {
        // Failures are only logged here; a subclass overrides onError to react to them.
        ErrorLogger.printStackTrace(result.getException());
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
    public abstract T convertResponse(Response response) throws Throwable;
}
