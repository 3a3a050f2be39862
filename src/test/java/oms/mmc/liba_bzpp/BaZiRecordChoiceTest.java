/*
 * Saves two people through LJUserManage, opens the BaZi module from a bare activity, steps through
 * HoroscopeMainActivity into ChoiceActivity, and taps one listed person. Robolectric never starts
 * a requested activity itself, so each step reads the next started intent from the current
 * activity's shadow and builds the target from it by hand. The second save runs inside the first
 * one's callback, so the two records are written in order. The test waits on a counter before
 * opening any screen.
 */
package oms.mmc.liba_bzpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import app.order.PluginAppController;
import kotlin.Unit;
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.tradition_fate.eightcharacters.ChoiceActivity;
import oms.mmc.liba_bzpp.activity.HoroscopeMainActivity;
import start.Seen;
import login.StandInCalls;

/**
 * The BaZi home's "switch record" opens the eight-characters ChoiceActivity, which lists the
 * people the user saved; choosing one makes that person the chart's default and closes the list.
 */
@RunWith(RobolectricTestRunner.class)
public class BaZiRecordChoiceTest {

    /**
     * Polls the condition for up to ten seconds, idling the main looper 50 ms and sleeping 20 ms
     * between checks so that posted work and callbacks can land. On timeout it returns silently
     * and leaves the next assertion to fail. The last 100 ms idle lets layout or binding posted by
     * the final change run before the caller reads views.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    @After
    public void takeTheAnswers() throws Exception {
        StandInCalls.awaitAnswers();
    }

    @Test
    public void choosingASavedPersonMakesItTheChartsRecord() throws Exception {
        // the app id the start screen (WelComeActivity) gives the online settings
        analytics.OnlineParamManager.getInstance().setAppId(app.fortune.pay.FortunePayFragment.APP_ID);
        Application app = RuntimeEnvironment.getApplication();
        // An atomic counter is needed because a lambda cannot assign a local variable, and the
        // save callbacks may not run on the test thread.
        AtomicInteger saved = new AtomicInteger();
        // Birth times are passed as yyyyMMddHHmmss (here 1992-08-15 10:00). This person is saved
        // with "no" in the last flag and the next one with "yes".
        LJUserManage.INSTANCE.savePersonInfo(app, "韩梅梅", "female", "no", "19920815100000", "no", ok -> {
            saved.incrementAndGet();
            LJUserManage.INSTANCE.savePersonInfo(app, "李雷", "male", "no", "19900520080000", "yes", ok2 -> {
                saved.incrementAndGet();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        // Both callbacks must have run (a count of 2) before the chart opens, so the list holds
        // both people.
        waitFor(() -> saved.get() == 2);

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // With an empty sub-type, the first intent started on home is taken directly as the
        // chart's.
        PluginAppController.getInstance().openModule(home, ActionConstants.ACTION_BAZIPAIPAN, "");
        HoroscopeMainActivity chart = Robolectric.buildActivity(HoroscopeMainActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The top bar's end button must start ChoiceActivity. The intent is only captured here, so
        // the activity is built from it next.
        chart.findViewById(R.id.vBaseTopFlEndOne).performClick();
        Intent toChoice = shadowOf(chart).getNextStartedActivity();
        assertEquals(ChoiceActivity.class.getName(), toChoice.getComponent().getClassName());

        ChoiceActivity choice = Robolectric.buildActivity(ChoiceActivity.class, toChoice).setup().visible().get();
        RecyclerView list = choice.findViewById(R.id.vRvPersonList);
        // The person list fills after the activity is shown. Waiting for the name avoids reading
        // an empty RecyclerView.
        waitFor(() -> Seen.shows(list, "韩梅梅"));
        View row = Seen.find(list, "韩梅梅");
        // Seen.find returns the view holding the text, which may sit deep inside the row. Climbing
        // to the list's direct child clicks the whole item, as a tap on the row would.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Choosing finishes the list and makes 韩梅梅 the default, even though 李雷 was saved later
        // with "yes".
        assertTrue(choice.isFinishing());
        assertEquals("韩梅梅", LJUserManage.INSTANCE.getDefaultUserRecord(false).getName());
    }
}
