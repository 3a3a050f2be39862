/*
 * Writes a talisman's user label under one id through DalroZaOrders, reads it back under that id,
 * and checks that a different id finds nothing.
 */
package fortune.fu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import oms.mmc.fu.module.bean.UserLabel;

/** The person and wish written on a talisman are kept under its id and read back with it. */
@RunWith(RobolectricTestRunner.class)
public class DalroZaOrdersTest {

    @Test
    public void aTalismansLabelComesBackUnderItsId() {
        Context context = RuntimeEnvironment.getApplication();
        UserLabel label = new UserLabel();
        label.name = "张三";
        label.wish = "家人平安";

        // The Robolectric application is the context for both the write and the reads, so they
        // share one store.
        DalroZaOrders.putUserLabel(context, label, "123");

        UserLabel read = DalroZaOrders.getUserLabel(context, "123");
        assertEquals("张三", read.name);
        assertEquals("家人平安", read.wish);
        // A label is found only under the exact id it was put with; "124" was never written, so
        // the read gives null.
        assertNull(DalroZaOrders.getUserLabel(context, "124"));
    }
}
