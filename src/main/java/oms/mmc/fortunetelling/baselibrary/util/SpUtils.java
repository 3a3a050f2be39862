/*
 * Passes every read and write to PreferenceUtils unchanged, so that class decides which value
 * types are stored and how defaults apply.
 */
package oms.mmc.fortunetelling.baselibrary.util;

import android.content.Context;

/** Settings in the app's shared preferences file, the same store as PreferenceUtils. */
public class SpUtils {

    public static Object get(Context context, String key, Object defaultValue) {
        return PreferenceUtils.get(context, key, defaultValue);
    }

    public static void put(Context context, String key, Object value) {
        PreferenceUtils.put(context, key, value);
    }
}
