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

import analytics.OnlineParamManager;
import app.fortune.pay.FortunePayFragment;
import app.order.PluginAppController;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.liba_md.activity.SuperGroupLampDetailActivity;
import oms.mmc.liba_md.fragment.BuyFragment;

/** The lamp hall lists the lamp packs (套灯) under the lamps; a pack's page shows its terms and goes to pay. */
@RunWith(RobolectricTestRunner.class)
public class LampPackTest {

    @Test
    public void packIsListedAndItsPageGoesToPay() throws Exception {
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID); // as the launcher does
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(home, ActionConstants.ACTION_QIFUMINGDENG, "");
        MDMainActivity hall = Robolectric.buildActivity(MDMainActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        BuyFragment buy = null;
        for (Fragment f : hall.getSupportFragmentManager().getFragments()) {
            buy = f instanceof BuyFragment ? (BuyFragment) f : buy;
        }
        RecyclerView packs = buy.rootView.findViewById(R.id.groupRv);
        LampDetailTest.waitFor(() -> packs.getAdapter() != null);
        packs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        packs.layout(0, 0, 1080, 1920);
        View row = packs.getChildAt(0);
        assertEquals("福禄双全套灯", ((TextView) row.findViewById(R.id.qfmdBuyLampName1)).getText().toString());
        assertEquals(View.INVISIBLE, row.findViewById(R.id.vRlLamp2).getVisibility()); // one pack: no second slot
        row.findViewById(R.id.qfmdBuyLampCommit1).performClick();
        Intent page = LampDetailTest.next(hall, SuperGroupLampDetailActivity.class);
        assertEquals("P1", page.getStringExtra("pack_id"));

        SuperGroupLampDetailActivity pack = Robolectric.buildActivity(SuperGroupLampDetailActivity.class, page).setup().get();
        TextView name = pack.findViewById(R.id.vTvLampName);
        LampDetailTest.waitFor(() -> "福禄双全套灯".equals(name.getText().toString()));
        assertEquals(2, ((RecyclerView) pack.findViewById(R.id.vRvChoosePay)).getAdapter().getItemCount());
        pack.findViewById(R.id.vClLightOn).performClick();
        assertNotNull(LampDetailTest.next(pack, null));
    }
}
