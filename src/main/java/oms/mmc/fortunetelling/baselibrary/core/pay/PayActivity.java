/*
 * onCreate reads the PayParams from the intent, optionally asks for coupons, and then calls
 * startPay2, which reads openPayPage to choose between the pay page and billing. The coupon reply
 * arrives in a callback, so openPayPage must be set before startPay2 runs, and both branches of
 * onCreate keep that order. The pay page answers through onActivityResult, which ends in
 * onPaySuccess or onPayFail, while billing answers through its own callback. Each path sets a
 * result intent carrying pay_status and leaves the activity, and success also sends
 * PAY_SUCCESS_BROADCAST.
 */
package oms.mmc.fortunetelling.baselibrary.core.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.billingclient.api.Purchase;
import com.google.gson.reflect.TypeToken;
import com.talvavan.pay.bean.GmProductDetails;
import com.talvavan.pay.gm.BraraTraCallback;
import com.talvavan.pay.gm.BraraTraManager2;
import com.talvavan.pay.http.JsonParser;
import com.talvavan.pay.http.PayRequest;
import com.talvavan.pay.model.CouponModel;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.PayPointModel;
import com.talvavan.pay.PayOrderCallback;
import com.talvavan.pay.ResultCallback;

import java.lang.reflect.Type;
import java.util.List;

import base.BaseActivity;

import config.ProductConfig;

import almanac.Logger;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.pay.MMCPayController;

/**
 * Entry point for payment. It picks either the talvavan pay page, when coupons are available, or
 * Google Play billing, and reports the outcome through pay_status in the result intent: 2 for
 * success, 3 for failure, 4 for cancel.
 */
public class PayActivity extends BaseActivity implements PayOrderCallback {

    public static final String TAG = PayActivity.class.getSimpleName();

    /**
     * Set once in onCreate and not read again here; startPay2 takes the params from the intent
     * extras instead.
     */
    public PayParams payParams;

    /**
     * True only after the coupon request returns a non-empty list; every other path leaves it
     * false, which sends startPay2 to billing.
     */
    public boolean openPayPage = false;
    public static final String PAY_SUCCESS_BROADCAST = "PAY_SUCCESS_BROADCAST";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        BaseLingJiApplication.getApp();

        Bundle bundle = getIntent().getExtras();
        // Requires the extras and the com_velviria_pay_intent_params value to be present, or this
        // throws on the next use.
        PayParams modelBundle = (PayParams) bundle.getSerializable("com_velviria_pay_intent_params");
        payParams = modelBundle;


