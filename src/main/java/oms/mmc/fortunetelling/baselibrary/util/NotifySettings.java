/*
 * Keeps notification settings in the settings_pref SharedPreferences file: a switch, a time, a
 * title and a text for the new-year activity notice, plus a switch for the fortune notice. Every
 * getter and setter called with a non-null context first runs initPrefs, which creates the shared
 * static prefs once, so all of them use the same file. With a null context, getters return the
 * same defaults they use for missing keys (the time falls back to 0), and setters do nothing.
 * Setters write with commit(), which saves to disk before it returns.
 */
package oms.mmc.fortunetelling.baselibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

public class NotifySettings {

    public static final String PREFS_APP_DATA = "lingji_scoretask_data";
    /**
     * Lock object for the one-time creation of prefs.
     */
    public static final byte[] prefsLock = new byte[0];
    public static SharedPreferences prefs;


    public static final String LINGJI_NEWYEAR_NOTIFY = "lingji_newyear_notify";
    public static final String LINGJI_NEWYEAR_NOTIFY_TIME = "lingji_newyear_notify_time";
    public static final String LINGJI_NEWYEAR_NOTIFY_CONTENT = "lingji_newyear_notify_content";
    public static final String LINGJI_NEWYEAR_NOTIFY_TITLE = "lingji_newyear_notify_title";

    public static final String LINGJI_NEWYEAR_NOTIFY_LENGTH = "lingji_newyear_notify_length";


    /**
     * The outer check skips locking once prefs exists; the inner check stops a second thread that
     * was waiting on the lock from creating it again.
     */
    public static void initPrefs(Context context){
        if (prefs == null) {
            synchronized (prefsLock) {
                if (prefs == null) {
                    prefs = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE);
                }
            }
        }
    }
    /**
     * 新年活动通知
     * @return 是否开启新年活动的通知
     */
    public static boolean getNewYearNotify(Context context) {
        if (context == null) {
            return false;
        }
        initPrefs(context);
        return prefs.getBoolean(LINGJI_NEWYEAR_NOTIFY, false);
    }

    /***
     * 获取新年活动内容
     * @param context  上下文
     */
    public static String getNewYearNotifyContent(Context context) {
        if (context == null) {
            return "活动快开始了，快点进来参加！";
        }
        initPrefs(context);


        String ret = prefs.getString(LINGJI_NEWYEAR_NOTIFY_CONTENT, "活动快开始了，快点进来参加！");

        return ret;
    }

    /**
     * 获取新年活动时间
     * @param context 上下文
     * @return  通知时间
     */
    public static long getNewYearNotifyTime(Context context){
        if (context == null) {
            return 0l;
        }
        initPrefs(context);

        // Returns 0 when no time has been stored.
        long notifyTime = prefs.getLong(LINGJI_NEWYEAR_NOTIFY_TIME, 0);

        return notifyTime;
    }

    /**
     * 获取新年活动标题
     * @param context 上下文
     * @return  通知标题
     */
    public static String getNewYearNotifyTitle(Context context){
        if (context == null) {
            return "灵机新年活动";
        }
        initPrefs(context);

        String title = prefs.getString(LINGJI_NEWYEAR_NOTIFY_TITLE, "灵机新年活动");

        return title;
    }

    /**
     * 获取运势通知设置
     * @param context 上下文
     * @return  是否开启
     */
    public static boolean getYuChengNotification(Context context){
        if (context == null) {
            return true;
        }
        initPrefs(context);

        // Unlike the new-year switch, this one defaults to on, both when the key is unset and for
        // a null context.
        boolean value = prefs.getBoolean("notify_setting_yunshi", true);

        return value;
    }

    /**
     * 设置是否开启新年活动的通知
     */
    public static void setNewYearNotify(Context context , boolean value) {
        if (context == null) {
            return  ;
        }
        initPrefs(context);
        prefs.edit().putBoolean(LINGJI_NEWYEAR_NOTIFY, value).commit();
    }

    /***
     * 设置新年活动内容
     * @param context  上下文
     */
    public static void setNewYearNotifyContent(Context context , String content) {
        if (context == null) {
            return  ;
        }
        initPrefs(context);


        // Under the SharedPreferences contract a null content removes the key, so the getter then
        // falls back to its default text.
        prefs.edit().putString(LINGJI_NEWYEAR_NOTIFY_CONTENT, content).commit();
    }

    /**
     * 设置新年活动通知时间
     * @param context 上下文
     */
    public static void setNewYearNotifyTime(Context context,long time){
        if (context == null) {
            return  ;
        }
        initPrefs(context);

        prefs.edit().putLong(LINGJI_NEWYEAR_NOTIFY_TIME, time).commit();
    }

    /**
     * 设置新年活动标题
     * @param context 上下文
     */
    public static void setNewYearNotifyTitle(Context context , String value){
        if (context == null) {
            return  ;
        }
        initPrefs(context);
        // As with content, a null title removes the key, and getNewYearNotifyTitle returns its
        // default again.
        prefs.edit().putString( LINGJI_NEWYEAR_NOTIFY_TITLE,value ).commit();
    }

    /**
     * 设置运势通知
     * @param context 上下文
     */
    public static void setYuChengNotification( Context context , boolean value ){
        if (context == null) {
            return  ;
        }
        initPrefs(context);

        prefs.edit().putBoolean("notify_setting_yunshi", value).commit();
    }
}
