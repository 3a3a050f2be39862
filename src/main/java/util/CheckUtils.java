/*
 * Holds two checks: checkNotNull returns its argument or throws, and checkNetStatus asks
 * NetworkUtils whether a network is connected.
 */
package util;

import android.content.Context;

import almanac.NetworkUtils;

public class CheckUtils {

    /** Returns reference, or throws NullPointerException when it is null. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            // Thrown without a message.
            throw new NullPointerException();
        }
        return reference;
    }

    /** Whether a network is connected (no toast). */
    public static boolean checkNetStatus(Context context) {
        return NetworkUtils.hasNetWorkStatus(context, false);
    }
}
