/*
 * Formats and parses date text for Chinese-locale screens, and counts days and countdowns relative
 * to now. Every public method goes through formatDate or parse, which build a fresh
 * SimpleDateFormat with Locale.CHINA on each call and use the device's default time zone. parse
 * turns empty or unreadable text into null, and each public caller maps that null to its own
 * fallback: "", 0, false or the current time. Several methods are aliases that give exactly the
 * output of another.
 */
package oms.mmc.fortunetelling.baselibrary.util;

import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import oms.mmc.numerology.Lunar;

public class DateUtil {

    private static final String DATE_SHORT = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    /**
     * Indexed by Calendar.DAY_OF_WEEK − 1. That field runs from SUNDAY = 1 to SATURDAY = 7, so
     * index 0 is Sunday.
     */
    private static final String[] WEEK_NAMES = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private static String formatDate(String pattern, Date date) {
        // A new formatter on each call means no SimpleDateFormat instance is shared between
        // callers or threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Date parse(String pattern, String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            // The parser is lenient and reads from the start of the text. An out-of-range field
            // rolls over and trailing characters are ignored instead of failing; only text it
            // cannot begin to read gives null.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Today as yyyy-MM-dd. */
    public static String getStringDateShort() {
        return formatDate(DATE_SHORT, new Date());
    }

    /** Today as yyyy-MM-dd. */
    public static String getNowDateShort() {
        return getStringDateShort();
    }

    /** Today as yyyy-MM-dd. */
    public static String getYYYYMMDate() {
        return getStringDateShort();
    }

    /** Today as yyyyMMdd. */
    public static String getYYYYMMDD() {
        return formatDate("yyyyMMdd", new Date());
    }

    /** Today as yyyyMMdd. */
    public static String curDate() {
        return getYYYYMMDD();
    }

    public static String dateToStr(Date date) {
        return formatDate(DATE_SHORT, date);
    }

    /**
     * The days from the second yyyy-MM-dd date to the first, as text; "" when either cannot be
     * read.
     */
    public static String getTwoDay(String sj1, String sj2) {
        Date date1 = parse(DATE_SHORT, sj1);
        Date date2 = parse(DATE_SHORT, sj2);
        if (date1 == null || date2 == null) {
            return "";
        }
        // Whole days by integer division toward zero, negative when the first date is earlier. A
        // first date one day after the second gives "1".
        long day = (date1.getTime() - date2.getTime()) / (24 * 60 * 60 * 1000L);
        return String.valueOf(day);
    }

    /** Whether the yyyy-MM-dd date is today. */
    public static boolean isToday(String date) {
        // Compared as text, so null or any other format gives false.
        return getStringDateShort().equals(date);
    }

    /** The date text read with one pattern and written with another; "" when it cannot be read. */
    public static String getFormatType(String date, String fromPattern, String toPattern) {
        Date d = parse(fromPattern, date);
        // "" covers both empty and unreadable input, since parse returns null for both.
        return d == null ? "" : formatDate(toPattern, d);
    }

    /** The same as getFormatType. */
    public static String getSuperFormatDateString(String date, String fromPattern, String toPattern) {
        return getFormatType(date, fromPattern, toPattern);
    }

    public static String getFormatString(String pattern, Date date) {
        // A null date gives "" instead of reaching the formatter.
        return date == null ? "" : formatDate(pattern, date);
    }

    /** yyyy-MM-dd HH:mm. */
    public static String getFormatString(Date date) {
        return getFormatString("yyyy-MM-dd HH:mm", date);
    }

    /** yyyy-MM-dd HH:mm. */
    public static String format(Date date) {
        return getFormatString("yyyy-MM-dd HH:mm", date);
    }

    public static Date getDate(String pattern, String text) {
        return parse(pattern, text);
    }

    /** Now, written with the pattern (which may hold fixed parts such as "23:59:59"). */
    public static String getUserDate(String pattern) {
        return formatDate(pattern, new Date());
    }

    /** Tomorrow, written with the pattern. */
    public static String getUserNextDate(String pattern) {
        Calendar c = Calendar.getInstance();
        // Calendar.add carries into the next month or year at the end of a month.
        c.add(Calendar.DAY_OF_MONTH, 1);
        return formatDate(pattern, c.getTime());
    }

    /** The date text as a Calendar; now when it cannot be read. */
    public static Calendar strToCalendar(String text, String pattern) {
        Calendar c = Calendar.getInstance();
        Date d = parse(pattern, text);
        // Unreadable text leaves the Calendar at the current time instead of returning null.
        if (d != null) {
            c.setTime(d);
        }
        return c;
    }

    public static int getCurYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** Now in the lunar calendar. */
    public static Lunar getCurLunar() {
        return Lunar.getInstance();
    }

    public static int getCurLunarYear() {
        return getCurLunar().getLunarYear();
    }

    public static String getyyyyMMddHHmmss(long millis) {
        return formatDate("yyyyMMddHHmmss", new Date(millis));
    }

    /** A yyyyMMddHHmmss birthday as milliseconds; 0 when it cannot be read. */
    public static long dateToStamp(String date) {
        Date d = parse("yyyyMMddHHmmss", date);
        // Read in the default time zone. Because unreadable text also gives 0, the result cannot
        // tell that case apart from the epoch itself.
        return d == null ? 0L : d.getTime();
    }

    /** A birthday in milliseconds as yyyy年MM月dd日 HH时, without the hour when it is unknown. */
    public static String getFormatBirthdayTimeStr(long millis, boolean noHour) {
        return formatDate(noHour ? "yyyy年MM月dd日" : "yyyy年MM月dd日 HH时", new Date(millis));
    }

    /** A yyyyMMddHHmmss birthday as yyyy年MM月dd日 HH时. */
    public static String getFormatBirthdayStr(String birthday) {
        return getFormatType(birthday, "yyyyMMddHHmmss", "yyyy年MM月dd日 HH时");
    }

    /** A part of a time in milliseconds, such as "MM" or "dd". */
    public static String times(long millis, String pattern) {
        return formatDate(pattern, new Date(millis));
    }

    /** A time in seconds as yyyy-MM-dd. */
    public static String getStringDate(Context context, long seconds) {
        // The input is in seconds, unlike the millisecond methods around it, hence the × 1000.
        return formatDate(DATE_SHORT, new Date(seconds * 1000L));
    }

    /** A time in milliseconds as yyyy-MM-dd HH:mm. */
    public static String getTimeString(Context context, long millis) {
        return formatDate("yyyy-MM-dd HH:mm", new Date(millis));
    }

    public static String getWeek(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // The date must not be null. getWeekStr and getYYYYMMDD_EEE check for null before calling
        // this.
        return WEEK_NAMES[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getWeekStr(Date date) {
        return date == null ? "" : getWeek(date);
    }

    /** yyyy年MM月dd日 and the weekday; "" for no date. */
    public static String getYYYYMMDD_EEE(Date date) {
        return date == null ? "" : formatDate("yyyy年MM月dd日", date) + " " + getWeek(date);
    }

    /** Whether now is between the two yyyy-MM-dd HH:mm:ss times. */
    public static boolean isInTime(String startTime, String endTime) {
        Date start = parse(DATE_TIME, startTime);
        Date end = parse(DATE_TIME, endTime);
        if (start == null || end == null) {
            return false;
        }
        Date now = new Date();
        // Both ends are exclusive: a now exactly at start or end gives false.
        return now.after(start) && now.before(end);
    }

    /** The whole days between the two calendars' dates, without sign. */
    public static int absOffsetDays(Calendar from, Calendar to) {
        Calendar a = dayStart(from);
        // Both sides are moved to midnight first, so the time of day does not count.
        Calendar b = dayStart(to);
        long diff = Math.abs(b.getTimeInMillis() - a.getTimeInMillis());
        // Rounding instead of truncating absorbs days that are 23 or 25 hours long at a clock
        // change. For example, 23 hours gives 0.958, which rounds to 1.
        return (int) Math.round(diff / (24 * 60 * 60 * 1000.0));
    }

    private static Calendar dayStart(Calendar c) {
        Calendar r = Calendar.getInstance();
        // clear() zeroes the time fields before the date is set, so the result is midnight in the
        // default zone. Building a new Calendar leaves the argument untouched.
        r.clear();
        r.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        return r;
    }

    /**
     * The time left until the end time (seconds or milliseconds) as X天X小时X分; "0分" once it has
     * passed.
     */
    public static String getEndTimeForNow(long endTime) {
        // Values below the threshold are taken as seconds: 5,000 becomes 5,000,000 ms, while a
        // larger value is used as milliseconds unchanged.
        long endMillis = endTime < 100000000000L ? endTime * 1000L : endTime;
        // An end time already passed clamps to 0 and so yields "0分".
        long left = Math.max(0L, endMillis - System.currentTimeMillis());
        long days = TimeUnit.MILLISECONDS.toDays(left);
        // Hours and minutes are remainders after whole days and whole hours. For example,
        // 90,061,000 ms gives 1 day, 1 hour and 1 minute, that is "1天1小时1分".
        long hours = TimeUnit.MILLISECONDS.toHours(left) % 24;
        long minutes = TimeUnit.MILLISECONDS.toMinutes(left) % 60;
        StringBuilder sb = new StringBuilder();
        if (days > 0) {
            sb.append(days).append("天");
        }
        // Hours are written even when zero once days are shown, as in "2天0小时5分".
        if (days > 0 || hours > 0) {
            sb.append(hours).append("小时");
        }
        sb.append(minutes).append("分");
        return sb.toString();
    }

    /**
     * The days left until the expiry time, read with the pattern (yyyy-MM-dd HH:mm:ss when it is
     * empty) or as seconds when it is a number; 0 once it has passed or cannot be read.
     */
    public static int validityDay(String expiredAt, String pattern) {
        if (TextUtils.isEmpty(expiredAt)) {
            return 0;
        }
        long end;
        if (TextUtils.isDigitsOnly(expiredAt)) {
            // A digits-only value is read as seconds since the epoch.
            end = Long.parseLong(expiredAt) * 1000L;
        } else {
            Date d = parse(TextUtils.isEmpty(pattern) ? DATE_TIME : pattern, expiredAt);
            if (d == null) {
                return 0;
            }
            end = d.getTime();
        }
        long left = end - System.currentTimeMillis();
        // Reaching or passing the expiry gives 0.
        if (left <= 0) {
            return 0;
        }
        // Rounds up to whole days: 1 ms left gives 1, exactly 24 h gives 1, and 24 h plus 1 ms
        // gives 2.
        return (int) ((left + TimeUnit.DAYS.toMillis(1) - 1) / TimeUnit.DAYS.toMillis(1));
    }
}
