/*
 * Saves a default person, then opens four BaZi readings by their sub-type through
 * PluginAppController and checks what each reading produces. The open helper builds every activity
 * from the intent the module itself started, so the routing for each sub-type is exercised. The
 * career, wealth and health readings are checked through their view models' card lists and paid
 * flags, and the character reading by scrolling its list. The person must be saved first, because
 * every reading is computed from that default record.
 */
package oms.mmc.liba_bzpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import app.bazi.chart.NormalCardBinder;
import app.bazi.chart.NormalCardMarkBinder;
import app.order.PluginAppController;
import kotlin.Unit;
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.liba_bzpp.activity.CauseExplainActivity;
import oms.mmc.liba_bzpp.activity.HealthGoodActivity;
import oms.mmc.liba_bzpp.activity.MoneyExplainActivity;
import oms.mmc.liba_bzpp.activity.RealCharacterActivity;
import start.Seen;

/**
 * The BaZi readings on career (2), wealth (4), health (3) and true character (0), opened from the BaZi
 * home's readings for the default person (1990-05-20 08:00, 庚午 辛巳 乙酉 庚辰: 乙木, weak, water and
 * wood useful); the paid parts stay locked while unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class BaZiExplainTest {

    /**
     * Runs the looper in 50 ms steps with 20 ms sleeps for at most ten seconds, then idles another
     * 100 ms; it returns without asserting, so callers check the result themselves.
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
     * A fresh host activity per call keeps earlier started intents out of the search. Intents are
     * drained until one targets cls, and visible() lets the views lay out and draw.
     */
    private static <T extends Activity> T open(String reading, Class<T> cls) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(home, ActionConstants.ACTION_BAZIPAIPAN, reading);
        Intent intent = shadowOf(home).getNextStartedActivity();
        while (intent != null && !cls.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(home).getNextStartedActivity();
        }
        return Robolectric.buildActivity(cls, intent).setup().visible().get();
    }

    @Test
    public void theFourReadingsFollowTheChartAndStayLockedWhileUnpaid() throws Exception {
        // Sets the app id the start screen would set, so online settings answer as they do in the
        // app.
        analytics.OnlineParamManager.getInstance().setAppId(app.fortune.pay.FortunePayFragment.APP_ID);
        AtomicBoolean saved = new AtomicBoolean();
        LJUserManage.INSTANCE.savePersonInfo(RuntimeEnvironment.getApplication(), "韩梅", "female", "no",
                "19900520080000", "yes", ok -> {
                    saved.set(ok);
                    return Unit.INSTANCE;
                });
        // The save is not asserted here; a failed save shows up as missing or wrong content in the
        // readings.
        waitFor(saved::get);

        CauseExplainActivity cause = open("2", CauseExplainActivity.class);
        waitFor(() -> cause.getViewModel().getMCenterList().getValue() != null);
        // The career reading's first card is a plain card whose first entry begins with the
        // day-master summary built from the saved person's chart.
        NormalCardBinder.Item reading = (NormalCardBinder.Item) cause.getViewModel().getMCenterList().getValue().get(0);
        assertEquals("八字解读", reading.getTitle());
        assertTrue(reading.getList().get(0).getContent().startsWith("韩梅日主乙木，身弱，喜用神为水、木"));
        // getMIsPay holding false means unpaid, the state in which the paid cards stay locked.
        assertEquals(false, cause.getViewModel().getMIsPay().getValue());

        MoneyExplainActivity money = open("4", MoneyExplainActivity.class);
        waitFor(() -> money.getViewModel().getMCenterList().getValue() != null);
        List<Object> moneyCards = money.getViewModel().getMCenterList().getValue();
        // The wealth reading yields seven cards; the first is a mark card whose list holds plain
        // strings, so contains is called on the string itself.
        assertEquals(7, moneyCards.size());
        assertTrue(((NormalCardMarkBinder.MarkCardItem) moneyCards.get(0)).getList().get(0).contains("求财方位宜北方"));
        assertEquals(false, money.getViewModel().getMIsPay().getValue());

        HealthGoodActivity health = open("3", HealthGoodActivity.class);
        waitFor(() -> health.getViewModel().getMCenterList().getValue() != null);
        NormalCardBinder.Item summary = (NormalCardBinder.Item) health.getViewModel().getMCenterList().getValue().get(0);
        // The health summary is one complete sentence, naming the weak element and the organs it
        // governs, so the whole text is compared.
        assertEquals("韩梅五行水偏弱，宜护养肾与膀胱。", summary.getList().get(0).getContent());
        assertEquals(false, health.getViewModel().getMIsPay().getValue());

        RealCharacterActivity character = open("0", RealCharacterActivity.class);
        // The character reading is checked through its views, not a view model; its RecyclerView
        // is reached through the data binding of the content root.
        androidx.recyclerview.widget.RecyclerView list = ((app.binding.CharacterFragmentBinding) androidx.databinding.DataBindingUtil
                .findBinding(((android.view.ViewGroup) character.findViewById(android.R.id.content)).getChildAt(0))).recyclerView;
        // the reading is long: a user swipes down until the useful elements show
        waitFor(() -> {
            // Each pass that misses scrolls by a third of the list's height and lets the wait run
            // the looper, so newly bound rows are laid out before the next check; scrolling stops
            // at the ten-second limit.
            if (Seen.shows(list, "喜用神：水、木")) {
                return true;
            }
            list.scrollBy(0, list.getHeight() / 3);
            return false;
        });
        // The wait itself never fails, so the line is asserted once more after it.
        assertTrue(Seen.shows(list, "喜用神：水、木"));
    }
}
