/*
 * Turns lunar dates into solar date ranges for monthly readings, works out palace positions on a
 * ring of twelve, and looks up reading text from parsed XML files. Each range starts on the first
 * solar day of the current lunar month and ends at the first day of a later lunar month. The
 * string formatters show that end as the day before. Text lookups cache resource string arrays in
 * static fields on first use and map a star, branch or transform type to list indices.
 */
package app.xml;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

import app.lunar.LunarConverter;

import oms.mmc.fortunetelling.independent.ziwei.bean.LiuYueGuanjianDataBean;
import oms.mmc.fortunetelling.independent.ziwei.bean.LiuYueZongtiDataBean;
import oms.mmc.fortunetelling.independent.elrevan.data.Star;
import oms.mmc.lingji.plug.R;
import oms.mmc.numerology.Lunar;

public class LiuYueHelper {
	/**
	 * Filled from resources on the first getContent1 call; its order must match the bean order in
	 * the loaded XML file.
	 */
	public static String[] mainStars;
	// before 为 true 取当前农历月第一天，否则取向后 month 个月的农历月第一天（公历时间）
	public static Calendar getLunarMonthFirstDay(Lunar lunar, boolean before,int month) {
		int year = lunar.getLunarYear();
		int m = lunar.getLunarMonth();
		// When before is true, year and month stay unchanged and month is ignored. Example: lunar
		// month 11 with month 3 gives 14, which wraps to month 2 of the next lunar year.
		if (!before) {
			m+=month;
			if (m > 12) {
				m %= 12;
				year += 1;
			} 
		}
		return LunarConverter.lundarToSolar(year, m, 1);
	}

	/**
	 * 获取农历某个月第一天的公历时间。
	 * 
	 * @param lunar   农历时间
	 * @param before  true 获取当前时间所在农历月第一天的日期；false 获取之后农历月（下个月或三个月后）第一天的日期
	 * @param isBalance  true 时向后取三个月，否则取下个月
	 * @return 农历某个月第一天
	 */
	public static Calendar getLeapLunarMonthFirstDay(Lunar lunar,
			boolean before, boolean isBalance) {
		int year = lunar.getLunarYear();
		int m = lunar.getLunarMonth();
		// Same wrap as getLunarMonthFirstDay, with the offset fixed at three months when isBalance
		// is true and one otherwise; e.g. month 12 plus 1 becomes month 1 of the next year.
		if (!before) {
			if (isBalance) {
				m += 3;
			} else {
				m += 1;
			}
			if (m > 12) {
				m %= 12;
				year += 1;
			}
		}
		return LunarConverter.lundarToSolar(year, m, 1);
	}

	/**
	 * The start is the current lunar month's first day; the end is count months later, shown as
	 * the day before, in "m月d日~m月d日" form.
	 */
	public static String getCurrentLunarMonthToSolorDate(Lunar lunar,int count) {
		Calendar startTime = getLunarMonthFirstDay(lunar, true,count);
		Calendar endTime = getLunarMonthFirstDay(lunar, false,count);

		String start = getCalenderString(startTime, false);
		String end = getCalenderString(endTime, true);
		return start + "~" + end;
	}

	public static String getCurrentLunarMonthToSolorDate(Lunar lunar,boolean isBalance) {
		Calendar startTime = getLeapLunarMonthFirstDay(lunar, true,isBalance);
		Calendar endTime = getLeapLunarMonthFirstDay(lunar, false,isBalance);

		String start = getCalenderString(startTime, false);
		String end = getCalenderString(endTime, true);
		return start + "~" + end;
	}
	/**
	 * Same one-month range as the isBalance false case, in numeric "m.d-m.d" form.
	 */
	public static String getCurrentLunarMonthToSolorNumDate(Lunar lunar) {
		Calendar startTime = getLeapLunarMonthFirstDay(lunar, true,false);
		Calendar endTime = getLeapLunarMonthFirstDay(lunar, false,false);

		String start = getShortDateString(startTime, false);
		String end = getShortDateString(endTime, true);
		return start + "-" + end;
	}
	
