/*
 * Reads the platform's own status-bar and navigation-bar height dimens by name from the "android"
 * package, returning 0 when the platform does not define them.
 */
package com.velviria.huangli.util;

import android.content.Context;
import android.content.res.Resources;

public class SystemBarUtils {

    /** The height of the system navigation bar in px, or 0 when the system has none. */
    public static int getNavigationBarHeight(Context context) {
        return getDimension(context, "navigation_bar_height");
    }

    /** The height of the status bar in px, or 0 when unknown. */
    public static int getStatusBarHeight(Context context) {
        return getDimension(context, "status_bar_height");
    }

    private static int getDimension(Context context, String name) {
        Resources res = context.getResources();
        // getIdentifier returns 0 when no such resource exists, which the next line turns into a
        // height of 0.
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
