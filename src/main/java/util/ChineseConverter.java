/*
 * Keeps a static flag that stays off until debug(true) is called, and logs a throwable as a
 * warning under "ImageRequests" only while the flag is on.
 */
package util;

import android.util.Log;

/**
 * The image requests' debug switch: when on, request failures are logged.
 */
public class ChineseConverter {

    private static boolean debug;

    public static void debug(boolean isDebug) {
        debug = isDebug;
    }

    public static void log(Throwable e) {
        if (debug) {
            Log.w("ImageRequests", e);
        }
    }
}
