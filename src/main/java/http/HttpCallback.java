/*
 * HttpClient calls these on the main thread: onResponse, then onSuccess or onError, then onFinish;
 * a network failure skips onResponse.
 */
package http;

import error.RequestError;

public interface HttpCallback<T> {

    void onResponse(HttpResponse response);

    void onSuccess(T t);

    void onError(RequestError error);

    void onFinish();
}
