/*
 * Saves a default person and opens the Zi Wei year and month reading screens from a bare host
 * activity. It settles in 100 ms steps until data arrives. The year test expects twelve palace
 * tabs and a 2024 heading with the person's nominal age. The month test expects one unpaid section
 * showing its title, month and the person's name. The last test drives ZWMonthAnalyseModel
 * directly, reaching its googViewList field by reflection, to show that a published list survives
 * a later clear of that field.
 */
package qifu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.talvavan.pay.model.RecordModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage;
import oms.mmc.zwplus.activity.ZWMonthAnalyseActivity;
import oms.mmc.zwplus.activity.ZWYearAnalyseActivity;
import oms.mmc.zwplus.model.ZWMonthAnalyseModel;
import start.Seen;

/** The Zi Wei year and month readings (doushu liuNianXiangPi / liuYueYunCheng) for the default person's birth. */
@RunWith(RobolectricTestRunner.class)
public class ZiweiYearMonthAnalyseTest {

    /**
     * The launcher for both screens; each start is read back from it with Screens.next.
     */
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
        // yyyyMMddHHmmss: 18 September 1986 at 14:00, solar, with the hour given explicitly and
        // time zone +8.
        record.setBirthday("19860918140000");
        record.setSolar(true);
        record.setDefaultHour(false);
        record.setTimezone(8);
        // Saved and then made the default record, so both screens read this person.
        LJUserManage.INSTANCE.saveRecord(context, record, false, false);
        LJUserManage.INSTANCE.setDefaultRecordPersonId("zw-year-month");
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void theYearReadingHasATabForEachPalace() throws Exception {
        ZWYearAnalyseActivity.Companion.startActivity(host, 2024);
        ZWYearAnalyseActivity year = Robolectric.buildActivity(ZWYearAnalyseActivity.class,
                Screens.next(host, ZWYearAnalyseActivity.class)).setup().get();
        // The tab layout's id is looked up by name at runtime.
        TabLayout tabs = year.findViewById(year.getResources().getIdentifier("vTl", "id", year.getPackageName()));
        // At most 150 passes of 100 ms, about 15 seconds, for the tabs to fill.
        for (int i = 0; i < 150 && tabs.getTabCount() < 12; i++) {
            Screens.settle(100);
        }
        assertEquals(12, tabs.getTabCount());
        assertNotNull(Seen.find(tabs.getTabAt(0).view, "命宫"::equals));
        // 2024 is a 甲辰 year; the person born in 1986 is 39 (虚岁).
        View root = year.getWindow().getDecorView();
        // 虚岁 counts the birth year as 1, so 2024 − 1986 + 1 = 39.
        for (int i = 0; i < 50 && Seen.find(root, t -> t.startsWith("2024年（甲辰），虚岁39")) == null; i++) {
            Screens.settle(100);
        }
        assertNotNull(Seen.find(root, t -> t.startsWith("2024年（甲辰），虚岁39")));
    }

    @Test
    public void theMonthReadingShowsOnlyItsFirstPartWhileUnpaid() throws Exception {
        ZWMonthAnalyseActivity.Companion.startActivity(host, "20240315");
        ZWMonthAnalyseActivity month = Robolectric.buildActivity(ZWMonthAnalyseActivity.class,
                Screens.next(host, ZWMonthAnalyseActivity.class)).setup().get();
        // Waits until the model has published any list at all; exactly one section is then
        // expected while unpaid.
        for (int i = 0; i < 150 && month.getModel().getMDataList().getValue() == null; i++) {
            Screens.settle(100);
        }
        assertEquals(1, month.getModel().getMDataList().getValue().size());
        View root = month.getWindow().getDecorView();
        // An extra 300 ms so the rows are laid out before their texts are searched.
        Screens.settle(300);
        assertNotNull(Seen.find(root, "整体运势"::equals));
        assertNotNull(Seen.find(root, "2024年3月（丁卯月）"::equals));
        assertNotNull(Seen.find(root, "郑十"::equals));
    }

    @Test
    public void theUnpaidPartStaysReadableAfterTheListIsCleared() throws Exception {
        ZWMonthAnalyseModel model = new ZWMonthAnalyseModel();
        // googViewList is private, so it is reached by reflection and given one empty view bean
        // before updateDataList publishes.
        java.lang.reflect.Field field = ZWMonthAnalyseModel.class.getDeclaredField("googViewList");
        field.setAccessible(true);
        java.util.List<Object> list = (java.util.List<Object>) field.get(model);
        list.add(new oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLGoogView());
        model.updateDataList();
        // A new request whose first section has no items clears the list and publishes nothing.
        list.clear();
        // Passes only if clearing the backing field leaves the published value's size at 1.
        assertEquals(1, model.getMDataList().getValue().size());
    }
}