	/**
	 * Returns start and end as epoch milliseconds; unlike the string versions, the end is the
	 * later month's first day itself, not the day before.
	 */
	public static long[] getEfficialTime(Lunar lunar,int count) {
		Calendar startTime = getLunarMonthFirstDay(lunar, true,count);
		Calendar endTime = getLunarMonthFirstDay(lunar, false,count);
		return new long[] { startTime.getTime().getTime(),
				endTime.getTime().getTime() };
	}
	public static long[] getEfficialTime(Lunar lunar,boolean isBalance) {
		Calendar startTime = getLeapLunarMonthFirstDay(lunar, true,isBalance);
		Calendar endTime = getLeapLunarMonthFirstDay(lunar, false,isBalance);
		return new long[] { startTime.getTime().getTime(),
				endTime.getTime().getTime() };
	}
	/**
	 * When day is true the passed calendar is moved back one day, so callers must not reuse it.
	 * The month is read before that move, so it is lowered by hand when the date was the 1st,
	 * wrapping 1 to 12; e.g. March 1 becomes "2.28" or "2.29".
	 */
	public static String getShortDateString(Calendar calendar, boolean day) {
		int m = calendar.get(Calendar.MONTH) + 1;
		if (day) {
			if (calendar.get(Calendar.DAY_OF_MONTH) == 1) {
				m = m == 1 ? 12 : m - 1;
			}
			calendar.add(Calendar.DATE, -1); // 结束日期取前一天
		}
		return m + "." + calendar.get(Calendar.DAY_OF_MONTH);
	}
	/**
	 * Same rules as getShortDateString, in "m月d日" form.
	 */
	public static String getCalenderString(Calendar calendar, boolean day) {
		int m = calendar.get(Calendar.MONTH) + 1;
		if (day) {
			if (calendar.get(Calendar.DAY_OF_MONTH) == 1) {
				m = m == 1 ? 12 : m - 1;
			}
			calendar.add(Calendar.DATE, -1); // 结束日期取前一天
		}
		return m + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日";
	}
	public static int getXuSui(Lunar lun, int solarYear) {
		// Counts both years inclusively, e.g. lunar year 2000 and solar year 2005 give 6.
		return solarYear - lun.getLunarYear() + 1;
	}
	/**
	 * 将宫位索引（可为负数）换算到 0~11 之间。
	 * 
	 * @param index
	 *            宫位索引。
	 * @return 0~11 之间的宫位
	 */
	public static int getGongPosition(int index) {
		// Adding |index| times 12 makes the sum non-negative before the modulo: -4 becomes 44,
		// giving 8; 14 becomes 182, giving 2.
		return (index + Math.abs(index) * 12) % 12;
	}
	/**
	 * 等到星从命宫开始的三方四正星坐标。
	 * 
	 * @param starSylIndex
	 *            星占用的宫位。
	 * @return 宫位， 0 是本宫，1是对宫，2是第一个三合宫，3 是第二个三合宫。
	 */
	public static int[] getSanFangSiZhengPosition(int starSylIndex) {
		// Example: index 2 gives {2, 8, 10, 6}.
		int[] a = new int[4];
		a[0] = starSylIndex;
		int ds = starSylIndex;
		// 对宫宫位
		ds += 6;
		a[1] = getGongPosition(ds);
		// 第一个三合宫宫位
		ds = starSylIndex;
		ds -= 4;
		a[2] = getGongPosition(ds);
		// 第二个三合宫宫位
		ds = starSylIndex;
		ds += 4;
		a[3] = getGongPosition(ds);
		return a;
	}
	public static String getContent1(Context context,String starName,String zhiName,int i,boolean isShow) {
		String[] zhi = context.getResources().getStringArray(R.array.oms_mmc_di_zhi);
		if (mainStars == null) {
			mainStars = context.getResources().getStringArray(R.array.elrevan_plug_liuyue_main_star);
		}
		// i picks the topic file and isShow its scored variant; a failed parse gives null here.
		List<LiuYueZongtiDataBean> beans = getLiuYueZongtiBeans(context,i,isShow);
		if (beans == null) {
			 return null;
		}
		LiuYueZongtiDataBean liuyue = null;
		// The bean at the same position as the star's name in mainStars is used, so the XML
		// entries must follow that order.
		for (int k = 0; k < mainStars.length; k++) {
			if (starName.equals(mainStars[k])) {
				liuyue = beans.get(k);
				break;
			}
		}
		// The first six branches in the resource array map to even slots 0 to 10 and the last six
		// to odd slots 1 to 11, e.g. zhi[7] maps to 3.
		int a = -1;
		if (zhiName.equals(zhi[0])) {
			a = 0;
		}else if (zhiName.equals(zhi[1])) {
			a = 2;
		}else if (zhiName.equals(zhi[2])) {
			a = 4;
		}else if (zhiName.equals(zhi[3])) {
			a = 6;
		}else if (zhiName.equals(zhi[4])) {
			a = 8;
		}else if (zhiName.equals(zhi[5])) {
			a = 10;
		}else if (zhiName.equals(zhi[6])) {
			a = 1;
		}else if (zhiName.equals(zhi[7])) {
			a = 3;
		}else if (zhiName.equals(zhi[8])) {
			a = 5;
		}else if (zhiName.equals(zhi[9])) {
			a = 7;
		}else if (zhiName.equals(zhi[10])) {
			a = 9;
		}else if (zhiName.equals(zhi[11])) {
			a = 11;
		}
		// An unknown star or branch gives null rather than an exception.
		if (liuyue == null || a == -1) {
			return null;
		}else{
			return liuyue.getUrlDatas().get(a);
		}
	}
	/**
	 * Star ids in the order of the bean entries in each transform XML file; a star whose id is not
	 * listed gets null.
	 */
	public static int[] starId;
	public static String[] sihuaTypeArr;
	/**
	 * Takes the last character of the star's transform name and finds its index in sihuaTypeArr.
	 * It loads that type's XML list and returns entry i of the bean at the position of the star's
	 * id in starId. It returns null when either lookup fails.
	 */
	public static String getGuanjianYingxiangStr(Context context,Star star,int i){
		if(starId == null){
			starId = new int[]{0,1,2,3,4,5,7,8,9,11,13,16,17,18,19};
		}
		
		if(sihuaTypeArr == null){
			sihuaTypeArr = context.getResources().getStringArray(R.array.elrevan_sihua_type);
		}
		String str = star.getHuaxing().getName();
		String sihua  = str.substring(str.length() - 1);
		int ii = -1;
		// There is no break, so if the character matches more than once the last index wins.
		for (int j = 0; j < sihuaTypeArr.length; j++) {
			if (sihua.equals(sihuaTypeArr[j])) {
				ii = j;
			}
		}
		if (ii == -1) {
			return null;
		}
		List<LiuYueGuanjianDataBean> be = LiuYueHelper.getLiuyueGuanjian(context, ii);
		for(int r = 0;r<starId.length;r++){
			if(star.getId() == starId[r]){
				return be.get(r).getUrlDatas().get(i);
			}
		}
		return null;
	}

