/*
 * Maps lunar months to the solar date ranges they cover, and back to concrete solar dates.
 * getGongliByNongli is the core: it asks LunarConverter for the solar first day of a lunar month
 * and of the month after, then formats the span between them. The next and previous helpers shift
 * the lunar month with year rollover before calling it. getMonthMingPanDate parses the start of
 * the resulting range back into a Calendar, so it depends on the year-month-day format.
 */
package app.calendar2;

import java.util.Calendar;

import app.lunar.LunarConverter;
import oms.mmc.numerology.Lunar;

public class CalendarConverter {

    /**
     * 获取下个月的历
     */
    public static StringBuilder getNextMonthGongli(Calendar date) {
        StringBuilder nextMonthGongLi;
        Lunar nongli = LunarConverter.solarToLundar(date); // 获取农历

        // Lunar month 12 rolls over to month 1 of the following lunar year; every other month just
        // adds one.
        if (nongli.getLunarMonth() == 12) {
            // 如果是农历12月，则跳到农历1月
            nextMonthGongLi = getGongliByNongli(1, nongli.getLunarYear() + 1, false);
        } else {
            nextMonthGongLi = getGongliByNongli(nongli.getLunarMonth() + 1, nongli.getLunarYear(), false);
        }
        return nextMonthGongLi;
    }

    /**
     * 获取上个月的历
     */
    public static StringBuilder getPrevMonthGongli(Calendar date) {
        Lunar nongli = LunarConverter.solarToLundar(date); // 获取农历

        int nongliMonth;
        int nongliYear;

        // Month 1 wraps to month 12 of the previous lunar year.
        if (nongli.getLunarMonth() == 1) {
            // 如果是农历1月，则跳到农历12月
            nongliMonth = 12;
            nongliYear = nongli.getLunarYear() - 1;
        } else {
            nongliMonth = nongli.getLunarMonth() - 1;
            nongliYear = nongli.getLunarYear();
        }
        return getGongliByNongli(nongliMonth, nongliYear, false);
    }

    /**
     * 输入公历日期
     * 输出公历月日
     */
    public static String getGongLIYueriStr(Calendar cal, boolean minus1day) {
        // Stepping back a day changes the caller's Calendar in place. Months are zero-based, so
        // MONTH 0 with day 5 yields 1.5.
        if (minus1day) {
            cal.add(Calendar.DATE, -1);
        }
        int month = cal.get(Calendar.MONTH) + 1;
        int date = cal.get(Calendar.DAY_OF_MONTH);
        return String.format("%d.%d", month, date);
    }

    /**
     * 输入公历日期
     * 输出公历的年月日
     */
    public static String getGongliYueriStr(Calendar cal, boolean minus1day) {
        if (minus1day) {
            cal.add(Calendar.DATE, -1);
        }
        int month = cal.get(Calendar.MONTH) + 1;
        int date = cal.get(Calendar.DAY_OF_MONTH);
        return String.format("%d-%d-%d", cal.get(Calendar.YEAR), month, date);
    }

    /**
     * 输入农历月的对应的公历范围
     */
    public static StringBuilder getGongliByNongli(final int mouth, final int year, final boolean isGongliDay) {
        StringBuilder gongli = new StringBuilder();

        int tempMouth = mouth;
        // Months above 12 wrap once, so 13 is read as month 1 of the same lunar year; values above
        // 24 are still above 12 after this step.
        if (tempMouth > 12) {
            tempMouth = tempMouth - 12;
        }
        Calendar firstCal = LunarConverter.lundarToSolar(year, tempMouth, 1);
        // lastCal is built from day 1 of the following month, so the end of the range is the day
        // before that month's first day.
        Calendar lastCal = tempMouth == 12 ? LunarConverter.lundarToSolar(year + 1, 1, 1)
                : LunarConverter.lundarToSolar(year, tempMouth + 1, 1);
        String start, end;
        // isGongliDay selects month.day output. False gives year-month-day, the only form
        // getMonthMingPanDate can parse.
        if (isGongliDay) {
            start = getGongLIYueriStr(firstCal, false);
            end = getGongLIYueriStr(lastCal, true);
            gongli.append(start).append("~").append(end);
        } else {
            start = getGongliYueriStr(firstCal, false);
            end = getGongliYueriStr(lastCal, true);
            gongli.append(start).append("~").append(end);
        }
        return gongli;
    }

    /**
     * 根据索引获取对应农历月首日的公历日期
     */
    public static Calendar getMonthMingPanDate(int index, Calendar cal) {
        StringBuilder gongli = null;
        Calendar destCal = Calendar.getInstance();

        // Index 1 is the lunar month after cal, 2 the one containing cal, -1 the one before, and 0
        // the month containing today, ignoring cal; any other index returns the current time
        // unchanged.
        switch (index) {
            case 1:// 下一个
                // 下个月的日历
                gongli = getNextMonthGongli(cal);
                break;
            case 2:// 所给日期所在月
                Lunar now = LunarConverter.solarToLundar(cal);
                gongli = getGongliByNongli(now.getLunarMonth(), now.getLunarYear(), false);
                break;
            case 0:// 本月
                Lunar now1 = LunarConverter.solarToLundar(destCal);
                gongli = getGongliByNongli(now1.getLunarMonth(), now1.getLunarYear(), false);
                break;
            case -1:// 上一个
                gongli = getPrevMonthGongli(cal);
                break;
        }

        if (gongli == null) {
            return destCal;
        }

        // Only the start of the range is used: a first half like year-2-10 sets month field 1, day
        // 10 and that year. Hour, minute and second keep the current time's values.
        String timeStr = gongli.toString();
        String time = timeStr.split("~")[0];
        String[] times = time.split("-");
        destCal.set(Calendar.MONTH, Integer.parseInt(times[1]) - 1);
        destCal.set(Calendar.DATE, Integer.parseInt(times[2]));
        int year = Integer.parseInt(times[0]);
        destCal.set(Calendar.YEAR, year);
        return destCal;
    }
}
