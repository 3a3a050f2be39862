/*
 * Gives the install id under another name by passing to DeviceUtils.getUUID.
 */
package almanac;

import android.content.Context;

public class DeviceUtils2 {

    /** The install's stable device id, the same as DeviceUtils.getUUID. */
    public static String getUniqueId(Context context) {
        return DeviceUtils.getUUID(context);
    }
}
