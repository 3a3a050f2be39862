/*
 * Keeps one lazily created AppConfig for the whole process; get, set and remove all work on its
 * single SharedPreferences file.
 */
package appservice;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own key-value settings (user data cached by UserController and the like), kept in
 * one preferences file. A key that was never set reads as null.
 */
public class AppConfig {

    /** Meta-data key of the manifest that names the app's distribution channel. */
    public static final String LINGJI_CHANNEL_META_KEY = "LINGJI_CHANNEL";

    private static final String PREFS_NAME = "lingji_app_config";
    private static AppConfig appConfig;

    private final SharedPreferences preferences;

    private AppConfig(Context context) {
        // The application context is used so the singleton never holds on to the activity that
        // first asked for it.
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized AppConfig getAppConfig(Context context) {
        if (appConfig == null) {
            appConfig = new AppConfig(context);
        }
        return appConfig;
    }

    public String get(String key) {
        return preferences.getString(key, null);
    }

    public void set(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a following get
        // already sees the value.
        preferences.edit().putString(key, value).apply();
    }

    public void remove(String... keys) {
        // One editor serves all keys, so they are removed together in a single write.
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }
}
