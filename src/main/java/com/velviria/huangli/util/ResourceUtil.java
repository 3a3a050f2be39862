/*
 * Static access to the app's resources for code without a Context. Most methods go through
 * AppGlobals.application, so that field must be set before any of them is called. dp2px and
 * getAnimalDrawableResource use the passed context when they have one.
 */
package com.velviria.huangli.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/**
 * Resources of the almanac read through the application (AppGlobals), for code that holds no
 * context.
 */
public class ResourceUtil {

    public static Resources getResources() {
        return AppGlobals.application.getResources();
    }

    public static String getString(int resId) {
        return getResources().getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public static String[] getStringArray(int resId) {
        return getResources().getStringArray(resId);
    }

    public static int[] getIntArray(int resId) {
        return getResources().getIntArray(resId);
    }

    public static int getColor(int colorId) {
        // ContextCompat returns the colour with the application's theme on every API level.
        return ContextCompat.getColor(AppGlobals.application, colorId);
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel. For example, 3 dp at density
        // 2.75 is 8.25 px, giving 8.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    /**
     * The red picture of the zodiac animal with this index (0 rat to 11 pig),
     * "almanac_animal_red_" + index; 0 when the app has none.
     */
    public static int getAnimalDrawableResource(Context context, int animalIndex) {
        // A null context falls back to the application.
        Context ctx = context != null ? context : AppGlobals.application;
        // The name is built at run time, so an index with no matching drawable returns 0 rather
        // than throwing.
        return ctx.getResources().getIdentifier("almanac_animal_red_" + animalIndex, "drawable", ctx.getPackageName());
    }
}
