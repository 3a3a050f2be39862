/*
 * Opens the lamp hall, finds its BuyFragment and waits for the pack list groupRv to lay out a row
 * from the backend. The first row must name 福禄双全套灯 and hide its second slot. Its button must start
 * SuperGroupLampDetailActivity with pack_id "P1". Once the pack page shows the name, it must offer
 * two pay choices, and its light button must start a pay screen.
 */
package oms.mmc.liba_md;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import analytics.OnlineParamManager;
import app.fortune.pay.FortunePayFragment;
import app.order.PluginAppController;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.liba_md.activity.SuperGroupLampDetailActivity;
import oms.mmc.liba_md.fragment.BuyFragment;
import start.Seen;

/** The lamp hall lists the lamp packs (套灯) under the lamps; a pack's page shows its terms and goes to pay. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LampPackTest {

    @Test
    public void packIsListedAndItsPageGoesToPay() throws Exception {
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID); // as the launcher does
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(home, ActionConstants.ACTION_QIFUMINGDENG, "");
        MDMainActivity hall = Robolectric.buildActivity(MDMainActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        BuyFragment buy = null;
        // The last BuyFragment attached after setup is kept. If the hall attaches none, buy stays
        // null.
        for (Fragment f : hall.getSupportFragmentManager().getFragments()) {
            buy = f instanceof BuyFragment ? (BuyFragment) f : buy;
        }
        RecyclerView packs = buy.rootView.findViewById(R.id.groupRv);
        // A laid-out child, not just an adapter, shows that the backend's packs have arrived and
        // been bound.
        LampDetailTest.waitFor(() -> packs.getAdapter() != null && packs.getChildCount() > 0);
        View row = packs.getChildAt(0);
        assertEquals("福禄双全套灯", ((TextView) LampDetailTest.seen(row, R.id.qfmdBuyLampName1)).getText().toString());
        assertFalse(Seen.seen(row.findViewById(R.id.vRlLamp2))); // one pack: no second slot
        LampDetailTest.seen(row, R.id.qfmdBuyLampCommit1).performClick();
        // next drains the hall's started screens until the pack page appears, or returns null
        // after 10 s.
        Intent page = LampDetailTest.next(hall, SuperGroupLampDetailActivity.class);
        assertEquals("P1", page.getStringExtra("pack_id"));

        SuperGroupLampDetailActivity pack = Robolectric.buildActivity(SuperGroupLampDetailActivity.class, page).setup().get();
        View root = pack.getWindow().getDecorView();
        LampDetailTest.waitFor(() -> Seen.shows(root, "福禄双全套灯"));
        assertNotNull(Seen.find(root, "福禄双全套灯"::equals));
        // The pay choice list must itself be seen, and it must hold exactly two items.
        assertEquals(2, ((RecyclerView) LampDetailTest.seen(pack, R.id.vRvChoosePay)).getAdapter().getItemCount());
        LampDetailTest.seen(pack, R.id.vClLightOn).performClick();
        // A null class makes next accept any started screen whose name ends in "PayActivity".
        assertNotNull(LampDetailTest.next(pack, null));
    }
}
