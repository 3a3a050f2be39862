/*
 * Follows the shop from the app's module entry to the checkout. openModule starts
 * CbgChoiceActivity, whose first goods box opens CbgShengPinActivity. The status image there opens
 * a ComboSelectPopWindow of pay points, and buying the 30-day point starts PayActivity with
 * PayParams for module cangbaoge; a cancelled result then starts nothing. Each hop is built by
 * hand from the intent the previous activity started.
 */
package com.velviria.cangbaoge.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.talvavan.pay.model.PayParams;
import com.velviria.cangbaoge.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.order.PluginAppController;
import oms.mmc.fortunetelling.baselibrary.Shown;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import ui.popup.ComboSelectPopWindow;

/**
 * The shop (藏宝阁) as the app opens it: a treasure from the list opens its page; "buy" shows its
 * pay points with their prices, and a chosen one goes to the checkout, which leaves it unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class CbgShengPinActivityTest {

    @Test
    public void treasurePageShowsItsPriceAndGoesToCheckout() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(home, ActionConstants.ACTION_CANGBAOGE, null);
        Intent choiceIntent = shadowOf(home).getNextStartedActivity();
        CbgChoiceActivity choice = Robolectric.buildActivity(CbgChoiceActivity.class, choiceIntent).setup().get();
        // The left box of the first goods row exists only after the goods load, so the wait looks
        // for that view.
        waitFor(() -> choice.homeFragment.goodsRv.findViewById(R.id.cbg_item_box_left) != null);
        // The first-visit guide is closed before the box is tapped.
        CbgShopSteps.closeGuide();
        Shown.tap(choice.homeFragment.goodsRv.findViewById(R.id.cbg_item_box_left));

        Intent detailIntent = shadowOf(choice).getNextStartedActivity();
        assertEquals(CbgShengPinActivity.class.getName(), detailIntent.getComponent().getClassName());
        com.nineoldandroids.animation.ValueAnimator.clearAllAnimations(); // as in CbgShopSteps.openHeld
        CbgShengPinActivity detail = Robolectric.buildActivity(CbgShengPinActivity.class, detailIntent).setup().get();
        Shown.tap(CbgShopSteps.whenSeen(detail.findViewById(R.id.cbg_sp_operation_item_bottom_status_image)));
        // The title is a bar (48dp), so the treasure's box is drawn below it, not pushed off the screen.
        assertEquals(72, ((View) detail.findViewById(R.id.cbg_top_title).getParent()).getHeight());
        ComboSelectPopWindow popup = (ComboSelectPopWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Idling runs posted work before the option text is searched for.
        idle();
        // The price part follows the edition (GM reads it from the Play prices the main screen loads).
        TextView point = Shown.text(popup.optionList, "30天");

        Shown.tap(popup.optionList.findContainingItemView(point));
        Shown.tap(popup.getContentView().findViewById(R.id.cbg_garletec_buy_btn));
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.talvavan.pay.PayActivity", pay.getComponent().getClassName());
        // PayParams travel as a Serializable extra; its module name and product string show which
        // treasure and term were sent.
        PayParams params = (PayParams) pay.getSerializableExtra("com_velviria_pay_intent_params");
        assertNotNull(params);
        assertEquals("cangbaoge", params.getModuleName());
        // The product string doubles as the failure message, so a mismatch shows what was actually
        // sent.
        assertTrue(params.getProductString(), params.getProductString().contains("cangbaoge_30"));

        // Leaving the checkout unpaid opens no result page.
        shadowOf(detail).receiveResult(pay, Activity.RESULT_CANCELED, null);
        idle();
        // getNextStartedActivity returns null when nothing has been started since the pay intent
        // was taken.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    /**
     * Runs everything already queued on the main looper without moving the clock forward.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Unlike the waits in the other files, this one fails the test when the condition is still
     * false after 10 seconds, so a hang is reported at the step that hung.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
