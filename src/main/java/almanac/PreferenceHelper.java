/*
 * Wraps two stores: PreferenceUtils for the typed get and put, and the default MMKV instance for
 * strings and removal.
 */
package almanac;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import oms.mmc.fortunetelling.baselibrary.util.MmkvStore;
import oms.mmc.fortunetelling.baselibrary.util.PreferenceUtils;

public class PreferenceHelper {

    public static Object get(Context context, String key, Object defaultValue) {
        // The result's type comes from PreferenceUtils, so callers cast it themselves.
        return PreferenceUtils.get(context, key, defaultValue);
    }

    public static void put(Context context, String key, Object value) {
        PreferenceUtils.put(context, key, value);
    }

    public static boolean contains(Context context, String key) {
        return PreferenceUtils.contains(context, key);
    }

    /** A string from the app's MMKV store. */
    public static String decodeString(String key, String defaultValue) {
        MMKV kv = MmkvStore.INSTANCE.defaultMMKV();
        // When no MMKV instance is available, reads give the default and writes and removals do
        // nothing.
        return kv == null ? defaultValue : kv.decodeString(key, defaultValue);
    }

    public static void encode(String key, String value) {
        MMKV kv = MmkvStore.INSTANCE.defaultMMKV();
        if (kv != null) {
            kv.encode(key, value);
        }
    }

    public static void removeKey(String key) {
        MMKV kv = MmkvStore.INSTANCE.defaultMMKV();
        if (kv != null) {
            // Removes a single key through the array form.
            kv.removeValuesForKeys(new String[]{key});
        }
    }
}
