/*
 * Keeps one moment as plain numbers, filled in by LunarConverter, and turns numbers into text
 * through the fixed tables below. Except in getLunarDayString, every table index passes through
 * mod, so negative or large inputs wrap into range instead of failing; the cyclical number 2020
 * still names 甲辰. A sexagenary number splits into a stem (mod 10) and a branch (mod 12). The hour,
 * animal, solar-term and 纳音 helpers build on that split, and the Context and StringResolver
 * overloads give the same text as the plain forms.
 */
package oms.mmc.numerology;

import android.content.Context;

import com.velviria.huangli.util.StringResolver;

import java.util.Calendar;
import java.util.TimeZone;

import app.lunar.LunarConverter;

/**
 * A moment in both calendars: the solar date and time, the lunar date (a leap month is stored as
 * month + 12), and the sexagenary (干支) numbers 0..59 of year, month, day and hour as used for
 * the 八字: the year turns at 立春 and the month at each 节.
 */
public class Lunar {

    public static final String[] TIAN_GAN = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    public static final String[] DI_ZHI = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    public static final String[] ANIMALS = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    public static final String[] JIE_QI = {"小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨", "立夏", "小满",
            "芒种", "夏至", "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至"};
    /**
     * Indexed by month − 1, so index 10 is 冬 for the eleventh month and index 11 is 腊 for the
     * twelfth.
     */
    private static final String[] MONTH_NAMES = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    /**
     * Index 0 holds 十. On its own this would give 十十 for day 10 and 廿十 for day 20, which is why
     * getLunarDayString handles those days apart.
     */
    private static final String[] DIGITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /** Minutes of each solar term after the start of the solar year (小寒 first). */
    private static final int[] TERM_MINUTES = {0, 21208, 42467, 63836, 85337, 107014, 128867, 150921, 173149, 195551,
            218072, 240693, 263343, 285989, 308563, 331033, 353350, 375494, 397447, 419210, 440795, 462224, 483532, 504758};

    private int solarYear;
    private int solarMonth;
    private int solarDay;
    private int solarHour;
    private int solarMinute;
    private int lunarYear;
    private int lunarMonth;
    private int lunarDay;
    private int cyclicalYear;
    private int cyclicalMonth;
    private int cyclicalDay;
    private int cyclicalTime;

    /** Use LunarConverter.solarToLundar, which fills every field. */
    public Lunar(int solarYear, int solarMonth, int solarDay, int solarHour, int solarMinute,
                 int lunarYear, int lunarMonth, int lunarDay,
                 int cyclicalYear, int cyclicalMonth, int cyclicalDay, int cyclicalTime) {
        this.solarYear = solarYear;
        this.solarMonth = solarMonth;
        this.solarDay = solarDay;
        this.solarHour = solarHour;
        this.solarMinute = solarMinute;
        this.lunarYear = lunarYear;
        this.lunarMonth = lunarMonth;
        this.lunarDay = lunarDay;
        this.cyclicalYear = cyclicalYear;
        this.cyclicalMonth = cyclicalMonth;
        this.cyclicalDay = cyclicalDay;
        this.cyclicalTime = cyclicalTime;
    }

    /** Now. */
    public static Lunar getInstance() {
        // Reads Calendar.getInstance(), which is the current time in the default time zone, and
        // converts it through LunarConverter.
        return LunarConverter.solarToLundar(Calendar.getInstance());
    }

    public int getSolarYear() {
        return solarYear;
    }

    /** 0-based, as Calendar.MONTH. */
    public int getSolarMonth() {
        return solarMonth;
    }

    public int getSolarDay() {
        return solarDay;
    }

    public int getSolarHour() {
        return solarHour;
    }

    public int getSolarMinute() {
        return solarMinute;
    }

    public int getLunarYear() {
        return lunarYear;
    }

    /** 1..12, or the month + 12 for a leap month. */
    public int getLunarMonth() {
        return lunarMonth;
    }

    public int getLunarDay() {
        return lunarDay;
    }

    public int getCyclicalYear() {
        return cyclicalYear;
    }

    public int getCyclicalMonth() {
        return cyclicalMonth;
    }

    public int getCyclicalDay() {
        return cyclicalDay;
    }

    public int getCyclicalTime() {
        return cyclicalTime;
    }

    /** The zodiac animal index 0..11 (鼠 first) of the lunar year. */
    public int getAnimal() {
        return getAnimalIndex(lunarYear);
    }

    /** The two-hour period 0..11 (子 first) of the solar hour. */
    public int getLunarTime() {
        return getLunarTime(solarHour);
    }

    // ---- numbers ----

