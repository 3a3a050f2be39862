/*
 * Loads the data_fx.dt asset line by line into a fixed array once per process, through a lazily
 * created double-checked singleton, and looks up a pair of feixing numbers for a lunar date.
 * getFeixingYM corrects the lunar year against the 立春 solar term and turns the cyclical month into
 * a month number from 1 to 12. It then scans the loaded lines for the first one whose year and
 * month fields match.
 */
package com.velviria.huangli.util;

import android.content.Context;

import oms.mmc.numerology.Lunar;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Calendar;

import assets.AssetReader;

/**
 * 飞星数据管理
 */
public class FeixingDataManager {
	
	public Context appContext;
	/**
	 * Holds one asset line per slot, so the asset must fit within 1788 lines; the lookup loop
	 * visits every slot and expects the file to fill them all.
	 */
	public String[] dataLines = new String[1788];
	
	public static volatile FeixingDataManager instance;
	
	public FeixingDataManager(Context context) {
		// Keeps the application context so the singleton does not hold on to a passed Activity.
		appContext = context.getApplicationContext();
		loadData();
	}
	
	public static FeixingDataManager getInstance(Context context) {
		if (instance == null) {
			synchronized (FeixingDataManager.class) {
				if (instance == null) {
					instance = new FeixingDataManager(context);
				}
			}
		}
		return instance;
	}
	
	public final void loadData() {
		BufferedReader reader = null;
		InputStream is = null;
		try {
			is = AssetReader.getInputStream(appContext, "data_fx.dt");
			reader = new BufferedReader(new InputStreamReader(is));
			String line;
			int i = 0;
			while ((line = reader.readLine()) != null) {
				dataLines[i++] = line;
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
				}
			}
		}
	}
	
	/**
	 * 根据时间计算飞星年月
	 * 
	 * @param lunar
	 * @return int[] 正常取[0]、[1]
	 */
	public int[] getFeixingYM(Lunar lunar) {
		int[] ret = new int[]{0, 0};
		
		int ym = lunar.getLunarYear(); // 阴历年
		int yx = lunar.getCyclicalMonth() % 12;
		
		Calendar today = Calendar.getInstance();// 当前日
		today.clear();
		today.set(Calendar.YEAR, lunar.getSolarYear());
		today.set(Calendar.MONTH, lunar.getSolarMonth());
		today.set(Calendar.DATE, lunar.getSolarDay());
		// Both calendars are pinned to 01:00:00 so the interval compares days rather than clock
		// times.
		today.set(Calendar.HOUR_OF_DAY, 1);
		today.set(Calendar.MINUTE, 0);
		today.set(Calendar.SECOND, 0);
		Calendar liChun = Lunar.getSolarTermCalendar(lunar.getSolarYear(), 2); // 立春
		liChun.set(Calendar.HOUR_OF_DAY, 1);
		liChun.set(Calendar.MINUTE, 0);
		liChun.set(Calendar.SECOND, 0);

		long intervalMS = CalendarDateUtils.getInterval(today, liChun);
		int ys = lunar.getSolarYear(); // 阳历年
		if (intervalMS >= 0) { // 在立春或之后
			// On or after 立春, if the lunar year still trails the solar year, months with yx of 1
			// or 2 are moved into the new year.
			if (ym != ys && (yx == 1 || yx == 2)) {
				ym++;
			}
		} else { // 立春前
			if (ym == ys) { // 阴历还没有置为下一年时
				ym--;
			}
		}
		
		// Example: cyclical month 24 gives 0 above, then -1 + 12 = 11; 13 gives 1, then 0 + 12 =
		// 12; so yx ends in the range 1 to 12.
		yx--; // 最后减一
		if (yx <= 0) {
			yx = yx + 12;
		}
		
		// Each line is split on ';'; fields 0 and 1 are compared with year and month, fields 3 and
		// 4 are returned, and field 2 is not read; with no match the result stays {0, 0}.
		for (String line : dataLines) {
			String[] item = line.split(";");
			int yno = Integer.valueOf(item[0]);
			int mao = Integer.valueOf(item[1]);
			if (yno == ym && mao == yx) {
				int gfx = Integer.valueOf(item[3]); // 某年流年飞星
				int yfx = Integer.valueOf(item[4]); // 某年流月飞星
				ret[0] = gfx;
				ret[1] = yfx;
				break;
			}
		}
		
		// 得到指定公历日的年月飞星
		return ret;
	}
}
