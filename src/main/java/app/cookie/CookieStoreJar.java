/*
 * Adapts a CookieStore to OkHttp's CookieJar, so requests load cookies from the store and
 * responses save their cookies into it.
 */
package app.cookie;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import com.lzy.okgo.cookie.store.CookieStore;

public class CookieStoreJar implements CookieJar {

    public CookieStore cookieStore;

    /**
     * A null store is rejected at construction with IllegalArgumentException.
     */
    public CookieStoreJar(CookieStore cookieStore) {
        if (cookieStore == null) {
            throw new IllegalArgumentException("cookieStore can not be null!");
        }
        this.cookieStore = cookieStore;
    }

    public CookieStore getCookieStore() {
        return cookieStore;
    }

    /**
     * Both callbacks synchronize on this jar, so a load and a save made through it never overlap.
     */
    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl httpUrl) {
        return cookieStore.loadCookie(httpUrl);
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl httpUrl, List<Cookie> list) {
        cookieStore.saveCookie(httpUrl, list);
    }
}
