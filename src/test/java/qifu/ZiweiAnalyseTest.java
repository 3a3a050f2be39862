/*
 * Checks that action data "5###2" opens ZWLifeAnalyseActivity with the "type" extra set to 2. It
 * sets the app id and saves a female, solar, timezone-8 record as the default person. It starts
 * the activity from that intent and polls up to 100 × 100 ms for its tab list to fill. Then it
 * checks that there are 13 tabs and that the selected tab's view shows 夫妻宫. Finally requestIsPay
 * must return false for 2 and true for 0.
 */
package qifu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.talvavan.pay.model.RecordModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.zwplus.activity.ZWLifeAnalyseActivity;
import start.Seen;

/** Zi Wei "5###2": the palace analyses load with the marriage palace chosen, and its paid reading stays locked while unpaid. */
@RunWith(RobolectricTestRunner.class)
public class ZiweiAnalyseTest {

    @Test
    public void marriagePalaceOpensLockedWhileUnpaid() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The online parameters the palace pages read are keyed by the app id WelComeActivity sets.
        analytics.OnlineParamManager.getInstance().setAppId(app.fortune.pay.FortunePayFragment.APP_ID);
        RecordModel record = new RecordModel();
        record.setId("zw-analyse");
        record.setName("赵六");
        record.setMale(false);
        // Birthday is yyyyMMddHHmmss: 1992-03-04 05:00:00.
        record.setBirthday("19920304050000");
        record.setSolar(true);
        record.setDefaultHour(false);
        record.setTimezone(8);
        LJUserManage.INSTANCE.saveRecord(context, record, false, false);
        // The default id must equal the record id set above, or the activity does not read this
        // record.
        LJUserManage.INSTANCE.setDefaultRecordPersonId("zw-analyse");

        // The number after "###" becomes the "type" extra: "5###2" gives type 2.
        Intent intent = Screens.open(ActionConstants.ACTION_ZIWEIDOUSHU, "5###2");
        assertEquals(ZWLifeAnalyseActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("type", 0));
        ZWLifeAnalyseActivity analyse = Robolectric.buildActivity(ZWLifeAnalyseActivity.class, intent).setup().get();
        // getTabs() stays empty until the analyses load, so the loop ends on the first pass that
        // finds any tab.
        for (int i = 0; i < 100 && analyse.getTabs().isEmpty(); i++) {
            Screens.settle(100);
        }

        // Twelve palaces and the master's words.
        assertEquals(13, analyse.getTabs().size());
        // The tab layout's id is looked up by name through the activity's resources at run time.
        TabLayout tabs = analyse.findViewById(analyse.getResources().getIdentifier("vTl", "id", analyse.getPackageName()));
        // Only the view of the selected tab is searched, so the check proves 夫妻宫 is the chosen
        // tab, not merely present.
        assertNotNull(Seen.find(tabs.getTabAt(tabs.getSelectedTabPosition()).view, "夫妻宫"::equals));
        assertFalse(analyse.requestIsPay(2));
        assertTrue(analyse.requestIsPay(0));
    }
}
