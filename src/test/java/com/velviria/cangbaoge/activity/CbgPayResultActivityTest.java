/*
 * Buys a treasure and follows the paid answer. It logs a user in, configures the shop, opens the
 * first treasure, picks the 30-day option and waits for the checkout intent. The order is then
 * created and marked paid through the backend's test routes. A paid result naming that order is
 * handed to the treasure page, which must start CbgPayResultActivity showing the success text and
 * three recommendations.
 */
package com.velviria.cangbaoge.activity;

import static com.velviria.cangbaoge.activity.CbgShopSteps.next;
import static com.velviria.cangbaoge.activity.CbgShopSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.talvavan.pay.PayActivity;
import com.velviria.cangbaoge.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.order.AppNavigatorImpl;
import app.order.PluginAppController;
import okhttp3.FormBody;
import oms.mmc.centerservice.manage.CangBaoGeConfigurator;
import oms.mmc.fortunetelling.baselibrary.Shown;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import qifu.GodIntroduceTest;
import sdk.AppSdk;
import ui.popup.ComboSelectPopWindow;
import login.StandInCalls;

/**
 * A treasure bought in the shop: once the buyer's order is paid, the checkout's "paid" answer makes
 * the treasure's page enshrine it (/treasure/user/goods/pray) and open the "enshrined" page.
 */
@RunWith(RobolectricTestRunner.class)
public class CbgPayResultActivityTest {

    @After
    public void takeTheAnswers() throws Exception {
        StandInCalls.awaitAnswers();
    }

    @Test
    public void paidTreasureOpensTheResultPage() throws Exception {
        // Clears nineoldandroids animators still registered from earlier tests before the treasure
        // page starts its own.
        com.nineoldandroids.animation.ValueAnimator.clearAllAnimations();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        GodIntroduceTest.login(app, "13900007394");
        // The access token is updated after login so shop requests go out as this user.
        new AppNavigatorImpl().updateAccessToken(app);
        CangBaoGeConfigurator.INSTANCE.configCBG(new AppNavigatorImpl()); // as the launcher does
        AppSdk.getInstance(app).setGm(false); // the edition whose checkout answers with the order's JSON
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PluginAppController.getInstance().openModule(home, ActionConstants.ACTION_CANGBAOGE, null);
        CbgShengPinActivity detail = CbgShopSteps.openFirstTreasure(home);
        ComboSelectPopWindow popup = CbgShopSteps.openBuy(detail);
        Shown.tap(popup.optionList.findContainingItemView(Shown.text(popup.optionList, "30天")));
        Shown.tap(popup.getContentView().findViewById(R.id.cbg_garletec_buy_btn));
        // A one-element array lets the wait's lambda keep the intent it found. next yields null
        // until PayActivity has been started.
        Intent[] pay = new Intent[1];
        waitFor(() -> (pay[0] = next(detail, PayActivity.class)) != null);

        // The buyer's own order, paid outside the app (the stand-in's test route); the checkout answers "paid".
        String orderId = "cbg-paid-7394";
        // The order is created unpaid under module cangbaoge and then marked paid, so the page's
        // later check finds a paid order.
        CbgShopSteps.call("/_standin/order", new FormBody.Builder().add("order_id", orderId).add("module", "cangbaoge").add("status", "unpaid"));
        CbgShopSteps.call("/_standin/order/paid", new FormBody.Builder().add("order_id", orderId));
        shadowOf(detail).receiveResult(pay[0], Activity.RESULT_OK,
                new Intent().putExtra("pay_status", 2).putExtra("pay_order_data", "{\"order_id\":\"" + orderId + "\"}"));
        Intent[] result = new Intent[1];
        waitFor(() -> (result[0] = next(detail, CbgPayResultActivity.class)) != null);

        CbgPayResultActivity done = Robolectric.buildActivity(CbgPayResultActivity.class, result[0]).setup().get();
        View screen = done.getWindow().getDecorView();
        // The title and the message with its 30-day term follow from the option chosen above.
        assertEquals("供请成功", Shown.view(done.titleText).getText().toString());
        Shown.text(screen, "供请成功，服务期30天");
        // Recommendations load after the page opens, so the list is awaited before its items are
        // counted.
        waitFor(() -> done.recommendList != null);
        assertEquals(3, done.recommendAdapter.getItemCount());
    }
}