        String userId = modelBundle.getUserId();
        // the coupon request prefers the Lingji user id when one is set
        if (!TextUtils.isEmpty(modelBundle.getLingjiUserId())) {
            userId = modelBundle.getLingjiUserId();
        }
        // All four checks must pass before coupons are requested; for example, useCoupon true with
        // an empty coupon rule skips the request and goes straight to billing.
        if (modelBundle.isUseCoupon() && !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(modelBundle.getCouponAppId()) && !TextUtils.isEmpty(modelBundle.getCouponRule())) {
            PayRequest.reqCoupon(getActivity(), TAG, userId, modelBundle.getCouponAppId(), modelBundle.getCouponRule(), null, null, ProductConfig.PRODUCTID, new ResultCallback<List<CouponModel>>() {
                @Override
                public void onCallBack(List<CouponModel> model) {
                    // A null or empty reply leaves openPayPage false, so startPay2 still runs and
                    // takes the billing branch.
                    if (model != null && model.size() > 0)
                        openPayPage = true;
                    startPay2();
                }
            });
        } else {
            openPayPage = false;
            startPay2();
        }
    }

    public final void startPay2() {
        if (openPayPage) {
            Intent intent = new Intent(getActivity(), com.talvavan.pay.PayActivity.class);
            intent.putExtras(getIntent().getExtras());
            try {
                // Request code 567 is the one onActivityResult matches, so the two must stay
                // equal.
                startActivityForResult(intent, 567);
            } catch (Exception e) {
                Logger.e("PayParams", "开启支付Activity失败", e);
            }
        } else {
            PayParams modelBundle = (PayParams) getIntent().getExtras().getSerializable("com_velviria_pay_intent_params");
            // serviceContent and serverId are echoed back only in the success result, and only
            // when present.
            final MMCPayController.ServiceContent serviceContent = getIntent().getParcelableExtra("data");
            final String serverId = getIntent().getStringExtra("serverId");

            // the products arrive as a JSON string and are converted into the product list
            Type genericType = new TypeToken<List<PayParams.Products>>() {
            }.getType();
            List<PayParams.Products> products = JsonParser.fromJson(modelBundle.getProductString(), genericType);
            // Overwrites the products on the deserialized params before they are handed to
            // billing.
            modelBundle.setProducts(products);

            if (Logger.Debug) {
                // Runs only when Logger.Debug is set, and discards the JSON string it builds.
                JsonParser.toJson(modelBundle);
            }

            BraraTraManager2.getInstance().startPay(this, modelBundle, new BraraTraCallback() {
                @Override
                public void onSuccess(String outTradeNo, Purchase purchase, GmProductDetails productDetails) {
                    Toast.makeText(getActivity(), "支付成功！", Toast.LENGTH_SHORT).show();
                    // report the purchase to Adjust
                    AdjustEvent event = new AdjustEvent("hcsk1z");
                    if (productDetails != null) {
                        // Converts micros to units, so 4990000 micros gives 4.99 in the reported
                        // currency; revenue is left out when productDetails is null.
                        event.setRevenue((float) (productDetails.getPriceAmountMicros()) / 1000000f, productDetails.getPriceCurrencyCode());
                    }
                    // Joins the two ids with '#', so T1 and P9 give T1#P9; unlike productDetails,
                    // purchase is used without a null check.
                    event.setOrderId(outTradeNo + "#" + purchase.getOrderId());
                    Adjust.trackEvent(event);
                    notifyPaySuccess();
                    Intent intent = new Intent();
                    intent.putExtra("pay_order_data", outTradeNo);
                    // Billing gives no product id on this path, so an empty string is sent.
                    intent.putExtra("pay_order_data_productId", "");
                    if (serviceContent != null) {
                        intent.putExtra("data", serviceContent);
                    }
                    if (serverId != null) {
                        intent.putExtra("serverId", serverId);
                    }
                    intent.putExtra("pay_status", 2);
                    setResult(Activity.RESULT_OK, intent);

                    finish();
                }

                @Override
                public void onFail(String message) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    intent.putExtra("pay_status", 3);
                    // Failure also returns RESULT_OK, so callers tell the outcomes apart only by
                    // pay_status.
                    setResult(Activity.RESULT_OK, intent);

                    finish();

                }

                @Override
                public void onCancel() {
                    // Acts only while the activity exists and is not finishing, and leaves through
                    // onBackPressed rather than finish.
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        Toast.makeText(getActivity(), "支付取消", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        intent.putExtra("pay_status", 4);
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        onBackPressed();
                    }
                }
            });
        }
    }

    /**
     * 发送普通广播
     */
    public final void notifyPaySuccess() {
        Intent intent = new Intent();
        intent.setAction(PAY_SUCCESS_BROADCAST);
        sendBroadcast(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Anything short of RESULT_OK with a non-empty pay_order_data and pay_status 2 is treated
        // as failure; for example, a cancel from the pay page, status 4, is reported as status 3.
        if (requestCode == 567) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String json = data.getStringExtra("pay_order_data");
                    if (!TextUtils.isEmpty(json)) {
                        int pay_status = data.getIntExtra("pay_status", 0);
                        if (pay_status == 2) {
                            // Here pay_order_data carries JSON that is parsed into the order
                            // model, while on the billing path it carries the plain trade number.
                            PayOrderModel model = JsonParser.fromJson(json, PayOrderModel.class);
                            onPaySuccess(model);
                            return;
                        }
                    }
                }
            }
            onPayFail(null);
        }
    }

    @Override
    public void onPaySuccess(PayOrderModel model) {
        notifyPaySuccess();
        Intent intent = new Intent();
        intent.putExtra("pay_order_data", model.getOrderId());
        // Sends the id of the first product when the product list exists, is non-empty and that id
        // is non-null, and an empty string otherwise; the cast assumes the first element is a
        // PayPointModel.
        intent.putExtra("pay_order_data_productId", model.getProducts() != null && model.getProducts().getList() != null && model.getProducts().getList().size() > 0 && ((PayPointModel) model.getProducts().getList().get(0)).getId() != null ? ((PayPointModel) model.getProducts().getList().get(0)).getId() : "");
        intent.putExtra("pay_status", 2);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onPayFail(PayOrderModel model) {
        Intent intent = new Intent();
        intent.putExtra("pay_status", 3);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
