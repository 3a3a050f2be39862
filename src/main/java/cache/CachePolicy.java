/*
 * Holds the request it belongs to and answers one question: whether a cached entry has aged out.
 */
package cache;

import com.lzy.okgo.request.base.Request;

/**
 * The cache policy of one request: decides whether a cached response is too old to use
 * (com.talvavan.pay.http.OneDayCache overrides the rule).
 */
public class CachePolicy<T> {

    public final Request<T, ? extends Request> request;

    public CachePolicy(Request<T, ? extends Request> request) {
        this.request = request;
    }

    /**
     * An entry stored at cacheTime has expired at currentTime once more than maxAge ms lie between;
     * a negative maxAge never expires.
     */
    public boolean cacheExpire(long cacheTime, long currentTime, long maxAge) {
        // The comparison is strictly greater: an entry stored at 1000 and checked at 5000 is still
        // fresh with maxAge 4000, but has expired with maxAge 3000.
        return maxAge >= 0 && currentTime - cacheTime > maxAge;
    }
}
