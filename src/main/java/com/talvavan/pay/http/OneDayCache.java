/*
 * Cache policy that treats a stored response as expired once more than one day has passed since it
 * was cached.
 */
package com.talvavan.pay.http;

import com.lzy.okgo.request.base.Request;

import cache.CachePolicy;

public class OneDayCache<T> extends CachePolicy<T> {
    public OneDayCache(Request<T, ? extends Request> request) {
        super(request);
    }

    /* 重写缓存失效的判断*/
    @Override
    public boolean cacheExpire(long cacheTime, long currentTime, long maxAge) {
        // 24*60*60*1000 = 86,400,000 ms. The test is strictly greater, so an entry cached exactly
        // one day ago is still valid.
        long cache_day = 24 * 60 * 60 * 1000;
        return (currentTime - cacheTime) > cache_day;   // 重新计算缓存时间的判断。
    }
}
