/*
 * Shows server-configured full-screen window messages at set times, enabled only while user info
 * is present. showNotify refreshes the lingji_window_notices JSON into the database at most once a
 * minute, inserting only entries whose firedate is not yet stored. It then walks the stored
 * windows: any not yet shown that is within its wave of seconds around its full firedate opens
 * WindowNotifyActivity and is marked shown. The first entry still in the future gets a daily
 * repeating alarm with request code 102. It always returns false.
 */
package notify;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.velviria.talvavan.login.http.TalvavanUserInFo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import almanac.ChineseConverter;
import almanac.LingJiConfig;

import app.fortune.pay.Settings2;
import app.login.facade.LoginManager2;

import database.WindowEntity;

import oms.mmc.fortunetelling.baselibrary.util.DbManager;
import oms.mmc.fortunetelling.baselibrary.util.PreferenceUtils;
import oms.mmc.fortunetelling.corelibrary.activity.WindowNotifyActivity;
import oms.mmc.fortunetelling.corelibrary.notify.RemindReceiver;

import org.json.JSONArray;
import org.json.JSONObject;

public class WindowNotifier implements Notifier {

	/**
	 * The firedate string is both the database lookup key and the extra that tells
	 * WindowNotifyActivity which entry to show.
	 */
	public static final String WINDOW_NOTITY_KEY = "firedate";

	public static final String LAST_CHECK_NOTICE_WINDOW_TIME = "LAST_CHECK_NOTICE_WINDOW_TIME";

	public WindowNotifier() {

	}

	public static void cancelAlarm(Context context) {
		AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		int flag = 0;
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			flag = PendingIntent.FLAG_IMMUTABLE;
		}
		alarm.cancel(PendingIntent.getBroadcast(context, 102, new Intent(context, RemindReceiver.class), flag));
	}

	/**
	 * Captured at construction, so isEnableShowNotify does not see a later login or logout on this
	 * instance.
	 */
	public TalvavanUserInFo userInfo = LoginManager2.getMsgHandler().getUserInFo();

	@Override
	public boolean isEnableShowNotify(Context context) {
		return (userInfo != null);
	}

	@Override
	public boolean showNotify(Context context, int notifyId) {

		{
			long lastCheckMessageTime = (Long) PreferenceUtils.get(context, LAST_CHECK_NOTICE_WINDOW_TIME,
					(long) 0);
			long currentTime = System.currentTimeMillis();
			long temp = currentTime - lastCheckMessageTime;
			// Same rule as the message refresh: more than 60 s since the last successful parse,
			// with the time saved only on success. Parse failures are caught and ignored.
			if (temp > 60 * 1000) {
				// 需要重新读取
				String strService = LingJiConfig.getData(context, "lingji_window_notices");
				String va = strService;
				if (Settings2.getSettings().isFanti() && !TextUtils.isEmpty(strService)) {
					ChineseConverter localChineseConverter = new ChineseConverter();
					va = localChineseConverter.simpleToCompl(strService);
				}

				try {
					JSONArray data = new JSONArray(va);
					int len = data.length();
					for (int index = 0; index < len; index++) {
						WindowEntity messageEntity = new WindowEntity();
						JSONObject json = data.getJSONObject(index);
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
						// A row already stored under the same firedate is never replaced, so its
						// shown flag survives refreshes, and changed server text for that firedate
						// is not stored.
						if (DbManager.queryByWindowkey(messageEntity.getFiredate()) == null) {
							DbManager.insertOrUpdateWindow(messageEntity);
						}
					}
					DbManager.queryWindows();
					// 只有解析成功后才记录检查时间
					PreferenceUtils.put(context, LAST_CHECK_NOTICE_WINDOW_TIME, currentTime);
				} catch (Exception exception) {
				}
			}
		}

		// The old alarm is cleared up front; if the loop finds no future entry, no alarm remains.
		cancelAlarm(context);

		List<WindowEntity> list = DbManager.queryWindows();

		SimpleDateFormat fdf = new SimpleDateFormat("yyyyMMddHHmmss");
		// queryWindows order decides which future entry gets the alarm. Here firedate is a full
		// yyyyMMddHHmmss date with no today prefix.
		for (WindowEntity entity : list) {
			try {
				// A null flag counts as not yet shown.
				if (entity.getFlag() != null && entity.getFlag()) {
					continue;
				}
				// An entry with an unparseable date throws into the catch below, which skips only
				// that entry.
				Date date = fdf.parse(entity.getFiredate());
				long temp = System.currentTimeMillis() - date.getTime();
				temp /= 1000;
				// For example, a wave of 300 shows the window from about 5 minutes before to 5
				// minutes after its time. The entry is saved with flag true so it is not shown
				// again.
				if (Math.abs(temp) < entity.getFiredatewave()) {
					// 显示界面
					Intent intent = new Intent(context, WindowNotifyActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.putExtra(WINDOW_NOTITY_KEY, entity.getFiredate());
					context.startActivity(intent);
					entity.setFlag(true);
					DbManager.insertOrUpdateWindow(entity);
				}
				// The first entry whose time is still ahead, including one just shown early, gets
				// the alarm and ends the loop.
				if (System.currentTimeMillis() < date.getTime()) {
					scheduleAlarm(context, date);
					break;
				}
			} catch (Exception e) {

			}
		}

		return false;
	}

	/**
	 * Does not cancel first; showNotify cancels before calling this. It uses the same receiver and
	 * request code 102 as cancelAlarm, repeating every 24 h from date.
	 */
	public final void scheduleAlarm(Context context, Date date) {
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent(context, RemindReceiver.class);
		PendingIntent sender = null;
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			sender = PendingIntent.getBroadcast(context, 102, intent, PendingIntent.FLAG_IMMUTABLE);
		}else {
			sender = PendingIntent.getBroadcast(context, 102, intent, 0);
		}

		am.setRepeating(AlarmManager.RTC_WAKEUP, date.getTime(), 24 * 3600 * 1000, sender);
	}

}
