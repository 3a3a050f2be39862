/*
 * Keeps two daily repeating alarms, near 8:59 and 19:59, aimed at this receiver, and shows the
 * NewYearNotifier notification when one fires in the targeted month. Each onReceive first cancels
 * both alarms by request codes 80 and 81, then schedules them again from the current time, so the
 * pair keeps moving forward a day at a time. remind runs the same logic at once with a plain
 * broadcast. showNotify hands display to NewYearNotifier and logs an event.
 */
package oms.mmc.fortunetelling.corelibrary.notify;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Calendar;
import java.util.Random;

import notify.NewYearNotifier;

import oms.mmc.fortunetelling.baselibrary.util.EventUtils;

import app.offering.EventKeys;

public class NewYearReceiver extends BroadcastReceiver {

    /**
     * showNotify posts with NOTIFY_ID - 1, which is 50020.
     */
    public static final int NOTIFY_ID = 50021;


    @Override
    public void onReceive(Context context, Intent intent) {
        // Cancel-then-reschedule runs before any time check, so the alarms stay armed on every
        // day, not only in the notification period.
        cancelAlarm(context);
        notifyNextAlarm(context);

        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (hour >= 23 && hour <= 6) return;

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int min = calendar.get(Calendar.MINUTE);
        // Calendar.MONTH is zero-based, so 1 is February as the trailing comment says. The check
        // needs minute 59 of hour 8 or 19, which the alarms hit because they fire at :59:00 plus
        // under a minute; for example, 8:59:00 + 37 s gives 8:59:37.
        if (year == 2016 && month == 1) {// 2月
            if ((hour == 8 || hour == 19) && min == 59) {
                showNotify(context);
            }
        }

    }

    public void showNotify(Context context) {
        NewYearNotifier newYearNotifier = new NewYearNotifier();
        newYearNotifier.showNotify(context, NOTIFY_ID - 1);

        EventUtils.onEvent(EventKeys.GROUP_NEWYEAR_NOTIFY, EventKeys.GROUP_NEWYEAR_NOTIFY_START);
    }

    /**
     * 取消新年提醒的两个闹铃
     */
    public static void cancelAlarm(Context context) {
        AlarmManager alarm = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, NewYearReceiver.class);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(context, 80, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, 80, intent, 0);
        }
        alarm.cancel(pendingIntent);
        PendingIntent pendingIntent2;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent2 = PendingIntent.getBroadcast(context, 81, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent2 = PendingIntent.getBroadcast(context, 81, intent, 0);
        }
        alarm.cancel(pendingIntent2);
    }

    /**
     * 预约8:59和19:59左右的每日闹铃
     */
    public static void notifyNextAlarm(Context context) {
        // Tomorrow at 8:59:00; milliseconds keep their current value.
        Calendar nextCalendar = Calendar.getInstance();
        nextCalendar.add(Calendar.DAY_OF_MONTH, 1);
        nextCalendar.set(Calendar.HOUR_OF_DAY, 8);
        nextCalendar.set(Calendar.MINUTE, 59);
        nextCalendar.set(Calendar.SECOND, 0);

        // Adds a random offset below 60,000 ms so the alarm lands within the 8:59 minute; the
        // Random is seeded with the current time.
        long nextTimeMillis = nextCalendar.getTimeInMillis() + new Random(System.currentTimeMillis()).nextInt(60 * 1000);

        getCalendarString(nextTimeMillis);
        AlarmManager alarm = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, NewYearReceiver.class);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(context, 80, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, 80, intent, 0);
        }
        // Repeats every 24 h from the first trigger; request code 80 keeps this alarm distinct
        // from the 19:59 one.
        alarm.setRepeating(AlarmManager.RTC_WAKEUP, nextTimeMillis, 24 * 3600 * 1000, pendingIntent);

        // Reuses the calendar by stepping back to today at 19:59:00, and moves to tomorrow only if
        // that time has passed. At 20:30 it therefore targets tomorrow's 19:59, and at 10:00 it
        // targets today's.
        nextCalendar.add(Calendar.DAY_OF_MONTH, -1);
        nextCalendar.set(Calendar.HOUR_OF_DAY, 19);
        nextCalendar.set(Calendar.MINUTE, 59);
        nextCalendar.set(Calendar.SECOND, 0);
        if (nextCalendar.getTimeInMillis() <= System.currentTimeMillis()) {
            nextCalendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        long nextTimeMillis2 = nextCalendar.getTimeInMillis() + new Random(System.currentTimeMillis()).nextInt(60 * 1000);

        getCalendarString(nextTimeMillis2);

        AlarmManager alarm2 = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent2;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent2 = PendingIntent.getBroadcast(context, 81, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent2 = PendingIntent.getBroadcast(context, 81, intent, 0);
        }
        // Request code 81 lets this alarm coexist with the 8:59 one despite the identical intent.
        alarm2.setRepeating(AlarmManager.RTC_WAKEUP, nextTimeMillis2, 24 * 3600 * 1000, pendingIntent2);
    }

    public static void remind(Context context) {
        Intent intent = new Intent(context, NewYearReceiver.class);
        context.sendBroadcast(intent);
    }

    /**
     * Converts epoch milliseconds to a Calendar in the default time zone and delegates to the
     * Calendar overload.
     */
    public static String getCalendarString(long millis) {
        Calendar nextTime = Calendar.getInstance();
        nextTime.setTimeInMillis(millis);
        return getCalendarString(nextTime);
    }

    /**
     * Adds 1 to the month because Calendar.MONTH is zero-based. Fields are not zero-padded, so
     * 9:05:03 prints as 9:5:3.
     */
    public static String getCalendarString(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);

        return String.format("下次通知时间:%d-%d-%d %d:%d:%d", year, month, day, hour, minute, second);
    }
}
