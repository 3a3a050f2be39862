/*
 * Stores one int, the chosen display language, in a private SharedPreferences file. It is read and
 * written through the application context, so no activity is kept. Reading before anything is
 * stored gives FOLLOW_SYSTEM.
 */
package com.velviria.huangli.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The language the user chose for the almanac: 0 follow the system, 1 simplified Chinese,
 * 2 traditional Chinese, 3 English.
 */
public class LanguageSetting {

    public static final String PREFS_NAME = "alc_language_setting";
    public static final String KEY_LANGUAGE = "language";

    public static final int FOLLOW_SYSTEM = 0;
    public static final int SIMPLIFIED = 1;
    public static final int TRADITIONAL = 2;
    public static final int ENGLISH = 3;

    public static int getLanguage(Context context) {
        return getPrefs(context).getInt(KEY_LANGUAGE, FOLLOW_SYSTEM);
    }

    public static void setLanguage(Context context, int language) {
        // Any int is stored as given, and apply() writes it in the background. A getLanguage right
        // after still sees the new value.
        getPrefs(context).edit().putInt(KEY_LANGUAGE, language).apply();
    }

    private static SharedPreferences getPrefs(Context context) {
        // The application context means every caller shares the same preferences file whatever
        // context it passes.
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
