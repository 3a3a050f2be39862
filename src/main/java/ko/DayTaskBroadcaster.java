package ko;

import android.content.Context;
import android.content.Intent;

import daytask.DayTaskRefresher;

/** Tells the daily-practice screen that a user's local task progress changed. */
public class DayTaskBroadcaster {

    public static void sendRefreshLocalDayTask(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(DayTaskRefresher.ACTION_REFRESH_LOCAL_DAYTASK);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
