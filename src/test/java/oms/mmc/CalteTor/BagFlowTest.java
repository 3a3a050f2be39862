package oms.mmc.CalteTor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.order.PluginAppController;
import oms.mmc.CalteTor.UI.Activity.BagDealActivity;
import oms.mmc.CalteTor.UI.Activity.BagDetailActivity;
import oms.mmc.CalteTor.UI.Activity.BagEndActivity;
import oms.mmc.CalteTor.UI.Activity.BagsOfMeActivity;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.liba_fudai.R;
import qifu.Screens;

/**
 * The lucky bag (许愿福袋) as the app opens it: the bag screen, "buy" leads to the wish form; the
 * filled form goes to the pay screen and only the pay screen's "paid" answer opens the bag.
 */
@RunWith(RobolectricTestRunner.class)
public class BagFlowTest {

    @Test
    public void bagIsBoughtWithAWishAndOpensOnlyWhenPaid() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(home, ActionConstants.ACTION_RIBENFUDAI, null);
        Intent detailIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(BagDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        BagDetailActivity detail = Robolectric.buildActivity(BagDetailActivity.class, detailIntent).setup().get();

        Screens.tap(detail.findViewById(R.id.textview_buy_bag));
        Intent dealIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(BagDealActivity.class.getName(), dealIntent.getComponent().getClassName());
        BagDealActivity deal = Robolectric.buildActivity(BagDealActivity.class, dealIntent).setup().get();

        // Without a name and wish the form is refused and nothing is paid.
        Screens.tap(deal.findViewById(R.id.toolbar_right_btn));
        assertNull(shadowOf(deal).getNextStartedActivity());

        Screens.seen((EditText) deal.findViewById(R.id.et_bag_first_name)).setText("张三");
        // The wish is written in its own dialog and shows on the bag's wish field.
        Screens.tap(deal.findViewById(R.id.textview_buy_bag));
        Dialog write = ShadowDialog.getLatestDialog();
        Screens.seen((EditText) write.findViewById(R.id.tv_message)).setText("良缘");
        Screens.tap(write.findViewById(R.id.toolbar_right_btn));
        Screens.text(deal.getWindow().getDecorView(), "良缘");
        Screens.tap(deal.findViewById(R.id.toolbar_right_btn));
        Intent pay = shadowOf(deal).getNextStartedActivity();
        assertTrue(pay.getComponent().getClassName(), pay.getComponent().getClassName().endsWith("PayActivity"));

        // Leaving the pay screen unpaid keeps the bag closed.
        shadowOf(deal).receiveResult(pay, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(deal).getNextStartedActivity());

        // The pay screen's "paid" answer opens the bag with the wish.
        shadowOf(deal).receiveResult(pay, Activity.RESULT_OK, new Intent().putExtra("pay_status", 2)
                .putExtra("pay_order_data", "FD1"));
        Intent endIntent = shadowOf(deal).getNextStartedActivity();
        assertEquals(BagEndActivity.class.getName(), endIntent.getComponent().getClassName());
        // The bag's fold and open animations then run out without opening it a second time.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        assertNull(shadowOf(deal).getNextStartedActivity());
        BagEndActivity end = Robolectric.buildActivity(BagEndActivity.class, endIntent).setup().get();
        ShadowLooper.idleMainLooper();
        String[] names = end.getResources().getStringArray(R.array.fb_name);
        assertEquals(names[dealIntent.getIntExtra("ext_data_1", 0)],
                Screens.seen((TextView) end.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("良缘", endIntent.getStringExtra("ext_data_3"));
        // "My bags" on the opened bag leads to the bags bought (BagsOfMeTest).
        Screens.tap(end.findViewById(R.id.toolbar_right_btn));
        assertEquals(BagsOfMeActivity.class.getName(), shadowOf(end).getNextStartedActivity().getComponent().getClassName());
    }
}
