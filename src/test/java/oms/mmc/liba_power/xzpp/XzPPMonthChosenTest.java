/*
 * Opens the month fortune through the module action with code "3" and polls until a key-day label
 * ending in "月10日）" appears. It then checks that the label's month is the device's current month.
 */
package oms.mmc.liba_power.xzpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import app.order.PluginAppController;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.liba_power.xzpp.activity.XzPPMonthFortuneActivity;
import start.Seen;
import login.StandInCalls;

/** The zodiac month fortune opens on this month and reads this month's key day, not the next month's. */
@RunWith(RobolectricTestRunner.class)
public class XzPPMonthChosenTest {

    @After
    public void takeTheAnswers() throws Exception {
        StandInCalls.awaitAnswers();
    }

    @Test
    public void theKeyDayIsOfThisMonth() throws Exception {
        analytics.OnlineParamManager.getInstance().setAppId(app.fortune.pay.FortunePayFragment.APP_ID);
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        // Code "3" selects the month fortune screen, as the class check below confirms.
        PluginAppController.getInstance().openModule(start, ActionConstants.ACTION_XINGZUOPAIPAN, "3");
        Intent intent = shadowOf(start).getNextStartedActivity();
        assertEquals(XzPPMonthFortuneActivity.class.getName(), intent.getComponent().getClassName());
        XzPPMonthFortuneActivity month = Robolectric.buildActivity(XzPPMonthFortuneActivity.class, intent).setup().visible().get();
        View screen = month.getWindow().getDecorView();
        // The loop condition does the search, and the sleep sits in the update part; it ends when
        // the label shows or after 15 seconds.
        for (long end = System.currentTimeMillis() + 15000; Seen.find(screen, s -> s.endsWith("月10日）")) == null
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        // Calendar.MONTH counts from 0, so 1 is added; "%02d" pads it, so March becomes
        // "（03月10日）".
        String thisMonth = String.format("（%02d月10日）", Calendar.getInstance().get(Calendar.MONTH) + 1);
        assertTrue(Seen.find(screen, s -> s.endsWith("月10日）")).getText().toString().endsWith(thisMonth));
    }
}
