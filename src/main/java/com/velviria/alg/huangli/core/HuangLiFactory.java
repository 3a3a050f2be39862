/*
 * Builds a HuangLi for one Gregorian date, and lists of them for a week or a month grid. The date
 * is set to noon and converted by LunarConverter, and the 干支, weekday flags, solar terms and cycle
 * indices are derived by modular arithmetic on stem and branch indices. Options choose the extra
 * parts: directions, hourly luck, 三伏/数九 and the table rows. The rows are loaded once per factory
 * from HuangLiDatabase into a map keyed by month and day 干支, under the factory's lock, and are
 * dropped by release. Factories are cached per resConfigCode in a static map until release removes
 * them.
 */
package com.velviria.alg.huangli.core;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import almanac.db.HuangLiDatabase;
import app.lunar.LunarConverter;
import festival.AlmanacOptions;
import huangli.HuangLiData;
import oms.mmc.numerology.Lunar;

/**
 * Computes the almanac (黄历) of a day: the lunar date and 干支 from LunarConverter, solar terms,
 * 建除, 星宿, 值日星神, 冲煞, the lucky directions and hours, 三伏/数九, and reads the day's 宜/忌,
 * 胎神 and 吉神/凶神 from the almanac tables (HuangLiDatabase) by the month of the solar-term year
 * and the day's 干支.
 */
public class HuangLiFactory {

    /** Yi/ji that the factory sets itself rather than reading them from the tables. */
    public enum YIJI {
        ZHUSHIBUYI, YUSHIWUQU
    }

    /** Extra yi: 四离 (the eve of an equinox or solstice), 四绝 (the eve of 立春/立夏/立秋/立冬). */
    public enum YI_EXT {
        SILI, SIJUE
    }

    /** Extra ji: 月破 days, on which nothing big is done. */
    public enum JI_EXT {
        WUYONG
    }

    /** Replaces the assets as the source of a data file. */
    public interface IoCallBack {
        InputStream onObtainInputStream(String dataName);
    }

    public interface InputStreamProvider extends IoCallBack {
    }

    public static class Options {
        public boolean isYiji;
        public boolean isJianchu;
        public boolean isAnimals;
        public boolean isXingshen;
        public boolean isFangwei;
        public boolean isShichenxiongji;
        public boolean isJixiongshen;
        public boolean isFujiu;
        public boolean isTanbing;
        public boolean isFenghuangQilin;
        public boolean isFeixing;
        public boolean isJianlu;
        public boolean isJinfujig;
        public boolean isLiuyao;
        /** Calendar.SUNDAY or Calendar.MONDAY: the first column of week and month views. */
        public int firstDayOfWeek = Calendar.SUNDAY;
        /** The days of week (Calendar.DAY_OF_WEEK) that are weekend days. */
        public int[] weekend = {Calendar.SATURDAY, Calendar.SUNDAY};
    }

    /**
     * 喜神, 福神, 财神, 阳贵神, 阴贵神 by the day's stem; directions 0 南, 1 西南, 2 西, 3 西北, 4 北,
     * 5 东北, 6 东, 7 东南.
     */
    public static final int[][] DATA_FANWEI = {
            {5, 7, 5, 1, 5},
            {3, 7, 5, 1, 4},
            {1, 4, 1, 2, 3},
            {0, 1, 1, 3, 2},
            {7, 4, 4, 5, 1},
            {5, 0, 4, 4, 1},
            {3, 5, 6, 5, 1},
            {1, 1, 6, 0, 7},
            {0, 3, 0, 6, 7},
            {7, 1, 0, 7, 6},
    };

    /** 生门 by the day's 干支 (0..59): it moves one palace every five days, from 东北. */
    public static final int[] DATA_FANWEI_SHENGMEN = new int[60];

