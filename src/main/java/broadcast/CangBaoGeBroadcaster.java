/*
 * One side sends the change action, limited to this app's package; the other side registers a
 * receiver for it.
 */
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * The in-app broadcast that tells the treasure-house (cangbaoge) screens to refresh, e.g. after a
 * login change.
 */
public class CangBaoGeBroadcaster {

    public static final String ACTION_CANGBAOGE_CHANGE = "oms.mmc.fortunetelling.action.CANGBAOGE_CHANGE";

    public static void sendGoCangBaoGeBroadcast(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(ACTION_CANGBAOGE_CHANGE);
        // setPackage keeps the broadcast inside this app, so only its own receivers get it.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    /** The caller unregisters the receiver itself. */
    public static void registCangBaoGeChange(Context context, BroadcastReceiver receiver) {
        if (context == null || receiver == null) {
            return;
        }
        IntentFilter filter = new IntentFilter(ACTION_CANGBAOGE_CHANGE);
        // From Android 13 the receiver can be flagged as not exported, so broadcasts from other
        // apps do not reach it; older versions lack that flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}
