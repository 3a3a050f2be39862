package almanac;

import android.content.Context;

import oms.mmc.fortunetelling.baselibrary.util.PreferenceUtils;

public class PreferenceHelper {

    public static Object get(Context context, String key, Object defaultValue) {
        return PreferenceUtils.get(context, key, defaultValue);
    }

    public static void put(Context context, String key, Object value) {
        PreferenceUtils.put(context, key, value);
    }

    public static boolean contains(Context context, String key) {
        return PreferenceUtils.contains(context, key);
    }
}
