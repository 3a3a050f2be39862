/*
 * Maps day-of-week digits in Calendar numbering, where "1" is Sunday, to the Chinese day
 * character; any other input, including null, comes back unchanged.
 */
package com.velviria.huangli.util;

public class WeekTextUtils {
	/**
	 * 星期数字转为中文
	 * 
	 * @param week
	 * @return
	 */
	public static String getWeek(String week) {
		if ("1".equals(week)) {
			week = "天";
		} else if ("2".equals(week)) {
			week = "一";
		} else if ("3".equals(week)) {
			week = "二";
		} else if ("4".equals(week)) {
			week = "三";
		} else if ("5".equals(week)) {
			week = "四";
		}  else if ("6".equals(week)) {
			week = "五";
		}  else if ("7".equals(week)) {
			week = "六";
		}
		return week;
	}
}
