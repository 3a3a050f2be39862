/*
 * Signs a user in, opens the compass-skin purchase screen and taps its buy button, then inspects
 * the intent started for a result. The test checks that the intent goes to the pay activity with
 * the expected request code, user id and all four skins. No payment result is ever sent back, so
 * the test also expects no unlock state to be written.
 */
package com.velviria.huangli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.talvavan.pay.model.PayParams;
import com.velviria.huangli.activity.LuoPanBuyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import almanac.PreferenceHelper;
import qifu.GodIntroduceTest;
import qifu.Screens;

/** A signed-in user buying the four compass skins goes to checkout with the four skins; unpaid, none is unlocked. */
@RunWith(RobolectricTestRunner.class)
public class LuoPanBuyActivityTest {

    @Test
    public void buyGoesToCheckoutAndStaysUnpaid() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The expected user id "9090" below matches the last four digits of this number.
        GodIntroduceTest.login(context, "13900009090");
        LuoPanBuyActivity activity = Robolectric.buildActivity(LuoPanBuyActivity.class).setup().get();
        // The button is found by the text the user sees, not by its id.
        Screens.tap(Screens.text(activity.getWindow().getDecorView(), "立即购买"));
        ShadowLooper.idleMainLooper();

        // getNextStartedActivityForResult returns both the intent and its request code, so both
        // can be checked.
        ShadowActivity.IntentForResult pay = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PayParams.PAY_ACTIVITY, pay.intent.getComponent().getClassName());
        assertEquals(567, pay.requestCode);
        PayParams params = (PayParams) pay.intent.getSerializableExtra(PayParams.KEY_PAY_PARAMS);
        assertEquals("9090", params.getUserId());
        for (int skin = 0; skin < 4; skin++) {
            // Each skin id from 0 to 3 has to appear as a quoted "biaopan_id" entry in the product
            // string, and a failure prints the whole string.
            assertTrue(params.getProductString(), params.getProductString().contains("\"biaopan_id\":\"" + skin + "\""));
        }
        // No result ever comes back from the pay activity, so the unlock key must not have been
        // written at all.
        assertFalse(PreferenceHelper.contains(activity, "key_unlock_compass_skin_status"));
    }
}
