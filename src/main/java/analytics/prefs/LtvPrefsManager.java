/*
 * Stores the tracker's ids as strings in their own preferences file, separate from the log file,
 * with each id having a save and a get method that share one key. Reads and writes resolve the
 * context on every call and fall back to an in-process map while AnalyticsCore has none. That map
 * is lost with the process and is ignored once a context appears.
 */
package analytics.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import analytics.config.AnalyticsCore;

/**
 * The ids the tracker sends with each log (app id, product id, LTV id, app user id, user-center
 * id, device id), kept in preferences. Without a context (AnalyticsCore not set up) they are kept
 * in memory only.
 */
public class LtvPrefsManager {

    private static final String PREFS = "analytics_ltv";
    private static final LtvPrefsManager MANAGER = new LtvPrefsManager();

    private final java.util.Map<String, String> memory = new java.util.HashMap<>();

    public static LtvPrefsManager getManager() {
        return MANAGER;
    }

    private SharedPreferences prefs() {
        Context context = AnalyticsCore.getConfig().getGlobalContext();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Always yields a string: an absent key gives "" from the preferences default, and an absent
     * or null map entry is turned into "".
     */
    private String get(String key) {
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            String value = memory.get(key);
            return value == null ? "" : value;
        }
        return prefs.getString(key, "");
    }

    /**
     * Saving null removes the key from the preferences, so it reads back as ""; in memory the null
     * is kept and also reads as "".
     */
    private void put(String key, String value) {
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            memory.put(key, value);
        } else {
            prefs.edit().putString(key, value).apply();
        }
    }

    public String getAppId() {
        return get("app_id");
    }

    public void saveAppId(String appId) {
        put("app_id", appId);
    }

    public String getProductId() {
        return get("product_id");
    }

    public void saveProductId(String productId) {
        put("product_id", productId);
    }

    public String getLtvId() {
        return get("ltv_id");
    }

    public void saveLtvId(String ltvId) {
        put("ltv_id", ltvId);
    }

    public String getAppUserId() {
        return get("app_user_id");
    }

    public void saveAppUserId(String userId) {
        put("app_user_id", userId);
    }

    public String getAppUserCenterId() {
        return get("user_center_id");
    }

    /**
     * Writes the same key that getAppUserCenterId reads, although the two method names differ.
     */
    public void saveUserCenterId(String centerId) {
        put("user_center_id", centerId);
    }

    public String getDeviceId() {
        return get("device_id");
    }

    /**
     * DeviceUtils.getDeviceId fills this key on first use and reads it afterwards, so a value
     * saved here replaces the id it returns.
     */
    public void saveDeviceId(String deviceId) {
        put("device_id", deviceId);
    }
}
