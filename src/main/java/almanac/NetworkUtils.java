/*
 * Tells whether a network is connected and can toast when it is not.
 */
package almanac;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public class NetworkUtils {

    /** Whether a network is connected; when not and showTip is set, says so in a toast. */
    public static boolean hasNetWorkStatus(Context context, boolean showTip) {
        boolean connected = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            connected = info != null && info.isConnected();
        } catch (Exception e) {
            // Any failure leaves connected false, which also triggers the toast.
            Logger.w("hasNetWorkStatus", e);
        }
        if (!connected && showTip) {
            // With showTip, this must run on a thread that has a Looper, usually the main thread.
            Toast.makeText(context, "网络不可用，请检查网络设置", Toast.LENGTH_SHORT).show();
        }
        return connected;
    }
}
