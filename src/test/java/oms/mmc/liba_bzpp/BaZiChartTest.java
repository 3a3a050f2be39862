/*
 * Saves a default person through LJUserManage, then opens the BaZi module through
 * PluginAppController from a bare host activity. It reads the chart home's bound views to check
 * the person's name and the eight pillar characters. It then opens sub-type 5 from the chart,
 * skips any started activities that are not the natal chart, and checks that chart's tabs and the
 * professional tab's pillar texts. Each step waits on the main looper because the save, the
 * view-model load and the fragments' drawing finish asynchronously.
 */
package oms.mmc.liba_bzpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import app.binding.HoroscopeMainBinding2;
import app.order.PluginAppController;
import kotlin.Unit;
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.liba_bzpp.activity.HoroscopeMainActivity;
import oms.mmc.liba_bzpp.activity.InnateChartActivity;
import start.Seen;

/**
 * The BaZi chart (八字排盘) as the app opens it, for a person the user saved as the default record:
 * the home shows that person's name and four pillars (1990-05-20 08:00: 庚午 辛巳 乙酉 庚辰).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the pillars' coloured texts measure 0 wide under LEGACY graphics
public class BaZiChartTest {

    /**
     * Polls in 50 ms looper steps with 20 ms sleeps for up to ten seconds, then idles 100 ms more
     * so work posted by the final step also runs. It never asserts, so a timeout surfaces in the
     * next check.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    @Test
    public void theChartOfThePersonEnteredShowsTheirFourPillars() throws Exception {
        // the app id the start screen (WelComeActivity) gives the online settings
        analytics.OnlineParamManager.getInstance().setAppId(app.fortune.pay.FortunePayFragment.APP_ID);
        Application app = RuntimeEnvironment.getApplication();
        AtomicBoolean saved = new AtomicBoolean();
        // The birth argument is packed as yyyyMMddHHmmss. The callback receives whether the save
        // succeeded, and returning Unit.INSTANCE satisfies the Kotlin function type.
        LJUserManage.INSTANCE.savePersonInfo(app, "李雷", "male", "no", "19900520080000", "yes", ok -> {
            saved.set(ok);
            return Unit.INSTANCE;
        });
        // The wait does not assert, so the equality check right after it turns a timeout or a
        // failed save into a failure.
        waitFor(saved::get);
        assertEquals(true, saved.get());

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(home, ActionConstants.ACTION_BAZIPAIPAN, "");
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(HoroscopeMainActivity.class.getName(), intent.getComponent().getClassName());
        HoroscopeMainActivity chart = Robolectric.buildActivity(HoroscopeMainActivity.class, intent).setup().get();
        // The chart data reaches the view model's mBean asynchronously, and the pillar cells have
        // nothing to show until it is set.
        waitFor(() -> chart.getViewModel().getMBean().getValue() != null);
        // The content frame's first child is the layout root, and the data binding is recovered
        // from it to reach the pillar text views.
        HoroscopeMainBinding2 view = DataBindingUtil.getBinding(((ViewGroup) chart.findViewById(android.R.id.content)).getChildAt(0));
        android.widget.TextView[] cells = {view.tvPillar0, view.tvPillar1, view.tvPillar2, view.tvPillar3,
                view.tvPillar4, view.tvPillar5, view.tvPillar6, view.tvPillar7};
        // The eighth cell becoming visible is the sign that the pillar row has been laid out.
        waitFor(() -> Seen.seen(cells[7]));
        assertTrue(Seen.shows(view.vTvName, "李雷"));
        StringBuilder pillars = new StringBuilder();
        for (android.widget.TextView t : cells) {
            // Cells that are not visible add nothing, so the joined string matches only when all
            // eight show; the cells alternate stem and branch, so the first two read 庚午.
            pillars.append(Seen.seen(t) ? t.getText() : "");
        }
        assertEquals("庚午辛巳乙酉庚辰", pillars.toString());

        // the reading "八字命盘" (sub-type 5) opens the natal chart with its four tabs
        PluginAppController.getInstance().openModule(chart, ActionConstants.ACTION_BAZIPAIPAN, "5");
        Intent toChart = shadowOf(chart).getNextStartedActivity();
        // Opening the module may start other activities before the natal chart, so started intents
        // are drained until one names InnateChartActivity or none are left.
        while (toChart != null && !InnateChartActivity.class.getName().equals(toChart.getComponent().getClassName())) {
            toChart = shadowOf(chart).getNextStartedActivity();
        }
        // visible() attaches the window, so the tab layout and the pager actually lay out and
        // draw.
        InnateChartActivity innate = Robolectric.buildActivity(InnateChartActivity.class, toChart).setup().visible().get();
        com.google.android.material.tabs.TabLayout tabs = innate.findViewById(R.id.vTlChart);
        assertEquals(4, tabs.getTabCount());
        assertTrue(Seen.shows(tabs, innate.getString(R.string.lj_bzpp_major_chart)));
        // its professional tab shows the pillars of the base chart
        ((androidx.viewpager2.widget.ViewPager2) innate.findViewById(R.id.vVp2Chart)).setCurrentItem(1, false);
        // majorChart stays null until the fragment has a view, so that is checked before the first
        // pillar's text is read.
        waitFor(() -> majorChart(innate) != null && Seen.shows(majorChart(innate).zhuTextZero, "庚"));
        assertTrue(Seen.shows(majorChart(innate).zhuTextZero, "庚"));
        // zhuTextFour holds the fifth of the eight characters, 乙, the stem of the third pillar.
        assertTrue(Seen.shows(majorChart(innate).zhuTextFour, "乙"));
    }

    /**
     * Returns the binding of the first MajorChartFragment that has a view, or null while there is
     * no such fragment or it has no view yet.
     */
    private static app.binding.MajorChartBinding2 majorChart(InnateChartActivity activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof oms.mmc.liba_bzpp.fragment.MajorChartFragment && f.getView() != null) {
                return DataBindingUtil.findBinding(f.getView());
            }
        }
        return null;
    }
}
