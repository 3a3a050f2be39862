package appinfo;

import android.content.Context;

import almanac.NetworkUtils;

public class AppUtils {

    /** Whether a network is connected. */
    public static boolean hasNetWork(Context context) {
        return NetworkUtils.hasNetWorkStatus(context, false);
    }
}
