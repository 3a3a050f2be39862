/*
 * Tracks the state behind the app-rating prompt in the default SharedPreferences. openMarket marks
 * that the user left for the store, records key_start and opens the market page. When the user
 * comes back, isPingJiaSuccess measures the time away up to key_end (or now) and records a rating
 * if it was at least 20 seconds. isShowPingJiaDialog decides whether to offer the prompt from the
 * rated flag, the online comment parameter, the looked and closed flags, the daily date key and
 * the open counter kept by addLookCount. Most other methods are single-key getters and setters,
 * and two check channel meta-data.
 */
package oms.mmc.fortunetelling.baselibrary.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

import java.util.Calendar;

import almanac.ActivityUtils;
import almanac.LingJiConfig;
import app.offering.ApiConstants;
import oms.mmc.fortunetelling.baselibrary.R;

/**
 *
 * 统计打开的次数
 * 统计关闭次数
 * 统计评价
 * */
public class RatingPrefs {

	public static boolean isPingJiaed(Context context) {
		return getSharedPreferences(context).getBoolean("is_pingjia", false);
	}

	public static void setPingJia(Context context, boolean pingjia) {
		getSharedPreferences(context).edit().putBoolean("is_pingjia", pingjia).commit();
	}
	
	/**
	 * 去请求评价
	 */
	public static void openMarket(Context context) {
		setMartketIng(context, true);
		startTime(context);
		ActivityUtils.goMark(context);
	}

	/**
	 * 是否从市场还原
	 */
	public static boolean isMarketIng(Context context) {
		return getSharedPreferences(context).getBoolean("key_go_markeying", false);
	}

	public static void setMartketIng(Context context, boolean ing) {
		getSharedPreferences(context).edit().putBoolean("key_go_markeying", ing).commit();
	}

	public static void startTime(Context context) {
		// 保存开始时间
		SharedPreferences sp = getSharedPreferences(context);
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(System.currentTimeMillis());
		sp.edit().putLong("key_start", System.currentTimeMillis()).commit();
	}

	public static void endTime(Context context) {
		SharedPreferences sp = getSharedPreferences(context);
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(System.currentTimeMillis());
		sp.edit().putLong("key_end", System.currentTimeMillis()).commit();
	}
	
	/**
	 * 给好评。
	 */
	public static boolean isPingJiaSuccess(Context context) {
		SharedPreferences sp = getSharedPreferences(context);
		// 默认为-1，如果为-1，则证明没有启动成功
		long start = sp.getLong("key_start", -1);
		if (start == -1) {
			return false;
		}
		// 取出结束时间，没有则用当前时间
		long end = sp.getLong("key_end", System.currentTimeMillis());
		Calendar startTime = Calendar.getInstance();
		startTime.setTimeInMillis(start);
		Calendar endTime = Calendar.getInstance();
		endTime.setTimeInMillis(end);
		// Clearing start before judging makes each openMarket count once; a second call returns
		// false until startTime runs again. Example: an end 25 seconds after start gives 25000 ms,
		// which passes.
		sp.edit().putLong("key_start", -1).commit();
		long mdelay = end - start;
		// 间隔不少于20秒视为评价成功
		if (mdelay >= 20 * 1000) {

			setPingJia(context, true);
			return true;
		} else {
			// A short visit shows the failure toast from the string resource and leaves the rated
			// flag unchanged.
			Toast.makeText(context, R.string.lingji_pingjie_main_fail, Toast.LENGTH_LONG).show();
			return false;
		}

	}

