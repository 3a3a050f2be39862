/*
 * Implements every HttpCallback hook for a String result with an empty body, so responses,
 * results, errors and the finish signal are all ignored.
 */
package app.callback4;

import http.HttpCallback;
import http.HttpResponse;
import error.RequestError;

public class EmptyStringCallback implements HttpCallback<String> {
    @Override
    public void onResponse(HttpResponse response) {

    }

    @Override
    public void onSuccess(String s) {

    }

    @Override
    public void onError(RequestError error) {

    }

    @Override
    public void onFinish() {

    }
}
