/*
 * Static helpers for the app's own package data. The version name is fetched from the package
 * manager on every call with no caching, while the package name comes straight from the Context.
 */
package oms.mmc.fortunetelling.baselibrary.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's own package facts for share links and reports: its version name and package name.
 */
public final class AppInfoUtils {

    /**
     * No instances are made; the class holds only static helpers.
     */
    private AppInfoUtils() {
    }

    /** The installed version name, or "" when the package manager does not know it. */
    public static String getVersionName(Context context) {
        // Only NameNotFoundException is caught, and a null versionName is also turned into an
        // empty string.
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
