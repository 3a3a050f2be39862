/*
 * Two Robolectric tests of the day-picking screens. Robolectric records started activities instead
 * of launching them, so the first test builds each screen from the Intent the previous one
 * started, and the ZeriScreens helpers tap views and wait for the results fragment's ZeriResult.
 * The second test checks that a tab tap scrolls its category row to the top of the list.
 */
package almanac.zeri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.velviria.huangli.R;
import com.velviria.huangli.activity.HuangliActivity;
import com.velviria.huangli.activity.ZeRiMainActivity;
import com.velviria.huangli.activity.ZeriDetailActivity;
import com.velviria.huangli.bean.ZeriResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import app.order.PluginAppController;

/** From the almanac: 择日 → 嫁娶 → a range of one month → the days found, and the first day's detail. */
@RunWith(RobolectricTestRunner.class)
public class ZeriFlowTest {

    @Test
    public void almanacToEventToRangeToDayDetail() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(host, "newHuangli", "");
        HuangliActivity huangli = Robolectric.buildActivity(HuangliActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ZeriScreens.seen(huangli.findViewById(R.id.huangli_zeri)).performClick();
        ZeRiMainActivity main = Robolectric.buildActivity(ZeRiMainActivity.class, shadowOf(huangli).getNextStartedActivity()).setup().visible().get();
        ShadowLooper.idleMainLooper();
        ZeriScreens.rowOf(main.getWindow().getDecorView(), "嫁娶").performClick();

        ZeriResultFragment fragment = ZeriScreens.results(shadowOf(main).getNextStartedActivity());
        ZeriResult first = ZeriScreens.await(fragment, null);
        Calendar end = Calendar.getInstance();
        end.add(Calendar.MONTH, 1);
        ZeriScreens.seen(fragment.endDateText).performClick();
        // Calendar.MONTH counts from zero, so adding one gives the month as 1 to 12.
        fragment.dialog.datePicker.updateDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH) + 1, end.get(Calendar.DAY_OF_MONTH), 0, 0);
        ShadowLooper.idleMainLooper();
        ZeriScreens.seen(fragment.dialog.getContentView().findViewById(R.id.alc_datepicker_confirm)).performClick();
        ZeriResult result = ZeriScreens.await(fragment, first);
        assertFalse(result.dates.list.isEmpty());
        // end holds the current time of day one month ahead, so every day found must be stamped no
        // later than that moment.
        assertTrue(result.dates.list.stream().allMatch(item -> item.timeStamp <= end.getTimeInMillis()));

        ZeriScreens.row(fragment).performClick();
        Intent intent = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(ZeriDetailActivity.class.getName(), intent.getComponent().getClassName());
        ZeriDetailActivity detail = Robolectric.buildActivity(ZeriDetailActivity.class, intent).setup().get();
        assertTrue(ZeriScreens.text(detail, R.id.almanac_zeri_detail_jianyi_tv).contains("嫁娶"));
        String day = ZeriScreens.text(detail, R.id.almanac_zeri_gongli_tv);
        // The first result's day is looked for in the detail screen's solar-date text.
        assertTrue(day, day.contains(result.dates.list.get(0).day));
    }

    /** The last tab's category row lies below the screen: the tap brings the row's top to the list's top. */
    @Test
    public void tabBelowTheScreenScrollsItsRowToTheTop() {
        ZeRiMainActivity main = Robolectric.buildActivity(ZeRiMainActivity.class).setup().visible().get();
        ShadowLooper.idleMainLooper();
        ZeriMainFragment fragment = (ZeriMainFragment) main.getSupportFragmentManager().findFragmentByTag("zeri_page_0");
        // The last visible position below 6 means the row at position 6 is not on screen at all
        // before the tap.
        assertTrue(fragment.layoutManager.findLastVisibleItemPosition() < 6);
        ZeriScreens.seen(main.findViewById(R.id.almanac_zeri_tab_fete)).performClick();
        // 300 steps of 16 ms move the main looper 4.8 seconds forward in frame-sized slices, so a
        // smooth scroll can run to its end.
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        // Position 6 being first visible and at top 0 shows the row was aligned exactly, not just
        // brought into view.
        assertEquals(6, fragment.layoutManager.findFirstVisibleItemPosition());
        assertEquals(0, fragment.layoutManager.findViewByPosition(6).getTop());
    }
}
