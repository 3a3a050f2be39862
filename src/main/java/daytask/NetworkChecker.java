/*
 * Reports whether the device has a connected network by asking the system connectivity service for
 * its active network. It answers false whenever the application context, the service or an active
 * network is missing.
 */
package daytask;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;

/** Whether the device has a connected network. */
public class NetworkChecker {

    /** True when a network is connected; false when none is (the screen then warns the user). */
    public static boolean checkNetNoStatus() {
        Context context = BaseLingJiApplication.getContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Null when no network is active, which also gives false.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