    private static int mod(int a, int n) {
        // Java's % keeps the sign of a, so a negative remainder is shifted up: mod(-3, 12) is -3 +
        // 12 = 9.
        int r = a % n;
        return r < 0 ? r + n : r;
    }

    public static int getTianGanIndex(int cyclical) {
        // For a sexagenary number the stem is the number mod 10 and the branch the number mod 12,
        // so 23 gives stem 3 (丁) and branch 11 (亥), that is 丁亥.
        return mod(cyclical, 10);
    }

    public static int getDiZhiIndex(int cyclical) {
        return mod(cyclical, 12);
    }

    /** The sexagenary number 0..59 of a stem and a branch (of the same parity). */
    public static int getSixtyYearCyclica(int tianGan, int diZhi) {
        // When g and z share parity, 5z ≡ 5g mod 10, so 6g − 5z ≡ g mod 10. It is also ≡ z mod 12,
        // since 6(g − z) is then a multiple of 12. For example, g = 0 and z = 10 give −50, which
        // mod 60 is 10, 甲戌.
        return mod(6 * mod(tianGan, 10) - 5 * mod(diZhi, 12), 60);
    }

    public static int getAnimalIndex(int year) {
        // Year 4 comes out as 鼠 (index 0), and 2024 gives 2020 mod 12 = 4, which is 龙.
        return mod(year - 4, 12);
    }

    /** The two-hour period 0..11 of an hour of the day: 23 and 0 are 子 (0). */
    public static int getLunarTime(int hour) {
        // Each period spans two hours starting at an odd hour. Hour 23 gives 24 / 2 = 12, which
        // wraps to 0; hours 1 and 2 give 1 (丑); hour 13 gives 7 (未).
        return mod((hour + 1) / 2, 12);
    }

    /** The sexagenary number of the hour period, from the day's stem. */
    public static int getCyclicalTime(Lunar lunar, int lunarTime) {
        int dayGan = getTianGanIndex(lunar.getCyclicalDay());
        // The 子 hour's stem repeats every five day stems and is dayGan % 5 * 2: a 甲 or 己 day gives
        // 甲, an 乙 or 庚 day gives 丙. The period is then added, so gan keeps the parity of lunarTime
        // and the pairing rule holds. For example, a 甲 day at 卯 (3) gives stem 3, 丁卯.
        int gan = mod(dayGan % 5 * 2 + lunarTime, 10);
        return getSixtyYearCyclica(gan, lunarTime);
    }

    /** The start of solar term index (0 小寒 .. 23 冬至) of the year, in UTC milliseconds. */
    public static long getSolarTermTimeInMillis(int year, int index) {
        // Works in UTC so that the sum is an absolute instant, independent of the device's zone.
        Calendar base = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        base.clear();
        base.set(1900, Calendar.JANUARY, 6, 2, 5, 0);
        // Years step by a fixed count of milliseconds each, and then the term's minutes are added,
        // so index 0 of 1900 is the base instant itself. mod(index, 24) wraps an index such as 25
        // to 1 (大寒) of the same year, and the cast drops the fractional milliseconds.
        return (long) (31556925974.7 * (year - 1900)) + TERM_MINUTES[mod(index, 24)] * 60000L
                + base.getTimeInMillis();
    }

