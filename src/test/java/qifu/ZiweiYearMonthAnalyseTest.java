package qifu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.google.android.material.tabs.TabLayout;
import com.talvavan.pay.model.RecordModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage;
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLGoogView;
import oms.mmc.zwplus.activity.ZWMonthAnalyseActivity;
import oms.mmc.zwplus.activity.ZWYearAnalyseActivity;

/** The Zi Wei year and month readings (doushu liuNianXiangPi / liuYueYunCheng) for the default person's birth. */
@RunWith(RobolectricTestRunner.class)
public class ZiweiYearMonthAnalyseTest {

    private Activity host;

    @Before
    public void defaultPerson() {
        Context context = RuntimeEnvironment.getApplication();
        // The online parameters the person views read are keyed by the app id WelComeActivity sets.
        analytics.OnlineParamManager.getInstance().setAppId(app.fortune.pay.FortunePayFragment.APP_ID);
        RecordModel record = new RecordModel();
        record.setId("zw-year-month");
        record.setName("郑十");
        record.setMale(true);
        record.setBirthday("19860918140000");
        record.setSolar(true);
        record.setDefaultHour(false);
        record.setTimezone(8);
        LJUserManage.INSTANCE.saveRecord(context, record, false, false);
        LJUserManage.INSTANCE.setDefaultRecordPersonId("zw-year-month");
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void theYearReadingHasATabForEachPalace() throws Exception {
        ZWYearAnalyseActivity.Companion.startActivity(host, 2024);
        ZWYearAnalyseActivity year = Robolectric.buildActivity(ZWYearAnalyseActivity.class,
                Screens.next(host, ZWYearAnalyseActivity.class)).setup().get();
        TabLayout tabs = year.findViewById(year.getResources().getIdentifier("vTl", "id", year.getPackageName()));
        for (int i = 0; i < 150 && tabs.getTabCount() < 12; i++) {
            Screens.settle(100);
        }
        assertEquals(12, tabs.getTabCount());
        assertEquals("命宫", tabs.getTabAt(0).getText().toString());
        // 2024 is a 甲辰 year; the person born in 1986 is 39 (虚岁).
        assertTrue(year.getDataForPosition(0).get(0).getBottom().get(0).getText().startsWith("2024年（甲辰），虚岁39"));
    }

    @Test
    public void theMonthReadingShowsOnlyItsFirstPartWhileUnpaid() throws Exception {
        ZWMonthAnalyseActivity.Companion.startActivity(host, "20240315");
        ZWMonthAnalyseActivity month = Robolectric.buildActivity(ZWMonthAnalyseActivity.class,
                Screens.next(host, ZWMonthAnalyseActivity.class)).setup().get();
        for (int i = 0; i < 150 && month.getModel().getMDataList().getValue() == null; i++) {
            Screens.settle(100);
        }
        assertEquals(1, month.getModel().getMDataList().getValue().size());
        ZwPPALLGoogView part = month.getModel().getMDataList().getValue().get(0);
        assertEquals("整体运势", part.getTitle());
        assertEquals("2024年3月（丁卯月）", part.getGuanjianContent().get(0));
        assertEquals("郑十", month.getModel().getMTopBean().getValue().getUserInfos());
    }
}
