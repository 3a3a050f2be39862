/*
 * Static getters and setters over the private "almanac_settings" preferences file. The festival
 * groups are on by default, and the week starts on Sunday unless stored otherwise. The
 * date-picking values are stored under keys the caller supplies, so one pair of methods serves
 * several settings.
 */
package com.velviria.huangli.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

/**
 * The almanac's saved settings: which festival groups are shown, the first day of the week, and
 * the date-picking (择日) birth times.
 */
public class SettingsPreferences {
    private static final String NAME = "almanac_settings";

    private static SharedPreferences prefs(Context context) {
        // Uses the context passed in, not the application context, but the named file is the same
        // for all contexts of the app.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean getJrDaoJiao(Context context) {
        // Every festival group defaults to true, so a new install shows all of them.
        return prefs(context).getBoolean("key_jr_daojiao", true);
    }

    public static boolean getJrFojiao(Context context) {
        return prefs(context).getBoolean("key_jr_fojiao", true);
    }

    public static boolean getJrInternational(Context context) {
        return prefs(context).getBoolean("key_jr_international", true);
    }

    public static boolean getJrTraditional(Context context) {
        return prefs(context).getBoolean("key_jr_traditional", true);
    }

    public static boolean getJrNative(Context context) {
        return prefs(context).getBoolean("key_jr_native", true);
    }

    /** Calendar.SUNDAY or Calendar.MONDAY. */
    public static int getWeekHead(Context context) {
        // The stored value is returned as is; nothing here limits it to Sunday or Monday.
        return prefs(context).getInt("key_week_head", Calendar.SUNDAY);
    }

    public static long getZeriHunYintime(Context context, String key) {
        // 0 means no time has been saved under this key.
        return prefs(context).getLong(key, 0L);
    }

    public static void setZeriHunYinTime(Context context, String key, long time) {
        // apply() writes in the background; a later read in the same process already sees the
        // value.
        prefs(context).edit().putLong(key, time).apply();
    }

    public static boolean isZeriWithBirth(Context context, String key) {
        // Defaults to false until setZeriWithBirth stores true for the key.
        return prefs(context).getBoolean(key, false);
    }

    public static void setZeriWithBirth(Context context, String key, boolean open) {
        prefs(context).edit().putBoolean(key, open).apply();
    }
}
