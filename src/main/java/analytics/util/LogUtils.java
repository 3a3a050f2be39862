/*
 * Wraps android.util.Log behind the static debug flag and writes every message under the one TAG.
 * The two-argument forms put the caller's tag in front of the message as "tag: msg" rather than
 * using it as the log tag.
 */
package analytics.util;

import android.util.Log;

/**
 * Debug log of the data collection; silent unless debug is on.
 */
public class LogUtils {

    private static final String TAG = "TrackerSdk";

    /**
     * Public, so it can be switched directly as well as through setDebug; while false, nothing is
     * logged.
     */
    public static boolean debug = false;

    public static void setDebug(boolean debug) {
        LogUtils.debug = debug;
    }

    public static void d(String msg) {
        if (debug) {
            Log.d(TAG, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (debug) {
            Log.d(TAG, tag + ": " + msg);
        }
    }

    public static void i(String tag, String msg) {
        if (debug) {
            Log.i(TAG, tag + ": " + msg);
        }
    }
}
