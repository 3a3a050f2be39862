/*
 * Builds a chart of eight ten-year periods from a Lunar birth date and a gender. The constructor
 * packs gender and the parity of the year's stem index into flags. calculate then reads them back
 * to choose a direction of +1 or -1, fills daYunPillars by stepping the month's cycle index in
 * that direction, and runs computeQiYun. computeQiYun measures the time from birth to the nearest
 * solar term in that direction and turns it into a starting offset of years, months and days. It
 * also lists the starting lunar year of each period, ten years apart.
 */
package app.lunar;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import oms.mmc.numerology.Lunar;

public class DaYunChart {

    public final Lunar lunar;
    /**
     * Bits 0x0F00 hold gender: 0x0200 for gender 0, 0x0100 otherwise. Bits 0xF000 hold parity:
     * 0x2000 for an even stem index, 0x1000 for an odd one.
     */
    public int flags = 0;
    public int[] daYunPillars;
    public int[] daYunYears;
    public int qiYunYear;
    public int qiYunMonth;
    public int qiYunDay;

    public int jieQi1;
    public long jieQi1TimeInMillis;

    public int jieQi2;
    public long jieQi2TimeInMillis;

    public DaYunChart(Lunar lunar, int gender) {
        this.lunar = lunar;
        // 性别
        flags |= (gender == 0 ? 0x0200 : 0x0100);
        // 阴阳
        int tianGanIndex = Lunar.getTianGanIndex(lunar.getCyclicalYear());
        flags |= (tianGanIndex % 2 == 0 ? 0x2000 : 0x1000);
        calculate();
    }

    public final void calculate() {
        // 为了方便获取，位数修正并以-1和1来表示
        int gender = flags & 0x0F00;
        int yinyang = flags & 0xF000;
        int cyclicalMonth = lunar.getCyclicalMonth();
        int tianGanIndex = cyclicalMonth % 10;
        int diZhiIndex = cyclicalMonth % 12;
        int incrimental = 1;
        // The direction is +1 for a non-zero gender with an even index, or for gender 0 with an
        // odd index. Every other combination gives -1.
        if (gender == 0x0100 && yinyang == 0x2000
                || gender == 0x0200 && yinyang == 0x1000) {
            incrimental = 1;
        } else {
            incrimental = -1;
        }

        // 生成大运60甲子
        fillDaYunPillars(tianGanIndex, diZhiIndex, incrimental);
        // 计算起运时间及大运年
        computeQiYun(incrimental);
    }

    /**
     * Even the first entry is one step away from the month: entry i uses an offset of (i+1) times
     * incrimental on both indices. With -1, for example, entry 0 uses -1 and entry 2 uses -3.
     */
    public final void fillDaYunPillars(int tianGanIndex, int diZhiIndex, int incrimental) {
        daYunPillars = new int[8];
        for (int i = 0; i < daYunPillars.length; i++) {
            int offset = i * incrimental;
            int yun = Lunar.getSixtyYearCyclica(tianGanIndex + offset + incrimental,
                    diZhiIndex + offset + incrimental);
            daYunPillars[i] = yun;
        }
    }

