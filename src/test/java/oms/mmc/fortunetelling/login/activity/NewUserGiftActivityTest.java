/*
 * Opens the new-user gift activity as a logged-out visitor and waits for the gift list from the
 * backend to show. It then checks that a gift's row carries the claim label and that tapping the
 * gift finishes the activity. The @After hook waits on StandInCalls for outstanding answers before
 * the next test starts.
 */
package oms.mmc.fortunetelling.login.activity;

import static login.OnScreen.screen;
import static login.OnScreen.shown;
import static login.OnScreen.tapText;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;
import login.StandInCalls;

/** The new-user gift page lists the gifts from the backend; a visitor may only claim them, and a tap closes the page. */
@RunWith(RobolectricTestRunner.class)
public class NewUserGiftActivityTest {

    @After
    public void takeTheAnswers() throws Exception {
        StandInCalls.awaitAnswers();
    }

    @Test
    public void visitorSeesTheGiftsToClaimAndATapClosesThePage() throws Exception {
        // Logging out first makes the page open in the visitor's view whatever login an earlier
        // test left stored.
        app.login.facade.LoginManager2.getMsgHandler().logout(org.robolectric.RuntimeEnvironment.getApplication());
        NewUserGiftActivity gift = Robolectric.buildActivity(NewUserGiftActivity.class).setup().get();
        waitFor(() -> shown(screen(gift), "新人福币礼包") != null);
        // The title's parent is the gift's row, so the claim label is looked up inside that same
        // row rather than anywhere on screen.
        View first = (View) shown(screen(gift), "新人福币礼包").getParent();
        assertNotNull(shown(first, "马上领取"));
        tapText(screen(gift), "新人福币礼包");
        assertTrue(gift.isFinishing());
    }

    /**
     * Runs the main looper and sleeps in 20 ms steps until the condition holds or 10 s pass, then
     * asserts it, so a timeout fails with the condition still false.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
