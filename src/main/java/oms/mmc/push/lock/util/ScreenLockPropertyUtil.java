/*
 * Reads and writes long and boolean settings in one private SharedPreferences file, using the
 * context stored by ScreenLockUtil.holdContextAndInit, which therefore must run first.
 */
package oms.mmc.push.lock.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 锁屏组件的本地属性存储
 */
public class ScreenLockPropertyUtil {

    private static final String PREFS_NAME = "mmc_push_screen_lock_property";

    private static SharedPreferences getPreferences() {
        return ScreenLockUtil.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void setProperty(String key, long value) {
        // apply writes to disk asynchronously, but the in-memory value is visible to getProperty
        // at once.
        getPreferences().edit().putLong(key, value).apply();
    }

    public static long getProperty(String key, long defValue) {
        return getPreferences().getLong(key, defValue);
    }

    public static void setProperty(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static boolean getProperty(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }
}
