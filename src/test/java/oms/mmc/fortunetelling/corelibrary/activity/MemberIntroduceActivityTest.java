/*
 * Follows the VIP action for a user who is not a member. The action must start
 * MemberIntroduceActivity, whose offer text from the backend shows the price of 30 that the
 * activity also keeps in its price field. Tapping buy must then start some next screen, though
 * which one is not checked.
 */
package oms.mmc.fortunetelling.corelibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import app.order.PluginAppController;
import oms.mmc.fortunetelling.baselibrary.Shown;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.corelibrary.R;
import start.Seen;

/** VIP sales: a user who is not a VIP gets the member page with the offer from the backend, and "buy" goes on to pay. */
@RunWith(RobolectricTestRunner.class)
public class MemberIntroduceActivityTest {

    @Test
    public void nonVipSeesTheOfferAndBuyGoesOnToPay() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(host, ActionConstants.ACTION_VIP, "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(MemberIntroduceActivity.class.getName(), intent.getComponent().getClassName());

        MemberIntroduceActivity vip = Robolectric.buildActivity(MemberIntroduceActivity.class, intent).setup().get();
        View screen = vip.getWindow().getDecorView();
        // The offer arrives asynchronously, so the test waits for its text before reading anything
        // else.
        waitFor(() -> Seen.shows(screen, "特惠30元"));
        Shown.text(screen, "价值98元");
        // The price field must agree with the offer text the user was shown.
        assertEquals(30, vip.price);

        Shown.tap(vip.findViewById(R.id.btn_buy));
        assertNotNull(shadowOf(vip).getNextStartedActivity());
    }

    /**
     * Unlike the other polls, this one fails the test when the condition still does not hold after
     * 10 s of real time. idle() runs only the main looper tasks already due, without moving its
     * clock, and the 20 ms sleep gives background work time to post.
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
