/*
 * Runs AlmanacCalculator for a fixed day and checks its lunar date, 干支 and festival. It then
 * checks the home card entries kept by AlmanacStore: first that they are filled for today, then
 * that stale ones are replaced.
 */
package huangli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import oms.mmc.fortunetelling.corelibrary.util.AlmanacStore;
import oms.mmc.numerology.Lunar;

/** The almanac of a day: lunar date, 干支, festival and 宜/忌 read from the shipped tables. */
@RunWith(RobolectricTestRunner.class)
public class AlmanacCalculatorTest {

    @Test
    public void springFestival2024() {
        Context context = RuntimeEnvironment.getApplication();
        AlmanacCalculator calculator = new AlmanacCalculator(context);
        // Each switch turns on one part of the day's result; the 宜 list and all three festival
        // kinds are needed by the festival and 宜 assertions below.
        calculator.setYiJi(true);
        calculator.setFestivalNative(true);
        calculator.setFestivalTraditional(true);
        calculator.setFestivalJieQi(true);
        Calendar calendar = Calendar.getInstance();
        calendar.set(2024, Calendar.FEBRUARY, 10);
        AlmanacDay day = calculator.getHuangLi(calendar);
        calculator.close();

        // Calendar months count from zero, so FEBRUARY is 1, while the day's solar month counts
        // from one and reads 2.
        assertEquals(2, day.getSolarMonth());
        assertEquals("甲辰年正月初一", Lunar.getLunarDateString(context, day.getLunar()));
        assertEquals("甲辰", Lunar.getLunarYearGanzhi(context, day.getLunar()));
        assertEquals("丙寅", Lunar.getLunarMonthGanzhi(context, day.getLunar()));
        assertEquals("甲辰", Lunar.getLunarDayGanzhi(context, day.getLunar()));
        assertEquals("春节", day.getFestivalList().get(0).name);
        // 辰 day in the 寅 month: 满日
        assertEquals("祈福 祭祀 结亲 开市 交易 纳财", FortuneTextFormatter.optString(day.getYiStr()));
        // -1 marks a day that is not a solar term, and 10 February is not one.
        assertEquals(-1, day.getIndexJieQi());

        calendar.set(2024, Calendar.FEBRUARY, 4);
        // 4 February 2024 is 立春, which the calculator numbers 2.
        assertEquals(2, calculator.getHuangLi(calendar).getIndexJieQi()); // 立春
    }

    @Test
    public void homeCardStoresTodaysYiJi() {
        Context context = RuntimeEnvironment.getApplication();
        // Fills the home card's 宜, 忌, day and calendar text for the current date.
        AlmanacStore.initHuangLiData(context);
        assertFalse(AlmanacStore.getYiContent(context).isEmpty());
        assertFalse(AlmanacStore.getJiContent(context).isEmpty());
        // The stored day is a day of the month, so it is compared with the DAY_OF_MONTH of now.
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), AlmanacStore.getHuangLiDay(context));
        assertTrue(AlmanacStore.getCalendarStr(context).startsWith("农历:"));
    }

    @Test
    public void homeCardDropsLastMonthsYiJi() {
        Context context = RuntimeEnvironment.getApplication();
        // Stored a month ago, on the same day of the month.
        AlmanacStore.setHuangLiDay(context, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        AlmanacStore.setYiContent(context, "上月的宜");
        AlmanacStore.setCalendarStr(context, "农历:上月");
        // The stored day matches today's day of the month, yet the test expects the 宜 and calendar
        // text to be replaced, so a matching day alone must not keep the stored entries.
        AlmanacStore.initHuangLiData(context);
        assertFalse("上月的宜".equals(AlmanacStore.getYiContent(context)));
        assertFalse("农历:上月".equals(AlmanacStore.getCalendarStr(context)));
    }
}
