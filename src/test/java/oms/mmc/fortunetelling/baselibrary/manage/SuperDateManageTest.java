/*
 * Checks that getOffsetHour, given the later calendar m first and the earlier d second, returns
 * the whole hours between them, across midnight too.
 */
package oms.mmc.fortunetelling.baselibrary.manage;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class SuperDateManageTest {

    @Test
    public void offsetHourCountsTheHoursBetween() {
        Calendar d = Calendar.getInstance();
        d.set(2024, Calendar.MARCH, 1, 20, 0, 0);
        Calendar m = Calendar.getInstance();
        m.set(2024, Calendar.MARCH, 2, 4, 0, 0);
        // 20:00 on 1 March to 04:00 on 2 March spans 8 hours; after m moves to 23:00 on 1 March,
        // the span is 3.
        assertEquals(Long.valueOf(8), SuperDateManage.INSTANCE.getOffsetHour(m, d));
        m.set(2024, Calendar.MARCH, 1, 23, 0, 0);
        assertEquals(Long.valueOf(3), SuperDateManage.INSTANCE.getOffsetHour(m, d));
    }
}
