/*
 * Checks the pay screen's coupon list. The activity loads a user's coupons from the pay server
 * using PayIntentParams passed under a fixed extra key. Tapping a used coupon keeps the screen
 * open, while tapping a usable one finishes it with the coupon's id and name. A second test
 * renders one PrizeAdapter row directly, for a coupon of price type "2" with num 0, and checks
 * that its title is the bare prize name.
 */
package oms.mmc.pay.prize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import app.prize.PrizeAdapter;
import app.prize.PrizeEntity;
import oms.mmc.R;
import oms.mmc.fortunetelling.baselibrary.Shown;
import oms.mmc.pay.PayIntentParams;

/** The pay screen's prize list: the user's coupons load from the pay server; a usable one is handed back, a used one is not. */
@RunWith(RobolectricTestRunner.class)
public class MMCPrizeActivityTest {

    @Test
    public void usableCouponIsHandedBackToThePayScreen() throws Exception {
        PayIntentParams params = new PayIntentParams();
        params.userid = "user-7";
        params.serverid = "10205";
        params.channel = "app";
        // The params travel under this extra key; userid, serverid and channel decide which
        // coupons the server returns.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MMCPrizeActivity.class)
                .putExtra("com_velviria_pay_intent_params", params);
        MMCPrizeActivity prizes = Robolectric.buildActivity(MMCPrizeActivity.class, intent).setup().get();
        // Three coupons are expected for user-7; waitFor fails the test if the adapter has not
        // reached that count within 10 s.
        waitFor(() -> prizes.adapter.getCount() == 3);

        // Row 2 holds a used coupon, so tapping it must leave the screen open.
        Shown.tapRow(prizes.listView, 2);
        assertFalse(prizes.isFinishing());

        // The usable coupon's position comes from the view showing its title, so the tap does not
        // depend on list order.
        Shown.tapRow(prizes.listView, prizes.listView.getPositionForView(Shown.text(prizes.listView, "八字精批1次使用券")));
        assertTrue(prizes.isFinishing());
        // The result code must be 10001, with the coupon's id under "prize" and its title under
        // "prize_name".
        assertEquals(10001, shadowOf(prizes).getResultCode());
        Intent result = shadowOf(prizes).getResultIntent();
        assertEquals("p-1", result.getStringExtra("prize"));
        assertEquals("八字精批1次使用券", result.getStringExtra("prize_name"));
    }

    @Test
    public void couponWithoutDiscountShowsItsPlainName() {
        PrizeEntity coupon = new PrizeEntity();
        coupon.setPrizename("八字精批");
        coupon.setPriceType("2");
        coupon.setNum(0);
        coupon.setOvertime("1700000000");
        PrizeAdapter adapter = new PrizeAdapter(RuntimeEnvironment.getApplication(),
                java.util.Collections.singletonList(coupon), R.layout.oms_mmc_prize_listview_item);
        // A null convertView makes the adapter inflate a new row; a plain FrameLayout serves as
        // its parent.
        View row = adapter.getView(0, null, new FrameLayout(RuntimeEnvironment.getApplication()));
        assertEquals("八字精批", ((TextView) row.findViewById(R.id.lingji_prize_listview_item_title)).getText().toString());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // Unlike LampDetailTest's waitFor, this one asserts after the loop, so a timeout fails
        // here.
        assertTrue(condition.getAsBoolean());
    }
}
