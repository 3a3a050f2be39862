/*
 * Formatting helpers for calendar and lunar date strings built from app string resources,
 * conversions between milliseconds and date strings, a seconds-to-clock formatter and a network
 * time lookup. The resource-based methods look up month, day and hour names by index in string
 * arrays and pass them into format strings. The millisecond methods use SimpleDateFormat in the
 * default locale. getInternetTime is asynchronous and answers through TimeCallback with the server
 * time, or with the device clock when the request or parsing fails.
 */
package almanac;

import android.content.Context;
import android.content.res.Resources;

import com.velviria.base.http.HttpRequest;

import http.HttpClient;
import http.ResponseCallback;
import error.RequestError;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import oms.mmc.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 时间处理工具类
 */

public class DateUtils {

	public static final String DATE_FORMAT = "yyyy-MM-dd";

	/**
	 * 获取格式化日历日期
	 *
	 * @return 日历日期
	 */
	public static String getFormatCalendarDateString(Context context, int year, int month, int day) {
		int format = R.string.oms_mmc_date_calendar_format;
		String sMonth;
		// Months outside 1–12 become an empty name instead of an out-of-range array index; valid
		// months index the array at month - 1.
		if (month < 1 || month > 12) {
			sMonth = "";
		} else {
			sMonth = context.getResources().getStringArray(R.array.oms_mmc_calendar_month)[month - 1];
		}

		String sDay = String.valueOf(day);

		return context.getString(format, year, sMonth, sDay);
	}

	/**
	 * 获取格式化日历日期，包含星期
	 *
	 * @return 日历日期
	 */
	public static String getFormatCalendarDateString(Context context, int year, int month, int day, int dayOfWeek) {
		int format = R.string.oms_mmc_date_calendar_format2;
		String sMonth;
		if (month < 1 || month > 12) {
			sMonth = "";
		} else {
			sMonth = context.getResources().getStringArray(R.array.oms_mmc_calendar_month)[month - 1];
		}

		String sDay = String.valueOf(day);

		return context.getString(format, year, sMonth, sDay, dayOfWeek);
	}

