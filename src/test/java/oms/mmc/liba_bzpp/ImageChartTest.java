/*
 * Saves one man, opens the BaZi module with sub-type "5", and builds InnateChartActivity from the
 * intent it starts. The chart's views are read through the data binding of its ImageChartFragment,
 * which chart() finds once the fragment has a view. Every text is read through seenText, which
 * scrolls to it first and treats a hidden view as empty, so the assertions match what a user would
 * see. Tapping the second year must re-list the months.
 */
package oms.mmc.liba_bzpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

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

import app.binding.BaZiChartBinding;
import app.order.PluginAppController;
import kotlin.Unit;
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.liba_bzpp.activity.InnateChartActivity;
import oms.mmc.liba_bzpp.fragment.ImageChartFragment;
import start.Seen;

/**
 * The natal chart's first tab (图表命盘) for the default person, a man born 1985-01-01 00:00: his four
 * pillars and their ten gods, his luck periods, the years of the first one and the months of the
 * year chosen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the pillars' coloured texts measure 0 wide under LEGACY graphics
public class ImageChartTest {

    /**
     * Polls for up to ten seconds with 50 ms looper idles and 20 ms sleeps, then idles 100 ms
     * more. It does not fail on timeout itself.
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
    public void theChartShowsThePillarsAndATappedYearListsItsMonths() throws Exception {
        // The online settings get the same app id as in the other tests, before any module opens.
        analytics.OnlineParamManager.getInstance().setAppId(app.fortune.pay.FortunePayFragment.APP_ID);
        AtomicBoolean saved = new AtomicBoolean();
        LJUserManage.INSTANCE.savePersonInfo(RuntimeEnvironment.getApplication(), "张三", "male", "no", "19850101000000", "yes", ok -> {
            saved.set(ok);
            return Unit.INSTANCE;
        });
        waitFor(saved::get);
        // the reading 八字命盘 (sub-type 5) opens the natal chart on its first tab
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(home, ActionConstants.ACTION_BAZIPAIPAN, "5");
        // Intents are read until InnateChartActivity's, because the BaZi home may be started
        // before it.
        Intent intent = shadowOf(home).getNextStartedActivity();
        while (intent != null && !InnateChartActivity.class.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(home).getNextStartedActivity();
        }
        InnateChartActivity chart = Robolectric.buildActivity(InnateChartActivity.class, intent).setup().visible().get();
        // chart() is null until the fragment has a view, so it is checked first. The eighth pillar
        // text (index 7, the hour branch) filling in shows all four pillars are drawn.
        waitFor(() -> chart(chart) != null && seenText(chart(chart).zhuText[7]).length() > 0);
        BaZiChartBinding view = chart(chart);

        StringBuilder pillars = new StringBuilder();
        for (TextView t : view.zhuText) {
            pillars.append(seenText(t));
        }
        // Eight texts, stem then branch, for year, month, day and hour: 甲子, 丙子, 庚子, 丙子.
        assertEquals("甲子丙子庚子丙子", pillars.toString());
        StringBuilder gods = new StringBuilder();
        for (TextView t : view.shiShenText) {
            gods.append(seenText(t)).append(' ');
        }
        // Each god is read against the 庚 day master: 甲 gives 偏财, each 丙 gives 七杀, and the day
        // pillar reads 日主. A space follows every entry, including the last.
        assertEquals("偏财 七杀 日主 七杀 ", gods.toString());
        // a man of a yang year goes forward from the month pillar 丙子; his first period starts in 1986
        assertEquals("丁丑", seenText(view.daYunTgdzText[0]));
        // Index 1 is the second year of the first period, so a period starting in 1986 puts 1987
        // here.
        assertTrue(seenText(view.liuYearHeadText[1]).startsWith("1987"));
        // the months of 1986 (丙寅) start at 庚寅; a tap on 1987 (丁卯) lists its months from 壬寅
        assertEquals("庚\n寅", seenText(view.liuMonthDetailText[0]));
        // The year is scrolled into view first, so the click lands on a shown year, as a user's
        // tap would.
        Seen.scrollTo(view.liuYearLayout[1]);
        view.liuYearLayout[1].performClick();
        // The months are redrawn after the click. Waiting until the first month becomes 壬寅 avoids
        // reading the old list.
        waitFor(() -> seenText(view.liuMonthDetailText[0]).equals("壬\n寅"));
        assertEquals("壬\n寅", seenText(view.liuMonthDetailText[0]));
    }

    /**
     * Returns the binding of the first ImageChartFragment whose view exists. It returns null while
     * no such fragment is created or inflated, which the first wait relies on.
     */
    private static BaZiChartBinding chart(InnateChartActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ImageChartFragment && f.getView() != null) {
                return DataBindingUtil.findBinding(f.getView());
            }
        }
        return null;
    }

    /** The text as a user sees it, scrolled to: empty where it does not show. */
    private static String seenText(TextView view) {
        // Scrolling first matters: a text outside the scrolled area counts as not seen and comes
        // back as an empty string.
        Seen.scrollTo(view);
        return Seen.seen(view) ? view.getText().toString() : "";
    }
}
