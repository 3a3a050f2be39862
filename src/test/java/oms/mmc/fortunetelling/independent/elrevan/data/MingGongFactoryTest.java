/*
 * Casts a natal Zi Wei chart through MingGongFactory from a solar birth moment converted to a
 * lunar date. The yearly chart is then derived from the natal chart, and in the second test the
 * monthly chart is derived from the yearly one. Each factory call takes the chart before it, so
 * getMingPan must come before getMingPanLiuNianPan, and that before getMingPanLiuYuePan. Palace
 * and branch indices run 0 to 11 with 子 at 0, so 辰 is 4, 酉 is 9 and 丑 is 1.
 */
package oms.mmc.fortunetelling.independent.elrevan.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import app.lunar.LunarConverter;
import oms.mmc.numerology.Lunar;

/**
 * A Zi Wei chart built from a birth date: the twelve palaces are named from the life palace, each
 * of the fourteen main stars stands in exactly one palace with 天府 mirroring 紫微 across the
 * 寅-申 axis, and the yearly chart of 2024 (甲辰) puts its life palace on 辰.
 */
@RunWith(RobolectricTestRunner.class)
public class MingGongFactoryTest {

    @Test
    public void natalAndYearlyChart() {
        Context context = RuntimeEnvironment.getApplication();
        Calendar birth = Calendar.getInstance();
        birth.set(1990, Calendar.JANUARY, 15, 8, 0, 0);
        Lunar lunar = LunarConverter.solarToLundar(birth);

        MingPan pan = MingGongFactory.getInstance(context).getMingPan(context, lunar, 1);

        // getIndexMingGong gives the index of the life palace, and that palace must carry the 命宫
        // name, so the twelve names are laid out starting from it.
        assertEquals("命宫", pan.getGongData(pan.getIndexMingGong()).getMinggong());
        int mainStars = 0;
        int ziWei = -1;
        int tianFu = -1;
        // Makes one pass over all twelve palaces, counting level-high stars and keeping the last
        // palace where 紫微 and 天府 were seen; if either star is missing its index stays -1 and the
        // sum check below fails.
        for (int g = 0; g < 12; g++) {
            for (Star star : pan.getGongData(g).getStars()) {
                if (star.getLevel() == Star.LEVEL_HIGHT) {
                    mainStars++;
                }
                if ("紫微".equals(star.getName())) {
                    ziWei = g;
                }
                if ("天府".equals(star.getName())) {
                    tianFu = g;
                }
            }
        }
        assertEquals(14, mainStars);
        // Mirroring across the 寅 (2) to 申 (8) axis makes the two indices sum to 4 modulo 12. For
        // example, 紫微 on 子 (0) puts 天府 on 辰 (4), and 紫微 on 午 (6) puts 天府 on 戌 (10), since 16 % 12
        // = 4.
        assertEquals(4, (ziWei + tianFu) % 12);
        assertNotNull(pan.getWuxing());

        MingPanLiuNianPan year = MingGongFactory.getInstance(context).getMingPanLiuNianPan(pan, 2024);
        // getLiuNianMingGong returns a branch index, and 4 is 辰, the branch of 2024; in the yearly
        // layout the palace at that index is the one named 命宫.
        assertEquals(4, year.getLiuNianMingGong());
        assertEquals("命宫", year.getLiuNianGongData(4).getMinggong());
    }

    @Test
    public void twelfthLunarMonthChart() {
        Context context = RuntimeEnvironment.getApplication();
        Calendar birth = Calendar.getInstance();
        birth.set(1990, Calendar.JANUARY, 15, 8, 0, 0);
        Lunar lunar = LunarConverter.solarToLundar(birth);
        // The birth falls in the twelfth lunar month, the case where counting forward from 寅 wraps
        // past 子.
        assertEquals(12, lunar.getLunarMonth());

        // 12th month, 辰 hour: from 寅 forward to 丑, then back four to 酉.
        MingPan pan = MingGongFactory.getInstance(context).getMingPan(context, lunar, 1);
        // Worked: 寅 is 2, and the twelfth month lands 11 steps on, at 13, which wraps to 丑 (1).
        // The 辰 hour is 4 steps from 子, so 1 - 4 = -3 wraps to 9, which is 酉.
        assertEquals(9, pan.getIndexMingGong());

        // 2025-01-15 is in the 12th month of 甲辰, the 丑 month.
        Calendar day = Calendar.getInstance();
        day.set(2025, Calendar.JANUARY, 15, 12, 0, 0);
        Lunar dayLunar = LunarConverter.solarToLundar(day);
        // The day's lunar year is passed, not the solar year 2025, because this solar day falls
        // before the lunar new year.
        MingPanLiuNianPan year = MingGongFactory.getInstance(context).getMingPanLiuNianPan(pan, dayLunar.getLunarYear());
        MingPanLiuYuePan month = MingGongFactory.getInstance(context).getMingPanLiuYuePan(year, dayLunar);
        assertEquals(12, month.getLiuYueMonth());
        // getLiuYueZhi is the month's branch index, and 1 is 丑, the branch of the twelfth lunar
        // month.
        assertEquals(1, month.getLiuYueZhi());
    }
}
