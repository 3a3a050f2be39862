/*
 * Opens the lamp hall through the module entry, checks that the first started intent targets
 * MDMainActivity, and builds it. The lamp list in its BuyFragment must lay out two rows. The first
 * row shows 公益灯 in slot 1 and 财神灯 in slot 3. Tapping slot 2's button starts SelreTorDetailActivity
 * with lamp "3", whose page shows 姻缘灯 and the price 49.9.
 */
package oms.mmc.liba_md;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import analytics.OnlineParamManager;
import app.fortune.pay.FortunePayFragment;
import app.order.PluginAppController;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.liba_md.activity.SelreTorDetailActivity;
import oms.mmc.liba_md.fragment.BuyFragment;
import start.Seen;

/**
 * The lamp hall (祈福明灯) as the app opens it: the lamps on offer come from the lamp backend, three
 * to a row in reverse order, and a tap on a lamp opens that lamp's page, priced from the price list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LampShopTest {

    /**
     * Idles without advancing the clock, so only tasks already due run each round. After 10 s the
     * method returns silently, leaving the asserts below to fail.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void lampsOnOfferAreListedAndATapOpensTheLamp() throws Exception {
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(home, ActionConstants.ACTION_QIFUMINGDENG, "");
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(MDMainActivity.class.getName(), intent.getComponent().getClassName());
        MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class, intent).setup().get();
        BuyFragment buy = null;
        // The last BuyFragment found wins. If none is attached, buy stays null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BuyFragment) {
                buy = (BuyFragment) f;
            }
        }
        RecyclerView list = buy.rootView.findViewById(R.id.recycleView);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        // The count is of rows, not lamps: two rows of up to three lamps each.
        assertEquals(2, list.getAdapter().getItemCount());

        View row = list.getChildAt(0);
        assertEquals("公益灯", ((TextView) LampDetailTest.seen(row, R.id.qfmdBuyLampName1)).getText().toString());
        // Slot 2 is checked only through the page its button opens.
        assertEquals("财神灯", ((TextView) LampDetailTest.seen(row, R.id.qfmdBuyLampName3)).getText().toString());

        LampDetailTest.seen(row, R.id.qfmdBuyLampCommit2).performClick();
        // The intent is read directly rather than through next, so it must be the first screen
        // started after the click.
        Intent lamp = shadowOf(main).getNextStartedActivity();
        assertEquals(SelreTorDetailActivity.class.getName(), lamp.getComponent().getClassName());
        assertEquals("3", lamp.getStringExtra("lamp"));
        // open waits for the name. The price is then matched as the exact text "49.9" anywhere in
        // the window.
        assertNotNull(Seen.find(LampDetailTest.open(lamp, "姻缘灯").getWindow().getDecorView(), "49.9"::equals));
    }
}
