/*
 * Checks LunarConverter on known dates in both directions: solarToLundar must give the lunar year,
 * month and day, and lundarToSolar must bring them back to the same solar day. A leap month is
 * coded as its month number plus 12, as the asserted 16, 14 and 18 show for the leap fourth,
 * second and sixth months. Further tests check the stem-branch pairs for noon on 10 February 2024
 * and for 1 January 2000, and DateUtil's day difference and format conversion.
 */
package app.lunar;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import oms.mmc.numerology.Lunar;
import oms.mmc.fortunetelling.baselibrary.util.DateUtil;

/** Lunar dates and the 八字 numbers of known days. */
@RunWith(RobolectricTestRunner.class)
public class LunarConverterTest {

    private static void assertLunar(int y, int m, int d, int ly, int lm, int ld) {
        Lunar lunar = LunarConverter.solarToLundar(y, m, d);
        assertEquals(y + "-" + m + "-" + d, ly + "-" + lm + "-" + ld,
                lunar.getLunarYear() + "-" + lunar.getLunarMonth() + "-" + lunar.getLunarDay());
        Calendar back = LunarConverter.lundarToSolar(ly, lm, ld);
        assertEquals(y, back.get(Calendar.YEAR));
        // Calendar months count from 0, while the helper's m counts from 1.
        assertEquals(m - 1, back.get(Calendar.MONTH));
        assertEquals(d, back.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void newYearsAndLeapMonths() {
        assertLunar(1949, 1, 29, 1949, 1, 1);
        assertLunar(1984, 2, 2, 1984, 1, 1);
        assertLunar(1990, 1, 27, 1990, 1, 1);
        assertLunar(2000, 2, 5, 2000, 1, 1);
        assertLunar(2020, 5, 23, 2020, 16, 1);   // 闰四月初一
        assertLunar(2023, 1, 22, 2023, 1, 1);
        assertLunar(2023, 3, 22, 2023, 14, 1);   // 闰二月初一
        assertLunar(2024, 2, 10, 2024, 1, 1);
        assertLunar(2025, 1, 29, 2025, 1, 1);
        assertLunar(2025, 7, 25, 2025, 18, 1);   // 闰六月初一
        // The day before 春节 2024 is the 30th of the twelfth month of lunar year 2023.
        assertLunar(2024, 2, 9, 2023, 12, 30);
    }

    @Test
    public void baziOfANoonAfterLiChun() {
        Calendar c = Calendar.getInstance();
        c.clear();
        // Noon on the first day of 甲辰, after 立春, so the year pillar has already changed.
        c.set(2024, Calendar.FEBRUARY, 10, 12, 0);
        Lunar lunar = LunarConverter.solarToLundar(c);
        assertEquals("甲辰", Lunar.getCyclicalString(lunar.getCyclicalYear()));
        assertEquals("丙寅", Lunar.getCyclicalString(lunar.getCyclicalMonth()));
        assertEquals("甲辰", Lunar.getCyclicalString(lunar.getCyclicalDay()));
        // Noon falls in the 午 hour.
        assertEquals("庚午", Lunar.getCyclicalString(lunar.getCyclicalTime()));
        assertEquals("甲辰年正月初一", Lunar.getLunarDateString(lunar));
        assertEquals("戊午", Lunar.getCyclicalString(LunarConverter.solarToLundar(2000, 1, 1).getCyclicalDay()));
    }

    @Test
    public void dayDifferencesAsText() {
        assertEquals("3", DateUtil.getTwoDay("2024-03-04", "2024-03-01"));
        // Input that cannot be parsed gives an empty string, not an exception.
        assertEquals("", DateUtil.getTwoDay("x", "2024-03-01"));
        assertEquals("2024-03-01 12:00", DateUtil.getFormatType("20240301120000", "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm"));
    }
}
