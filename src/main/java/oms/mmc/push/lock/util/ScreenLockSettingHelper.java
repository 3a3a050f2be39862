/*
 * Reads per-type lock-screen settings from a JSON online parameter and keeps flags and timestamps
 * through ScreenLockPropertyUtil. Push and local-notify types each read their own config key;
 * parse failures fall back to fixed defaults. The local-notify refresh check combines a stored
 * last-update time with the configured limit in days, or skips the limit when the ignore flag is
 * set.
 */
package oms.mmc.push.lock.util;

import android.content.Context;

import analytics.OnlineParamManager;

import oms.mmc.push.lock.constants.ScreenLockConstants;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>描述：锁屏设置辅助类</p>
 */

public class ScreenLockSettingHelper {

    /**
     * Six days in milliseconds: 6 × 86,400,000 = 518,400,000; the default refresh limit when no
     * usable setting exists.
     */
    private static final long DEFAULT_UPDATE_LIMIT_TIME = 6 * 1000 * 60 * 60 * 24L;
    private static final long ONE_DAY_UPDATE_LIMIT_TIME = 1000 * 60 * 60 * 24L;
    private static long mLocalNotifyScreenLockCacheTime = DEFAULT_UPDATE_LIMIT_TIME;

    private static final String PROPERTY_KEY_LOCAL_NOTIFY_SCREEN_LOCK_LAST_UPDATE_TIME = "property_local_notify_screen_lock_update_time";
    private static final String PROPERTY_KEY_IS_SCREEN_LOCK_OPEN_APP = "property_is_screen_lock_open_app";

    public static void requestScreenLockSetting(Context context, String moduleId) {

    }

    /**
     * Returns the online parameter text for push or local-notify types, and null for any other
     * type, which the readers below turn into their defaults.
     */
    public static String obtainScreenLockSetting(ScreenLockConstants.ImportType importType, Context context) {

        String configKey = "";
        if (ScreenLockConstants.ImportType.isPushType(importType.getType())) {
            configKey = "push_screen_lock_setting";
            return OnlineParamManager.getInstance().getKey(context, configKey, "");
        } else if (ScreenLockConstants.ImportType.isLocalType(importType.getType())) {
            configKey = "local_notify_screen_lock_setting";
            return OnlineParamManager.getInstance().getKey(context, configKey, "");
        }

        return null;
    }

    public static boolean obtainIsDisableBackKeySetting(ScreenLockConstants.ImportType importType, Context context) {

        // A null setting or one that can't be read as a boolean leaves the back key disabled by
        // default.
        String setting = obtainScreenLockSetting(importType, context);

        if (setting == null) {
            return true;
        }

        try {
            JSONObject json = new JSONObject(setting);
            return json.getBoolean("back_key_disable");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return true;
    }

    public static boolean obtainIsIgnoreUpdateTime(ScreenLockConstants.ImportType importType, Context context) {

        // A missing key, a non-boolean value or text that doesn't parse falls into the catch and
        // returns false, so the time limit still applies.
        String setting = obtainScreenLockSetting(importType, context);

        if (setting == null) {
            return false;
        }

        try {
            JSONObject json = new JSONObject(setting);
            return json.getBoolean("is_ignore_update_limit");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return false;
    }

    public static long obtainUpdateTime(ScreenLockConstants.ImportType importType, Context context) {

        String setting = obtainScreenLockSetting(importType, context);

        if (setting == null) {
            return DEFAULT_UPDATE_LIMIT_TIME;
        }

        try {
            JSONObject json = new JSONObject(setting);
            // The setting is given in days; 3 gives 3 × 86,400,000 = 259,200,000 ms, and the int
            // is widened to long by the multiplication, so it can't overflow.
            int anInt = json.getInt("update_limit_time");
            return anInt * ONE_DAY_UPDATE_LIMIT_TIME;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return DEFAULT_UPDATE_LIMIT_TIME;
    }

    public static void setLocalNotifyScreenLockLastUpdateTime() {

        ScreenLockPropertyUtil.setProperty(PROPERTY_KEY_LOCAL_NOTIFY_SCREEN_LOCK_LAST_UPDATE_TIME, System.currentTimeMillis());
    }

    /**
     * Returns true when no update time was ever stored, when the ignore flag is set, or when the
     * configured limit has passed. Example with the 6-day default: stored 7 days ago gives true, 5
     * days ago gives false.
     */
    public static boolean localNotifyScreenLockUpdateTimeIsMoreThanCacheTime(Context context) {

        // lastUpdateTime holds the current time; property holds the stored stamp.
        long lastUpdateTime = System.currentTimeMillis();

        long property = ScreenLockPropertyUtil.getProperty(PROPERTY_KEY_LOCAL_NOTIFY_SCREEN_LOCK_LAST_UPDATE_TIME, 0L);

        if (property == 0L) {
            return true;
        }

        ScreenLockConstants.ImportType type = ScreenLockConstants.ImportType.LocalNotify;

        boolean isIgnoreUpdateTime = obtainIsIgnoreUpdateTime(type, context);

        if (!isIgnoreUpdateTime) {

            long updateTime = obtainUpdateTime(type, context);
            // The limit just read is also cached in the static field, replacing the earlier value.
            mLocalNotifyScreenLockCacheTime = updateTime;

            return lastUpdateTime - property >= mLocalNotifyScreenLockCacheTime;
        } else {
            return true;
        }
    }

    /**
     * 设置标志位，标志着锁屏打开了App
     */
    public static void setAppIsScreenLockOpenFlag() {

        ScreenLockPropertyUtil.setProperty(PROPERTY_KEY_IS_SCREEN_LOCK_OPEN_APP, true);
    }

    /**
     * 还原锁屏打开App的标志位
     */
    public static void restoreAppIsScreenLockOpenFlag() {

        ScreenLockPropertyUtil.setProperty(PROPERTY_KEY_IS_SCREEN_LOCK_OPEN_APP, false);
    }

    public static boolean isScreenLockOpenApp() {

        return ScreenLockPropertyUtil.getProperty(PROPERTY_KEY_IS_SCREEN_LOCK_OPEN_APP, false);
    }
}
