/*
 * Drives onboarding reminders for the first days after first use, enabled only while user info is
 * present. showNotify refreshes a server-configured JSON list of daily messages into the local
 * database at most once a minute. It then works out today's onboarding day index and handles that
 * day's message if it falls inside its time window, either opening an activity or posting a
 * notification, and records the day as handled. A daily repeating alarm with request code 103 to
 * the reminder receiver wakes it again at a message's time. showNotify stores context and notifyId
 * in fields that the show helpers read, so it must run before them; it returns false on every
 * path.
 */
package notify;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.velviria.talvavan.login.http.TalvavanUserInFo;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import almanac.ChineseConverter;
import almanac.LingJiConfig;
import almanac.Logger;

import app.fortune.pay.Settings2;
import app.login.facade.LoginManager2;

import database.MessageEntity;

import oms.mmc.fortunetelling.baselibrary.util.DateUtil;
import oms.mmc.fortunetelling.baselibrary.util.DbManager;
import oms.mmc.fortunetelling.baselibrary.util.PreferenceUtils;
import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.fortunetelling.corelibrary.activity.NewUserNotifyActivity;
import oms.mmc.fortunetelling.corelibrary.activity.UIControllerActivity;
import oms.mmc.fortunetelling.corelibrary.notify.RemindReceiver;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGod;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewUserNotifier implements Notifier {

    /**
     * Intent extra keys; MESSAGE_NOTITY_KEY carries the message's day number to whichever screen
     * is opened.
     */
    public static final String MESSAGE_NOTITY_KEY = "key_of_day";
    public static final String ACTION_KEY = "action";
    public static final String ACTION_CONTENT_KEY = "actioncontent";
    /**
     * Preference key holding the epoch milliseconds of the last successful parse of the message
     * list.
     */
    public static final String LAST_CHECK_MESSAGE_TIME = "LAST_CHECK_MESSAGE_TIME";

    /**
     * Set by showNotify and read by showNewUserNotify and startNewUserActivity; null until
     * showNotify has run on this instance.
     */
    public Context context;
    public int     notifyId;

    /**
     * Captured once when the notifier is constructed, so a later login or logout is not seen by
     * isEnableShowNotify on this instance.
     */
    public TalvavanUserInFo userInfo = LoginManager2.getMsgHandler().getUserInFo();

    public NewUserNotifier() {

    }

    /**
     * Cancel only finds the alarm if the PendingIntent matches the one built in scheduleAlarm:
     * same receiver class and request code 103. WindowNotifier uses 102, so the two alarms do not
     * cancel each other. Android 12 and later require a mutability flag when creating the
     * PendingIntent.
     */
    public static void cancelAlarm(Context context) {
        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        int flag = 0;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag = PendingIntent.FLAG_IMMUTABLE;
        }
        alarm.cancel(PendingIntent.getBroadcast(context, 103, new Intent(context, RemindReceiver.class), flag));
    }

    @Override
    public boolean isEnableShowNotify(Context context) {
        return (userInfo != null);
    }

    @Override
    public boolean showNotify(Context context, int notifyId) {
        this.context = context;
        this.notifyId = notifyId;

        // 排除虚拟供奉
        List<UserGod> userGods = QifuDaoUtil.queryAllUserGods();
        // Any stored user god makes this notifier return before refreshing messages or touching
        // the alarm.
        if (userGods != null && userGods.size() > 0) {
            return false;
        }

        {

            long lastCheckMessageTime = (Long) PreferenceUtils.get(context, LAST_CHECK_MESSAGE_TIME, (long) 0);
            long currentTime = System.currentTimeMillis();
            long temp = currentTime - lastCheckMessageTime;
            // Refreshes only when more than 60 s have passed since the last successful parse. The
            // time is saved only after parsing succeeds, so a bad payload is retried on each later
            // call.
            if (temp > 60 * 1000) {
                // 需要重新读取
                String strService = LingJiConfig.getData(context, "lingji_new_user_notices");
                String va = strService;
                // With the traditional-Chinese setting on, the raw config text is converted before
                // parsing. An empty string skips conversion and then fails in the JSONArray
                // constructor, landing in the catch.
                if (Settings2.getSettings().isFanti() && !TextUtils.isEmpty(strService)) {
                    ChineseConverter localChineseConverter = new ChineseConverter();
                    va = localChineseConverter.simpleToCompl(strService);
                }

                try {
                    JSONArray data = new JSONArray(va);
                    int len = data.length();
                    for (int index = 0; index < len; index++) {
                        MessageEntity messageEntity = new MessageEntity();
                        JSONObject json = data.getJSONObject(index);
                        // Missing fields take these defaults: day 0, type 0, action "0", empty
                        // strings, window 0 seconds. Entries whose day is 0 are never stored.
                        messageEntity.setDay(json.optLong("day", 0));
                        messageEntity.setType(json.optInt("type", 0));
                        messageEntity.setAction(json.optString("action", "0"));
                        messageEntity.setActioncontent(json.optString("actioncontent", ""));
                        messageEntity.setAlertbody(json.optString("alertbody", ""));
                        messageEntity.setFiredate(json.optString("firedate", ""));
                        messageEntity.setFiredatewave(json.optInt("firedatewave", 0));
                        messageEntity.setIcon(json.optString("icon"));
                        messageEntity.setText1(json.optString("text1"));
                        messageEntity.setText2(json.optString("text2"));
                        messageEntity.setTitle(json.optString("title"));
                        messageEntity.setImg(json.optString("img"));
                        if (messageEntity.getDay() != 0) {
                            DbManager.insertOrUpdateMessage(messageEntity);
                        }
                    }
                    DbManager.queryMessages();
                    // 只有解析成功后才记录检查时间
                    PreferenceUtils.put(context, LAST_CHECK_MESSAGE_TIME, currentTime);
                } catch (Exception exception) {
                    if (Logger.Debug) {
                        exception.printStackTrace();
                    }
                }
            }
        }

        // An index of 0 means there is no onboarding message for today (see getNewUserDayIndex).
        int day = getNewUserDayIndex(context);
        new StringBuilder().append("day = ").append(day);
        if (day == 0) {
            return false;
        }
        // Uses a per-day flag key, e.g. NEW_USER_IS_TODAY_NOTICE3. Even though the alarm repeats
        // daily, each day's message fires at most once.
        boolean isHaveTodayNotity = (Boolean) PreferenceUtils.get(context, "NEW_USER_IS_TODAY_NOTICE" + day, false);
        if (isHaveTodayNotity) {
            return false;
        }

        List<MessageEntity> list = DbManager.queryMessages();
        boolean isNotifySuccess = false;
        boolean isDayFound = false;
        // Only the first stored message whose day equals today's index is handled, and
        // queryMessages order decides which message counts as next. On success, the alarm moves to
        // the next message's time of day. If the matching message is last in the list, no new
        // alarm is set. If the message is outside its window, the alarm is set to its own time so
        // the check repeats then.
        for (int index = 0, len = list.size(); index < len; index++) {
            MessageEntity messageEntity = list.get(index);

            if (day != messageEntity.getDay()) {
                continue;
            }
            isDayFound = true;
            Date firdate = null;
            isNotifySuccess = tryNotify(messageEntity);
            if (isNotifySuccess) {
                PreferenceUtils.put(context, "NEW_USER_IS_TODAY_NOTICE" + day, true);
                String newfiredate;
                if (index < list.size() - 1) {
                    newfiredate = list.get(index + 1).getFiredate();
                    firdate = parseFireDate(withTodayPrefix(newfiredate));
                    scheduleAlarm(this.context, firdate);
                }
                break;
            }
            String lastdate = messageEntity.getFiredate();
            firdate = parseFireDate(withTodayPrefix(lastdate));
            scheduleAlarm(this.context, firdate);
            break;
        }
        // When no message matches today, the alarm falls back to the first stored message's time
        // of day so a daily check still happens.
        if (!isDayFound && list.size() > 0) {
            try {
                String firedate = list.get(0).getFiredate();
                Date date = parseFireDate(withTodayPrefix(firedate));
                scheduleAlarm(this.context, date);
            } catch (Exception e) {
            }
        }

        return false;
    }

    // 计算新用户首次使用后的天数索引
    public final int getNewUserDayIndex(Context context) {
        // The first call stores now as the first-use date and returns 0. Later calls parse
        // DateUtil.getTwoDay's text as an int, which throws if it is not numeric. A difference of
        // 1 or less gives 0; larger values give result+1, so 2 gives 3 and 5 gives 6.
        long newUserDate = (Long) PreferenceUtils.get(context, "LINGJI_KEY_NEW_USER_DAY1_DATE", (long) 0);
        if (newUserDate == 0) {
            PreferenceUtils.put(context, "LINGJI_KEY_NEW_USER_DAY1_DATE", System.currentTimeMillis());
            return 0;
        }
        String nowdate = DateUtil.getStringDateShort();
        String newdate = DateUtil.dateToStr(new Date(newUserDate));
        int result = Integer.valueOf(DateUtil.getTwoDay(nowdate, newdate));
        // 过滤掉已经显示过的界面
        if (result == 2 && (Boolean) PreferenceUtils.get(context, "LINGJI_KEY_NEW_USER_DAY2", false)) {
            return 0;
        } else if (result >= 3 && (Boolean) PreferenceUtils.get(context, "LINGJI_KEY_NEW_USER_DAY3", false)) {
            return 0;
        }
        if (result > 1) {
            return result + 1;
        }
        return 0;
    }

    /**
     * Cancels any alarm with code 103 first, then starts an RTC_WAKEUP alarm at date repeating
     * every 86,400,000 ms (24 h). A null date throws at getTime after the cancel and is caught,
     * leaving no alarm set.
     */
    public final void scheduleAlarm(Context context, Date date) {

        try {
            cancelAlarm(context);
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, RemindReceiver.class);
            PendingIntent sender = null;
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                sender = PendingIntent.getBroadcast(context, 103, intent, PendingIntent.FLAG_IMMUTABLE);
            }else {
                sender = PendingIntent.getBroadcast(context, 103, intent, 0);
            }

            am.setRepeating(AlarmManager.RTC_WAKEUP, date.getTime(), 24 * 3600 * 1000, sender);
        } catch (Exception e) {
        }

    }

    /**
     * Message fire dates hold only a time of day. Prefixing today's yyyyMMdd makes a full
     * yyyyMMddHHmmss string, e.g. "083000" becomes today's date digits followed by 083000.
     */
    public final String withTodayPrefix(String suffix) {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        String ymd = dateFormat.format(new Date());
        return ymd + suffix;
    }

    /**
     * Fires only when now is within firedatewave seconds of today's fire time, on either side,
     * counting whole seconds. For example, 08:30:00 with a wave of 600 matches roughly 08:20 to
     * 08:40; a wave of 0 never matches. Type 1 opens an activity and any other type posts a
     * notification. An unparseable time returns false.
     */
    public final boolean tryNotify(MessageEntity messageEntity) {
        Date firedate = parseFireDate(withTodayPrefix(messageEntity.getFiredate()));
        if (firedate == null) {
            return false;
        }
        long temp = System.currentTimeMillis() - firedate.getTime();
        temp /= 1000;
        if (Math.abs(temp) < messageEntity.getFiredatewave()) {
            if (messageEntity.getType() == 1) {
                startNewUserActivity(messageEntity);
            } else {
                showNewUserNotify(messageEntity);
            }
            return true;
        }
        return false;
    }

    public final void showNewUserNotify(MessageEntity messageEntity) {
        // Relies on the context and notifyId saved by showNotify. The tap goes to
        // UIControllerActivity with the message's action, action content and day as extras.
        NotifyBuilder builder = new NotifyBuilder(context, R.layout.lingji_qifutai_push);
        builder.setNotifyId(notifyId);
        builder.setNotifyIcon(R.drawable.lingji_icon);
        builder.setNotifyTitle(messageEntity.getTitle());
        builder.setTextViewText(R.id.push_remindText1, messageEntity.getAlertbody());

        Intent intent = new Intent(context, UIControllerActivity.class);
        intent.setAction("oms.mmc.fortunetelling.ACTION_SHOW_NEWUSER_REMIND");
        intent.putExtra(ACTION_KEY, messageEntity.getAction());
        intent.putExtra(ACTION_CONTENT_KEY, messageEntity.getActioncontent());
        intent.putExtra(MESSAGE_NOTITY_KEY, messageEntity.getDay());

        builder.setContentIntent(intent);
        builder.showNotify();
    }

    public final void startNewUserActivity(MessageEntity messageEntity) {
        Intent intent = new Intent(context, NewUserNotifyActivity.class);
        // NEW_TASK is required to start an activity from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(MESSAGE_NOTITY_KEY, messageEntity.getDay());

        context.startActivity(intent);
    }

    /**
     * Returns null instead of throwing on any parse failure, including a null or malformed string.
     */
    public final Date parseFireDate(String firedate) {
        Date date = null;
        try {
            SimpleDateFormat fdf = new SimpleDateFormat("yyyyMMddHHmmss");
            date = fdf.parse(firedate);
        } catch (Exception e) {
        }
        return date;
    }

}
