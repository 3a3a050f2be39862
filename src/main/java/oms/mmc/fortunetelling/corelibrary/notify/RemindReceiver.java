/*
 * Handles the daily reminder alarm. Each broadcast refreshes LingJiConfig, runs three notifiers
 * that are checked every time, re-arms a daily alarm near 6:00–9:00, and shows at most one content
 * notification per calendar day. The daily choice lives in showNotify, which records the time in
 * Settings2 first and then picks by priority: the prayer-altar and special-date notifiers, then
 * fortune for logged-in users, then almanac. cancelAlarm and notifyNextAlarm build the same
 * PendingIntent, so one undoes the other.
 */
package oms.mmc.fortunetelling.corelibrary.notify;

import app.fortune.pay.Settings2;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Calendar;
import java.util.Random;

import notify.NoticeChecker;
import notify.NewUserNotifier;
import notify.QifutaiNotifier;
import notify.WindowNotifier;
import notify.AlmanacNotifier;
import notify.FortuneNotifier;
import notify.SpecialDateNotifier;

import almanac.LingJiConfig;

import app.login.facade.LoginManager2;

/**
 * Alarm触发广播监听者
 */
public class RemindReceiver extends BroadcastReceiver {

    /**
     * The same code is used by AcitvityRemindReceiver, but the different target class keeps the
     * two PendingIntents distinct.
     */
    public static final int ALARM_REQUEST_CODE = 100;
    /**
     * Id passed to the special-date, fortune and almanac notifiers alike.
     */
    public static final int NOTIFY_ID = 516888;

    @Override
    public void onReceive(Context context, Intent intent) {
        LingJiConfig.update(context);

        NewUserNotifier newUserNotifier = new NewUserNotifier();
        newUserNotifier.showNotify(context, 516889);

        NoticeChecker noticeChecker = new NoticeChecker();
        noticeChecker.showNotify(context, 516890);

        WindowNotifier windowNotifier = new WindowNotifier();
        windowNotifier.showNotify(context, 516891);

        // The alarm is always cancelled but is re-armed only when the fortune setting is on. With
        // the setting off, no further daily broadcast is scheduled until notifyNextAlarm is called
        // again.
        cancelAlarm(context);
        Settings2 settings2 = Settings2.getSettings();
        if (!settings2.isEnableShowYunShiNotify()) return;
        notifyNextAlarm(context);
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Accepts hours 6 through 10 inclusive, so 10:59 passes and 11:00 does not. The alarm
        // targets 6:00–9:00, so a punctual delivery falls inside this window.
        if (hour < 6 || hour > 10) return;// 6点到10点之间的通知
        long lastShowNotifyTime = settings2.getLastShowNotifyTime();
        // -1 means nothing has been shown yet, so the first eligible run shows without the
        // same-day check.
        if (lastShowNotifyTime == -1) {
            showNotify(context);
            return;
        }

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Reuses the calendar to read the last-shown date; when year, month and day all match
        // today, nothing is shown.
        calendar.setTimeInMillis(lastShowNotifyTime);
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        if ((year == y) && (m == month) && (day == d)) return;
        showNotify(context);
    }

    public void showNotify(Context context) {
        // Stored before any notifier runs, so the day counts as done even if none of them shows
        // anything.
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        Settings2 settings = Settings2.getSettings();
        settings.setLastShowNotifyTime(timeInMillis);

        QifutaiNotifier quTaiNotifier = new QifutaiNotifier();
        // The result seeds showed, and a shown special-date notification also sets it; either one
        // ends the chain before fortune and almanac.
        boolean showed = quTaiNotifier.showNotify(context, 516889);// 祈福台

        if (settings.isEnableShowSpecialDateNotify()) { // 特殊日期
            SpecialDateNotifier specialDateNotifier = new SpecialDateNotifier();
            if (specialDateNotifier.isEnableShowNotify(context)) {
                specialDateNotifier.showNotify(context, NOTIFY_ID);
                showed = true;
            }
        }

        if (showed) return;

        // Fortune needs both its setting and a logged-in user; when it shows, the almanac is
        // skipped.
        if (settings.isEnableShowYunShiNotify() && LoginManager2.getMsgHandler().isLogin()) { // 运势
            FortuneNotifier fortuneNotifier = new FortuneNotifier();
            if (fortuneNotifier.isEnableShowNotify(context)) {
                fortuneNotifier.showNotify(context, NOTIFY_ID);
                return;
            }
        }

        if (settings.isEnableShowYiJiNotify()) {
            AlmanacNotifier almanacNotifier = new AlmanacNotifier();
            if (almanacNotifier.isEnableShowNotify(context)) {
                almanacNotifier.showNotify(context, NOTIFY_ID);
            }
        }
    }

    /**
     * 取消提醒闹铃
     */
    public static void cancelAlarm(Context context) {
        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, RemindReceiver.class);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(context, ALARM_REQUEST_CODE, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, ALARM_REQUEST_CODE, intent, 0);
        }
        alarm.cancel(pendingIntent);
    }

    /**
     * 约到明日6:00~9:00之间的时间
     */
    public static void notifyNextAlarm(Context context) {
        // Tomorrow at 6:00:00 plus a random offset below 3 h (10,800,000 ms), so the first trigger
        // falls between 6:00 and just before 9:00. For example, an offset of 5,400,000 ms gives
        // 7:30. Milliseconds keep their current value.
        Calendar nextCalendar = Calendar.getInstance();
        nextCalendar.add(Calendar.DAY_OF_MONTH, 1);
        nextCalendar.set(Calendar.HOUR_OF_DAY, 6);
        nextCalendar.set(Calendar.MINUTE, 0);
        nextCalendar.set(Calendar.SECOND, 0);

        Random random = new Random(System.currentTimeMillis());

        long nextTimeMillis = nextCalendar.getTimeInMillis() + random.nextInt(3 * 3600 * 1000);// 3小时内

        getCalendarString(nextTimeMillis);
        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, RemindReceiver.class);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(context, ALARM_REQUEST_CODE, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, ALARM_REQUEST_CODE, intent, 0);
        }
        // Repeats every 24 h from that first trigger, so later triggers keep the same offset until
        // onReceive cancels the alarm and picks a new one.
        alarm.setRepeating(AlarmManager.RTC_WAKEUP, nextTimeMillis, 24 * 3600 * 1000, pendingIntent);
    }

    /**
     * Sends the broadcast immediately, running onReceive now.
     */
    public static void remind(Context context) {
        Intent intent = new Intent(context, RemindReceiver.class);
        context.sendBroadcast(intent);
    }

    public static String getCalendarString(long millis) {
        Calendar nextTime = Calendar.getInstance();
        nextTime.setTimeInMillis(millis);

        return getCalendarString(nextTime);
    }

    /**
     * Adds 1 to the month because Calendar.MONTH is zero-based; fields are not zero-padded.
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
