/*
 * Builds monthly reading values and date-range labels from Lunar values. The shishen methods take
 * the day's gan index from one Lunar and the month's gan or zhi from another, then look them up in
 * ShishenIndexUtil's tables. getZongtiYunchengId combines both results with sex into an id string.
 * The range methods convert the first day of a lunar month and of the following month to Calendar
 * values via LunarConverter. They then format the span from the first day to the day before the
 * next month as month.day text.
 */
package almanac2;

import java.util.Calendar;

import app.lunar.LunarConverter;

import oms.mmc.centerservice.R;
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.ext.ResourceExtKt;
import oms.mmc.numerology.Lunar;

public class LunarCalendarUtil {
    /**
     * 本月天干十神
     *
     * @param lunar 当前农历时间
     */
    public static int getBenyueTianganShishen(Lunar lunar, Lunar monthLunar) {
        int day = GanZhiHelper.getRigan(lunar);
        int month = GanZhiHelper.getYuegan(monthLunar);
        // Looks up GAN_SHISHEN_TABLE[day gan][month gan], a value from 0 to 9.
        return ShishenIndexUtil.getYueganShishenIndex(day, month);
    }

    /**
     * 本月地支十神
     *
     * @param lunar 当前农历时间
     */
    public static int getBenyueDizhiShishen(Lunar lunar, Lunar monthLunar) {
        int day = GanZhiHelper.getRigan(lunar);
        int month = GanZhiHelper.getYuezhi(monthLunar);
        // The row is still the day's gan, but the column is the month's zhi (0–11) in
        // ZHI_SHISHEN_TABLE.
        return ShishenIndexUtil.getYuezhiShishenIndex(day, month);
    }

    /**
     * 去的总体运程id
     */
    public static String getZongtiYunchengId(Lunar n, Lunar m, int sex) {
        int type = getBenyueTianganShishen(n, m);
        int type2 = getBenyueDizhiShishen(n, m);

        StringBuilder builder = new StringBuilder();
        // Four gan/zhi pairs get the two-digit codes 10–13, and every other case uses the gan
        // value alone. Example: type 9 with type2 3 and sex 1 gives "101"; type 4 with sex 0 gives
        // "40".
        if (type == 9 && type2 == 3) {
            builder.append("10");
        } else if (type == 2 && type2 == 6) {
            builder.append("11");
        } else if (type == 6 && type2 == 2) {
            builder.append("12");
        } else if (type == 3 && type2 == 9) {
            builder.append("13");
        } else {
            builder.append(type);
        }

        // Sex values other than 1 and 0 append nothing, leaving only the type code.
        if (sex == 1) {
            builder.append(1);
        } else if (sex == 0) {
            builder.append(0);
        }
        return builder.toString();
    }


    /**
     * 顯示財運分析類型：本月天干十神
     */
    public static int getCaiyunFenxiIndex(Lunar n, Lunar m) {
        return getBenyueTianganShishen(n, m);
    }

    public static StringBuilder getGongliByNongli(int month) {
        StringBuilder nongliSb = new StringBuilder();
        // The year comes from the current date's lunar year, so only the month is supplied by the
        // caller.
        int year = Lunar.getInstance().getLunarYear();
        Calendar calendar = LunarConverter.lundarToSolar(year, month, 1);
        // Month 12 rolls over to month 1 of the next year.
        if (month >= 12) {
            month -= 11;
            year++;
        } else {
            month++;
        }
        // This is the start of the next lunar month. getGongliYueriStr steps it back one day, so
        // the range ends on the last day of the requested month, giving text shaped like
        // "1.5~2.3".
        Calendar nextCalendar = LunarConverter.lundarToSolar(year, month, 1);
        nongliSb.append(getGongliYueriStr(calendar, false) + "~" + getGongliYueriStr(nextCalendar, true));
        return nongliSb;
    }

    
    public static StringBuilder getGongliByNongli(int month, int year) {
        StringBuilder nongliSb = new StringBuilder();
        Calendar calendar = LunarConverter.lundarToSolar(year, month, 1);
        // Same roll-over as the one-argument overload: 12 becomes month 1 of year + 1. Any larger
        // month also takes this branch, so 13 becomes month 2 of the next year.
        if (month >= 12) {
            month -= 11;
            year++;
        } else {
            month++;
        }
        Calendar nextCalendar = LunarConverter.lundarToSolar(year, month, 1);
        nongliSb.append(getGongliYueriStr(calendar, false) + "~" + getGongliYueriStr(nextCalendar, true));
        return nongliSb;
    }

