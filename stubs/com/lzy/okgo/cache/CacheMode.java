// Stand-in for OkGo 3.x (not served here): only the members this project calls, over OkHttp 3.
package com.lzy.okgo.cache;

/**
 * How a request uses the in-memory cache (see com.lzy.okgo.db.CacheManager).
 * NO_CACHE: network only. IF_NONE_CACHE_REQUEST: an unexpired entry is delivered (onCacheSuccess)
 * instead of the network. VALID_FOR_TODAY: same, but an entry is valid only on the day it was
 * stored and cacheTime is ignored. FIRST_CACHE_THEN_REQUEST and LING_JI_CACHE: an unexpired entry
 * is delivered first (onCacheSuccess), then the network result.
 */
public enum CacheMode {
    NO_CACHE,
    IF_NONE_CACHE_REQUEST,
    FIRST_CACHE_THEN_REQUEST,
    VALID_FOR_TODAY,
    LING_JI_CACHE
}
