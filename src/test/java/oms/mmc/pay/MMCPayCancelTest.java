/*
 * Checks that leaving the legacy checkout without paying reaches the feature as a cancel. The
 * feature pays through the application's pay manager, the checkout built from the started intent
 * shows its lookup-failure toast, and backing out sets the result code 1003. Forwarding that
 * result to the manager makes its listener hear only "cancelled".
 */
package oms.mmc.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.fortune.pay.PayController;
import app.version.PayVersionListener;
import app.version.PayVersionManager;
import oms.mmc.app.MMCApplication;

/**
 * The legacy checkout cannot look its product up (the pay codec is not in this build) and says so;
 * leaving it without paying comes back to the feature as a cancel.
 */
@RunWith(RobolectricTestRunner.class)
public class MMCPayCancelTest {

    @Test
    public void leavingTheCheckoutReportsACancelToTheFeature() {
        Activity feature = Robolectric.buildActivity(Activity.class).setup().get();
        PayVersionManager manager = ((MMCApplication) RuntimeEnvironment.getApplication()).getMMCVersionHelper().getPayVersionManager(feature);
        List<String> heard = new ArrayList<>();
        // Each callback appends its own string, so any extra or different callback changes the
        // list the last assertion compares.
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
        MMCPayController.ServiceContent content = new MMCPayController.ServiceContent(1, "{\"name\":\"紫微详批\"}");
        ((PayController) manager).pay(true, feature, "ziwei_xiangpi", content, "pay-2", "ziwei", "紫微详批", "紫微详批", 38f,
                "", 0, null, null);
        ShadowActivity.IntentForResult started = shadowOf(feature).getNextStartedActivityForResult();
        MMCPayActivity page = Robolectric.buildActivity(MMCPayActivity.class, started.intent).setup().get();
        // The toast is raised by work posted to the main looper, so the looper is idled before the
        // toast is read.
        ShadowLooper.idleMainLooper();
        assertEquals("支付结果获取失败，请重试", ShadowToast.getTextOfLatestToast());

        page.onBackPressed();
        assertTrue(page.isFinishing());
        // 1003 is the result code the page sets when left by back without paying. This is the
        // value the manager turns into `onPayCancel`.
        assertEquals(1003, shadowOf(page).getResultCode());
        // The result is forwarded by hand with the original request code, as Robolectric does not
        // deliver it to the starting activity.
        manager.onActivityResult(started.requestCode, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        assertEquals(List.of("cancelled"), heard);
    }
}