	/**
	 * 判断是否可以显示给好评对话框
	 */
	public static boolean isShowPingJiaDialog(Context context) {
		if (isPingJiaed(context) ){
			return false;
		}
		boolean isCommond=getOnlineData(context);
		if (!isCommond ){
			return false;
		}

		SharedPreferences pres=getSharedPreferences(context);
		boolean close = pres.getBoolean("key_colse_pingjia", false);
		int count= pres.getInt("look_use_count",1);
		boolean isCount=false;
		if (count%10==0){
			isCount=true;
		}

		new StringBuilder().append("pingjia is looked:").append(isLooked(context)).append(" 打开次数：").append(count)
				.append(" is close:").append(close).append("is count:").append(isCount);
		// By Java precedence this is (looked && new day && !closed) || (closed && count % 10 ==
		// 0). isToday runs only when isLooked is true, and it stores today's date, so the first
		// branch can pass only once per day. Example: a closed prompt shows again when count is
		// 20, but not when it is 21.
		if (isLooked(context)//第二次启动
				&& isToday(context)&& !close ||close&& isCount) {//为新的一天
			return true;
		} else {
			return false;
		}
	}
	public static SharedPreferences getSharedPreferences(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context);
	}

	/**是否是新的一天。
	 *
	 */
	public static boolean isToday(Context context) {
		// Returns true when the stored key_today differs from today's yyyyMMdd string, and stores
		// today's string as a side effect, so a second call on the same day returns false.
		SharedPreferences pres=getSharedPreferences(context);
		boolean flag=false;
		String value=pres.getString("key_today","");
		String timeString=DateUtils.getTimeString();
		if (!value.equals(timeString)) {
			flag=true;
			pres.edit().putString("key_today", timeString).commit();
		}
		return  flag;
	}



	/**
	 * 是否已经看过。
	 *
	 * @param context
	 */
	public static boolean isLooked(Context context) {
		return getSharedPreferences(context).getBoolean("is_looked", false);
	}

	public static void setLooked(Context context, boolean ishowed) {
		getSharedPreferences(context).edit().putBoolean("is_looked", ishowed).commit();
	}

	public static void setClosePingJia(Context context, boolean close) {
		getSharedPreferences(context).edit().putBoolean("key_colse_pingjia", close).commit();
	}

	/**
	 * 是否是长鸟像
	 * @param context
	 */
	public static boolean isLongniaoXiang(Context context) {
		return getSharedPreferences(context).getBoolean("key_qifu_longniao", false);
	}

	public static void setLongniaoXiang(Context context, boolean close) {
		getSharedPreferences(context).edit().putBoolean("key_qifu_longniao", close).commit();
	}

	public static boolean isColsePingjia(Context context) {
		return getSharedPreferences(context).getBoolean("key_colse_pingjia", false);
	}

	/**
	 * 累加打开的次数
	 * */
	public static void addLookCount(Context context) {
		SharedPreferences pres=getSharedPreferences(context);
		// The count starts at 1 when unset, so the first call stores 2.
		int count=pres.getInt("look_use_count",1);
		pres.edit().putInt("look_use_count", count+1).commit();
	}
	/**
	 *重置打开的次数
	 * */
	public static void addLookCount(Context context,int count) {
		// Overwrites the stored count instead of adding to it; this is the reset path.
		SharedPreferences pres=getSharedPreferences(context);
		pres.edit().putInt("look_use_count", count).commit();
	}


	public static boolean isHuaWeiChannel(Context context) {

		// True when the channel meta-data entry is non-empty; its value is not checked.
		String meta = ActivityUtils.getAppProperties(context, ApiConstants.LINGJI_CHANNEL_HUAWEI_META_KEY);
		if (!StringUtils.isEmpty(meta)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 *小米渠道
	 * */
	public static boolean isXiaoMiChannel(Context context){
		String meta=ActivityUtils.getAppProperties(context, ApiConstants.LINGJI_CHANNEL_XIAOMI_META_KEY);
		if (!StringUtils.isEmpty(meta)){
			return true;
		}
		return false;
	}

	/**
	 *更新在线参数并读取 comment 是否为 true
	 * */
	public static boolean getOnlineData(Context context){
		LingJiConfig.update(context);
		String data= LingJiConfig.getData(context,"comment");
		new StringBuilder().append("temp online data:").append(data);
		// Only the exact lowercase string true enables the prompt; a missing value gives false.
		if ("true".equals(data)){
			return true;
		}
		return false;
	}
}
