/*
 * Starts a PayPal order request through a singleton whose fields hold the latest call's state.
 * startPay stores its arguments, shows a non-cancelable loading dialog and calls queryOrderInfo,
 * which either creates a new order or looks up an existing one. For a created order, the pay URL
 * for the paypal_app method goes to callback.getPayH5PayUrl and the dialog closes. Any failed or
 * empty response goes through handleFail, which reports to the callback, logs an analytics event
 * and closes the dialog.
 */
package com.talvavan.pay.paypal;

import android.app.Activity;
import android.text.TextUtils;

import almanac.ActivityUtils;
import analytics.AnalyticsUtil;

import com.talvavan.pay.LoadingDialog;
import com.talvavan.pay.R;
import com.talvavan.pay.http.JsonParser;
import com.talvavan.pay.http.PayRequest;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.ResultCallback;

public class PayPalPay {
    private Activity activity;
    private final String payMethod = "paypalPay";
    private final String payInfoEvent = "mmc_paypal_pay_info";
    private LoadingDialog progressDialog;
    private PayParams payParams;
    private String orderId;
    private String sku;
    private PayPalCallback callback;

    private static class PayPalPayHolder {
        private static final PayPalPay INSTANCE = new PayPalPay();
    }

    private PayPalPay() {

    }

    public static PayPalPay getInstance() {
        return PayPalPayHolder.INSTANCE;
    }

    /**
     * The fields are assigned before the null check, so a call with a null argument still replaces
     * the previous state, then returns without any callback.
     */
    public void startPay(Activity activity, PayParams payParams, PayPalCallback callback) {
        this.activity = activity;
        this.payParams = payParams;
        this.callback = callback;

        if (activity == null || payParams == null || callback == null) {
            return;
        }
        // The products are stored on payParams as a JSON string before any request, so the order
        // request carries them in that form.
        String products = JsonParser.toJson(payParams.getProducts());
        payParams.setProductString(products);
        progressDialog = new LoadingDialog(activity);
        progressDialog.setCancelable(false);
        progressDialog.show();
        queryOrderInfo();
    }

    /**
     * 查询订单商品信息
     */
    private void queryOrderInfo() {
        // An empty order id or an empty sku leads to a new order. The existing order is looked up
        // only when both are present.
        if (TextUtils.isEmpty(payParams.getOrderId()) || TextUtils.isEmpty(payParams.getSku())) {
            createOrder();
        } else {
            PayRequest.reqOrderInfo(activity, payMethod, payParams.getOrderId(), payParams.getUserId(), new ResultCallback<PayOrderModel>() {
                @Override
                public void onCallBack(PayOrderModel result) {
                    // When the activity is finishing, the response is dropped with no callback and
                    // no dialog change.
                    if (ActivityUtils.isFinishing(activity)) {
                        return;
                    }
                    if (result == null) {
                        handleFail(activity.getString(R.string.pay_gm_get_order_fail));
                    } else {
                        orderId = payParams.getOrderId();
                        sku = payParams.getSku();
                    }
                }
            });
        }
    }

    private void createOrder() {
        PayRequest.reqAddOrder(activity, payMethod, payParams, new ResultCallback<PayOrderModel>() {
            @Override
            public void onCallBack(PayOrderModel result) {
                if (ActivityUtils.isFinishing(activity)) {
                    return;
                }
                if (result == null) {
                    handleFail(activity.getString(R.string.pay_gm_request_order_fail));
                    return;
                }
                orderId = result.getOrderId();
                // Only the URL keyed by paypal_app is used. A missing or empty URL is reported as
                // a failed order request.
                String paypalH5Url = result.getPayUrlByPayMethod("paypal_app");
                if (TextUtils.isEmpty(paypalH5Url)) {
                    handleFail(activity.getString(R.string.pay_gm_request_order_fail));
                    return;
                } else {
                    if (callback != null) {
                        callback.getPayH5PayUrl(paypalH5Url);
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                }
            }
        });
    }


    /**
     * 失败处理
     */
    private void handleFail(String message) {
        // The caller is told first, then the message is logged as the value of the pay info event.
        callback.onFail(message);
        AnalyticsUtil.onEvent(activity, payInfoEvent, message);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
