/*
 * Every event is a no-op here, so a subclass that overrides only onSuccess ignores failures
 * silently, though onFinish still ends each request.
 */
package http;

import error.RequestError;

/**
 * An HttpCallback whose events do nothing by default, so callers override only the ones they
 * need (and may call super).
 */
public abstract class ResponseCallback<T> implements HttpCallback<T> {

    @Override
    public void onResponse(HttpResponse response) {
    }

    @Override
    public void onSuccess(T t) {
    }

    @Override
    public void onError(RequestError error) {
    }

    @Override
    public void onFinish() {
    }
}
