// Stand-in for OkGo 3.x (not served here): only the members this project calls, over OkHttp 3.
package com.lzy.okgo.db;

import com.lzy.okgo.cache.CacheMode;

import java.util.Calendar;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide in-memory cache of converted response bodies, keyed by the request's cache key.
 * Nothing is written to disk, so the cache is empty after every process start.
 */
public final class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();

    private static final class Entry {
        final Object body;
        final long savedAt;

        Entry(Object body, long savedAt) {
            this.body = body;
            this.savedAt = savedAt;
        }
    }

    /**
     * OkGo keeps cache entries in its SQLite database, so they outlive the process. Here they live
     * only in this map.
     */
    private final ConcurrentHashMap<String, Entry> entries = new ConcurrentHashMap<>();

    private CacheManager() {
    }

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    /**
     * The cached body for key, or null when there is none or it has expired. VALID_FOR_TODAY keeps
     * an entry until the end of the day it was stored; the other modes keep it for cacheTime ms,
     * and a negative cacheTime (the default -1) never expires.
     */
    public Object get(String key, CacheMode mode, long cacheTime) {
        if (key == null) return null;
        Entry e = entries.get(key);
        if (e == null) return null;
        long now = System.currentTimeMillis();
        boolean valid;
        if (mode == CacheMode.VALID_FOR_TODAY) {
            valid = sameDay(e.savedAt, now);
        } else {
            valid = cacheTime < 0 || now - e.savedAt <= cacheTime;
        }
        return valid ? e.body : null;
    }

    public void put(String key, Object body) {
        if (key == null || body == null) return;
        entries.put(key, new Entry(body, System.currentTimeMillis()));
    }

    public boolean remove(String key) {
        return key != null && entries.remove(key) != null;
    }

    public void clear() {
        entries.clear();
    }

    public boolean deleteAll() {
        entries.clear();
        return true;
    }

    private static boolean sameDay(long a, long b) {
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(a);
        Calendar cb = Calendar.getInstance();
        cb.setTimeInMillis(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR)
                && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }
}
