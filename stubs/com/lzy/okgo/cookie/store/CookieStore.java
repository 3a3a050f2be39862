// Stand-in for OkGo 3.x (not served here): only the members this project calls, over OkHttp 3.
package com.lzy.okgo.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** Where the cookies of a CookieJar are kept: saved from each response, loaded for each request. */
public interface CookieStore {

    void saveCookie(HttpUrl url, List<Cookie> cookie);

    List<Cookie> loadCookie(HttpUrl url);
}
