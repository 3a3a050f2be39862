/*
 * Posts a notification on dates listed in a string-array resource. isEnableShowNotify scans the
 * array for an entry starting with today's yyyyMMdd and caches its index in dayIndex. showNotify
 * uses only that cached index, so it must be called on the same instance after isEnableShowNotify.
 * The matched entry is split on '#' into title, content, action code and optional extra data,
 * which fill the layout and a UI controller intent. The notification title is the user's nickname
 * or a default name.
 */
package notify;

import android.content.Context;
import android.content.Intent;

import com.velviria.talvavan.login.http.TalvavanUserInFo;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import almanac.DeviceUtils;

import app.login.facade.LoginManager2;

import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.fortunetelling.corelibrary.activity.UIControllerActivity;

import huangli.AlmanacCalculator;
import huangli.AlmanacDay;

public class SpecialDateNotifier implements Notifier {

	/**
	 * Captured at construction; only decides which name becomes the notification title.
	 */
	public TalvavanUserInFo	userInfo	= LoginManager2.getMsgHandler().getUserInFo();
							// 当天特殊日期索引
	public int dayIndex = -1;

	public SpecialDateNotifier() {

	}

	@Override
	public boolean isEnableShowNotify(Context context) {
		dayIndex = getSpecialDateIndex(context);
		return dayIndex != -1;
	}

	/**
	 * Packs the action code and data as "action_code" and "action_data" extras on an
	 * ACTION_UI_VIEW intent; actionData may be null.
	 */
	public final Intent buildActionIntent(Context context ,String actionCode ,String actionData) {
		Intent intent = new Intent(context, UIControllerActivity.class);
		intent.setAction("oms.mmc.fortunetelling.ACTION_UI_VIEW");

		intent.putExtra("action_code", actionCode);
		intent.putExtra("action_data", actionData);

		return intent;
	}

	public int getSpecialDateIndex(Context context) {
		String[] arr = context.getResources().getStringArray(R.array.lingji_special_date_content);
		Calendar todayCalendar = Calendar.getInstance();

		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
		String todayymd = dateFormat.format(todayCalendar.getTime());

		// This is a prefix test only, so the first array entry beginning with today's date digits
		// wins and later matches are ignored.
		for (int index = 0; index < arr.length; index++) {
			String line = arr[index];
			// 20121010#特殊日期标题#特殊日期内容#动作按钮#近期时间或其他数据

			// 今天是否特殊日
			if (line.startsWith(todayymd)) {
				return index;
			}
		}

		return -1;
	}

	@Override
	public boolean showNotify(Context context, int notifyId) {
		// 当天没有匹配到特殊日期，忽略
		if (dayIndex == -1) {
			return false;
		}

		String name = "";
		// Uses the nickname, falling back to the default name when it is empty or when there is no
		// user info.
		if (userInfo != null) {
			name = userInfo.getNickName();
			userInfo.getGender();
			if (DeviceUtils.isEmpty(name)) {
				name = context.getString(R.string.lingji_community_defuat_username);
			}
		} else {
			name = context.getString(R.string.lingji_community_defuat_username);

			Calendar calendar = Calendar.getInstance();

			AlmanacCalculator mAlmanac = new AlmanacCalculator(context);
			mAlmanac.disableFestival();
			mAlmanac.setYiJi(true);
			AlmanacDay mAlmanacDay = mAlmanac.getHuangLi(calendar);
		}

		String[] arr = context.getResources().getStringArray(R.array.lingji_special_date_content);
		String extdata = null;

		// Each entry needs at least four '#'-separated parts, since indexes 1 to 3 are read
		// without a length check.
		String line = arr[dayIndex];

		// 20121010#特殊日期标题#特殊日期内容#动作按钮#近期时间或其他数据

		String[] values = line.split("#");

		// 通知内容
		NotifyBuilder builder = new NotifyBuilder(context, R.layout.lingji_specialdate_notify_layout);
		builder.setNotifyId(notifyId);
		builder.setNotifyIcon(R.drawable.lingji_icon);
		builder.setNotifyTitle(name);
		builder.setTextViewText(R.id.push_title, values[1]);
		builder.setTextViewText(R.id.notify_content, values[2]);

		// The fifth field is passed as action data only when present and non-empty; otherwise the
		// data extra is null.
		if (values.length >= 5 && !DeviceUtils.isEmpty(values[4])) {
			extdata = values[4];
		}

		Intent intent = buildActionIntent(context, values[3], extdata);

		builder.setContentIntent(intent);
		builder.showNotify();

		return true;
	}

}
