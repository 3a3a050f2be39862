/*
 * Shows campaign reminder notifications from a broadcast receiver that re-arms itself through
 * AlarmManager. onReceive acts only on days contained in HuoDongDaDe.HUODONGTIME and tracks its
 * state in default SharedPreferences. On the very first run it records activity_Fisrt_Time and
 * schedules follow-up alarms by day of month. On later runs it picks a notify text by date and
 * records the day, so it notifies at most once per day. notifyOpen posts the notification with an
 * intent from getIntent, and nextNotify and cancelNotify build one identical PendingIntent so a
 * cancel matches what was set.
 */
package oms.mmc.fortunetelling.corelibrary.notify;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.widget.RemoteViews;

import java.util.Calendar;

import oms.mmc.fortunetelling.baselibrary.bean.HuoDongDaDe;
import oms.mmc.fortunetelling.baselibrary.util.DateUtils;
import oms.mmc.fortunetelling.corelibrary.R;

public class AcitvityRemindReceiver extends BroadcastReceiver {

    /**
     * Reassigned on every onReceive; holds the first-run time and the last notified day.
     */
    public SharedPreferences preferences;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!HuoDongDaDe.HUODONGTIME.contains(DateUtils.getTimeString())) {
            return;
        }

        preferences = PreferenceManager.getDefaultSharedPreferences(context);

        // -1 means no first-run time is stored yet, which selects the first-run branch below.
        long firstTime = preferences.getLong("activity_Fisrt_Time", -1);

        String lastNotifyTime = preferences.getString("lingjimiaosuan_receiver_last_time", null);
        // Skips when today's day string is already recorded, so repeated broadcasts on one day
        // notify once.
        if (DateUtils.getTimeString().equals(lastNotifyTime)) {
            return;
        }
        String[] notify = context.getResources().getStringArray(R.array.lingji_huodong_notify);

        Calendar calendar = Calendar.getInstance();

        long timeInMillis = calendar.getTimeInMillis();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);

        // This branch returns without recording lingjimiaosuan_receiver_last_time, so a later
        // broadcast the same day still shows notify[0] through the first-time date match. On the
        // three fixed days checked here the flag is not stored, so every broadcast on those days
        // takes this branch again.
        if (firstTime == -1) {
            // 设置第一次标志
            if (!DateUtils.getTimeString(timeInMillis).equals("20151124") && !DateUtils.getTimeString(timeInMillis).equals("20151125")
                    && !DateUtils.getTimeString(timeInMillis).equals("20151126")) {
                preferences.edit().putLong("activity_Fisrt_Time", calendar.getTimeInMillis()).commit();
                // Schedules a broadcast eight hours from now. nextNotify always uses the same
                // PendingIntent, so any later nextNotify call in this branch replaces this alarm.
                Calendar nextCa = Calendar.getInstance();
                nextCa.add(Calendar.HOUR_OF_DAY, 8);
                nextNotify(context, nextCa.getTimeInMillis());
            }
            if (day > 10) return;
            if (day <= 10) {
                if (day == 10) {
                    notifyOpen(context, getIntent(context,2), notify[1]);
                } else {
                    // Before the 10th, this targets 10:30 on the 10th of the current month, and
                    // seconds and milliseconds keep their current values. For example, on the 3rd
                    // at 14:05:12 it aims at the 10th at 10:30:12.
                    Calendar ca = Calendar.getInstance();
                    ca.set(Calendar.DAY_OF_MONTH, 10);
                    ca.set(Calendar.HOUR_OF_DAY, 10);
                    ca.set(Calendar.MINUTE, 30);
                    nextNotify(context, ca.getTimeInMillis());
                }
            }
            // On the 9th before 20:00, notify[2] shows at once. Otherwise an alarm for the 9th at
            // 20:30 is set and replaces any alarm set above, so on days before the 9th only that
            // alarm remains.
            if (day <= 9) {
                if (day == 9 && hour < 20) {
                    notifyOpen(context, getIntent(context,2), notify[2]);
                } else {
                    Calendar ca = Calendar.getInstance();
                    ca.set(Calendar.DAY_OF_MONTH, 9);
                    ca.set(Calendar.HOUR_OF_DAY, 20);
                    ca.set(Calendar.MINUTE, 30);
                    nextNotify(context, ca.getTimeInMillis());
                }
            }
            return;
        }

        // On the first-run day notify[0] opens tab 5, and the other two texts open tab 2 on fixed
        // days. Any other day shows nothing but is still recorded below.
        if (DateUtils.getTimeString(timeInMillis).equals(DateUtils.getTimeString(firstTime))) {
            notifyOpen(context,getIntent(context,5), notify[0]);
        } else if (DateUtils.getTimeString(timeInMillis).equals("20150509")) {

            notifyOpen(context,getIntent(context,2), notify[2]);
        } else if (DateUtils.getTimeString(timeInMillis).equals("20150510")) {
            notifyOpen(context,getIntent(context,2), notify[1]);
        }
        preferences.edit().putString("lingjimiaosuan_receiver_last_time", DateUtils.getTimeString()).commit();
    }

    /**
     * notify打开动作的Intent
     */
    public static Intent getIntent(Context mContext,int tab) {
        Intent intent = new Intent();
        intent.setClassName(mContext, "oms.mmc.fortune.HomeActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("ext_data", tab);
        return intent;
    }

    /**
     * Request code 100 and an explicit intent to this receiver make every call produce an equal
     * PendingIntent, so each call replaces the previously set alarm. From S on, a mutability flag
     * is required when creating it.
     */
    public static void nextNotify(Context context, long nextTime) {
        AlarmManager alarm = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AcitvityRemindReceiver.class);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(context, 100, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, 100, intent, 0);
        }
        alarm.set(AlarmManager.RTC_WAKEUP, nextTime, pendingIntent);
    }
    /**
     * Sends the broadcast immediately, running onReceive without waiting for an alarm.
     */
    public static void remindReceiver(Context context) {
        Intent intent = new Intent(context, AcitvityRemindReceiver.class);
        context.sendBroadcast(intent);
    }


    /**
     * Must build the PendingIntent exactly as nextNotify does so that AlarmManager matches and
     * removes that alarm.
     */
    public static void cancelNotify(Context context) {
        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AcitvityRemindReceiver.class);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(context, 100, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, 100, intent, 0);
        }
        alarm.cancel(pendingIntent);
    }
    /**
     * Uses the fixed id 10087, so each call replaces the previous notification. Before API 31,
     * FLAG_UPDATE_CURRENT refreshes the tab extra of the reused PendingIntent. The text goes into
     * a custom RemoteViews layout, and FLAG_AUTO_CANCEL removes the notification when it is
     * tapped.
     */
    public static void notifyOpen(Context context, Intent intent, String ping) {
        Notification notification = new Notification();
        notification.contentView = new RemoteViews(context.getPackageName(), R.layout.lingji_huodong_notify_layout);
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notification.icon = R.drawable.lingji_push_icon;
        notification.tickerText = context.getString(R.string.oms_mmc_push_app_name);
        notification.contentView.setTextViewText(R.id.lingji_huodong_push_text, ping);
        int notifyId = 10087;
        if(android.os.Build.VERSION.SDK_INT>=31){
            notification.contentIntent = PendingIntent.getActivity(context, notifyId, intent, PendingIntent.FLAG_IMMUTABLE);
        }else{
            notification.contentIntent = PendingIntent.getActivity(context, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.notify(notifyId, notification);
    }
}
