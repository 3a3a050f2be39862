/*
 * Reads the Umeng push registration id and never returns null: a null id, or any Throwable thrown
 * by the push SDK, gives an empty string.
 */
package push;

import android.content.Context;

import com.umeng.message.PushAgent;

/**
 * The push device token of this install, as the Umeng push registration gave it.
 */
public class DeviceTokenProvider {

    /**
     * Empty until the push registration has succeeded.
     */
    public static String getDeviceToken(Context context) {
        try {
            String token = PushAgent.getInstance(context).getRegistrationId();
            return token == null ? "" : token;
        } catch (Throwable e) {
            return "";
        }
    }
}
