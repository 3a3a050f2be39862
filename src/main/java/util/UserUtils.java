package util;

import android.content.Context;
import android.content.SharedPreferences;

import sdk.AppSdk;

/**
 * The signed-in user of the treasure shop, as AppSdk keeps it, and the shop's first-visit flag.
 */
public class UserUtils {

    private static final String PREFS_NAME = "cangbaoge_user";
    private static final String KEY_FIRST_INSTALL = "first_install";

    /**
     * The shop's access token; "" when nobody is logged in.
     */
    public static String getAccessToken(Context context) {
        String token = AppSdk.getInstance(context).getAccessToken();
        return token == null ? "" : token;
    }

    /**
     * True on the shop's first visit after installing, false from then on.
     */
    public static boolean isFirstInstall(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        boolean first = prefs.getBoolean(KEY_FIRST_INSTALL, true);
        if (first) {
            prefs.edit().putBoolean(KEY_FIRST_INSTALL, false).apply();
        }
        return first;
    }
}
