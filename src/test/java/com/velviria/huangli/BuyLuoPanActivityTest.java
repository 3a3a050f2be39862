/*
 * Builds the compass-skin page directly and checks five list entries and the first title from
 * luopan_buy_title. The buy tap must start, for a result, the pay activity whose PayParams product
 * string contains the expected product id. LorneToPayState must still report the item unpaid,
 * since no payment result is returned.
 */
package com.velviria.huangli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talvavan.pay.model.PayParams;
import com.velviria.huangli.activity.BuyLuoPanActivity;
import com.velviria.huangli.util.LorneToPayState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import qifu.Screens;

/** The compass-skin page lists the five gods' skins; buying the 财位 skin goes to checkout and leaves it unpaid. */
@RunWith(RobolectricTestRunner.class)
public class BuyLuoPanActivityTest {

    @Test
    public void buyGoesToCheckoutAndStaysUnpaid() {
        BuyLuoPanActivity activity = Robolectric.buildActivity(BuyLuoPanActivity.class).setup().get();
        assertEquals(5, activity.buyList.getAdapter().getItemCount());
        Screens.text(activity.buyList, activity.getResources().getStringArray(R.array.luopan_buy_title)[0]);

        Screens.tap(activity.findViewById(R.id.alc_luopan_buy));
        // The tap's work is posted; idling runs it so the pay intent is queued before it is read.
        ShadowLooper.idleMainLooper();
        Intent pay = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PayParams.PAY_ACTIVITY, pay.getComponent().getClassName());
        PayParams params = (PayParams) pay.getSerializableExtra(PayParams.KEY_PAY_PARAMS);
        // The product string doubles as the failure message, so a mismatch shows what was sent.
        assertTrue(params.getProductString(), params.getProductString().contains("100350038"));
        assertFalse(new LorneToPayState(activity).getPayJiXiangLuoPan());
    }
}
