/*
 * Checks that action data "3###" opens ZWLifeChartActivity for the default person. It saves a
 * male, solar, timezone-8 record as default and starts the activity from the resolved intent.
 * After a fixed 500 ms settle with no polling, the chart view must be seen and must draw into an
 * offscreen bitmap without throwing. The window must also show the 命盘详批 button text.
 */
package qifu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage;
import com.talvavan.pay.model.RecordModel;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.independent.elrevan.view.MingPanView;
import oms.mmc.lingji.plug.R;
import oms.mmc.zwplus.activity.ZWLifeChartActivity;
import start.Seen;

/** Zi Wei Dou Shu: "3" opens the life chart, drawn on the device for the default person's birth, under its 命盘详批 button. */
@RunWith(RobolectricTestRunner.class)
public class ZiweiChartTest {

    @Test
    public void lifeChartIsDrawnForTheDefaultPerson() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        RecordModel record = new RecordModel();
        record.setId("zw-1");
        record.setName("王五");
        record.setMale(true);
        // Birthday is yyyyMMddHHmmss: 1988-05-12 10:30:00.
        record.setBirthday("19880512103000");
        record.setSolar(true);
        record.setDefaultHour(false);
        record.setTimezone(8);
        LJUserManage.INSTANCE.saveRecord(context, record, false, false);
        LJUserManage.INSTANCE.setDefaultRecordPersonId("zw-1");

        // "3" with an empty part after "###" selects the chart screen.
        Intent intent = Screens.open(ActionConstants.ACTION_ZIWEIDOUSHU, "3###");
        assertEquals(ZWLifeChartActivity.class.getName(), intent.getComponent().getClassName());
        ZWLifeChartActivity chart = Robolectric.buildActivity(ZWLifeChartActivity.class, intent).setup().get();
        // A fixed wait, with no polling, since the chart is computed on the device.
        Screens.settle(500);

        // The chart view's id is looked up by name through the activity's resources.
        MingPanView view = chart.findViewById(chart.getResources().getIdentifier("vMingPanView", "id", chart.getPackageName()));
        assertTrue(Seen.seen(view));
        // The chart draws each palace's 小限 ages and its 长生, 博士, 将前 and 岁前 spirits.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        // Searches the whole window for a text equal to the pay button's string resource.
        assertNotNull(Seen.find(chart.getWindow().getDecorView(), chart.getString(R.string.elrevan_plug_pay_pingpan)::equals));
    }
}
