/*
 * Static date arithmetic on java.util.Calendar in the device's default time zone and locale. Day
 * comparisons go through dayStart, which works on a clone and zeroes the time of day, so callers'
 * calendars are never changed.
 */
package com.velviria.huangli.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date helpers of the almanac screens.
 */
public class CalendarDateUtils {

    /**
     * One day of 86,400,000 ms. Real calendar days can be an hour shorter or longer around
     * daylight-saving changes, which is why getInterval rounds.
     */
    public static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /** Today formatted with the pattern, e.g. "yyyyMMdd" gives "20240131". */
    public static String todayFormatStr(String pattern) {
        // A new SimpleDateFormat is made on each call, so no formatter state is shared between
        // threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(Calendar.getInstance().getTime());
    }

    /** A number of one digit gets a leading zero: 3 gives "03", 12 gives "12". */
    public static String getNumberInTwo(int number) {
        // Negative numbers are also below 10, so -3 gives "0-3".
        return number < 10 ? "0" + number : String.valueOf(number);
    }

    /**
     * Whole days from the day of second to the day of first (first minus second, negative when
     * first is earlier); the time of day is ignored.
     */
    public static long getInterval(Calendar first, Calendar second) {
        // Both sides are moved to midnight first, so 23:59 and 00:01 of the next day count as one
        // day apart.
        long diff = dayStart(first).getTimeInMillis() - dayStart(second).getTimeInMillis();
        // Rounding absorbs daylight-saving shifts. A 23-hour day is 0.958 days and rounds to 1,
        // where truncation would give 0.
        return Math.round(diff / (double) DAY_MILLIS);
    }

    /**
     * Whole days from now until the time in milliseconds, rounded down: a time later today or
     * tomorrow before this hour gives 0, a past time a negative number.
     */
    public static long offsetDays(long timeInMillis) {
        // floorDiv rounds toward negative infinity. For example, 30 hours ahead gives 1, and 1
        // hour in the past gives -1 rather than 0.
        return Math.floorDiv(timeInMillis - System.currentTimeMillis(), DAY_MILLIS);
    }

    public static boolean isSameDay(long timeInMillis) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(timeInMillis);
        // Compares against the current time in the default time zone.
        return isSameDay(Calendar.getInstance(), day);
    }

    public static boolean isSameDay(Calendar a, Calendar b) {
        // A null on either side gives false. Year and day of year together identify the date
        // regardless of the time of day.
        return a != null && b != null && a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isSameMonth(Calendar a, Calendar b) {
        return a != null && b != null && a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.MONTH) == b.get(Calendar.MONTH);
    }

    private static Calendar dayStart(Calendar calendar) {
        // A clone, so the caller's calendar keeps its time.
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }
}
