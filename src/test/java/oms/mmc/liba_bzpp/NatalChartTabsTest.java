/*
 * Saves a person's birth data through LJUserManage and waits for the save to succeed. It then
 * opens the 八字 module at sub-type "6" from a blank host activity and builds the
 * InnateChartActivity that the module starts, passing it the started intent. The test reads one
 * TextView from each of two pages through the fragments' data bindings: first the life explanation
 * page, then the ten gods page after the pager moves to index 2. Each read scrolls the view into
 * sight and returns text only while it is visible, so a blank read keeps the waits polling until
 * their deadline.
 */
package oms.mmc.liba_bzpp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import app.order.PluginAppController;
import kotlin.Unit;
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.liba_bzpp.activity.InnateChartActivity;
import oms.mmc.liba_bzpp.fragment.GodChartFragment;
import oms.mmc.liba_bzpp.fragment.LifeExplainFragment;
import start.Seen;

/**
 * The natal chart's reading tabs (先天命运, sub-type 6) for the default person, born 1985-03-10 14:00
 * (乙丑 己卯 ... 未时): the life palace and the ten gods come from the reading worked out for that birthday.
 */
@RunWith(RobolectricTestRunner.class)
public class NatalChartTabsTest {

    /**
     * Polls about every 70 ms, each round advancing the main looper by 50 ms so that posted and
     * delayed work runs. At the 10 s deadline it returns without failing, which leaves the
     * assertion that follows to report the timeout. The last 100 ms idle lets work queued just
     * before the condition held settle.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /**
     * Returns the view of the first attached fragment of that class whose view already exists, or
     * null while there is none. The wait conditions treat null as "not yet".
     */
    private static View page(InnateChartActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    @Test
    public void theLifePalaceAndTenGodsTabsShowTheReadingOfTheBirthday() throws Exception {
        analytics.OnlineParamManager.getInstance().setAppId(app.fortune.pay.FortunePayFragment.APP_ID);
        AtomicBoolean saved = new AtomicBoolean();
        // The callback only sets the flag when the save succeeds. A failed save leaves it false,
        // so the wait below runs to its deadline before the module opens.
        LJUserManage.INSTANCE.savePersonInfo(RuntimeEnvironment.getApplication(), "韩梅", "female", "no", "19850310140000", "yes", ok -> {
            saved.set(ok);
            return Unit.INSTANCE;
        });
        waitFor(saved::get);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(home, ActionConstants.ACTION_BAZIPAIPAN, "6");
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Drains the started-activity queue until the chart's intent turns up, skipping any other
        // screens openModule starts. It leaves null if the chart's intent never appears.
        while (intent != null && !InnateChartActivity.class.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(home).getNextStartedActivity();
        }
        InnateChartActivity chart = Robolectric.buildActivity(InnateChartActivity.class, intent).setup().visible().get();
        // sub-type 6 opens the life explanation tab: the life palace of 卯 month and 未 hour is 辛巳
        waitFor(() -> page(chart, LifeExplainFragment.class) != null && lifePalace(chart).length() > 0);
        assertTrue(lifePalace(chart), lifePalace(chart).startsWith("命宫在辛巳"));
        // the ten gods tab: the year pillar's stem 乙 is the day master's
        ((androidx.viewpager2.widget.ViewPager2) chart.findViewById(R.id.vVp2Chart)).setCurrentItem(2, false);
        waitFor(() -> page(chart, GodChartFragment.class) != null && yearGods(chart).length() > 0);
        assertTrue(yearGods(chart), yearGods(chart).startsWith("年柱天干乙为"));
    }

    private static String lifePalace(InnateChartActivity chart) {
        // No binding yet reads as "", so the wait keeps polling rather than failing.
        app.binding.LifeExplainBindingImpl b = DataBindingUtil.findBinding(page(chart, LifeExplainFragment.class));
        return b == null ? "" : seenText(b.tvMingGongJieXi);
    }

    private static String yearGods(InnateChartActivity chart) {
        app.binding.GodChartBinding b = DataBindingUtil.findBinding(page(chart, GodChartFragment.class));
        return b == null ? "" : seenText(b.tvItem1);
    }

    /** The text as a user sees it, scrolled to: empty where it does not show. */
    private static String seenText(android.widget.TextView view) {
        Seen.scrollTo(view);
        return Seen.seen(view) ? view.getText().toString() : "";
    }
}