	/**
	 * The argument is in seconds and is multiplied by 1000 to get milliseconds; formatting uses
	 * the default locale and time zone.
	 */
	public static String transferLongToDate(long uc_long_time) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
		Date d = new Date(uc_long_time * 1000);
		return sdf.format(d);
	}

	/**
	 * i from 0 to 3 selects one of four topic files and isShow selects its "_score" variant; e.g.
	 * i 2 with isShow true loads liuyue_yunshi_shiye_score.xml.
	 */
	public static List<LiuYueZongtiDataBean> getLiuYueZongtiBeans(Context context , int i,boolean isShow){
		String url = null;
		if(i == 0){
			if (isShow) {
				url = "liuyue_yunshi_zongti_score.xml";
			}else{
				url = "liuyue_yunshi_zongti.xml";
			}
		}else if (i == 1) {
			if (isShow) {
				url = "liuyue_yunshi_ganqing_score.xml";
			}else{
				url = "liuyue_yunshi_ganqing.xml";
			}
		}else if (i == 2) {
			if (isShow) {
				url = "liuyue_yunshi_shiye_score.xml";
			}else{
				url = "liuyue_yunshi_shiye.xml";
			}
		}else if (i == 3) {
			if (isShow) {
				url = "liuyue_yunshi_caifu_score.xml";
			}else{
				url = "liuyue_yunshi_caifu.xml";
			}
		
		}
		List<LiuYueZongtiDataBean> bean = null;
		// Any parse failure is logged and swallowed, so callers get null and must check for it.
		try {
			bean = XmlObjectParser.getBenDiTiXing(context, url, LiuYueZongtiDataBean.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return  bean;
	}
	
	/**
	 * getGuanjianYingxiangStr passes a position in sihuaTypeArr, so that resource array's order
	 * must match this file order.
	 */
	public static List<LiuYueGuanjianDataBean> getLiuyueGuanjian(Context context , int i){
		String url = null;
		if (i == 0) {
			url = "liuyue_yunshi_hua_ke.xml";
		}else if (i == 1) {
			url = "liuyue_yunshi_hua_quan.xml";
		}else if (i == 2) {
			url = "liuyue_yunshi_hua_lu.xml";
		}else if (i == 3) {
			url = "liuyue_yunshi_hua_ji.xml";
		}
		List<LiuYueGuanjianDataBean> bean = null;
		try {
			bean = XmlObjectParser.getBenDiTiXing(context, url, LiuYueGuanjianDataBean.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return  bean;
	}
	
	/**
	 * Formats epoch milliseconds in the default time zone with Chinese weekday names: year, month,
	 * day, weekday, then HH:mm:ss.
	 */
	public static String getDateStr(long time) {
		Locale l = Locale.CHINA;
		Formatter f = null;
		try {
			Calendar c = Calendar.getInstance();
			c.setTimeInMillis(time);
			f = new Formatter(l);
			return f.format("%1$tY年%1$tm月%1$td日%1$tA, %1$tT", c).toString();
		} finally {
			if (f != null) {
				f.close();
			}
		}
	}
}