    static {
        // Palaces follow this order, one per five days and wrapping after eight: day 12 gives
        // order[12 / 5 % 8] = order[2] = 7 (东南), and day 59 gives order[11 % 8] = 0 (南).
        int[] order = {5, 6, 7, 0, 1, 2, 3, 4};
        for (int i = 0; i < 60; i++) {
            DATA_FANWEI_SHENGMEN[i] = order[(i / 5) % 8];
        }
    }

    /** 黄道 among the twelve 值日星神 (青龙 0 .. 勾陈 11). */
    private static final boolean[] HUANGDAO = {true, true, false, false, true, true, false, true, false, false, true, false};
    private static final String[] SANFU = {"初伏", "中伏", "末伏"};
    private static final String[] SHUJIU = {"一九", "二九", "三九", "四九", "五九", "六九", "七九", "八九", "九九"};
    private static final String DATABASE_NAME = "db_hlwfestival_data.db";

    /**
     * Guarded by the class lock: getInstance is static synchronized, and release locks
     * HuangLiFactory.class before removing an entry.
     */
    private static final Map<Integer, HuangLiFactory> INSTANCES = new HashMap<>();

    public final int resConfigCode;
    public InputStreamProvider provider;
    private Map<String, HuangLiData> rows;

    public HuangLiFactory(int resConfigCode, InputStreamProvider provider) {
        this.resConfigCode = resConfigCode;
        this.provider = provider;
    }

    public static synchronized HuangLiFactory getInstance(int resConfigCode, InputStreamProvider provider) {
        // One factory per code: the first call creates it with this provider, and later calls
        // reuse it, replacing the provider only when a non-null one is given.
        HuangLiFactory factory = INSTANCES.get(resConfigCode);
        if (factory == null) {
            factory = new HuangLiFactory(resConfigCode, provider);
            INSTANCES.put(resConfigCode, factory);
        } else if (provider != null) {
            factory.provider = provider;
        }
        return factory;
    }

    public static Options getDefaultOptions() {
        // Yi/ji, 建除, animals, 星神 and 吉凶神 are on, the other items are off; Sunday starts the week,
        // and Saturday and Sunday are the weekend.
        Options options = new Options();
        options.isYiji = true;
        options.isJianchu = true;
        options.isAnimals = true;
        options.isXingshen = true;
        options.isJixiongshen = true;
        return options;
    }

    /** Every item on; type is kept for the callers (1: the full day view). */
    public static Options getDefaultFullOptions(int type) {
        Options options = getDefaultOptions();
        options.isFangwei = true;
        options.isShichenxiongji = true;
        options.isFujiu = true;
        options.isTanbing = true;
        options.isFenghuangQilin = true;
        options.isFeixing = true;
        options.isJianlu = true;
        options.isJinfujig = true;
        options.isLiuyao = true;
        return options;
    }

    /** Hong Kong: only Sunday is a weekend day. */
    public static Options getDefaultHKOptions() {
        Options options = getDefaultOptions();
        options.weekend = new int[]{Calendar.SUNDAY};
        return options;
    }

    /** The festivals of an area (0 mainland) in names of festivalType (0 simplified, else traditional). */
    public AlmanacOptions getFestival(int area, int festivalType) {
        // Points the database manager at the provider first, so the festival data is read through
        // it when one is set.
        prepareDatabase();
        return new AlmanacOptions(area, festivalType);
    }

    private void prepareDatabase() {
        HuangLiDatabase database = HuangLiDatabase.getManager();
        if (database != null && provider != null) {
            database.setIoCallBack(provider);
        }
    }

    @SuppressWarnings("unchecked")
    private synchronized Map<String, HuangLiData> getRows() {
        if (rows == null) {
            prepareDatabase();
            // HuangLiDatabase.getAllHuangliData fills these thirteen lists; the loop below
            // flattens them, and a later row overwrites an earlier one with the same monthe key.
            List<HuangLiData>[] lists = new List[13];
            for (int i = 0; i < lists.length; i++) {
                lists[i] = new ArrayList<>();
            }
            // Code 0 selects table set 0, and every other code selects table set 1.
            HuangLiDatabase.getAllHuangliData(resConfigCode == 0 ? 0 : 1, lists);
            Map<String, HuangLiData> map = new HashMap<>();
            for (List<HuangLiData> list : lists) {
                for (HuangLiData data : list) {
                    map.put(data.monthe, data);
                }
            }
            rows = map;
        }
        return rows;
    }

