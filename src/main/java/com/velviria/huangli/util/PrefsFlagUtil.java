/*
 * Keeps one-time flags, once-per-day markers and throttle timestamps in SharedPreferences, so
 * callers can decide whether to show guides, dialogs and notifications or refresh data. Day
 * markers store today's date as "yyyyMMdd" under a key in "PublicNotifyReceiver". Each is...Showed
 * check compares that value with today, and the matching set... call writes it, so check-then-set
 * lets an event happen at most once per calendar day. Each needChecke... method both tests and
 * uses up its window: when enough time has passed it returns true and stores the new time.
 * First-run flags live in the default preferences or in "alc_init_first".
 */
package com.velviria.huangli.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import almanac.AppInfo;

import java.util.Calendar;
import java.util.Date;
import java.util.Random;

/** 标志位 */
public class PrefsFlagUtil {
    /**
     * Reads the default preferences, not "alc_init_first", so it never sees flags flipped by
     * isFirst. It stays true until setFirst stores false.
     */
    public static boolean getFirst(Context context, String key) {
        return getFirst(context, key, true);
    }

    public static boolean getFirst(Context context, String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }

    /**
     * Read-only partner of isFirst: it uses the same "alc_init_first" file and key but never
     * writes, so it can be called repeatedly without using up the flag.
     */
    public static boolean getIsFirst(Context context, String key) {
        return getSp(context, "alc_init_first").getBoolean(key, true);
    }

