/*
 * Registers a caller's receiver for the daily-task refresh action, using the Android 13 overload
 * with the not-exported flag where it exists.
 */
package daytask;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Registers for the broadcast sent when a user's local daily-task progress changed. The caller
 * unregisters with Context.unregisterReceiver.
 */
public class DayTaskRefresher {

    /**
     * Senders must use exactly this action string, because the filter matches on nothing else.
     */
    public static final String ACTION_REFRESH_LOCAL_DAYTASK = "oms.mmc.meirixiuxing.REFRESH_LOCAL_DAYTASK";

    public static void registerRefreshLocalDayTask(Context context, BroadcastReceiver receiver) {
        IntentFilter filter = new IntentFilter(ACTION_REFRESH_LOCAL_DAYTASK);
        // App-only action: not exported from Android 13 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // Before Android 13 the export flag overload is not used.
            context.registerReceiver(receiver, filter);
        }
    }
}
