/*
 * Reads the login state from the AppSdk singleton and keeps the shop's one-time UI flags in a
 * private SharedPreferences file. The token and user id are turned from null into "", so callers
 * test for emptiness, and getIsLoginStatus is built on getAccessToken. The first-install flag
 * flips to false on its first read, while the two highlight flags stay true until a setter stores
 * false.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

import sdk.AppSdk;

/**
 * The signed-in user of the treasure shop, as AppSdk keeps it, and the shop's first-visit flag.
 */
public class UserUtils {

    /**
     * One preferences file holds the first-install flag and both highlight flags, so
     * isFirstInstall and prefs() must open it under the same name.
     */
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
        // The first read both answers true and stores false, so true is returned only once per
        // install. apply() writes to disk later, but it updates the in-memory value at once, so a
        // second call in the same process already gets false.
        if (first) {
            prefs.edit().putBoolean(KEY_FIRST_INSTALL, false).apply();
        }
        return first;
    }
    private static final String KEY_SHOW_HIGHLIGHT = "show_highlight";
    private static final String KEY_SHOW_HIGHLIGHT1 = "show_highlight1";

    /** The shop's user id (AppSdk's user id); "" when there is none. */
    public static String getLoginUserId(Context context) {
        String userId = AppSdk.getInstance(context).getUserId();
        return userId == null ? "" : userId;
    }

    /** Whether someone is logged in: the shop holds an access token (defValue when it cannot tell). */
    public static boolean getIsLoginStatus(Context context, boolean defValue) {
        // A null context gives defValue instead of a crash. With a context, the answer is only
        // whether the token is non-empty.
        if (context == null) {
            return defValue;
        }
        return !getAccessToken(context).isEmpty();
    }

    /** The channel the shop's web pages are opened for: the host app's id with the shop. */
    public static String getShopChannel(Context context) {
        return AppSdk.getInstance(context).getAppId();
    }

    /** The detail page's guide over "buy" is shown until its explanation has been opened. */
    public static boolean isShowHighLight(Context context) {
        // A missing key defaults to true, so a fresh install shows the guide until
        // setShowHighLight(context, false) is stored.
        return prefs(context).getBoolean(KEY_SHOW_HIGHLIGHT, true);
    }

    public static void setShowHighLight(Context context, boolean show) {
        prefs(context).edit().putBoolean(KEY_SHOW_HIGHLIGHT, show).apply();
    }

    /** The detail page's guide over "send home" is shown until its explanation has been opened. */
    public static boolean isShowHighLight1(Context context) {
        return prefs(context).getBoolean(KEY_SHOW_HIGHLIGHT1, true);
    }

    public static void setShowHighLight1(Context context, boolean show) {
        prefs(context).edit().putBoolean(KEY_SHOW_HIGHLIGHT1, show).apply();
    }

    /**
     * This is opened anew on each call, but Android caches one instance per file name, so all
     * getters and setters share the same in-memory values.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
