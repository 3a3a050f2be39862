// Stand-in for OkGo 3.x (not served here): only the members this project calls, over OkHttp 3.
package com.lzy.okgo.request;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.request.base.Request;

/** TRACE request: the params go to the query string, there is no body. */
public class TraceRequest<T> extends Request<T, TraceRequest<T>> {
    public TraceRequest(String url) {
        super(url);
    }

    @Override
    public HttpMethod getMethod() {
        return HttpMethod.TRACE;
    }

    @Override
    protected okhttp3.Request generateRequest(Callback<T> progress) {
        return newBuilder(urlWithQuery(url, params)).method("TRACE", null).build();
    }
}
