/*
 * Converts between dp and px using the display density of the context's resources.
 */
package util;

import android.content.Context;

/**
 * dp/px conversions for the chart views (com.velviria.chart.view): dip2px gives pixels as a
 * float (a default for TypedArray.getDimension), px2dip gives whole dp for the chart pages.
 */
public class DisplayUtils {

    public static float dip2px(Context context, float dpValue) {
        return dpValue * context.getResources().getDisplayMetrics().density;
    }

    public static int px2dip(Context context, float pxValue) {
        // Adding 0.5 before the cast rounds to the nearest dp for non-negative values: 45 px at
        // density 2 is 22.5, plus 0.5 gives 23.
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, int pxValue) {
        return px2dip(context, (float) pxValue);
    }
}
