/*
 * Reads the build's channel name once per call and answers simple questions about it. The value
 * comes from assets first and the manifest second, and is lower-cased with Locale.ENGLISH so the
 * checks ignore case and don't depend on the device locale. A null context or a missing channel
 * gives "", so every check is then false.
 */
package com.velviria.huangli.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;

import almanac.ActivityUtils;

/**
 * What kind of build this is, read from the app's channel ("UMENG_CHANNEL" in assets
 * app.properties, else in the manifest meta-data): the overseas (Google Play) build and the
 * Huawei and OPPO store builds.
 */
public class DeviceUtil {

    public static String getChannel(Context context) {
        if (context == null) {
            return "";
        }
        // The assets value wins; the manifest meta-data is consulted only when it is empty.
        String channel = ActivityUtils.getAppProperties(context, "UMENG_CHANNEL");
        if (TextUtils.isEmpty(channel)) {
            channel = ActivityUtils.getMetaData(context, "UMENG_CHANNEL");
        }
        return channel == null ? "" : channel.toLowerCase(Locale.ENGLISH);
    }

    /** The overseas build: its channel ends with "_gm". */
    public static boolean isGM(Context context) {
        // Each check re-reads the channel; nothing is cached between calls.
        return getChannel(context).endsWith("_gm");
    }

    public static boolean isHuawei(Context context) {
        return getChannel(context).contains("huawei");
    }

    public static boolean isOppo(Context context) {
        return getChannel(context).contains("oppo");
    }
}
