/*
 * Reads the country and language from the locale in the context's resources configuration, so both
 * follow the app's current configuration.
 */
package utils;

import android.content.Context;

public class LocaleUtils {

    /** The device's country or region code, e.g. "CN". */
    public static String getDeviceCountry(Context context) {
        return context.getResources().getConfiguration().locale.getCountry();
    }

    /** The device's language code, e.g. "zh". */
    public static String getDeviceLanguage(Context context) {
        return context.getResources().getConfiguration().locale.getLanguage();
    }
}