	/**
	 * @return 获取当天格式化时间串 yyyyMMdd
	 */
	public static String getFormatDateString() {
		SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
		Date date = new Date(System.currentTimeMillis());
		try {
			return df.format(date);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * @return 获取格式化时间串
	 */
	public static String getFormatDateString(int year, int month, int date) {
		// Zero-pads each field: year 12, month 3, day 5 gives "0012-03-05".
		return String.format(Locale.getDefault(), "%04d-%02d-%02d", year, month, date);
	}

	/**
	 * @return yyyy-MM-dd 格式的日期
	 */
	public static String getFormatDateString(long millis) {
		return getFormatDateString(millis, DATE_FORMAT);
	}

	/**
	 * Returns null if formatting throws.
	 */
	public static String getFormatDateString(long millis, String format) {
		SimpleDateFormat df = new SimpleDateFormat(format, Locale.getDefault());
		Date date = new Date(millis);
		try {
			return df.format(date);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 农历时间   xx年 x月 x日  时辰
	 */
	public static String getFormatLunarDateString(Context context, int year, int month, int day, int time, boolean isLeapMonth) {
		Resources resources = context.getResources();
		String sMonth;
		if (isLeapMonth) {
			// month and day are 1-based, and unlike the calendar formatter there is no range
			// check, so 0 or a value past the array length throws ArrayIndexOutOfBoundsException;
			// isLeapMonth chooses which month-name array is indexed.
			sMonth = resources.getStringArray(R.array.oms_mmc_leap_month)[month - 1];
		} else {
			sMonth = resources.getStringArray(R.array.oms_mmc_lunar_month)[month - 1];
		}
		String sDay = resources.getStringArray(R.array.oms_mmc_lunar_day)[day - 1];
		String[] times = resources.getStringArray(R.array.oms_mmc_time);
		String sTime;
		// time 0 takes entry 13 instead of entry 0; any other value indexes the array directly and
		// must lie inside it.
		if (time == 0) {
			sTime = times[13];
		} else {
			sTime = times[time];
		}

		return context.getString(R.string.oms_mmc_date_lunar_format, year, sMonth, sDay) + sTime;
	}

	/**
	 * 农历时间   xx年 x月 x日
	 */
	public static String getFormatLunarDateString(Context context, int year, int month, int day, boolean isLeapMonth) {
		String sMonth;
		if (isLeapMonth) {
			sMonth = context.getResources().getStringArray(R.array.oms_mmc_leap_month)[month - 1];
		} else {
			sMonth = context.getResources().getStringArray(R.array.oms_mmc_lunar_month)[month - 1];
		}
		String sDay = context.getResources().getStringArray(R.array.oms_mmc_lunar_day)[day - 1];

		return context.getString(R.string.oms_mmc_date_lunar_format, year, sMonth, sDay);
	}


	/**
	 * Parses yyyy-MM-dd as local midnight and returns its epoch millis; text that does not parse
	 * gives 0.
	 */
	public static long getFormatMillisTime(String time) {
		SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
		try {
			Date date = sdf.parse(time);
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			return calendar.getTimeInMillis();
		} catch (ParseException e) {
			return 0;
		}
	}

	public interface TimeCallback {
		void getTime(long time);
	}

	public static void getInternetTime(Context context, final TimeCallback callback) {
		// Captured before the request, so each fallback below reports the time the call began, not
		// the time it failed.
		final long localTime = System.currentTimeMillis();
		String url = "https://api.fortune.example/v3/server/timestamp?mmc_channel=lingjimiaosuan&mmc_appid=YOUR_APP_ID&mmc_lang=zh_cn&mmc_platform=Android&mmc_devicesn=YOUR_DEVICE_SN&mmc_code_tag=9.6.4&mmc_operate_tag=9.6.4&mmc_package=oms.mmc.fortunetelling";
		HttpRequest request = new HttpRequest.Builder(url)
				.setRetryPolicy(5 * 1000, 1, 1.0f)
				.setMethod(0)
				.build();
		HttpClient.getInstance(context).request(request, new ResponseCallback<String>() {
			@Override
			public void onSuccess(String data) {
				try {
					JSONObject jsonObject = new JSONObject(data);
					long timestamp = jsonObject.optLong("timestamp");
					// The server value is in seconds and is scaled to milliseconds; a missing or
					// non-positive timestamp falls back to localTime.
					if (timestamp > 0) {
						callback.getTime(timestamp * 1000);
					} else {
						callback.getTime(localTime);
					}
				} catch (JSONException e) {
					callback.getTime(localTime);
					e.printStackTrace();
				}
			}

			@Override
			public void onError(RequestError error) {
				callback.getTime(localTime);
			}

		}, context);
	}

	/**
	 * Under an hour gives mm:ss, for example 125 gives minute 2 and second 5, so "02:05".
	 * Otherwise it gives hh:mm:ss, for example 3725 gives 62 minutes, hour 1, minute 2 and second
	 * 3725 - 3600 - 120 = 5, so "01:02:05". Zero or negative input gives "00:00", and 100 or more
	 * hours (360000 seconds and up) is capped at "99:59:59".
	 */
	public static String secToTime(int time) {
		String timeStr = null;
		int hour = 0;
		int minute = 0;
		int second = 0;
		if (time <= 0)
			return "00:00";
		else {
			minute = time / 60;
			if (minute < 60) {
				second = time % 60;
				timeStr = unitFormat(minute) + ":" + unitFormat(second);
			} else {
				hour = minute / 60;
				if (hour > 99)
					return "99:59:59";
				minute = minute % 60;
				second = time - hour * 3600 - minute * 60;
				timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
			}
		}
		return timeStr;
	}

	/**
	 * Pads 0–9 to two digits; negatives and values of 10 or more are returned unchanged, so 123
	 * stays "123".
	 */
	public static String unitFormat(int i) {
		String retStr = null;
		if (i >= 0 && i < 10)
			retStr = "0" + Integer.toString(i);
		else
			retStr = "" + i;
		return retStr;
	}
}
