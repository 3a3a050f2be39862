/*
 * Checks my orders for a device with no signed-in user. An order posted for this device id shows
 * with its subject next to the normal-order and order-lookup texts, and the order menu's sync item
 * raises a dialog asking to log in. The online-parameter app id is set before each test, and
 * StandInCalls.awaitAnswers runs after it. waitFor works like MonthOrderDetailTest's helper but
 * with a 10-second limit.
 */
package order;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import almanac.DeviceUtils;
import app.order.PluginAppController;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.fortunetelling.corelibrary.activity.UserOrderAcitvity;
import start.Seen;
import login.StandInCalls;

/** My orders: an order paid on this device is listed; syncing without an account asks to log in. */
@RunWith(RobolectricTestRunner.class)
public class UserOrdersTest {

    @org.junit.Before
    public void onlineParamsOfTheApp() {
        // What WelComeActivity's online-parameter request sets before any screen opens.
        analytics.OnlineParamManager.getInstance().setAppId(app.fortune.pay.FortunePayFragment.APP_ID);
    }

    @After
    public void takeTheAnswers() throws Exception {
        StandInCalls.awaitAnswers();
    }

    @Test
    public void orderPaidOnThisDeviceIsListedAndSyncAsksToLogIn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Logged out, so the order can only be found by device id and sync has no account to use.
        app.login.facade.LoginManager2.getMsgHandler().logout(context);
        // This order has no id and no status field, and unlike the unpaid order in
        // MonthOrderDetailTest it is listed below.
        FormBody order = new FormBody.Builder().add("device_id", DeviceUtils.getUUID(context))
                .add("subject", "八字精批").add("module", "bazi").build();
        try (okhttp3.Response ignored = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("lingji.api.host") + "/_standin/order").post(order).build()).execute()) {
            assertTrue(ignored.isSuccessful());
        }

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(host, ActionConstants.ACTION_USER_ORDER, "0");
        Intent intent = shadowOf(host).getNextStartedActivity();
        // visible() attaches the window so Seen can treat the texts as shown.
        UserOrderAcitvity orders = Robolectric.buildActivity(UserOrderAcitvity.class, intent).setup().visible().get();
        android.view.View page = orders.getWindow().getDecorView();
        // Waits for the order fetch. The tab texts are checked only after the list has rendered.
        waitFor(() -> Seen.shows(page, "八字精批"));
        assertTrue(Seen.shows(page, "普通订单") && Seen.shows(page, "测算订单查询"));

        // Opens the menu popup by calling the activity directly, then clicks its sync item.
        orders.showOrderMenu();
        orders.popupWindow.getContentView().findViewById(R.id.lingji_order_sync).performClick();
        // Runs the click's posted work so the login dialog exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Only the latest dialog is read, so any dialog opened after the login prompt would hide
        // it from this check.
        assertTrue(Seen.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), orders.getString(R.string.lingji_login_tip_text12)));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
