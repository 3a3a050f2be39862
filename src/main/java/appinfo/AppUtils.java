package appinfo;

import android.content.Context;

import almanac.DeviceUtils2;
import almanac.NetworkUtils;
import analytics.AnalyticsUtil;

public class AppUtils {

    /** Whether a network is connected. */
    public static boolean hasNetWork(Context context) {
        return NetworkUtils.hasNetWorkStatus(context, false);
    }

    /** The install's stable device id. */
    public static String getUniqueId(Context context) {
        return DeviceUtils2.getUniqueId(context);
    }

    /** The channel the app was published on. */
    public static String getChannel(Context context) {
        return AnalyticsUtil.getUmengChannel(context);
    }
}