    public static SharedPreferences getSp(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getUserGuide(Context context) {
        return getSp(context, "alc_userguide");
    }

    /**
     * Once setTodayShow has run today, this is false for the rest of the day. Otherwise: 9:35
     * passes (hour 9, minute at least 30 and a multiple of five), 9:32 and 10:07 fail, and 8:55
     * fails because the hour is before 9.
     */
    public static boolean isAvailableTime(Context context, int hour, int min) {
        if (isTodayShowed(context)) {
            return false;
        }
        return min % 5 == 0 && (9 < hour || (9 == hour && 30 <= min));
    }

    /**
     * 判断是否在合适的时机进行弹出
     */
    synchronized
    public static boolean isAvailableTimeInRandom(Context context, int hour, int min) {
        if (isTodayShowed(context)) {
            return false;
        }
        Random random = new Random();
        // nextInt(30) gives 0..29, so the threshold is 30..59. It is drawn again on every call.
        int randomInMinute = random.nextInt(30) + 30;
        boolean ret = false;
        // In hour 9 the result is random per call: minute 45 passes only when the draw is 30..44,
        // and minutes up to 30 never pass. Hours after 9 use the fixed multiple-of-five rule, and
        // earlier hours always fail.
        if (hour == 9 && min > randomInMinute) {
            ret = true;
        } else if (hour > 9 && min % 5 == 0) {
            ret = true;
        }
        return ret;
    }

    synchronized
    public static boolean isEmptyNotifyShowed(Context context, int notifyId) {
        SharedPreferences preferences = context.getSharedPreferences("PublicNotifyReceiver", Context.MODE_PRIVATE);
        // Appending notifyId gives each id its own daily marker, written by setEmptyNotifyShow. A
        // missing value reads as null, which never equals today's string.
        String last = preferences.getString("onepx_desktop_notity" + notifyId, null);
        return CalendarDateUtils.todayFormatStr("yyyyMMdd").equals(last);
    }

    public static boolean isFirst(Context context, String key) {
        return isFirst(context, key, true);
    }

    /**
     * The flag is written only while it still equals the default, and then it is flipped. With
     * default true, the first call returns true and stores false, and every later call returns
     * false with no write. With default false, the first call returns false and stores true, and
     * later calls return true. commit writes before returning.
     */
    public static boolean isFirst(Context context, String key, boolean defaultValue) {
        final SharedPreferences sp = getSp(context, "alc_init_first");
        boolean result = sp.getBoolean(key, defaultValue);
        if (result == defaultValue) {
            sp.edit().putBoolean(key, !result).commit();
        }
        return result;
    }

    /**
     * The current version code is stored on every call, so only the first call after an install or
     * version change returns true. A missing key reads as 0.
     */
    public static boolean isFirstInVersion(Context context, String key) {
        boolean result;
        int versionCode = AppInfo.getVersionCode(context);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        int cache = sp.getInt(key, 0);
        if (cache == versionCode) {
            result = false;
        } else {
            result = true;
        }
        sp.edit().putInt(key, versionCode).commit();
        return result;
    }

    synchronized
    public static boolean isLoginGuide(Context context) {
        final SharedPreferences preferences = context.getSharedPreferences("PublicNotifyReceiver", Context.MODE_PRIVATE);
        final String loginLast = preferences.getString("dialog_login_guide", null);
        return CalendarDateUtils.todayFormatStr("yyyyMMdd").equals(loginLast);
    }

    synchronized
    public static boolean isLunarShowed(Context context) {
        final SharedPreferences preferences = context.getSharedPreferences("PublicNotifyReceiver", Context.MODE_PRIVATE);
        final String todayStr = preferences.getString("local_lunar_notity", null);
        return CalendarDateUtils.todayFormatStr("yyyyMMdd").equals(todayStr);
    }

    /**
     * Returns whatever setPaoMaDengViewVisibility last stored, or true if it was never set.
     */
    public static boolean isPaoMaDengViewShow(Context context) {
        return context.getSharedPreferences("alc_paomadeng", Context.MODE_PRIVATE).getBoolean("isClose", true);
    }

    synchronized
    public static boolean isTodayShowed(Context context) {
        final SharedPreferences preferences = context.getSharedPreferences("PublicNotifyReceiver", Context.MODE_PRIVATE);
        final String todayStr = preferences.getString("dialog_desktop_notity", null);
        return CalendarDateUtils.todayFormatStr("yyyyMMdd").equals(todayStr);
    }

    /**
     * True when the stored code already equals code. A missing key reads as 0, so this pairs with
     * setUpdate to detect an unrecorded version.
     */
    public static boolean isUpdate(SharedPreferences sp, int code) {
        final int version = sp.getInt("alc_version", 0);
        return version == code;
    }

    /**
     * One-hour throttle in its own preferences file. The timestamp is written only when the call
     * returns true, so the first call (last = 0) passes, and refused calls do not push the window
     * back.
     */
    public static boolean needCheckHuangliJieAdData(Context context) {
        boolean result;
        final SharedPreferences preferences = context.getSharedPreferences("HuangliJieShiAdData", Context.MODE_PRIVATE);
        long current = new Date().getTime();
        long last = preferences.getLong("alc_huangli_jieshi_ad__time_record", 0);
        final long hour = 60 * 60 * 1000L;
        if (current - last > hour) {
            result = true;
            preferences.edit().putLong("alc_huangli_jieshi_ad__time_record", current).commit();
        } else {
            result = false;
        }
        return result;
    }

    synchronized
    public static boolean needCheckeEmptyData(Context context) {
        boolean result;
        final SharedPreferences preferences = context.getSharedPreferences("PublicNotifyReceiver", Context.MODE_PRIVATE);
        long current = System.currentTimeMillis();
        long last = preferences.getLong("alc_origin_empty_notify_time_record", 0);
        final long min_30 = 30 * 60 * 1000L;
        if (current - last > min_30) {
            result = true;
            preferences.edit().putLong("alc_origin_empty_notify_time_record", current).commit();
        } else {
            result = false;
        }
        return result;
    }

    public synchronized static boolean needCheckeJieRiWindow(Context context) {
        boolean result;
        final SharedPreferences preferences =
                context.getSharedPreferences("PublicNotifyReceiver", Context.MODE_PRIVATE);
        long current = System.currentTimeMillis();
        long last = preferences.getLong("alc_jieri_window_time_record", 0);
        final long minute = 60 * 1000L;
        // Math.abs lets a stored time that lies in the future, such as after a clock change, pass
        // once the gap exceeds a minute. apply writes asynchronously, unlike the commit used by
        // the other throttles.
        if (Math.abs(current - last) > minute) {
            result = true;
            preferences.edit().putLong("alc_jieri_window_time_record", current).apply();
        } else {
            result = false;
        }
        return result;
    }

    synchronized
    public static boolean needCheckeLockScreen(Context context) {
        boolean result;
        final SharedPreferences preferences = context.getSharedPreferences("PublicNotifyReceiver", Context.MODE_PRIVATE);
        long current = System.currentTimeMillis();
        long last = preferences.getLong("alc_lock_screen_time_record", 0);
        final long minute = 60 * 1000L;
        // Same one-minute rule as needCheckeJieRiWindow, including the absolute gap, but saved
        // with commit.
        if (Math.abs(current - last) > minute) {
            result = true;
            preferences.edit().putLong("alc_lock_screen_time_record", current).commit();
        } else {
            result = false;
        }
        return result;
    }

    synchronized
    public static boolean needCheckeOriginData(Context context) {
        boolean result;
        final SharedPreferences preferences = context.getSharedPreferences("PublicNotifyReceiver", Context.MODE_PRIVATE);
        long current = System.currentTimeMillis();
        long last = preferences.getLong("alc_origin_notify_time_record", 0);
        final long min_30 = 30 * 60 * 1000L;
        // Example: last recorded at 10:00. A call at 10:20 gives a gap of 20 minutes, returns
        // false and writes nothing. A call at 10:31 gives 31 minutes, returns true and records
        // 10:31.
        if (current - last > min_30) {
            result = true;
            preferences.edit().putLong("alc_origin_notify_time_record", current).commit();
        } else {
            result = false;
        }
        return result;
    }

    synchronized
    public static boolean needCheckeSubscribeData(Context context) {
        boolean result;
        final SharedPreferences preferences = context.getSharedPreferences("PublicNotifyReceiver", Context.MODE_PRIVATE);
        long current = new Date().getTime();
        long last = preferences.getLong("alc_new_subscribe_time_record", 0);
        final long minute = 60 * 1000L;
        // No absolute value here: a stored time in the future blocks every call until the clock is
        // more than a minute past it.
        if (current - last > minute) {
            result = true;
            preferences.edit().putLong("alc_new_subscribe_time_record", current).commit();
        } else {
            result = false;
        }
        return result;
    }

    synchronized
    public static boolean needCheckeWeatherData(Context context, Calendar calendar) {
        boolean result;
        final SharedPreferences preferences = context.getSharedPreferences("PublicNotifyReceiver", Context.MODE_PRIVATE);
        long last = preferences.getLong("alc_bad_wea_push_time_record", 0);
        final long min_30 = 30 * 60 * 1000L;
        // The caller's calendar time is used both for the comparison and as the stored value, not
        // the system clock, so passing a fixed time controls the throttle.
        if (calendar.getTimeInMillis() - last > min_30) {
            result = true;
            preferences.edit().putLong("alc_bad_wea_push_time_record", calendar.getTimeInMillis()).commit();
        } else {
            result = false;
        }
        return result;
    }

    public static void setEmptyNotifyShow(Context context, int notifyId) {
        SharedPreferences preferences = context.getSharedPreferences("PublicNotifyReceiver", Context.MODE_PRIVATE);
        String today = CalendarDateUtils.todayFormatStr("yyyyMMdd");
        // apply writes asynchronously; isEmptyNotifyShowed for the same notifyId then reports true
        // until the date changes.
        preferences.edit().putString("onepx_desktop_notity" + notifyId, today).apply();
    }

    public static void setFirst(Context context, String key) {
        // Writes false to the default preferences, the same file that getFirst reads.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, false).commit();
    }

    public static void setLoginGuide(Context context) {
        final SharedPreferences preferences = context.getSharedPreferences("PublicNotifyReceiver", Context.MODE_PRIVATE);
        final String todayStr = CalendarDateUtils.todayFormatStr("yyyyMMdd");
        // Marks today for isLoginGuide.
        preferences.edit().putString("dialog_login_guide", todayStr).apply();
    }

    public static void setLunarShow(Context context) {
        final SharedPreferences preferences = context.getSharedPreferences("PublicNotifyReceiver", Context.MODE_PRIVATE);
        final String todayStr = CalendarDateUtils.todayFormatStr("yyyyMMdd");
        // Marks today for isLunarShowed.
        preferences.edit().putString("local_lunar_notity", todayStr).apply();
    }

    public static void setPaoMaDengViewVisibility(Context context, boolean flag) {
        // The flag is saved under "isClose" and returned as-is by isPaoMaDengViewShow.
        context.getSharedPreferences("alc_paomadeng", Context.MODE_PRIVATE).edit().putBoolean("isClose",
                flag).apply();
    }

    public static void setTodayShow(Context context) {
        final SharedPreferences preferences = context.getSharedPreferences("PublicNotifyReceiver", Context.MODE_PRIVATE);
        final String todayStr = CalendarDateUtils.todayFormatStr("yyyyMMdd");
        // Marks today for isTodayShowed, which also makes both isAvailableTime methods return
        // false until the next day.
        preferences.edit().putString("dialog_desktop_notity", todayStr).apply();
    }

    public static void setUpdate(SharedPreferences sp, int code) {
        // After this, isUpdate(sp, code) returns true for the same code.
        sp.edit().putInt("alc_version", code).commit();
    }

    /**
     * 将旧配置中已显示过的引导标记迁移到新配置
     *
     * @param oldSp 旧配置
     * @param newSp 新配置
     */
    public static void updateAllOld(SharedPreferences oldSp, SharedPreferences newSp) {
        final SharedPreferences.Editor newSpEditor = newSp.edit();
        final SharedPreferences.Editor oldSpEditor = oldSp.edit();
        // Only guide flags that are true move over; false or missing keys stay untouched in both
        // files.
        if (oldSp.getBoolean("key_show_type_guide_0", false)) {
            oldSpEditor.remove("key_show_type_guide_0");
            newSpEditor.putBoolean("key_show_type_guide_0", true);
        }
        if (oldSp.getBoolean("key_show_type_guide_1", false)) {
            oldSpEditor.remove("key_show_type_guide_1");
            newSpEditor.putBoolean("key_show_type_guide_1", true);
        }
        if (oldSp.getBoolean("key_show_type_guide_2", false)) {
            oldSpEditor.remove("key_show_type_guide_2");
            newSpEditor.putBoolean("key_show_type_guide_2", true);
        }
        if (oldSp.getBoolean("key_show_type_guide_3", false)) {
            oldSpEditor.remove("key_show_type_guide_3");
            newSpEditor.putBoolean("key_show_type_guide_3", true);
        }
        // The new file is committed before the removals from the old file, so if the process stops
        // between the two, a flag exists in both files rather than in neither.
        newSpEditor.commit();
        oldSpEditor.commit();
    }

}
