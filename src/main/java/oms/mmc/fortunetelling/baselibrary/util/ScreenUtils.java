/*
 * Reads sizes from the context's display metrics: the raw width and height in pixels, the height
 * less the status bar, and dp-to-pixel conversion.
 */
package oms.mmc.fortunetelling.baselibrary.util;

import android.content.Context;

public class ScreenUtils {

    public static int widthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int heightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getAvailableScreenHeight(Context context) {
        int statusBarHeight = 0;
        // Looks up the platform's status_bar_height dimension by name. An id of 0 means it was not
        // found, and then nothing is subtracted.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resId);
        }
        return heightPixels(context) - statusBarHeight;
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the cast rounds non-negative values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5 + 0.5, giving 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