    /**
     * 计算起运时间
     */
    public final void computeQiYun(int incrimental) {
        int year = lunar.getSolarYear();
        int month = lunar.getSolarMonth();
        int day = lunar.getSolarDay();
        int hour = lunar.getSolarHour();
        int minute = lunar.getSolarMinute();

        int lunarMonth = lunar.getLunarMonth();
        int lunarYear = lunar.getLunarYear();
        int lunarDay = lunar.getLunarDay();

        // 将公历月转换成节气序号(二十四节气)
        int jieQiMonth = month * 2;
        // 前一个节气
        int jieQiMonthBefore = jieQiMonth - 2;
        // 后一个节气
        int jieQiMonthAfter = jieQiMonth + 2;

        int jieQiYearBefore = year;
        int jieQiYearAfter = year;
        if (jieQiMonthBefore < 0) {
            jieQiMonthBefore = jieQiMonthBefore + 24;
            jieQiYearBefore--;
        }

        if (jieQiMonthAfter >= 24) {
            jieQiMonthAfter = jieQiMonthAfter - 24;
            jieQiYearAfter++;
        }
        // 节气时间
        long jieQiTimeBefore = Lunar.getSolarTermTimeInMillis(jieQiYearBefore, jieQiMonthBefore);
        long jieQiTime = Lunar.getSolarTermTimeInMillis(year, jieQiMonth);
        long jieQiTimeAfter = Lunar.getSolarTermTimeInMillis(jieQiYearAfter, jieQiMonthAfter);

        Calendar calendar = new GregorianCalendar(year, month, day, hour, minute);
        long time = calendar.getTimeInMillis();

        long nearTime;
        // The forward direction uses the next term at or after the birth time, and the backward
        // direction uses the last term at or before it. jieQi1 and jieQi2 record the two term
        // indices that bracket the chosen interval.
        if (incrimental == 1) {
            // 顺排
            if (jieQiTime >= time) {
                nearTime = jieQiTime - time;
                jieQi1 = jieQiMonthBefore;
                jieQi2 = jieQiMonth;
            } else {
                nearTime = jieQiTimeAfter - time;
                jieQi1 = jieQiMonth;
                jieQi2 = jieQiMonthAfter;
            }
        } else {
            // 逆排
            if (jieQiTime <= time) {
                nearTime = time - jieQiTime;
                jieQi1 = jieQiMonth;
                jieQi2 = jieQiMonthAfter;
            } else {
                nearTime = time - jieQiTimeBefore;
                jieQi1 = jieQiMonthBefore;
                jieQi2 = jieQiMonth;
            }
        }
        // 1day = 24*60*60*1000
        long dayMillis = 24 * 60 * 60 * 1000;
        // Example: a gap of 10 days and 7 hours gives days 10 and hours 7, so years is 3, months
        // is 10 % 3 * 4 = 4, and extraDays is 35.
        int days = (int) (nearTime / dayMillis);
        // 1hour = 60*60*1000
        long hourMillis = 60 * 60 * 1000;
        int hours = (int) ((nearTime % dayMillis) / hourMillis);

        // 三天折合一年，一天折合四个月，一小时折合五天
        int years = days / 3;
        int months = days % 3 * 4;
        int extraDays = hours * 5;

        // 计算农历的时间
        int tmpYear = lunarYear + years;
        int leapMonth = LunarConverter.getLunarLeapMonth(tmpYear);
        if (lunarMonth > 12) {
            lunarMonth = lunarMonth - 12;
        }
        int startMonth = lunarMonth + months;

        // If the target year has no leap month, or its leap month comes before the birth month,
        // months above 12 simply wrap into the next year. Otherwise a result exactly one past the
        // leap month has 11 added (leap 4 and startMonth 5 give 16). Larger results are reduced by
        // one and wrap past 12.
        if (leapMonth < lunarMonth || leapMonth == 0) {
            if (startMonth > 12) {
                tmpYear = tmpYear + 1;
                startMonth = startMonth - 12;
            }
        } else {
            if (startMonth > leapMonth) {
                if (startMonth == leapMonth + 1) {
                    startMonth = startMonth + 11;
                } else {
                    startMonth = startMonth - 1;
                    if (startMonth > 12) {
                        startMonth = startMonth - 12;
                        tmpYear = tmpYear + 1;
                    }
                }
            }
        }
        // 先转成公历Calendar计算，再转回农历
        Calendar startCalendar = LunarConverter.lundarToSolar(tmpYear, startMonth, lunarDay);
        startCalendar.add(Calendar.DAY_OF_MONTH, extraDays);
        Lunar startLunar = LunarConverter.solarToLundar(startCalendar);

        // The first boundary year is the lunar year of the start date, and each later one is 10
        // years after the previous.
        daYunYears = new int[8];
        for (int i = 0; i < daYunYears.length; i++) {
            daYunYears[i] = startLunar.getLunarYear() + i * 10;
        }

        // 满30天折合一个月
        if (extraDays >= 30) {
            months = months + extraDays / 30;
            extraDays = extraDays % 30;
        }
        qiYunYear = years;
        qiYunMonth = months;
        qiYunDay = extraDays;
    }

    /**
     * 获取大运列表的干支
     */
    public int[] getDaYunCyclicaYears() {
        return daYunPillars;
    }

    /**
     * Recomputes the pillars for any length, using the same direction and stepping as
     * fillDaYunPillars. It returns a new array and leaves daYunPillars unchanged.
     */
    public int[] getDaYunCyclicaYears(int length) {
        // 为了方便获取，位数修正并以-1和1来表示
        int gender = flags & 0x0F00;
        int yinyang = flags & 0xF000;
        int cyclicalMonth = lunar.getCyclicalMonth();
        int tianGanIndex = cyclicalMonth % 10;
        int diZhiIndex = cyclicalMonth % 12;
        int incrimental = 1;
        if (gender == 0x0100 && yinyang == 0x2000
                || gender == 0x0200 && yinyang == 0x1000) {
            incrimental = 1;
        } else {
            incrimental = -1;
        }

        // 生成大运
        int[] daYunPillars = new int[length];
        for (int i = 0; i < daYunPillars.length; i++) {
            int offset = i * incrimental;
            int yun =
                    Lunar.getSixtyYearCyclica(tianGanIndex + offset + incrimental, diZhiIndex + offset + incrimental);
            daYunPillars[i] = yun;
        }

        return daYunPillars;
    }

    /**
     * 返回以10年为单位的大运界限年
     */
    public int[] getDaYunYears() {
        return daYunYears;
    }

    public int getIndexJieQi1() {
        return jieQi1;
    }

    public int getIndexJieQi2() {
        return jieQi2;
    }

    public long getJieQi1TimeInMillis() {
        return jieQi1TimeInMillis;
    }

    public long getJieQi2TimeInMillis() {
        return jieQi2TimeInMillis;
    }

    /**
     * 起运天数
     */
    public int getQiYunDay() {
        return qiYunDay;
    }

    /**
     * 起运月数
     */
    public int getQiYunMonth() {
        return qiYunMonth;
    }

    /**
     * 起运年数
     */
    public int getQiYunYear() {
        return qiYunYear;
    }

    /**
     * Returns only the formatted starting offset; for the example above it gives "起运:3年5月5日".
     */
    @Override
    public String toString() {
        String message =
                String.format(Locale.getDefault(), "起运:%d年%d月%d日", qiYunYear, qiYunMonth, qiYunDay);

        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(jieQi1TimeInMillis);

        message += "";

        return message;
    }
}
