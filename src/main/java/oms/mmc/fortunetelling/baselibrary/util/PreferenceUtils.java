/*
 * Reads and writes one fixed SharedPreferences file. get picks the typed getter from the runtime
 * type of the default value, while put and putAndApply pick the typed setter from the value's
 * class name and store any other type as its toString text. put writes synchronously with commit;
 * putAndApply, clear and remove go through EditorApplyCompat, which prefers the asynchronous
 * apply.
 */
package oms.mmc.fortunetelling.baselibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class PreferenceUtils {

    public static class EditorApplyCompat {
        /**
         * Looked up once when the class loads; null when Editor has no apply method.
         */
        public static final Method applyMethod = findApplyMethod();

        public static Method findApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException e) {
                return null;
            }
        }

        /**
         * apply writes to disk in the background; if it is missing or the reflective call fails,
         * commit writes synchronously instead, so the edit is never dropped.
         */
        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException e) {
                // Ignore e
            }
            editor.commit();
        }
    }

    /**
     * Context is unused: every caller shares the same file.
     */
    public static String getPrefsName(Context context) {
        return "lingji_new_preferences";
    }

    public static void clear(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(getPrefsName(context), Context.MODE_PRIVATE).edit();
        editor.clear();
        EditorApplyCompat.apply(editor);
    }

    public static boolean contains(Context context, String key) {
        return context.getSharedPreferences(getPrefsName(context), Context.MODE_PRIVATE).contains(key);
    }

    /**
     * 获取Preferences信息
     *
     * @param context      context
     * @param key          key
     * @param defaultValue 没有值的时候的返回值
     * @return Preference中保存在值
     */
    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(getPrefsName(context), Context.MODE_PRIVATE);
        Object value = null;
        if (defaultValue instanceof String) {
            value = prefs.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            value = prefs.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            value = prefs.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            value = prefs.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            value = prefs.getLong(key, (Long) defaultValue);
        } else {
            value = null;
        }

        return value;
    }

    public static Map<String, ?> getAll(Context context) {
        return context.getSharedPreferences(getPrefsName(context), Context.MODE_PRIVATE).getAll();
    }

    /**
     * 将信息放入到Preferences中
     *
     * @param context context
     * @param key     key
     * @param object  value
     */
    public static void put(Context context, String key, Object object) {
        if (object == null) {
            // 不支持null
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(getPrefsName(context), Context.MODE_PRIVATE);
        if (sp == null) {
            return;
        } else {
            SharedPreferences.Editor editor = sp.edit();

            String type = object.getClass().getSimpleName();
            if ("String".equals(type)) {
                editor.putString(key, (String) object);
            } else if ("Integer".equals(type)) {
                editor.putInt(key, (Integer) object);
            } else if ("Boolean".equals(type)) {
                editor.putBoolean(key, (Boolean) object);
            } else if ("Float".equals(type)) {
                editor.putFloat(key, (Float) object);
            } else if ("Long".equals(type)) {
                editor.putLong(key, (Long) object);
            } else {
                editor.putString(key, object.toString());
            }

            // commit blocks until the file is written, unlike putAndApply.
            editor.commit();
        }
    }

    /**
     * Same type mapping as put, but a null object is not screened and fails at getClass().
     */
    public static void putAndApply(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(getPrefsName(context), Context.MODE_PRIVATE).edit();

        String type = object.getClass().getSimpleName();
        if ("String".equals(type)) {
            editor.putString(key, (String) object);
        } else if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) object);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) object);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) object);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }

        EditorApplyCompat.apply(editor);
    }

    /**
     * 将对应key 的value值删除
     *
     * @param context context
     * @param key     key
     */
    public static void remove(Context context, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences(getPrefsName(context), Context.MODE_PRIVATE).edit();
        editor.remove(key);
        EditorApplyCompat.apply(editor);
    }
}
