/*
 * Keeps a repeating wake-up alarm aimed back at the concrete receiver subclass and passes every
 * broadcast it gets to onNotice. The AlarmManager and PendingIntent are cached in fields the first
 * time scheduleNotice runs. onReceive sets stepTime once per instance, then reschedules unless the
 * broadcast came from the alarm itself. Subclasses implement onNotice and can override
 * getStepTime.
 */
package oms.mmc.fu.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

/**
 * Base receiver that re-arms an hourly repeating alarm on every broadcast other than its own step
 * broadcast, then hands
 * off to onNotice.
 */
public abstract class AbsNoticeReceiver extends BroadcastReceiver {
    /**
     * 3,600,000 ms is one hour.
     */
    public static final long DEFAULT_TIME_STEP = 3600000L;

    public static final String ACTION_NOTICE_WAKE = "oms.mmc.ACTION_NOTICE_WAKE";
    public static final String ACTION_NOTICE_STEP = "oms.mmc.ACTION_NOTICE_STEP";

    public AlarmManager alarmManager;
    public PendingIntent pendingIntent;
    public long stepTime = DEFAULT_TIME_STEP;

    public boolean firstRun = true;

    public final void scheduleNotice(Context context) {
        if (alarmManager == null || pendingIntent == null) {
            alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // getClass() points the alarm at the subclass actually running, not at this abstract
            // base.
            Intent intent = new Intent(context, getClass());
            intent.setAction(ACTION_NOTICE_STEP);
            int flag = 0;
            // From Android 12 (API 31, S) on, a PendingIntent must state whether it is mutable, so
            // it is marked immutable there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flag = PendingIntent.FLAG_IMMUTABLE;
            }
            // A fixed request code of 50 with the same intent gives back a matching PendingIntent,
            // so cancel and setRepeating act on the same alarm.
            pendingIntent = PendingIntent.getBroadcast(context, 50, intent, flag);
        }

        // Cancelling first means only one repeat stays registered for this intent.
        cancelAlarm();
        startRepeating();
    }

    public long getStepTime() {
        return DEFAULT_TIME_STEP;
    }

    public void startRepeating() {
        // The first alarm fires 5 seconds from now and then every hour. RTC_WAKEUP wakes the
        // device if it is asleep.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 1000 * 5, DEFAULT_TIME_STEP, pendingIntent);
    }

    public void cancelAlarm() {
        alarmManager.cancel(pendingIntent);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Runs once per receiver instance. A step under 1000 ms, such as 500, is replaced by the
        // one-hour default.
        if (firstRun) {
            firstRun = false;
            stepTime = getStepTime();
            if (stepTime < 1000) {
                // 小于1秒但提醒，这是想搞死人啊！！！
                stepTime = DEFAULT_TIME_STEP;
            }
        }

        String action = intent.getAction();
        new StringBuilder().append("[notice] Receive notice. Action= ").append(action);
        if (!TextUtils.isEmpty(action)) {
            if (action.equals(ACTION_NOTICE_WAKE)) {
            }
        }
        // The step broadcast comes from the repeating alarm itself, so that alarm is left in place;
        // any other broadcast cancels and restarts the repeat.
        if (!ACTION_NOTICE_STEP.equals(action)) {
            scheduleNotice(context);
        }

        // Runs after any rescheduling, for every action including the step broadcast.
        onNotice(context, intent);
    }

    public abstract void onNotice(Context context, Intent intent);
}
