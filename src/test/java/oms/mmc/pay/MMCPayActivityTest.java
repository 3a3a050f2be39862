/*
 * Follows a paid feature through the legacy checkout. The app's pay manager opens `MMCPayActivity`
 * for a result, the test picks the pay row with id "2" and taps pay, and backing out returns a
 * result. The test then forwards that result to the manager by hand, as the system would, and
 * checks which callbacks the feature's listener heard.
 */
package oms.mmc.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.fortune.pay.PayController;
import app.version.PayVersionListener;
import app.version.PayVersionManager;
import oms.mmc.app.MMCApplication;
import oms.mmc.fortunetelling.baselibrary.Shown;

/**
 * The legacy checkout: a paid feature pays through the app's pay manager (PayController), which
 * opens MMCPayActivity; choosing WeChat there fails (no pay channel takes money), the failure
 * comes back to the feature, and it stays locked.
 */
@RunWith(RobolectricTestRunner.class)
public class MMCPayActivityTest {

    @Test
    public void wechatChoiceStaysUnpaidAndTheFeatureStaysLocked() {
        Activity feature = Robolectric.buildActivity(Activity.class).setup().get();
        // The pay manager comes from the application's version helper for this activity. The next
        // assertion pins it to `PayController`, so the cast below holds.
        PayVersionManager manager = ((MMCApplication) RuntimeEnvironment.getApplication()).getMMCVersionHelper().getPayVersionManager(feature);
        assertTrue(manager instanceof PayController);
        List<String> heard = new ArrayList<>();
        // Every callback is recorded as a string in order, so the final assertion checks both
        // which callbacks ran and how many times.
        manager.setVersionPayListener(new PayVersionListener() {
            @Override
            public void onPaySuccess(String productId) {
                heard.add("paid " + productId);
            }

            @Override
            public void onPayFailture() {
                heard.add("failed");
            }

            @Override
            public void onPayCancel() {
                heard.add("cancelled");
            }
        });
        // The service content carries a count of 1 and a JSON body naming the product.
        MMCPayController.ServiceContent content = new MMCPayController.ServiceContent(1, "{\"name\":\"八字详批\"}");
        ((PayController) manager).pay(true, feature, "bazi_xiangpi", content, "pay-1", "bazi", "八字详批", "八字详批", 28f,
                "", 0, null, null);
        // `pay` starts the checkout for a result on the feature activity. The request code
        // recorded here is the one forwarded later.
        ShadowActivity.IntentForResult started = shadowOf(feature).getNextStartedActivityForResult();
        assertEquals(MMCPayActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(PayIntentParams.REQUEST_CODE_PAY, started.requestCode);

        MMCPayActivity page = Robolectric.buildActivity(MMCPayActivity.class, started.intent).setup().get();
        PayFragment checkout = page.fragment;
        // Idles the main looper so the checkout's pay list is filled before it is searched.
        ShadowLooper.idleMainLooper();
        // Keeps the index of the last row whose paymodeId is "2". It stays -1 when there is none,
        // which the assertion below catches.
        int wechat = -1;
        for (int i = 0; i < checkout.payList.size(); i++) {
            if ("2".equals(checkout.payList.get(i).paymodeId)) {
                wechat = i;
            }
        }
        assertTrue(wechat >= 0);
        // `Shown.text` looks up the row's name inside the list view, so the row is on screen
        // before it is tapped.
        Shown.text(checkout.listView, checkout.payList.get(wechat).paymodeName);
        Shown.tapRow(checkout.listView, wechat);
        Shown.tap(checkout.payButton);
        // Runs the work the pay tap posted, so the result code and the failure dialog are set
        // before they are asserted.
        ShadowLooper.idleMainLooper();
        // 1002 is the result code the checkout records for this choice, asserted together with the
        // failure dialog it shows.
        assertEquals(1002, checkout.resultCode);
        assertTrue(checkout.dialogHelper.failureDialog.isShowing());

        page.onBackPressed();
        assertTrue(page.isFinishing());
        // Robolectric does not deliver the result to the caller, so it is handed to the manager
        // with the original request code and the page's result code and intent.
        manager.onActivityResult(started.requestCode, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        // Only "failed" is heard: no cancel and no success follow the failed choice.
        assertEquals(List.of("failed"), heard);
        assertFalse(heard.contains("paid bazi_xiangpi"));
    }
}
