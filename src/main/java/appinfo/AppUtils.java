/*
 * Provides thin static wrappers over the network, device-id and analytics helpers, plus the
 * channel name, which is cached once in a static field.
 */
package appinfo;

import android.content.Context;

import almanac.DeviceUtils2;
import almanac.NetworkUtils;
import analytics.AnalyticsUtil;
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;

public class AppUtils {

    /** The channel the app was published on, read when this class is first used (null before the application runs). */
    public static String channelName = readChannelName();

    /**
     * Runs once, when AppUtils is initialized. If the application object does not exist yet,
     * channelName stays null, because nothing in this class sets it later.
     */
    private static String readChannelName() {
        Context app = BaseLingJiApplication.getApp();
        return app == null ? null : getChannel(app);
    }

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
