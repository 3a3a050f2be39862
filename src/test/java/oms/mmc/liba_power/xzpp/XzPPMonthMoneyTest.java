/*
 * Opens two zodiac screens through the module action, with the code choosing which one: "3" for
 * the month fortune and "6" for the money reading. Each check polls the window for a text, and the
 * money check then confirms that a paid section's text is absent.
 */
package oms.mmc.liba_power.xzpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import app.order.PluginAppController;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.liba_power.xzpp.activity.XzPPMoneyActivity;
import oms.mmc.liba_power.xzpp.activity.XzPPMonthFortuneActivity;
import start.Seen;

/**
 * The month fortune (action_xingzuopaipan "3") shows its key-day card, tag and text; the money
 * reading ("6") shows each part's guide, and its detailed sections stay hidden while unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class XzPPMonthMoneyTest {

    /**
     * Polls up to 15 seconds for a TextView whose text the predicate accepts, and returns it.
     */
    private static TextView waitFor(Activity activity, Predicate<String> text) throws InterruptedException {
        View screen = activity.getWindow().getDecorView();
        TextView found = null;
        for (long end = System.currentTimeMillis() + 15000; found == null && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            found = Seen.find(screen, text);
        }
        assertTrue("not shown on " + activity.getClass().getSimpleName(), found != null);
        return found;
    }

    /**
     * The asserted class makes a wrong code fail here, rather than in a later wait.
     */
    private static <T extends Activity> T open(String code, Class<T> cls) {
        analytics.OnlineParamManager.getInstance().setAppId(app.fortune.pay.FortunePayFragment.APP_ID);
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(start, ActionConstants.ACTION_XINGZUOPAIPAN, code);
        Intent intent = shadowOf(start).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().visible().get();
    }

    @Test
    public void theMonthFortuneShowsItsKeyDayCard() throws Exception {
        XzPPMonthFortuneActivity month = open("3", XzPPMonthFortuneActivity.class);
        // The key-day text must match exactly, including the line break between its two halves.
        waitFor(month, "上旬宜主动出击\n下旬宜静心休整"::equals);
        waitFor(month, "吉"::equals);
    }

    @Test
    public void theMoneyReadingShowsItsGuidesAndHidesTheDetailsUnpaid() throws Exception {
        XzPPMoneyActivity money = open("6", XzPPMoneyActivity.class);
        // Only the end is matched, so whatever sign name comes before it is accepted.
        waitFor(money, s -> s.endsWith("座的正财运稳中有升"));
        // By now the reply has been shown, so the detailed section's absence means it was not
        // rendered.
        assertFalse(Seen.shows(money.getWindow().getDecorView(), "座正财：量入为出，稳健为先。"));
    }
}