    public static String getGongliYueriStr(Calendar calendar, boolean subtractOneDay) {
        // When subtractOneDay is true, the caller's Calendar is changed in place.
        if (subtractOneDay)//日期-1
            calendar.add(Calendar.DATE, -1);
        // Calendar.MONTH is zero-based, hence the + 1. There is no zero padding, so the result
        // looks like "3.7".
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return String.format("%d.%d", month, day);
    }


    /**
     * Returns {lunar month label, solar range}. The label is the month text prefixed with the
     * lj_service_nongli string. The range is wrapped in parentheses and joined with 至, and is
     * formatted by CalendarTextUtils, not by this class's getGongliYueriStr.
     */
    public static String[] getNongliAndYangli() {
        Lunar m = Lunar.getInstance();
        int currentYear = m.getLunarYear();
        int currentMonth = m.getLunarMonth();

        Calendar calendar = LunarConverter.lundarToSolar(currentYear, currentMonth, 1);
        if (currentMonth >= 12) {
            currentMonth -= 11;
            currentYear++;
        } else {
            currentMonth++;
        }

        Calendar nextCalendar = LunarConverter.lundarToSolar(currentYear, currentMonth, 1);
        String gongliText = "(" + CalendarTextUtils.getGongliYueriStr(calendar, false) + "至" + CalendarTextUtils.getGongliYueriStr(nextCalendar, true) + ")";

        String nongliText = Lunar.getLunarMonthString(BaseLingJiApplication.getApp(), m);
        nongliText = ResourceExtKt.getStringForResExt(R.string.lj_service_nongli) + nongliText;


        return new String[]{nongliText, gongliText};
    }

    /**
     * Same as the no-argument version but for the given m, and the range is joined with ~.
     */
    public static String[] getNongliAndYangli(Lunar m) {
        int currentYear = m.getLunarYear();
        int currentMonth = m.getLunarMonth();

        Calendar calendar = LunarConverter.lundarToSolar(currentYear, currentMonth, 1);
        if (currentMonth >= 12) {
            currentMonth -= 11;
            currentYear++;
        } else {
            currentMonth++;
        }

        Calendar nextCalendar = LunarConverter.lundarToSolar(currentYear, currentMonth, 1);

        String gongliText = "(" + CalendarTextUtils.getGongliYueriStr(calendar, false) + "~" + CalendarTextUtils.getGongliYueriStr(nextCalendar, true) + ")";

        String nongliText = Lunar.getLunarMonthString(BaseLingJiApplication.getApp(), m);
        nongliText = ResourceExtKt.getStringForResExt(R.string.lj_service_nongli) + nongliText;


        return new String[]{nongliText, gongliText};
    }

    /**
     * Returns only the current lunar month's solar range, without parentheses and joined with the
     * full-width ～.
     */
    public static String getCurLunarMonthStr(){
        Lunar lunar = Lunar.getInstance();
        int currentYear = lunar.getLunarYear();
        int currentMonth = lunar.getLunarMonth();

        Calendar calendar = LunarConverter.lundarToSolar(currentYear, currentMonth, 1);
        if (currentMonth >= 12) {
            currentMonth -= 11;
            currentYear++;
        } else {
            currentMonth++;
        }

        Calendar nextCalendar = LunarConverter.lundarToSolar(currentYear, currentMonth, 1);

        String gongliText  = CalendarTextUtils.getGongliYueriStr(calendar, false)
                + "～"
                + CalendarTextUtils.getGongliYueriStr(nextCalendar, true);
        return gongliText;
    }
}
