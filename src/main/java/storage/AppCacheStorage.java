/*
 * Holds the app's storage locations and a SharedPreferences file behind one static instance. init
 * must run first. It picks external or internal directories once and opens the preferences. The
 * static put methods write each value with a synchronous commit, and the get methods read with a
 * caller default. The directory getters build named subfolders under the cache directory and
 * create them if needed.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.Map;
import java.util.Set;

import almanac.DeviceUtils;

public class AppCacheStorage
{
    /**
     * Null until init runs, so every static accessor throws NullPointerException if it is called
     * earlier.
     */
    public static AppCacheStorage instance;

    public static void init(Context context)
    {
        synchronized (AppCacheStorage.class)
        {
            // A second init replaces the instance, and with it the directories and preferences
            // picked at that time.
            instance = new AppCacheStorage(context);
        }
    }

    /**
     * 数据存储目录
     */
    public File appDir;
    /**
     * 缓存目录
     */
    public File cacheDir;
    public SharedPreferences preferences;

    public AppCacheStorage(Context context)
    {
        // All keys share the private preferences file named "app_config".
        preferences = context.getSharedPreferences("app_config", Context.MODE_PRIVATE);
        if (DeviceUtils.isSDCardReady())
        {    // 如果SDcard可用，数据出存放到SD卡上
            // On external storage the data directory is SDCARD_PATH/Android/data/<package>, and
            // the cache directory is its "cache" child.
            appDir = new File(AppConstants.SDCARD_PATH + "/Android/data/" + context.getPackageName());
            cacheDir = new File(appDir, AppConstants.CACHE_DIR_NAME);
        } else
        {
            // Otherwise both fall back to the app's internal files and cache directories.
            appDir = context.getFilesDir();
            cacheDir = context.getCacheDir();
        }
    }

    public static SharedPreferences.Editor getEditor()
    {
        return instance.preferences.edit();
    }

    public static void putInt(String key, int value)
    {
        // commit writes to disk before returning, so each put blocks the calling thread; its
        // boolean result is dropped.
        getEditor().putInt(key, value).commit();
    }

    public static void putString(String key, String value)
    {
        getEditor().putString(key, value).commit();
    }

    public static void putLong(String key, long value)
    {
        getEditor().putLong(key, value).commit();
    }

    public static void putFloat(String key, float value)
    {
        getEditor().putFloat(key, value).commit();
    }

    public static void putBoolean(String key, boolean value)
    {
        getEditor().putBoolean(key, value).commit();
    }

    public static void remove(String key)
    {
        getEditor().remove(key).commit();
    }

    public static boolean contains(String key)
    {
        return getPreferences().contains(key);
    }

    public static SharedPreferences getPreferences()
    {
        return instance.preferences;
    }

    public static Map<String, ?> getAll()
    {
        return getPreferences().getAll();
    }

    public static boolean getBoolean(String key, boolean defValue)
    {
        return getPreferences().getBoolean(key, defValue);
    }

    public static File getCacheDir()
    {
        return instance.cacheDir;
    }

    public static File getDataCacheDir()
    {
        // Returns the "datas" folder under the cache directory, creating it on first use.
        return ensureSubDir(getCacheDir(), AppConstants.DATA_CACHE_DIR_NAME);
    }

    /**
     * Returns the child of file named name, calling mkdirs only when it does not exist yet; the
     * File is returned either way.
     */
    public static File ensureSubDir(File file, String name)
    {
        File subfile = new File(file, name);
        if (!subfile.exists())
        {
            subfile.mkdirs();
        }
        return subfile;
    }

    public static float getFloat(String key, float defValue)
    {
        return getPreferences().getFloat(key, defValue);
    }

    public static File getImageCacheDir()
    {
        return ensureSubDir(getCacheDir(), AppConstants.IMAGE_CACHE_DIR_NAME);
    }

    public static int getInt(String key, int defValue)
    {
        return getPreferences().getInt(key, defValue);
    }

    public static long getLong(String key, long defValue)
    {
        return getPreferences().getLong(key, defValue);
    }

    public static String getString(String key, String defValue)
    {
        return getPreferences().getString(key, defValue);
    }

    public static void putStringSet(String key, Set<String> values)
    {
        getEditor().putStringSet(key, values).commit();
    }

    public static Set<String> getStringSet(String key, Set<String> values)
    {
        // The values argument is the default, returned when key is absent.
        return getPreferences().getStringSet(key, values);
    }
}
