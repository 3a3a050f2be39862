// Stand-in for OkGo 3.x (not served here): only the members this project calls, over OkHttp 3.
package com.lzy.okgo.convert;

/** Turns a raw OkHttp response into the body type T. */
public interface Converter<T> {
    T convertResponse(okhttp3.Response response) throws Throwable;
}