    /** The row of a day: month of the solar-term year (1 = 寅月) and the day's 干支. */
    public HuangLiData getHuangLiData(int cyclicalMonth, int cyclicalDay) {
        // Maps the month's branch to 1..12 with 寅 (index 2) as 1: 寅 gives mod(0, 12) + 1 = 1, 子
        // gives mod(-2, 12) + 1 = 11, and 丑 gives 12.
        int month = mod(Lunar.getDiZhiIndex(cyclicalMonth) - 2, 12) + 1;
        // Two-digit month, then the day 干支 padded to two digits, matching monthe: month 3 with day
        // 7 gives "0307", and month 11 with day 45 gives "1145".
        String key = (month < 10 ? "0" : "") + month + (cyclicalDay < 10 ? "0" : "") + cyclicalDay;
        return getRows().get(key);
    }

    public HuangLi getHuangliData(Calendar solar, Options options) {
        if (options == null) {
            options = getDefaultOptions();
        }
        // Rebuilt at 12:00 in the default zone from the year, month and day that solar shows, so
        // its hour and minute play no part and the caller's Calendar is left unchanged.
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(solar.get(Calendar.YEAR), solar.get(Calendar.MONTH), solar.get(Calendar.DAY_OF_MONTH), 12, 0);
        Lunar lunar = LunarConverter.solarToLundar(day);

        HuangLi hl = new HuangLi();
        hl.solar = day;
        hl.solarYear = day.get(Calendar.YEAR);
        hl.solarMonth = day.get(Calendar.MONTH);
        hl.solarDay = day.get(Calendar.DAY_OF_MONTH);
        hl.lunar = lunar;
        hl.lunarYear = lunar.getLunarYear();
        hl.lunarMonth = lunar.getLunarMonth();
        hl.lunarDay = lunar.getLunarDay();
        // The hour comes from the current clock, not from solar, so lunarTime and cyclicalTime
        // follow the moment of the call.
        hl.lunarTime = Lunar.getLunarTime(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
        hl.cyclicalYear = lunar.getCyclicalYear();
        hl.cyclicalMonth = lunar.getCyclicalMonth();
        hl.cyclicalDay = lunar.getCyclicalDay();
        hl.cyclicalTime = Lunar.getCyclicalTime(lunar, hl.lunarTime);
        // A month number above 12 is taken as the leap month, and its length then comes from
        // getLunarLeapDays.
        hl.isLeapMonth = hl.lunarMonth > 12;
        hl.maxLunarDays = hl.isLeapMonth ? LunarConverter.getLunarLeapDays(hl.lunarYear)
                : LunarConverter.getLunarMonthDays(hl.lunarYear, hl.lunarMonth);

        hl.week = day.get(Calendar.DAY_OF_WEEK);
        // Must come before the WEEK_OF_MONTH read, which counts weeks from the first day of the
        // week; the DAY_OF_WEEK read above does not depend on it.
        day.setFirstDayOfWeek(options.firstDayOfWeek);
        hl.weekOfMonth = day.get(Calendar.WEEK_OF_MONTH);
        // True within the month's last seven days: day 25 of a 31-day month gives 32 > 31, while
        // day 24 gives 31 > 31, false.
        hl.isLastWeek = hl.solarDay + 7 > day.getActualMaximum(Calendar.DAY_OF_MONTH);
        hl.isWeekEnd = false;
        if (options.weekend != null) {
            for (int w : options.weekend) {
                if (w == hl.week) {
                    hl.isWeekEnd = true;
                }
            }
        }

        int gan = Lunar.getTianGanIndex(hl.cyclicalDay);
        int zhi = Lunar.getDiZhiIndex(hl.cyclicalDay);
        int monthZhi = Lunar.getDiZhiIndex(hl.cyclicalMonth);
        hl.wuxing = gan / 2;
        // Steps from the month's branch to the day's branch, 0..11; 6 is the branch opposite the
        // month's, the 月破 day that gets WUYONG below.
        hl.jianchu = mod(zhi - monthZhi, 12);
        hl.xingxiu = (int) mod(daysFrom1970(day) + 14, 28);
        // The day's place among the twelve 值日星神, counted from a start branch set by the month: for
        // a 寅 month the start is 2 % 6 * 2 + 8 = 12, that is 子, so a 子 day gives 0 (青龙).
        hl.xingshen = mod(zhi - (monthZhi % 6 * 2 + 8), 12);
        hl.animal = zhi;
        hl.animalzc = (zhi + 6) % 12;
        hl.animalns = mod(Lunar.getAnimalIndex(hl.lunarYear) - hl.animalzc, 12) + 1;
        hl.animalfw = new int[]{1, 0, 3, 2}[zhi % 4];
        // The branch whose index sums with the day's to 1 mod 12, then the two branches four and
        // eight steps on; a 子 day (0) gives 1, 4 and 8.
        hl.luckyzodiac = new int[]{mod(1 - zhi, 12), (zhi + 4) % 12, (zhi + 8) % 12};

        // solar terms of the month
        int year = hl.solarYear;
        // Calendar.MONTH is 0-based, so the month's two terms are 2 * month and 2 * month + 1 of
        // the year.
        int jieIndex = hl.solarMonth * 2;
        hl.jieInMonth = localDay(Lunar.getSolarTermCalendar(year, jieIndex));
        hl.qiInMonth = localDay(Lunar.getSolarTermCalendar(year, jieIndex + 1));
        hl.jie = jieIndex;
        hl.qi = jieIndex + 1;
        // jieqi is set only when the date is one of the two term days; otherwise it keeps its
        // default.
        if (sameDay(hl.jieInMonth, day)) {
            hl.jieqi = jieIndex;
        } else if (sameDay(hl.qiInMonth, day)) {
            hl.jieqi = jieIndex + 1;
        }

        if (options.isFangwei) {
            int[] fw = DATA_FANWEI[gan];
            hl.xishenfw = fw[0];
            hl.caishenfw = fw[2];
            hl.guishenfw = fw[3];
            hl.yinguishenfw = fw[4];
            hl.shengmenfw = DATA_FANWEI_SHENGMEN[hl.cyclicalDay];
        }
        if (options.isShichenxiongji) {
            // The start branch of 青龙 for the day; each hour gets 1 when its place from that start
            // is 黄道 and -1 otherwise, so on a 子 day the start is 8 and hour 8 (青龙) gets 1.
            int start = zhi % 6 * 2 + 8;
            hl.shichenxiongji = new int[12];
            for (int h = 0; h < 12; h++) {
                hl.shichenxiongji[h] = HUANGDAO[mod(h - start, 12)] ? 1 : -1;
            }
        }
        if (options.isFujiu) {
            fillFujiu(hl, day);
        }
        if (options.isYiji || options.isJixiongshen) {
            // One row lookup serves both yi/ji and 吉神/凶神; a missing row leaves all of them unset,
            // but the extra yi/ji below are still computed.
            HuangLiData row = getHuangLiData(hl.cyclicalMonth, hl.cyclicalDay);
            if (row != null) {
                hl.taishen = row.taiShen;
                hl.jishen = row.jiShen;
                hl.xiongshen = row.xiongShen;
                if (options.isYiji) {
                    hl.yidata = row.yi;
                    hl.jidata = row.ji;
                    hl.yiLitedata = lite(row.yi);
                    hl.jiLitedata = lite(row.ji);
                }
            }
            if (options.isYiji) {
                YI_EXT yiExt = getYiExt(day);
                hl.yidataExt = yiExt;
                hl.yidaLitetaExt = yiExt;
                if (hl.jianchu == 6) {
                    hl.jidataExt = JI_EXT.WUYONG;
                    hl.jiLitedataExt = JI_EXT.WUYONG;
                }
            }
        }
        return hl;
    }

    /** The days of the week that holds the date, from options.firstDayOfWeek. */
    public List<HuangLi> getWeekHuangliDatas(Calendar solar, Options options) {
        int first = options == null ? Calendar.SUNDAY : options.firstDayOfWeek;
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(solar.get(Calendar.YEAR), solar.get(Calendar.MONTH), solar.get(Calendar.DAY_OF_MONTH));
        // Backs up to the first day of the week: a Wednesday (4) with MONDAY (2) first goes back
        // mod(2, 7) = 2 days, and a date already on that day stays where it is.
        day.add(Calendar.DAY_OF_MONTH, -mod(day.get(Calendar.DAY_OF_WEEK) - first, 7));
        List<HuangLi> list = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // getHuangliData only reads day's fields and builds its own Calendar, so moving day
            // forward afterwards does not alter earlier results.
            list.add(getHuangliData(day, options));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    /** Whole weeks (35 or 42 days) covering the month of the date, from options.firstDayOfWeek. */
    public List<HuangLi> getMonthHuangliDatas(Calendar solar, Options options) {
        int first = options == null ? Calendar.SUNDAY : options.firstDayOfWeek;
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(solar.get(Calendar.YEAR), solar.get(Calendar.MONTH), 1);
        int lead = mod(day.get(Calendar.DAY_OF_WEEK) - first, 7);
        int days = lead + day.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Rounded up to whole weeks: a 31-day month starting on a Wednesday with Sunday first has
        // lead 3, so 34 days become 35, while a 28-day February starting on the first day of the
        // week gives exactly 28.
        int count = (days + 6) / 7 * 7;
        day.add(Calendar.DAY_OF_MONTH, -lead);
        List<HuangLi> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(getHuangliData(day, options));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    public synchronized void release() {
        // Clears the rows under the instance lock, then removes this factory from the cache under
        // the class lock; a later getInstance with the same code builds a new factory.
        rows = null;
        synchronized (HuangLiFactory.class) {
            INSTANCES.remove(resConfigCode);
        }
    }

    private static String lite(String items) {
        if (items == null) {
            return null;
        }
        // Keeps at most the first four items separated by '#': "a#b#c#d#e" gives "a#b#c#d".
        String[] parts = items.split("#");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parts.length && i < 4; i++) {
            if (i > 0) {
                sb.append('#');
            }
            sb.append(parts[i]);
        }
        return sb.toString();
    }

    /** 四离: the day before 春分, 夏至, 秋分, 冬至; 四绝: the day before 立春, 立夏, 立秋, 立冬. */
    private static YI_EXT getYiExt(Calendar day) {
        // Tests tomorrow against the term days of tomorrow's year, so 31 December is checked
        // against the next year's terms.
        Calendar next = (Calendar) day.clone();
        next.add(Calendar.DAY_OF_MONTH, 1);
        int year = next.get(Calendar.YEAR);
        // SILI is checked before SIJUE; the result is null when tomorrow is neither kind of term
        // day.
        for (int term : new int[]{5, 11, 17, 23}) {
            if (sameDay(localDay(Lunar.getSolarTermCalendar(year, term)), next)) {
                return YI_EXT.SILI;
            }
        }
        for (int term : new int[]{2, 8, 14, 20}) {
            if (sameDay(localDay(Lunar.getSolarTermCalendar(year, term)), next)) {
                return YI_EXT.SIJUE;
            }
        }
        return null;
    }

    /**
     * 三伏: the third 庚 day from 夏至 starts 初伏, the fourth 中伏, the first after 立秋 末伏 (ten
     * days each, 中伏 up to 末伏). 数九: nine periods of nine days from 冬至. fujiu names the first
     * day of a period, fujiu2 every day in it ("初伏第3天").
     */
    private static void fillFujiu(HuangLi hl, Calendar day) {
        int year = day.get(Calendar.YEAR);
        long today = daysFrom1970(day);
        long xiazhi = daysFrom1970(localDay(Lunar.getSolarTermCalendar(year, 11)));
        long liqiu = daysFrom1970(localDay(Lunar.getSolarTermCalendar(year, 14)));
        // The first 庚 day (stem 6) on or after 夏至: when 夏至 falls on a 甲 day (0), it is 6 days
        // later, and 20 more days reach the third 庚 day.
        long firstGeng = xiazhi + mod(6 - gan(xiazhi), 10);
        long chufu = firstGeng + 20;
        long zhongfu = chufu + 10;
        long mofu = liqiu + mod(6 - gan(liqiu), 10);
        long[] starts = {chufu, zhongfu, mofu};
        // Half-open ranges, so 中伏 lasts until 末伏 starts, however long that gap is.
        long[] ends = {zhongfu, mofu, mofu + 10};
        for (int i = 0; i < 3; i++) {
            if (today >= starts[i] && today < ends[i]) {
                setFujiu(hl, SANFU[i], (int) (today - starts[i]));
                return;
            }
        }
        long dongzhi = daysFrom1970(localDay(Lunar.getSolarTermCalendar(year, 23)));
        // Before this year's 冬至, the count runs from the previous year's, so January and February
        // dates fall into the 九 that began in December.
        if (today < dongzhi) {
            dongzhi = daysFrom1970(localDay(Lunar.getSolarTermCalendar(year - 1, 23)));
        }
        long n = today - dongzhi;
        // Nine periods of nine days: n = 20 gives SHUJIU[2] (三九) with index 2, so "三九第3天"; from
        // day 81 on, nothing is set.
        if (n >= 0 && n < 81) {
            setFujiu(hl, SHUJIU[(int) (n / 9)], (int) (n % 9));
        }
    }

    private static void setFujiu(HuangLi hl, String name, int index) {
        // Only the first day of a period sets fujiu; index is 0-based, while the day shown in
        // fujiu2 is 1-based.
        if (index == 0) {
            hl.fujiu = name;
        }
        hl.fujiu2 = name + "第" + (index + 1) + "天";
    }

    /** The day's stem from a day count since 1970-01-01 (a 辛巳 day). */
    private static int gan(long days) {
        // Stem index 0..9 with 甲 as 0: day 0 (1970-01-01) gives 7, which is 辛.
        return (int) mod(days + 7, 10);
    }

    private static Calendar localDay(Calendar c) {
        // Copies the date and time that c shows in its own zone into a Calendar of the default
        // zone, dropping the seconds.
        Calendar d = Calendar.getInstance();
        d.clear();
        d.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
        return d;
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.MONTH) == b.get(Calendar.MONTH)
                && a.get(Calendar.DAY_OF_MONTH) == b.get(Calendar.DAY_OF_MONTH);
    }

    private static long daysFrom1970(Calendar c) {
        // Sets the date's fields at midnight UTC, so daylight saving and zone offsets never shift
        // the count; floorDiv keeps dates before 1970 right, so 1969-12-31 gives -1.
        Calendar utc = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        return Math.floorDiv(utc.getTimeInMillis(), 86400000L);
    }

    private static int mod(int a, int n) {
        // Maps the remainder into 0..n-1 even for a negative a: mod(-3, 12) is 9.
        int r = a % n;
        return r < 0 ? r + n : r;
    }

    private static long mod(long a, long n) {
        long r = a % n;
        return r < 0 ? r + n : r;
    }
}
