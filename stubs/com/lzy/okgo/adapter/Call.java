// Stand-in for OkGo 3.x (not served here): only the members this project calls, over OkHttp 3.
package com.lzy.okgo.adapter;

import net.sydalor.HttpResult;

/** What Request.adapt() returns: a blocking execution that uses the request's converter. */
public interface Call<T> {
    /**
     * Runs the request on the calling thread. Failures do not throw: they come back as an error
     * result (isSuccessful() false, getException() set).
     */
    HttpResult<T> execute() throws Exception;
}
