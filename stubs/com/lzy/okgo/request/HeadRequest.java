// Stand-in for OkGo 3.x (not served here): only the members this project calls, over OkHttp 3.
package com.lzy.okgo.request;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.request.base.Request;

/** HEAD request: the params go to the query string, there is no body. */
public class HeadRequest<T> extends Request<T, HeadRequest<T>> {
    public HeadRequest(String url) {
        super(url);
    }

    @Override
    public HttpMethod getMethod() {
        return HttpMethod.HEAD;
    }

    @Override
    protected okhttp3.Request generateRequest(Callback<T> progress) {
        return newBuilder(urlWithQuery(url, params)).method("HEAD", null).build();
    }
}
