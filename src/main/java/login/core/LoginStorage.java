/*
 * Reads and writes the login state in one private SharedPreferences file through static helpers,
 * each opening the file from the given Context. Getters return "" or 0 when a key was never
 * written. Every save goes through apply, so it is written in the background while a read right
 * after already sees the new value. clear drops only the token and the user, while clearLogin also
 * empties the earlier module's whole file.
 */
package login.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Local storage of the login: the token json, the user json, the bind-phone prompt count and the
 * user's login location.
 */
public class LoginStorage {

    public static final String SP_NAME = "talvavan_login_storage";
    /**
     * Preferences file of the earlier login module; data left there is the old format.
     */
    public static final String OLD_SP_NAME = "linghit_login_pref";

    public static final String KEY_LOGIN_PROFILE = "login_profile";
    public static final String KEY_USER_PROFILE = "user_profile";
    /**
     * Survives clear and clearLogin, as do the location keys.
     */
    public static final String KEY_USE_COUNT = "use_count";
    public static final String KEY_LOCATION = "login_user_location";
    /**
     * saveLocation writes it in the same edit as KEY_LOCATION, so the two change together.
     */
    public static final String KEY_LOCATION_TIME = "login_user_location_time";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static String getLoginProfile(Context context) {
        return sp(context).getString(KEY_LOGIN_PROFILE, "");
    }

    public static void saveLoginProfile(Context context, String json) {
        sp(context).edit().putString(KEY_LOGIN_PROFILE, json).apply();
    }

    public static String getUserProfile(Context context) {
        return sp(context).getString(KEY_USER_PROFILE, "");
    }

    public static void saveUserProfile(Context context, String json) {
        sp(context).edit().putString(KEY_USER_PROFILE, json).apply();
    }

    public static int getUseCount(Context context) {
        return sp(context).getInt(KEY_USE_COUNT, 0);
    }

    public static void saveUseCount(Context context, int count) {
        sp(context).edit().putInt(KEY_USE_COUNT, count).apply();
    }

    public static String getLoginUserLocation(Context context) {
        return sp(context).getString(KEY_LOCATION, "");
    }

    public static void saveLocation(Context context, String location, long time) {
        sp(context).edit().putString(KEY_LOCATION, location).putLong(KEY_LOCATION_TIME, time).apply();
    }

    /**
     * True when the earlier login module left its data behind.
     */
    public static boolean hasOldInfo(Context context) {
        // Any key at all in the old file counts, whatever its value.
        return !context.getSharedPreferences(OLD_SP_NAME, Context.MODE_PRIVATE).getAll().isEmpty();
    }

    /**
     * Drops the old-format data and the current login.
     */
    public static void clearLogin(Context context) {
        // The old file is wiped entirely, not key by key, before the current token and user are
        // removed.
        context.getSharedPreferences(OLD_SP_NAME, Context.MODE_PRIVATE).edit().clear().apply();
        clear(context);
    }

    /**
     * Removes the token and the user; the prompt count and location stay.
     */
    public static void clear(Context context) {
        sp(context).edit().remove(KEY_LOGIN_PROFILE).remove(KEY_USER_PROFILE).apply();
    }
}
