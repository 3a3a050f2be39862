package com.talvavan.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.talvavan.pay.coupon.PayCouponActivity;
import com.talvavan.pay.http.PayRequest;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.RecordModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import analytics.OnlineParamManager;
import app.fortune.pay.FortunePayFragment;
import oms.mmc.fortunetelling.baselibrary.Shown;
import oms.mmc.fortunetelling.baselibrary.core.pay.PayCallback;
import oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper;

/**
 * A paid feature opens the checkout through PayHelper.goPay: the relay (baselibrary PayActivity)
 * finds the user's coupons on the stand-in backend and opens the pay page, which shows the price,
 * applies a coupon, creates the order on the stand-in; payment SDK stand-ins never complete it.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    /** The online settings' app id, which the welcome screen sets on every start. */
    @Before
    public void started() {
        OnlineParamManager.getInstance().setAppId(FortunePayFragment.APP_ID);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The feature's order, as the lamp screen builds it: one product, with coupons for a user. */
    private static PayParams featureParams() {
        RecordModel record = new RecordModel();
        record.setId("rec-1");
        PayParams params = PayParams.genPayParams(RuntimeEnvironment.getApplication(), "10205", "bazi", "unique",
                record, Collections.singletonList(new PayParams.Products("102840011")));
        params.setCouponRule("0707004");
        params.setUseCoupon(true);
        params.setCouponAppId("4");
        params.setUserId("user-pay");
        return params;
    }

    private Activity relay;
    private Intent pageIntent;

    private PayActivity openCheckout() throws InterruptedException {
        return openCheckout(featureParams());
    }

    private PayActivity openCheckout(PayParams params) throws InterruptedException {
        Activity feature = Robolectric.buildActivity(Activity.class).setup().get();
        PayHelper.goPay(feature, params);
        relay = Robolectric.buildActivity(oms.mmc.fortunetelling.baselibrary.core.pay.PayActivity.class,
                shadowOf(feature).getNextStartedActivity()).setup().get();
        waitFor(() -> shadowOf(relay).peekNextStartedActivity() != null);
        pageIntent = shadowOf(relay).getNextStartedActivity();
        PayActivity page = Robolectric.buildActivity(PayActivity.class, pageIntent).setup().get();
        PayFragment fragment = (PayFragment) page.payFragment;
        waitFor(() -> fragment.payChannels != null && fragment.coupon != null);
        return page;
    }

    @Test
    public void checkoutOpensWithThePrice() throws Exception {
        PayActivity page = openCheckout();
        View screen = page.getWindow().getDecorView();
        Shown.text(screen, "流年运势详批");
        Shown.text(screen, "¥68");
        assertEquals(2, ((PayFragment) page.payFragment).payChannels.size());
        Shown.text(screen, "立即支付");
    }

    /** The coins as the score screen buys them: named by their amount and priced by the app's table. */
    @Test
    public void checkoutOpensForCoinsWithTheirAmount() throws Exception {
        PayParams.Products coins = new PayParams.Products(PayHelper.LINGJI_JIFEN_IDS_V3[1]);
        coins.setParameters(new com.google.gson.JsonObject());
        coins.getParameters().addProperty("_amount", String.valueOf(PayHelper.LINGJI_JIFEN_VALUE[1]));
        PayParams params = PayParams.genPayParams(RuntimeEnvironment.getApplication(), "10205", "fubi", "user",
                new RecordModel(), Collections.singletonList(coins));
        params.setCouponRule(PayHelper.LINGJI_JIFEN_PRIZE[1]);
        params.setUseCoupon(true);
        params.setCouponAppId("4");
        params.setUserId("user-pay");
        View screen = openCheckout(params).getWindow().getDecorView();
        Shown.text(screen, "1880积分");
        Shown.text(screen, "¥18");
    }

    @Test
    public void chosenCouponLowersThePrice() throws Exception {
        PayActivity page = openCheckout();
        PayFragment fragment = (PayFragment) page.payFragment;
        Shown.tap(fragment.couponLayout);
        Intent couponIntent = shadowOf(page).getNextStartedActivityForResult().intent;
        PayCouponActivity couponPage = Robolectric.buildActivity(PayCouponActivity.class, couponIntent).setup().get();
        waitFor(() -> couponPage.couponFragment.adapter.getCount() > 0);
        ListView coupons = couponPage.couponFragment.listView;
        Shown.tapRow(coupons, coupons.getPositionForView(Shown.text(coupons, "满30减10元券")));
        assertTrue(couponPage.isFinishing());
        shadowOf(page).receiveResult(couponIntent, Activity.RESULT_OK, shadowOf(couponPage).getResultIntent());
        Shown.text(page.getWindow().getDecorView(), "已选择：满30减10元券");
        Shown.text(page.getWindow().getDecorView(), "实付：¥58");
    }

    @Test
    public void payingCreatesTheOrderOnTheBackendAndItStaysUnpaid() throws Exception {
        PayFragment fragment = (PayFragment) openCheckout().payFragment;
        Shown.tap(fragment.confirmButton);
        waitFor(() -> fragment.failDialog != null && fragment.failDialog.isShowing());
        AtomicReference<PayOrderModel> stored = new AtomicReference<>();
        PayRequest.reqOrderInfo(RuntimeEnvironment.getApplication(), "t", fragment.orderModel.getOrderId(), "user-pay", stored::set);
        waitFor(() -> stored.get() != null);
        assertEquals(58f, stored.get().getAmount(), 0.001f);
        assertEquals(68f, stored.get().getOriginalAmount(), 0.001f);
        assertFalse(stored.get().isPay());
        assertTrue(fragment.failDialog.isShowing());
    }

    @Test
    public void leavingTheCheckoutCancelsThePayment() throws Exception {
        PayActivity page = openCheckout();
        page.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Shown.text(dialog.getWindow().getDecorView(), "订单尚未支付，确定要离开吗？");
        Shown.tap(dialog.findViewById(R.id.pay_confirm_dialog_sure));
        assertTrue(page.isFinishing());
        assertEquals(PayOrderCallback.PAY_CANCEL, shadowOf(page).getResultIntent().getIntExtra("pay_status", 0));
        shadowOf(relay).receiveResult(pageIntent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        assertTrue(relay.isFinishing());
        assertEquals(3, shadowOf(relay).getResultIntent().getIntExtra("pay_status", 0));
    }

    @Test
    public void failedPaymentReturnsToTheFeatureWithItsMessage() throws Exception {
        Activity feature = Robolectric.buildActivity(Activity.class).setup().get();
        FortunePayFragment.payDaDeSuiXi(feature, "1", null, new PayParams.Products("100160058"));
        Intent relayIntent = shadowOf(feature).getNextStartedActivity();
        Activity relay = Robolectric.buildActivity(oms.mmc.fortunetelling.baselibrary.core.pay.PayActivity.class, relayIntent).setup().get();
        waitFor(relay::isFinishing);
        assertEquals("无法连接 Google Play，请稍后重试", ShadowToast.getTextOfLatestToast()); // the billing stand-in answers unpaid
        final boolean[] failed = {false};
        PayHelper.handlePayResult(567, shadowOf(relay).getResultCode(), shadowOf(relay).getResultIntent(), new PayCallback() {
            @Override
            public void onSuccess(String orderId, String payInfo) {
            }

            @Override
            public void onFail() {
                failed[0] = true;
            }
        });
        assertTrue(failed[0]);
    }
}
