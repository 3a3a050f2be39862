/*
 * Shows prayer-altar reminders. On lunar day 1 or 15 it opens the altar notify activity with that
 * day, before any other check. Otherwise, when user gods are stored, it measures the days since
 * the user's stored last offering time. Three or more days posts a reminder whose text resource
 * depends on the gap; fewer days posts a daily notice with a proverb. It returns false only when
 * the god list is empty and the lunar day is neither 1 nor 15.
 */
package notify;

import android.content.Context;
import android.content.Intent;

import com.velviria.talvavan.login.http.TalvavanUserInFo;

import java.util.Date;
import java.util.List;

import app.proverb.DailyProverb;
import app.login.facade.LoginManager2;

import oms.mmc.fortunetelling.baselibrary.util.DateUtil;
import oms.mmc.fortunetelling.baselibrary.util.PreferenceUtils;
import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.fortunetelling.corelibrary.activity.QifutaiNotifyActivity;
import oms.mmc.fortunetelling.corelibrary.activity.UIControllerActivity;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGod;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.numerology.Lunar;

public class QifutaiNotifier implements Notifier {

	/**
	 * Captured at construction; used both by isEnableShowNotify and as part of the offering-time
	 * preference key.
	 */
	public TalvavanUserInFo	userInfo	= LoginManager2.getMsgHandler().getUserInFo();

	@Override
	public boolean isEnableShowNotify(Context context) {

		return (userInfo != null);
	}

	@Override
	public boolean showNotify(Context context ,int notifyId) {
		Lunar lunar = Lunar.getInstance();
		int lunarDay = lunar.getLunarDay();
		// The lunar 1st and 15th take priority over everything below, even with no stored gods or
		// no user info.
		if (lunarDay == 1 || lunarDay == 15) {
			// 默认打开对应的初一或者十五
			Intent intent = new Intent(context, QifutaiNotifyActivity.class);
			
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra(QifutaiNotifyActivity.NOTIFY_LUNARDAY, lunarDay);
			context.startActivity(intent);
			return true;
		}
		// 排除虚拟供奉
		List<UserGod> userGods = QifuDaoUtil.queryAllUserGods();
		if (userGods.size() == 0) {
			return false;
		}

		// Without user info there is no per-user key to read, so it reports true without posting
		// anything.
		if (userInfo == null) {
			return true;
		}

		// The stored value is in seconds (multiplied by 1000 below). When unset it is 0, which
		// becomes the epoch date and so a very large day count.
		long lastDaxianTime = (Long) PreferenceUtils.get(context, "qifutai_last_daxian_time" + userInfo.getUserId(),
				(long) 0);
		String nowdate = DateUtil.getStringDateShort();
		String newdate = DateUtil.dateToStr(new Date(lastDaxianTime * 1000));
		int days = Integer.valueOf(DateUtil.getTwoDay(nowdate, newdate));
		// The day count comes from DateUtil.getTwoDay parsed as an int. Three or more days takes
		// the reminder branch; anything less takes the daily notice.
		if (days >= 3) {
			NotifyBuilder builder = new NotifyBuilder(context, R.layout.lingji_qifutai_push);

			builder.setNotifyId(notifyId);
			builder.setNotifyIcon(R.drawable.lingji_icon);
			builder.setNotifyTitle(context.getString(R.string.lingji_qifutai_push_notify_title));
			// Text choice: 0 (never offered) uses title10; 3–7 days uses title6, 8–15 uses title7,
			// and 16–364 uses title8, each formatted with days-1 (e.g. 5 days gives 4). 365 or
			// more uses title9.
			if (lastDaxianTime == 0) {
				builder.setTextViewText(R.id.push_remindText1, context.getString(R.string.lingji_qifutai_push_notify_title10));
			} else if (days >= 3 && days < 8) {
				builder.setTextViewText(R.id.push_remindText1,
						context.getString(R.string.lingji_qifutai_push_notify_title6, days - 1));
			} else if (days >= 8 && days < 16) {
				builder.setTextViewText(R.id.push_remindText1,
						context.getString(R.string.lingji_qifutai_push_notify_title7, days - 1));
			} else if (days >= 16 && days < 365) {
				builder.setTextViewText(R.id.push_remindText1,
						context.getString(R.string.lingji_qifutai_push_notify_title8, days - 1));
			} else {
				builder.setTextViewText(R.id.push_remindText1, context.getString(R.string.lingji_qifutai_push_notify_title9));
			}

			Intent intent = new Intent(context, UIControllerActivity.class);
			intent.setAction("oms.mmc.fortunetelling.ACTION_SHOW_QIFUTAI_REMIND");

			builder.setContentIntent(intent);
			builder.showNotify();
		} else {
			// Under three days it posts a three-line notice: a fixed line, the day's proverb, and
			// an empty third line. Tapping sends the QINGXIAN action.
			NotifyBuilder builder = new NotifyBuilder(context, R.layout.lingji_qifutai_notice);

			builder.setNotifyId(notifyId);
			builder.setNotifyIcon(R.drawable.lingji_icon);
			builder.setNotifyTitle(context.getString(R.string.lingji_qifutai_push_notify_title));
			builder.setTextViewText(R.id.push_remindText1, context.getString(R.string.lingji_qifutai_push_notify_title1));
			builder.setTextViewText(R.id.push_remindText2, DailyProverb.getTodayJianYan(context));
			builder.setTextViewText(R.id.push_remindText3, "");
			Intent intent = new Intent(context, UIControllerActivity.class);
			intent.setAction("oms.mmc.fortunetelling.ACTION_SHOW_QIFUTAI_QINGXIAN");
			builder.setContentIntent(intent);
			builder.showNotify();
		}
		return true;
	}

}
