/*
 * Static access to one SharedPreferences file, opened through an application context stored by
 * init. Each typed setProperty or getProperty overload opens the file, and writes go through
 * apply(editor), which uses asynchronous apply or synchronous commit depending on useApply. init
 * must run before any other call, because getPreferences dereferences appContext. The singleton
 * instance holds no state; everything lives in static fields.
 */
package app.elvevex;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.collection.ArrayMap;

import java.util.Map;

public class WishPrefs {
    /**
     * Null until init runs; every preference call reads through it.
     */
    public static Context appContext;
    /**
     * When true, writes return at once and reach disk later. When false, commit blocks until
     * written, and its boolean result is discarded.
     */
    public static boolean useApply = true;

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public static void apply(SharedPreferences.Editor editor) {
        if (useApply) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    public WishPrefs() {
    }

    public static Context getApplicationContext() {
        return appContext;
    }

    /**
     * Stores the application context rather than the passed one, so an Activity is not retained.
     */
    public static WishPrefs init(Context context) {
        appContext = context.getApplicationContext();
        return getInstance();
    }

    public static WishPrefs getInstance() {
        return SingletonHolder.get();
    }

    public static void setProperty(String key, String value) {
        SharedPreferences pref = getPreferences();
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, value);
        apply(editor);
    }

    /**
     * The file is looked up by name on each call, in multi-process mode.
     */
    public static SharedPreferences getPreferences() {
        return getApplicationContext().getSharedPreferences("wish_tree_plug_config",
                Context.MODE_MULTI_PROCESS);
    }

    public static void setProperty(String key, int value) {
        SharedPreferences pref = getPreferences();
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(key, value);
        apply(editor);
    }

    public static void setProperty(String key, long value) {
        SharedPreferences pref = getPreferences();
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong(key, value);
        apply(editor);
    }

    public static void setProperty(String key, float value) {
        SharedPreferences pref = getPreferences();
        SharedPreferences.Editor editor = pref.edit();
        editor.putFloat(key, value);
        apply(editor);
    }

    public static void setProperty(String key, boolean value) {
        SharedPreferences pref = getPreferences();
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(key, value);
        apply(editor);
    }

    /**
     * Getters return the default when the key is absent. A value stored under a different type
     * makes SharedPreferences throw ClassCastException.
     */
    public static String getProperty(String key, String defaultValue) {
        SharedPreferences pref = getPreferences();
        return pref.getString(key, defaultValue);
    }

    public static int getProperty(String key, int defaultValue) {
        SharedPreferences pref = getPreferences();
        return pref.getInt(key, defaultValue);
    }

    public static long getProperty(String key, long defaultValue) {
        SharedPreferences pref = getPreferences();
        return pref.getLong(key, defaultValue);
    }

    public static float getProperty(String key, float defaultValue) {
        SharedPreferences pref = getPreferences();
        return pref.getFloat(key, defaultValue);
    }

    public static boolean getProperty(String key, boolean defaultValue) {
        SharedPreferences pref = getPreferences();
        return pref.getBoolean(key, defaultValue);
    }

    /**
     * Calls editor.apply directly, so removal is asynchronous whatever useApply is set to.
     */
    public static void removeProperty(String key) {
        SharedPreferences pref = getPreferences();
        SharedPreferences.Editor editor = pref.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * All entries share one editor and are written together. Values of other types, or null, are
     * skipped silently; for example, a Double entry is dropped.
     */
    public static void setProperty(ArrayMap<String, Object> props) {
        SharedPreferences pref = getPreferences();
        SharedPreferences.Editor editor = pref.edit();

        for (Map.Entry<String, Object> entry : props.entrySet()) {
            final String key = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (boolean) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (float) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (int) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (long) value);
            }
        }

        apply(editor);
    }

    /**
     * The instance is created when this holder class is first loaded, which happens on the first
     * get call.
     */
    public static class SingletonHolder {
        public final static WishPrefs instance = new WishPrefs();

        public static WishPrefs get() {
            return instance;
        }
    }

}
