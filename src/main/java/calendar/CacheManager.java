/*
 * Keeps a static HashMap behind synchronized methods, and entries stay until clearCache. get
 * returns null both for an absent key and for a stored null, and callers cast the Object they put
 * back.
 */
package calendar;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide cache of computed calendar data (month grids, almanac days), keyed by a string.
 */
public class CacheManager {
    private static final Map<String, Object> CACHE = new HashMap<>();

    public static synchronized Object get(String key) {
        return CACHE.get(key);
    }

    public static synchronized void put(String key, Object value) {
        CACHE.put(key, value);
    }

    public static synchronized void clearCache() {
        CACHE.clear();
    }
}
