/*
 * Keeps a lock flag in a dedicated "lock" preference store, where it reads as locked until unLock
 * clears it. update copies the flag once from the default shared preferences and stamps version 1,
 * so later calls skip the copy; isLock sees the migrated value only after update has run.
 */
package com.velviria.huangli.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class LockUtil {
    public static SharedPreferences getLockPrefs(Context context) {
        return PrefsFlagUtil.getSp(context, "lock");
    }

    public static boolean isUpgraded(Context context) {
        SharedPreferences sp = getLockPrefs(context);
        int version = sp.getInt("version", 0);
        if (version == 1) {
            return true;
        }
        return false;
    }

    public static boolean isLock(Context context) {
        SharedPreferences sp = getLockPrefs(context);
        return sp.getBoolean("k_l_s", true);
    }

    public static void unLock(Context context) {
        SharedPreferences sp = getLockPrefs(context);
        SharedPreferences.Editor e = sp.edit();
        e.putBoolean("k_l_s", false);
        // commit writes synchronously, so a following isLock read already sees false.
        e.commit();
    }

    public static void update(Context context) {
        if (isUpgraded(context)) {
            return;
        }
        SharedPreferences defaultPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        boolean lock = defaultPrefs.getBoolean("k_l_s", true);
        SharedPreferences sp = getLockPrefs(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("k_l_s", lock);
        editor.putInt("version", 1);
        editor.commit();
    }
}
