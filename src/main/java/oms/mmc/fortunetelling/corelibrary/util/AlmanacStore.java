/*
 * Computes today's almanac data with AlmanacCalculator and caches the formatted yi and ji texts,
 * the day of month and a calendar label in a private SharedPreferences file. initHuangLiData
 * recomputes and stores the texts only when the stored day or label differs from today's. Every
 * getter and setter takes a Context, does nothing or returns an empty value for null, and opens
 * prefs lazily through ensurePrefs. On a fresh install the getters return defaults until
 * initHuangLiData has run.
 */
package oms.mmc.fortunetelling.corelibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;
import java.util.Date;

import oms.mmc.fortunetelling.baselibrary.util.DateUtil;
import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.numerology.Lunar;
import huangli.AlmanacCalculator;
import huangli.AlmanacDay;
import huangli.DayFortuneInfo;
import huangli.FortuneTextFormatter;

/**
 * 获取黄历信息,内部保存上一天的黄历信息
 * 
 */
public class AlmanacStore {

	public static final String PREFS_APP_DATA = "lingji_huangli_data";
	public static final String KEY_HUANGLI_YI = "huangli_yi";
	public static final String KEY_HUANGLI_JI = "huangli_ji";
	public static final String KEY_HUANGLI_TIME = "huangli_day";

	public static final byte[] lock = new byte[0];
	public static SharedPreferences prefs;

	public static Calendar calendar = Calendar.getInstance();

	public static DayFortuneInfo yiJiInfo;

	public static AlmanacCalculator almanac;

	/**
	 * Double-checked locking on lock, so concurrent first calls open the preferences only once;
	 * later calls reuse that instance whatever context they pass.
	 */
	public static void ensurePrefs(Context context) {
		if (prefs == null) {
			synchronized (lock) {
				if (prefs == null) {
					prefs = context.getSharedPreferences(PREFS_APP_DATA, Context.MODE_PRIVATE);
				}
			}
		}
	}

	/**
	 * 日历栏显示
	 */
	public static String getCalendarStr(Context context) {
		// Null context gives an empty string; getHuangLiDay returns 0 in the same case and when
		// nothing is stored.
		if (context == null) {
			return "";
		}
		ensurePrefs(context);
		return prefs.getString("calendar_str", "");
	}

	public static int getHuangLiDay(Context context) {
		if (context == null) {
			return 0;
		}
		ensurePrefs(context);
		return prefs.getInt(KEY_HUANGLI_TIME, 0);
	}

	public static String getJiContent(Context context) {
		if (context == null) {
			return "";
		}
		ensurePrefs(context);
		return prefs.getString(KEY_HUANGLI_JI, "");
	}

	public static String getYiContent(Context context) {
		if (context == null) {
			return "";
		}
		ensurePrefs(context);
		return prefs.getString(KEY_HUANGLI_YI, "");
	}

	/**
	 * Builds and initialises a new AlmanacCalculator on every call, replacing the static almanac;
	 * setYiJi(true) is applied before any getHuangLi lookup.
	 */
	public static void initHuangLiData(Context context) {
		almanac = new AlmanacCalculator(context);
		almanac.init();

		// 1.设置宜忌
		// 初始化日历
		almanac.setYiJi(true);
		calendar = Calendar.getInstance();
		AlmanacDay huangLi = almanac.getHuangLi(calendar);
		int day = almanac.getHuangLi(calendar).getSolarDay();
		String week = DateUtil.getWeek(new Date());
		// Label is the localized prefix, a colon, lunar year, month and day, four spaces, then the
		// weekday of the current Date.
		String str = context.getString(R.string.lingji_yunshi_lunar) + ":" + Lunar.getLunarYearString(context, huangLi.getLunarYear()) + Lunar.getLunarMonthString(context, huangLi.getLunarMonth())
				+ Lunar.getLunarDayString(context, huangLi.lunarDay) + "    " + week;
		// The day of month and the calendar label (lunar date and weekday) are both compared, so the
		// same day number in another month does not reuse the cached text.
		if (day != AlmanacStore.getHuangLiDay(context) || !str.equals(AlmanacStore.getCalendarStr(context))) {
			// yiJiInfo is reassigned only on a refresh; when the cache matches it keeps any
			// earlier value from this process, or stays null if none was set.
			yiJiInfo = new DayFortuneInfo(almanac.getHuangLi(calendar));

			String yi = FortuneTextFormatter.optContentStr(context, yiJiInfo.getYiStr());
			String ji = FortuneTextFormatter.optContentStr(context, yiJiInfo.getJiStr());

			// The texts are written before the day and label used for the staleness check, so an
			// interruption between commits leaves the old keys in place and the next call
			// recomputes.
			AlmanacStore.setYiContent(context, yi);
			AlmanacStore.setJiContent(context, ji);
			AlmanacStore.setHuangLiDay(context, day);
			AlmanacStore.setCalendarStr(context, str);
		}
	}

	/**
	 * 日历栏显示
	 */
	public static void setCalendarStr(Context context, String str) {
		if (context == null) {
			return;
		}
		ensurePrefs(context);
		// commit writes synchronously and its boolean result is ignored; each setter commits
		// separately, so one refresh does four writes.
		prefs.edit().putString("calendar_str", str).commit();
	}

	public static void setHuangLiDay(Context context, int day) {
		if (context == null) {
			return;
		}
		ensurePrefs(context);
		prefs.edit().putInt(KEY_HUANGLI_TIME, day).commit();
	}

	public static void setJiContent(Context context, String ji) {
		if (context == null) {
			return;
		}
		ensurePrefs(context);
		prefs.edit().putString(KEY_HUANGLI_JI, ji).commit();
	}

	public static void setYiContent(Context context, String yi) {
		if (context == null) {
			return;
		}
		ensurePrefs(context);
		prefs.edit().putString(KEY_HUANGLI_YI, yi).commit();
	}
}
