/*
 * Implements every HttpCallback<String> method with an empty body, so a subclass needs to override
 * only the callbacks it uses.
 */
package app.api;

import http.HttpCallback;
import http.HttpResponse;
import error.RequestError;

public class StringCallbackAdapter implements HttpCallback<String> {
    @Override
    public void onSuccess(String s) {

    }

    @Override
    public void onError(RequestError error) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onResponse(HttpResponse response) {

    }
}
