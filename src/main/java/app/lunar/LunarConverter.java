/*
 * Converts between solar and lunar dates by counting days from a fixed anchor. solarToLundar turns
 * a solar date into a day count from lunar 1900-01-01 and walks it down through lunar years and
 * months. lundarToSolar goes the other way: it sums year and month lengths and adds the total to
 * the anchor. Both read month lengths from the table only through info, so any year outside the
 * table throws. solarToLundar also computes the sexagenary year, month, day and hour indices, and
 * the text helpers format birth dates in either calendar.
 */
package app.lunar;

import java.util.Calendar;
import java.util.TimeZone;

import oms.mmc.numerology.Lunar;

/**
 * Solar (Gregorian) dates to lunar dates and back, for 1900..2100, from the usual table of the
 * lunar years: bits 15..4 say which of months 1..12 have 30 days, bits 3..0 the leap month (0 for
 * none), bit 16 whether the leap month has 30 days. Lunar 1900-01-01 is 1900-01-31.
 */
public class LunarConverter {

    private static final int[] LUNAR_INFO = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977,
            0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
            0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570,
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0,
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
            0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930,
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530,
            0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
            0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0,
            0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,
            0x052d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,
            0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,
            0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252,
            0x0d520};

    private static final int MIN_YEAR = 1900;
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * Every table read goes through here, so a year before 1900 or after 2100 throws
     * IllegalArgumentException instead of indexing past the array.
     */
    private static int info(int year) {
        int i = year - MIN_YEAR;
        if (i < 0 || i >= LUNAR_INFO.length) {
            throw new IllegalArgumentException("year out of range 1900..2100: " + year);
        }
        return LUNAR_INFO[i];
    }

    /** The leap month of the lunar year, 0 when there is none. */
    public static int getLunarLeapMonth(int year) {
        return info(year) & 0xf;
    }

    public static int getLunarLeapDays(int year) {
        if (getLunarLeapMonth(year) == 0) {
            return 0;
        }
        // Bit 16 counts only when a leap month exists; a year without one gives 0 whatever bit 16
        // holds.
        return (info(year) & 0x10000) != 0 ? 30 : 29;
    }

    /** Days of the (non-leap) lunar month 1..12. */
    public static int getLunarMonthDays(int year, int month) {
        // Month 1 tests 0x10000 >> 1 = 0x8000 (bit 15) and month 12 tests 0x10000 >> 12 = 0x10
        // (bit 4), which matches the table layout.
        return (info(year) & (0x10000 >> month)) != 0 ? 30 : 29;
    }

    public static int getLunarYearDays(int year) {
        // Starts from twelve 29-day months (12 × 29 = 348) and adds one day for each long month;
        // the loop visits 0x8000 down to 0x10, which are the twelve bits 15..4.
        int sum = 348;
        int inf = info(year);
        for (int i = 0x8000; i > 0x8; i >>= 1) {
            if ((inf & i) != 0) {
                sum++;
            }
        }
        return sum + getLunarLeapDays(year);
    }

    /** The same day at 00:00. */
    public static Calendar getDatePart(Calendar calendar) {
        // The copy is built in the same time zone so the year, month and day keep their meaning;
        // clear() zeroes the time fields.
        Calendar c = Calendar.getInstance(calendar.getTimeZone());
        c.clear();
        c.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return c;
    }

    /** Days from 1900-01-01 to the date, counted on the calendar whatever the time zone. */
    private static long daysFrom1900(int year, int month0, int day) {
        // UTC has no daylight-saving shifts, so the difference is a whole multiple of DAY_MILLIS
        // and the integer division is exact; for example, 1900-01-31 gives 30.
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(year, month0, day);
        Calendar base = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        base.clear();
        base.set(1900, Calendar.JANUARY, 1);
        return (utc.getTimeInMillis() - base.getTimeInMillis()) / DAY_MILLIS;
    }

    /** The solar date (month 1..12) at 00:00. */
    public static Lunar solarToLundar(int year, int month, int day) {
        // clear() leaves the time at 00:00, so the result's hour and minute are 0 and its hour
        // index is the one for midnight.
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return solarToLundar(c);
    }

    public static Lunar solarToLundar(java.util.Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return solarToLundar(c);
    }

    public static Lunar solarToLundar(Calendar calendar) {
        // The solar month sm is 0-based, as Calendar gives it, and is passed on that way.
        int sy = calendar.get(Calendar.YEAR);
        int sm = calendar.get(Calendar.MONTH);
        int sd = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        // lunar date
        long offset = daysFrom1900(sy, sm, sd) - 30; // 1900-01-31 is lunar 1900-01-01
        int ly = MIN_YEAR;
        int daysOfYear = getLunarYearDays(ly);
        // Subtracts whole lunar years until the remainder fits in one year; for example,
        // 1900-01-31 leaves offset 0 and year 1900.
        while (offset >= daysOfYear) {
            offset -= daysOfYear;
            ly++;
            daysOfYear = getLunarYearDays(ly);
        }
        int leap = getLunarLeapMonth(ly);
        int lm = 1;
        boolean inLeap = false;
        // Walks the months in order, taking the leap month right after the plain month of the same
        // number; with leap month 4 the order is 1, 2, 3, 4, leap 4, 5 and so on.
        while (true) {
            int days = inLeap ? getLunarLeapDays(ly) : getLunarMonthDays(ly, lm);
            if (offset < days) {
                break;
            }
            offset -= days;
            if (!inLeap && lm == leap) {
                inLeap = true;
            } else {
                inLeap = false;
                lm++;
            }
        }
        // offset counts the days already passed in the month, so offset 0 is day 1.
        int ld = (int) offset + 1;
        // The leap month is reported as its number plus 12, for example leap 4 as 16, which is the
        // same form lundarToSolar accepts.
        int lunarMonth = inLeap ? lm + 12 : lm;

        // sexagenary numbers, with the year turning at 立春 and the month at each 节
        long millis = calendar.getTimeInMillis();
        // The index is 36 for 1900 and grows by one per solar year, minus one before solar term 2
        // of the year; for example, 2000 after that term gives 136, which wraps to 16.
        int cyclicalYear = sy - 1900 + 36;
        if (millis < Lunar.getSolarTermTimeInMillis(sy, 2)) {
            cyclicalYear--;
        }
        // Adding 60 before the second modulo keeps the index in 0..59 even if the sum is negative.
        cyclicalYear = ((cyclicalYear % 60) + 60) % 60;
        // Counts months from the same base, 12 for January 1900, and moves to the next month once
        // the year's solar term sm * 2 has passed.
        int cyclicalMonth = (sy - 1900) * 12 + sm + 12;
        if (millis >= Lunar.getSolarTermTimeInMillis(sy, sm * 2)) {
            cyclicalMonth++;
        }
        cyclicalMonth = ((cyclicalMonth % 60) + 60) % 60;
        // Uses the same day count as the lunar date; for example, 1900-01-01 gives 10.
        int cyclicalDay = (int) ((daysFrom1900(sy, sm, sd) + 10) % 60);

        // getCyclicalTime takes a Lunar, so one is built first with hour index 0, and the final
        // Lunar is then built with the computed index.
        Lunar partial = new Lunar(sy, sm, sd, hour, minute, ly, lunarMonth, ld,
                cyclicalYear, cyclicalMonth, cyclicalDay, 0);
        int cyclicalTime = Lunar.getCyclicalTime(partial, Lunar.getLunarTime(hour));
        return new Lunar(sy, sm, sd, hour, minute, ly, lunarMonth, ld,
                cyclicalYear, cyclicalMonth, cyclicalDay, cyclicalTime);
    }

    /**
     * The solar date at 00:00 of the lunar date; month 1..12, or the month + 12 for the leap
     * month (a month that is not the year's leap month is read as the plain month).
     */
    public static Calendar lundarToSolar(int year, int month, int day) {
        // A month above 12 asks for the leap month; for example, 16 means the leap 4th month.
        boolean wantLeap = month > 12;
        int m = wantLeap ? month - 12 : month;
        int leap = getLunarLeapMonth(year);
        long offset = 0;
        for (int y = MIN_YEAR; y < year; y++) {
            offset += getLunarYearDays(y);
        }
        // Each month before m adds its days, and the leap month's days are added right after the
        // plain month it follows; for example, with leap month 4 and m 5, months 1 to 4 and the
        // leap 4th month are all added.
        for (int i = 1; i < m; i++) {
            offset += getLunarMonthDays(year, i);
            if (i == leap) {
                offset += getLunarLeapDays(year);
            }
        }
        // The leap month comes after its plain month, so asking for it also adds that plain
        // month's days. When month - 12 is not the year's leap month, this step is skipped and the
        // plain month is used.
        if (wantLeap && m == leap) {
            offset += getLunarMonthDays(year, m);
        }
        // day is not checked against the month's length, so a larger day carries over into the
        // following days.
        offset += day - 1;
        // The day count is applied in UTC so daylight saving cannot shift the date; only the year,
        // month and day are then copied into a default-zone calendar at 00:00.
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(1900, Calendar.JANUARY, 31);
        utc.setTimeInMillis(utc.getTimeInMillis() + offset * DAY_MILLIS);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH));
        return c;
    }

    /** The solar date of the lunar date (as above) at the given hour. */
    public static Calendar lundarToSolar(int year, int month, int day, int hour) {
        Calendar c = lundarToSolar(year, month, day);
        // Minute and second stay 0.
        c.set(Calendar.HOUR_OF_DAY, hour);
        return c;
    }

    /** Solar birth date as text, e.g. 1990年1月15日8时; without a known hour, 未知时辰 instead. */
    public static String getGongliStr(android.content.Context context, Calendar calendar, boolean noTime) {
        // Calendar months are 0-based, hence the + 1.
        String text = calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月"
                + calendar.get(Calendar.DAY_OF_MONTH) + "日";
        return noTime ? text + "未知时辰" : text + calendar.get(Calendar.HOUR_OF_DAY) + "时";
    }

    /** Lunar birth date as text, e.g. 甲辰年正月初一子时; without a known hour, 未知时辰 instead. */
    public static String getNongliStr(android.content.Context context, Calendar calendar, boolean noTime) {
        // The conversion uses the calendar's own time, so the lunar date follows the given moment.
        Lunar lunar = solarToLundar(calendar);
        String text = Lunar.getLunarDateString(lunar);
        return noTime ? text + "未知时辰" : text + Lunar.getLunarTimeStringZaowan(context, calendar.get(Calendar.HOUR_OF_DAY), false);
    }
}
