/*
 * Checks that the offline-ceremony route splits its data at "###" into the sku and productsId
 * extras. It then checks that OfflineCeremonyActivity places the order and closes itself when the
 * payment does not go through, leaving a failure or cancel toast.
 */
package oms.mmc.fortunetelling.corelibrary.activity.newest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.order.PluginAppController;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;

/** An offline ceremony order: the action carries "sku###product"; the screen places the order and closes when it is not paid. */
@RunWith(RobolectricTestRunner.class)
public class OfflineCeremonyActivityTest {

    @Test
    public void unpaidOrderClosesTheScreen() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // "ceremony_sku###301" must split into sku ceremony_sku and productsId 301.
        PluginAppController.getInstance().openModule(host, ActionConstants.ACTION_OFFLINE_CEREMONY, "ceremony_sku###301");
        Application app = RuntimeEnvironment.getApplication();
        // The intent is read from the application's shadow, not the host's, so this route starts
        // the activity through the application.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(OfflineCeremonyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ceremony_sku", next.getStringExtra("sku"));
        assertEquals("301", next.getStringExtra("productsId"));

        OfflineCeremonyActivity ceremony = Robolectric.buildActivity(OfflineCeremonyActivity.class, next).setup().get();
        // Polls up to 300 rounds, each of 50 ms looper time and a 20 ms real sleep, until the
        // screen finishes.
        for (int i = 0; i < 300 && !ceremony.isFinishing(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue(ceremony.isFinishing());
        String toast = ShadowToast.getTextOfLatestToast();
        // Either of the two toasts passes; otherwise the latest toast's text becomes the failure
        // message.
        assertTrue(toast, toast.equals("支付失敗") || toast.equals("支付取消"));
    }
}
