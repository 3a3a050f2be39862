package http;

/**
 * An HttpCallback whose onResponse and onFinish do nothing, so callers override only onSuccess
 * and onError.
 */
public abstract class ResponseCallback<T> implements HttpCallback<T> {

    @Override
    public void onResponse(HttpResponse response) {
    }

    @Override
    public void onFinish() {
    }
}
