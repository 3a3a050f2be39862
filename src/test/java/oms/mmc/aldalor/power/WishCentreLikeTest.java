/*
 * Checks the like button in the wish centre, both signed in and signed out. The signed-in test
 * likes the first row, polls the backend until the like is recorded, then gives the main looper
 * time to apply the like's own answer before comparing the row with the backend's count. The
 * signed-out test checks that a click opens the sign-in prompt. Both tests use the helpers from
 * WishCentreJobsTest and the app's LoginManager2 sign-in state.
 */
package oms.mmc.aldalor.power;

import static oms.mmc.aldalor.power.WishCentreJobsTest.backend;
import static oms.mmc.aldalor.power.WishCentreJobsTest.shows;
import static oms.mmc.aldalor.power.WishCentreJobsTest.start;
import static oms.mmc.aldalor.power.WishCentreJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import app.login.facade.LoginManager2;
import oms.mmc.aldalor.R;
import oms.mmc.aldalor.power.wishcenter.WishCenterActivity;
import oms.mmc.fortunetelling.baselibrary.manage.NormalLoginTipDialog;
import start.Seen;

/** A like in the wish centre: a signed-in user's counts once on the backend; a signed-out user is asked to sign in. */
@RunWith(RobolectricTestRunner.class)
public class WishCentreLikeTest {

    /**
     * The first row only counts as ready once its like button is both visible and enabled. A click
     * before that may do nothing.
     */
    private static RecyclerView rows(Activity centre) throws InterruptedException {
        RecyclerView rows = centre.findViewById(R.id.vRv);
        waitFor(() -> rows.getChildCount() > 0 && Seen.seen(rows.getChildAt(0).findViewById(R.id.vTvGo))
                && rows.getChildAt(0).findViewById(R.id.vTvGo).isEnabled());
        return rows;
    }

    @Test
    public void signedInLikeCountsOnceOnTheBackend() throws Exception {
        qifu.GodIntroduceTest.login(RuntimeEnvironment.getApplication(), "13900001313");
        // Signing out in finally keeps the signed-in state from reaching later tests, even when an
        // assertion fails.
        try {
            Activity centre = start(WishCenterActivity.class, null);
            RecyclerView rows = rows(centre);
            rows.getChildAt(0).findViewById(R.id.vTvGo).performClick();
            String mine = "/api/v4/wish/getAllUserList?page=1&user_id=1313";
            // A failed backend call counts as "not yet", so a transient error makes the loop retry
            // instead of failing the test.
            waitFor(() -> { // the like reaches the backend (the like's own answer redraws the row)
                try {
                    return "1".equals(backend(mine).get(0).getAsJsonObject().get("is_praise").getAsString());
                } catch (Exception e) {
                    return false;
                }
            });
            // Fifty 10 ms looper steps, 0.5 seconds of looper time, let the like's answer reach
            // and redraw the row.
            for (int i = 0; i < 50; i++) { // the like's answer on the main looper
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                Thread.sleep(20);
            }
            View row = rows.getChildAt(0);
            assertTrue(shows(row, centre.getString(R.string.lj_wish_yidianzan)::equals));
            // The disabled button is what stops a second like from counting.
            assertFalse(row.findViewById(R.id.vTvGo).isEnabled());
            // The displayed count must contain the backend's current praise_num, not a count
            // worked out on the device.
            String count = backend(mine).get(0).getAsJsonObject().get("praise_num").getAsString();
            assertTrue(shows(row, t -> t.contains(count)));
        } finally {
            LoginManager2.getMsgHandler().quit(RuntimeEnvironment.getApplication());
        }
    }

    @Test
    public void signedOutLikeAsksToSignIn() throws Exception {
        // Calling init before quit makes quit act on an initialised handler, so the screen opens
        // signed out.
        LoginManager2.getMsgHandler().init(RuntimeEnvironment.getApplication());
        LoginManager2.getMsgHandler().quit(RuntimeEnvironment.getApplication());
        Activity centre = start(WishCenterActivity.class, null);
        View like = rows(centre).getChildAt(0).findViewById(R.id.vTvGo);
        // Clearing the dialog record means any dialog seen afterwards can only come from this
        // click.
        ShadowDialog.reset();
        like.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof NormalLoginTipDialog);
    }
}
