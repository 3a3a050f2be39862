/*
 * Keeps two strings, the pending log cache and the logs waiting to be sent again, under fixed keys
 * in one private preferences file. Every read and write goes through the synchronized get and put,
 * which look the context up on each call. So the same instance moves from its memory map to the
 * preferences as soon as AnalyticsCore has a context. Whatever was held in memory before that is
 * then neither read nor copied over.
 */
package analytics.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import analytics.config.AnalyticsCore;

/**
 * Two stored texts of the log uploader: the cache of logs collected since the last upload, and
 * the logs whose upload failed and are sent again with the next batch. Without a context
 * (AnalyticsCore not set up) they are kept in memory only.
 */
public class LogPrefsManager {

    private static final String PREFS = "analytics_log";
    private static final String KEY_CACHE = "cache_log";
    private static final String KEY_WANT_UPLOAD = "want_upload_log";
    private static final LogPrefsManager MANAGER = new LogPrefsManager();

    private final java.util.Map<String, String> memory = new java.util.HashMap<>();

    public static LogPrefsManager getManager() {
        return MANAGER;
    }

    private SharedPreferences prefs() {
        Context context = AnalyticsCore.getConfig().getGlobalContext();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Never returns null: a missing key reads as "" from the preferences default, and a missing or
     * null map entry is also turned into "".
     */
    private synchronized String get(String key) {
        SharedPreferences prefs = prefs();
        String value = prefs == null ? memory.get(key) : prefs.getString(key, "");
        return value == null ? "" : value;
    }

    private synchronized void put(String key, String value) {
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            memory.put(key, value);
        } else {
            // apply() updates the in-process preferences at once and writes the file in the
            // background, so a get right after this already sees the new value.
            prefs.edit().putString(key, value).apply();
        }
    }

    public String getCacheLog() {
        return get(KEY_CACHE);
    }

    public void saveCacheLog(String log) {
        put(KEY_CACHE, log);
    }

    public void cleanCacheLog() {
        // Clearing stores "" rather than removing the key; a later read gives "" either way.
        put(KEY_CACHE, "");
    }

    public String getWantToUploadLogString() {
        return get(KEY_WANT_UPLOAD);
    }

    public void saveLogString(String log) {
        put(KEY_WANT_UPLOAD, log);
    }

    public void cleanLogString() {
        put(KEY_WANT_UPLOAD, "");
    }
}
