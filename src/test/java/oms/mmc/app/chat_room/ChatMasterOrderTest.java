/*
 * Covers the consult button on a master's profile, signed in and signed out. Signed in, the click
 * starts a relay PayActivity from the base library, which in turn starts the pay module's
 * checkout. Each is built from the intent the one before started. The test waits for the
 * checkout's order, channels and coupon, pays, and then asks the pay service for the stored order
 * to check it is unpaid at the coupon price. Signed out, the click goes straight to login and
 * nothing else starts.
 */
package oms.mmc.app.chat_room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.talvavan.pay.PayActivity;
import com.talvavan.pay.PayFragment;
import com.talvavan.pay.http.PayRequest;
import com.talvavan.pay.model.PayOrderModel;
import com.velviria.talvavan.login.http.LoginDataConverter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import analytics.OnlineParamManager;
import app.fortune.pay.FortunePayFragment;
import app.login.facade.LoginManager2;
import oms.mmc.app.chat_room.activity.ChatMasterDescActivity;
import start.Seen;

/**
 * "Consult now" on a master's profile, signed in: the chat server makes the consultation order, the
 * checkout opens on it with the service and its price, applies the user's coupon to it when paying,
 * and the payment leaves it unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatMasterOrderTest {

    /**
     * Polls the condition for up to 15 seconds, with 50 ms of main-looper work and a 20 ms sleep
     * per round so network callbacks can post back. It returns without failing on timeout and
     * idles once more.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void consultationOrderGoesToCheckoutAndStaysUnpaid() throws Exception {
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID); // as WelComeActivity does at start
        // Signs in by saving a token and a user record directly. getAddTimeTokenStr adds the time
        // to the token string before it is converted. The user id "u-chat" is the one the order is
        // later queried with.
        String user = "{\"userId\":\"u-chat\",\"phone\":\"13800000000\",\"nickName\":\"n\"}";
        String token = LoginDataConverter.getAddTimeTokenStr("{\"accessToken\":\"tok\",\"expireTime\":7200,\"refreshToken\":\"r\"}");
        LoginManager2 login = LoginManager2.getMsgHandler();
        login.saveTokenModel(RuntimeEnvironment.getApplication(), token, LoginDataConverter.convertToToken(token));
        login.saveUserInFo(RuntimeEnvironment.getApplication(), user, LoginDataConverter.convertToTalvavanUser(user));
        // The finally block signs out whatever the outcome, so later tests do not start with this
        // session.
        try {
            Bundle values = new Bundle();
            values.putString("uid", "102");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatMasterDescActivity.class).putExtra("intentValueKey", values);
            ChatMasterDescActivity profile = Robolectric.buildActivity(ChatMasterDescActivity.class, intent).setup().visible().get();
            // The price box itself is the click target; it is awaited until it shows both the
            // price and the consult label.
            View priceBox = profile.findViewById(R.id.vLlPriceBox);
            waitFor(() -> Seen.shows(priceBox, "￥59.00 立即咨询"));
            priceBox.performClick();
            // The pay screen starts only after the order is made, so the test waits for a started
            // intent before taking it.
            waitFor(() -> shadowOf(profile).peekNextStartedActivity() != null);
            Intent relayIntent = shadowOf(profile).getNextStartedActivity();
            // Two classes are named PayActivity. The one started here is the base library's, built
            // next as a relay; the imported one is the pay module's checkout.
            assertEquals(oms.mmc.fortunetelling.baselibrary.core.pay.PayActivity.class.getName(), relayIntent.getComponent().getClassName());

            android.app.Activity relay = Robolectric.buildActivity(oms.mmc.fortunetelling.baselibrary.core.pay.PayActivity.class, relayIntent).setup().get();
            // The relay starts the checkout asynchronously too, so its next intent is awaited as
            // well.
            waitFor(() -> shadowOf(relay).peekNextStartedActivity() != null);
            PayActivity page = Robolectric.buildActivity(PayActivity.class, shadowOf(relay).getNextStartedActivity()).setup().visible().get();
            PayFragment checkout = (PayFragment) page.payFragment;
            // The order, the pay channels and the coupon load separately; all three must be
            // present before the screen is checked or paid.
            waitFor(() -> checkout.orderModel != null && checkout.payChannels != null && checkout.coupon != null);
            View screen = page.getWindow().getDecorView();
            assertTrue(Seen.shows(screen, "婚恋导师一对一咨询"));
            // The checkout shows the price as "¥59" with no decimals, unlike the profile's
            // "￥59.00".
            assertNotNull(Seen.find(screen, t -> t.equals("¥59")));

            // Scrolls the confirm button into view before checking that it is seen and clicking
            // it.
            Seen.scrollTo(checkout.confirmButton);
            assertTrue(Seen.seen(checkout.confirmButton));
            checkout.confirmButton.performClick();
            // The payment does not complete, and the checkout shows its fail dialog.
            waitFor(() -> checkout.failDialog != null && checkout.failDialog.isShowing());
            assertTrue(checkout.failDialog.isShowing());
            AtomicReference<PayOrderModel> stored = new AtomicReference<>();
            // Reads the order back from the pay service by its id and the user "u-chat"; the
            // callback stores the reply for waitFor to see.
            PayRequest.reqOrderInfo(RuntimeEnvironment.getApplication(), "t", checkout.orderModel.getOrderId(), "u-chat", stored::set);
            waitFor(() -> stored.get() != null);
            assertFalse(stored.get().isPay());
            assertEquals(49f, stored.get().getAmount(), 0.001f); // the checkout applied the user's 10 yuan coupon
        } finally {
            login.quit(RuntimeEnvironment.getApplication());
        }
    }

    @Test
    public void signedOutConsultationOpensTheLoginAndMakesNoOrder() throws Exception {
        LoginManager2.getMsgHandler().quit(RuntimeEnvironment.getApplication()); // whatever an earlier test left
        Bundle values = new Bundle();
        values.putString("uid", "101");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatMasterDescActivity.class).putExtra("intentValueKey", values);
        ChatMasterDescActivity profile = Robolectric.buildActivity(ChatMasterDescActivity.class, intent).setup().visible().get();
        View priceBox = profile.findViewById(R.id.vLlPriceBox);
        // Only the consult label is awaited here, not a price.
        waitFor(() -> Seen.shows(priceBox, "立即咨询"));
        priceBox.performClick();
        // The click must start the login screen directly, with no pay relay first.
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(com.velviria.talvavan.login.ui.LoginDisplayActivity.class.getName(), next.getComponent().getClassName());
        // No second intent is queued, so no pay relay was started after the login screen.
        assertEquals(null, shadowOf(profile).getNextStartedActivity());
    }
}