    public static Calendar getSolarTermCalendar(int year, int index) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        c.setTimeInMillis(getSolarTermTimeInMillis(year, index));
        return c;
    }

    // ---- text ----

    public static String getCyclicalString(int cyclical) {
        // Any integer is accepted: 0 gives 甲子 and 59 gives 癸亥.
        return TIAN_GAN[getTianGanIndex(cyclical)] + DI_ZHI[getDiZhiIndex(cyclical)];
    }

    public static String getCyclicalString(Context context, int cyclical) {
        return getCyclicalString(cyclical);
    }

    public static String getTianGanString(Context context, int index) {
        return TIAN_GAN[mod(index, 10)];
    }

    public static String getDiZhiString(Context context, int index) {
        return DI_ZHI[mod(index, 12)];
    }

    public static String getAnimal(int index) {
        return ANIMALS[mod(index, 12)];
    }

    public static String getAnimal(Context context, int index) {
        return getAnimal(index);
    }

    public static String getJieQiString(Context context, int index) {
        return JIE_QI[mod(index, 24)];
    }

    /** The lunar year as its 干支 and 年, e.g. 甲辰年. */
    public static String getLunarYearString(int lunarYear) {
        // Subtracting 4 puts year 4 at 甲子. So 2024 becomes 2020, with stem 0 甲 and branch 4 辰,
        // giving 甲辰年.
        return getCyclicalString(lunarYear - 4) + "年";
    }

    public static String getLunarYearString(Context context, int lunarYear) {
        return getLunarYearString(lunarYear);
    }

    /** e.g. 正月, 冬月, 闰四月. */
    public static String getLunarMonthString(Context context, int lunarMonth) {
        // Anything above 12 counts as leap, so 16 gives 闰四月 and 11 gives 冬月, while 0 wraps to 腊
        // through mod.
        boolean leap = lunarMonth > 12;
        int month = leap ? lunarMonth - 12 : lunarMonth;
        return (leap ? "闰" : "") + MONTH_NAMES[mod(month - 1, 12)] + "月";
    }

    /** The lunar month of a date, e.g. 正月, 闰四月. */
    public static String getLunarMonthString(Context context, Lunar lunar) {
        return getLunarMonthString(context, lunar.getLunarMonth());
    }

    /** e.g. 初一, 十五, 廿三, 三十. */
    public static String getLunarDayString(Context context, int lunarDay) {
        if (lunarDay == 10) {
            return "初十";
        }
        if (lunarDay == 20) {
            return "二十";
        }
        if (lunarDay == 30) {
            return "三十";
        }
        // In the general case 15 gives 十 + 五 and 23 gives 廿 + 三. Days above 39 or below 0 index
        // past the tables and throw.
        return DAY_TENS[lunarDay / 10] + DIGITS[lunarDay % 10];
    }

    /** e.g. 甲辰年正月初一. */
    public static String getLunarDateString(Lunar lunar) {
        // The year part comes from lunarYear through getLunarYearString, not from the stored
        // cyclicalYear.
        return getLunarYearString(lunar.getLunarYear()) + getLunarMonthString(null, lunar.getLunarMonth())
                + getLunarDayString(null, lunar.getLunarDay());
    }

    public static String getLunarDateString(Context context, Lunar lunar) {
        return getLunarDateString(lunar);
    }

    /**
     * The hour period as text, e.g. 子时; with zaoWan the 子 period is told apart as 早子时
     * (0 o'clock) and 晚子时 (23 o'clock).
     */
    public static String getLunarTimeStringZaowan(Context context, int hour, boolean zaoWan) {
        int time = getLunarTime(hour);
        if (zaoWan && time == 0) {
            return (hour == 23 ? "晚" : "早") + DI_ZHI[0] + "时";
        }
        return DI_ZHI[time] + "时";
    }

    public static String getLunarYearGanzhi(Context context, Lunar lunar) {
        // Uses the stored cyclical year, which turns at 立春, so near the new year it can differ
        // from getLunarYearString, which follows lunarYear.
        return getCyclicalString(lunar.getCyclicalYear());
    }

    public static String getLunarMonthGanzhi(Context context, Lunar lunar) {
        return getCyclicalString(lunar.getCyclicalMonth());
    }

    public static String getLunarDayGanzhi(Context context, Lunar lunar) {
        return getCyclicalString(lunar.getCyclicalDay());
    }

    // ---- text through the almanac's StringResolver ----

    public static final String[] NA_YIN = {"海中金", "炉中火", "大林木", "路旁土", "剑锋金", "山头火", "涧下水", "城头土",
            "白蜡金", "杨柳木", "泉中水", "屋上土", "霹雳火", "松柏木", "长流水", "沙中金", "山下火", "平地木", "壁上土", "金箔金",
            "覆灯火", "天河水", "大驿土", "钗钏金", "桑柘木", "大溪水", "沙中土", "天上火", "石榴木", "大海水"};

    public static String getTianGanString(int index) {
        return TIAN_GAN[mod(index, 10)];
    }

    public static String getTianGanString(int index, StringResolver resolver) {
        return getTianGanString(index);
    }

    public static String getDiZhiString(int index, StringResolver resolver) {
        return DI_ZHI[mod(index, 12)];
    }

    public static String getCyclicalString(int cyclical, StringResolver resolver) {
        return getCyclicalString(cyclical);
    }

    public static String getAnimal(int index, StringResolver resolver) {
        return getAnimal(index);
    }

    public static String getJieQiString(int index, StringResolver resolver) {
        return JIE_QI[mod(index, 24)];
    }

    public static String getLunarMonthString(int lunarMonth, StringResolver resolver) {
        return getLunarMonthString((Context) null, lunarMonth);
    }

    public static String getLunarDayString(int lunarDay, StringResolver resolver) {
        return getLunarDayString((Context) null, lunarDay);
    }

    /** The 纳音五行 of a day's 干支 (0..59), e.g. 海中金 for 甲子. */
    public static String getNaYingWuXingFromCyclica(int cyclical, StringResolver resolver) {
        // Two consecutive numbers share one element, so 30 elements cover 60 numbers: 0 and 1 give
        // 海中金, and 58 and 59 give 大海水.
        return NA_YIN[mod(cyclical, 60) / 2];
    }
}
