/*
 * Checks ShiShenTable.getShiShen, which takes the day-master stem index and another stem index,
 * both running from 0 for 甲 to 9 for 癸, and returns the ten-god name with the help of a context.
 */
package app.lunar;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ten gods of a stem seen from the day master. */
@RunWith(RobolectricTestRunner.class)
public class ShiShenTableTest {
    @Test
    public void tenGodsFromTheDayMaster() {
        Context context = RuntimeEnvironment.getApplication();
        // 甲 (0) day master: 甲 比肩, 丙 食神, 庚 七杀, 癸 正印
        assertEquals("比肩", ShiShenTable.getShiShen(context, 0, 0));
        assertEquals("食神", ShiShenTable.getShiShen(context, 0, 2));
        assertEquals("七杀", ShiShenTable.getShiShen(context, 0, 6));
        assertEquals("正印", ShiShenTable.getShiShen(context, 0, 9));
        // 乙 (1) day master: 甲 劫财, 庚 正官
        assertEquals("劫财", ShiShenTable.getShiShen(context, 1, 0));
        // 庚 is yang metal: against yin-wood 乙 it is 正官, while against yang-wood 甲 it was 七杀.
        assertEquals("正官", ShiShenTable.getShiShen(context, 1, 6));
    }
}
