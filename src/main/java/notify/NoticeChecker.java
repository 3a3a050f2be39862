/*
 * Turns a JSON list of remote notices into stored notice records and posts each one as a
 * notification when the current time falls inside its window. showNotify refreshes the stored
 * records from configuration at most once a minute, inserting only entries for which no record
 * with the same firedate is found. It then walks the stored list: unflagged notices inside their
 * window are posted through NotifyBuilder and flagged, and the first one reached that is still in
 * the future gets a daily repeating alarm via scheduleRemind. scheduleRemind and cancelRemind
 * build the same broadcast PendingIntent, so one can remove what the other set.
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

import app.fortune.pay.Settings2;
import app.login.facade.LoginManager2;

import database.NoticeEntity;

import oms.mmc.fortunetelling.baselibrary.util.SpUtils;
import oms.mmc.fortunetelling.baselibrary.util.DbManager;
import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.fortunetelling.corelibrary.activity.UIControllerActivity;
import oms.mmc.fortunetelling.corelibrary.notify.RemindReceiver;

import org.json.JSONArray;
import org.json.JSONObject;

public class NoticeChecker implements Notifier {

    /**
     * Keys shared by the JSON fields read in showNotify and the extras put on the click intent, so
     * the receiving activity reads the same names.
     */
    public static final String ACTION_KEY = "action";
    public static final String ACTION_CONTENT_KEY = "actioncontent";

    /**
     * Read once at construction, so isEnableShowNotify reflects the login state at that moment,
     * not later changes.
     */
    public TalvavanUserInFo userInfo = null;

    public NoticeChecker() {
        userInfo = LoginManager2.getMsgHandler().getUserInFo();
    }

    /**
     * Request code 101 with the same receiver intent is also used in cancelRemind, so both resolve
     * to one PendingIntent and scheduling again replaces the earlier alarm. From Android S on a
     * PendingIntent must declare its mutability, hence FLAG_IMMUTABLE there.
     */
    public final void scheduleRemind(Context context, Date d) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, RemindReceiver.class);
        PendingIntent sender = PendingIntent.getBroadcast(
                context, 101, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0
        );

        // The alarm fires at d and then once a day after that, waking the device if needed.
        am.setRepeating(AlarmManager.RTC_WAKEUP, d.getTime(), AlarmManager.INTERVAL_DAY, sender);
    }

    public final void cancelRemind(Context context) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, RemindReceiver.class);
        PendingIntent sender = PendingIntent.getBroadcast(context, 101, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0);
        am.cancel(sender);
    }

    private static final String LAST_CHECK_NOTICE_TIME = "LAST_CHECK_NOTICE_TIME";

    @Override
    public boolean isEnableShowNotify(Context context) {
        if (userInfo != null) {
            return true;
        }
        return false;
    }

    @Override
    public boolean showNotify(Context context, int notifyId) {
        long currentTime = System.currentTimeMillis();
        // Defaults to 0 on the first run, so the difference is large and the refresh always
        // happens.
        long lastTime = (Long) SpUtils.get(context, LAST_CHECK_NOTICE_TIME, 0l);
        long difftime = currentTime - lastTime;

        // 1分钟检查一次
        if (difftime > 60 * 1000) {
            String data = LingJiConfig.getData(context, "lingji_notices");
            // 繁体设置下转换为繁体
            if (Settings2.getSettings().isFanti() && !TextUtils.isEmpty(data)) {
                data = new ChineseConverter().simpleToCompl(data);
            }
            try {
                // A null or malformed string throws here and skips the rest of the block,
                // including saving the check time, so the refresh is tried again on the next call.
                JSONArray ja = new JSONArray(data);

                int length = ja.length();
                for (int i = 0; i < length; i++) {
                    NoticeEntity ne = new NoticeEntity();
                    JSONObject bo = ja.getJSONObject(i);

                    ne.setAction(bo.optString(ACTION_KEY, "0"));
                    ne.setActioncontent(bo.optString(ACTION_CONTENT_KEY, ""));
                    ne.setAlertbody(bo.optString("alertbody", ""));
                    ne.setFiredate(bo.optString("firedate", ""));
                    ne.setFiredatewave(bo.optInt("firedatewave", 0));

                    // A record is inserted only when the lookup by its firedate returns null, so
                    // an already stored notice is not overwritten and keeps its shown flag.
                    NoticeEntity exisitEntity = DbManager.queryByNoticekey(ne.getFiredate());

                    if (exisitEntity == null) {
                        DbManager.insertOrUpdateNotice(ne);
                    }

                }

                DbManager.queryNotices();
                // Saved only after the whole array was handled, which starts the one-minute
                // throttle.
                SpUtils.put(context, LAST_CHECK_NOTICE_TIME, currentTime);
            } catch (Exception e) {
            }

        }

        //1、首先移除定时器
        cancelRemind(context);

        // Any alarm from an earlier call was cancelled just above, so after this loop at most one
        // alarm is set, for the first future notice reached. A firedate that fails to parse throws
        // and that notice is passed over.
        List<NoticeEntity> nelist = DbManager.queryNotices();
        Date _date;
        NoticeEntity ne;
        DateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        for (int i = 0; i < nelist.size(); i++) {
            ne = nelist.get(i);

            // A true flag means the notice was already posted; null counts as not yet shown.
            if (ne.getFlag() != null && ne.getFlag()) {
                continue;
            }

            try {
                _date = df.parse(ne.getFiredate());
                // The whole seconds between now and the fire time, in either direction, must be
                // below firedatewave. Example: with a wave of 600 a notice is posted from just
                // under 10 minutes before to just under 10 minutes after its time; 600.5 s away
                // truncates to 600 and is skipped, and a wave of 0 never matches.
                if (Math.abs((System.currentTimeMillis() - _date.getTime()) / 1000) < ne.getFiredatewave()) {
                    NotifyBuilder builder = new NotifyBuilder(context,R.layout.lingji_qifutai_push);

                    builder.setNotifyId(notifyId);
                    // 设置图标
                    builder.setNotifyIcon(R.drawable.lingji_icon);
                    // 设置文本
                    builder.setTextViewText(R.id.push_remindText1, ne.getAlertbody());
                    // 设置点击通知栏跳转的页面
                    Intent contentIntent = new Intent(context, UIControllerActivity.class);
                    contentIntent.setAction("oms.mmc.fortunetelling.ACTION_SHOW_BACKEND_REMIND");
                    contentIntent.putExtra(ACTION_KEY, ne.getAction());
                    contentIntent.putExtra(ACTION_CONTENT_KEY, ne.getActioncontent());
                    builder.setContentIntent(contentIntent);
                    // 显示一个通知栏信息
                    builder.showNotify();
                    // 更新数据库
                    ne.setFlag(true);
                    // Persisting the flag stops the same notice from being posted again on later
                    // calls.
                    DbManager.insertOrUpdateNotice(ne);

                } else {
                    // Notices whose window has already passed stay unflagged and are simply passed
                    // over.
                    if (System.currentTimeMillis() < _date.getTime()) {
                        //如果时间尚未到 则添加循环计时器

                        scheduleRemind(context, _date);
                        // Returning here leaves the rest of the list unexamined until the alarm or
                        // another call runs showNotify again.
                        return false;
                    }
                }
            } catch (Exception e) {
            }
        }

        // The result is false on every path.
        return false;
    }
}
