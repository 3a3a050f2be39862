/*
 * Runs one Google Play purchase against the pay backend: find the Google channel, get or create an
 * order, ask the server for the charge, then hand off to BraraTraManager's pay or subPay. Each
 * step is an async request whose callback starts the next, in the order startPay →
 * requestPayChannels → queryOrderInfo → (requestAddOrder) → requestCharge. Every step after
 * startPay reads the same singleton fields (activity, params, callback, orderId, channelId, sku,
 * paymentId), so a second startPay before the first finishes overwrites the state the first one is
 * still using. Any failure goes through handleFailure, which reports to the callback and closes
 * the loading dialog.
 */
package com.talvavan.pay.gm;

import android.app.Activity;
import android.text.TextUtils;

import app.callback2.StringCallback;

import com.talvavan.pay.LoadingDialog;
import com.talvavan.pay.R;
import com.talvavan.pay.ResultCallback;
import com.talvavan.pay.http.JsonParser;
import com.talvavan.pay.http.PayRequest;
import com.talvavan.pay.model.PayChannelModel;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.ResultModel;

import almanac.ActivityUtils;

import analytics.AnalyticsUtil;

import net.gardanex.ErrorUtils;
import net.sydalor.HttpResult;

import org.json.JSONObject;

public class BraraTraManager2 {
    /**
     * Passed as the platform argument to every PayRequest call, so all requests from this class
     * use the same backend key.
     */
    private final String platform = "braratra";
    private Activity activity;
    private PayParams params;
    private BraraTraCallback callback;
    private LoadingDialog loadingDialog;
    private String orderId;
    private String channelId;
    private String sku;
    private String paymentId;

    private BraraTraManager2() {
    }

    public static BraraTraManager2 getInstance() {
        return Holder.getInstance5();
    }

    /**
     * The JVM creates the instance only when Holder is first loaded, which happens on the first
     * getInstance call, and class initialization makes that creation happen once even under
     * concurrent calls.
     */
    private static class Holder {
        private static final BraraTraManager2 instance = new BraraTraManager2();

        private static BraraTraManager2 getInstance5() {
            return instance;
        }
    }

    private void requestAddOrder() {
        PayRequest.reqAddOrder(activity, platform, params, new ResultCallback<PayOrderModel>() {
            @Override
            public void onCallBack(PayOrderModel orderModel) {
                // If the activity is finishing, the result is dropped without calling the
                // callback, so the flow ends with no onFail.
                if (ActivityUtils.isFinishing(activity)) {
                    return;
                }
                // The assignment inside the condition stores the server's order id in the orderId
                // field before the emptiness test, and requestCharge later reads that field.
                if (orderModel == null || TextUtils.isEmpty((orderId = orderModel.getOrderId()))) {
                    handleFailure(activity.getString(R.string.pay_gm_request_order_fail));
                    return;
                }
                // 调充值
                requestCharge();
            }
        });
    }

    /**
     * Delegates to BraraTraManager and does not touch this class's fields, so it can run without
     * startPay.
     */
    public void querySubs(Activity activity, PurchaseCallback purchaseCallback) {
        BraraTraManager.getInstance().queryPurchases(activity, purchaseCallback);
    }

    /**
     * 请求渠道列表
     */
    private void requestPayChannels() {
        PayRequest.reqPayList(activity, platform, params.getAppId(), new ResultCallback<ResultModel<PayChannelModel>>() {
            @Override
            public void onCallBack(ResultModel<PayChannelModel> resultModel) {
                if (ActivityUtils.isFinishing(activity)) {
                    return;
                }
                // A null model, a null list and an empty list are all treated as "no channel" and
                // end the flow.
                if (resultModel == null || resultModel.getList() == null || resultModel.getList().isEmpty()) {
                    handleFailure(activity.getString(R.string.pay_gm_pay_channel_fail));
                    return;
                }
                for (PayChannelModel channelModel : resultModel.getList()) {
                    // Only channels marked google_iap are considered. The first one with a
                    // non-empty id is used, and the break stops the loop so the order step starts
                    // only once.
                    if (!"google_iap".equals(channelModel.getMark())) {
                        continue;
                    }
                    channelId = channelModel.getId();
                    if (!TextUtils.isEmpty(channelId)) {
                        // 查询google订单信息
                        queryOrderInfo();
                        break;
                    }
                }
                // This also covers a list that has google_iap entries whose ids are all empty.
                if (TextUtils.isEmpty(channelId)) {
                    handleFailure(activity.getString(R.string.pay_gm_pay_channel_fail));
                }
            }
        });
    }

    /**
     * 查询订单信息
     */
    private void queryOrderInfo() {
        // Without both a caller-supplied order id and sku, a new order is created on the server.
        // With both, the existing order is only checked for existence before charging.
        if (TextUtils.isEmpty(params.getOrderId()) || TextUtils.isEmpty(params.getSku())) {
            requestAddOrder();
            return;
        }
        PayRequest.reqOrderInfo(activity, platform, params.getOrderId(), params.getUserId(), new ResultCallback<PayOrderModel>() {
            @Override
            public void onCallBack(PayOrderModel model) {
                if (ActivityUtils.isFinishing(activity)) {
                    return;
                }
                if (model == null) {
                    handleFailure(activity.getString(R.string.pay_gm_get_order_fail));
                    return;
                }
                // The order is taken from params and not from the response model, which is used
                // only as a null check.
                orderId = params.getOrderId();
                sku = params.getSku();
                // 调充值
                requestCharge();
            }
        });
    }

    /**
     * 请求充值 --> 返回 sku 与 paymentId
     */
    private void requestCharge() {
        PayRequest.reqOtherCharge(activity, "google", channelId, orderId, new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> result) {
                try {
                    JSONObject jsonObject = new JSONObject(result.body());
                    // org.json's getString throws when the key is absent, so a response missing
                    // iap_product or payment_id goes to the catch and fails with
                    // pay_gm_charge_fail. A non-empty server sku replaces the sku taken from
                    // params.
                    String gmSku = jsonObject.getString("iap_product");
                    if (!TextUtils.isEmpty(gmSku)) {
                        sku = gmSku;
                    }
                    paymentId = jsonObject.getString("payment_id");
                    if (TextUtils.isEmpty(sku) || TextUtils.isEmpty(paymentId)) {
                        handleFailure("sku或paymentid为空");
                        return;
                    }
                    // The dialog is closed before the billing flow starts, because BraraTraManager
                    // owns the rest of the purchase and reports to the callback directly.
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    // Subscriptions also pass the old sku and token for an upgrade or downgrade.
                    // Both branches pass orderId, channelId and paymentId along with the sku.
                    if (params.isGoogleSub()) {
                        BraraTraManager.getInstance().subPay(activity, orderId, sku, params.getOldSubSku(), params.getOldToken(),channelId, paymentId, params.isSkipVerify(), callback);
                    } else {
                        BraraTraManager.getInstance().pay(activity, orderId, sku, channelId,paymentId, params.isSkipVerify(), callback);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    handleFailure(activity.getString(R.string.pay_gm_charge_fail));
                }
            }

            @Override
            public void onError(HttpResult<String> result) {
                // A network or HTTP error is reported with the message ErrorUtils extracts from
                // the result.
                handleFailure(ErrorUtils.getErrorInfo(result).getMsg());
            }
        });
    }

    /**
     * 支付
     */
    public void startPay(Activity activity, PayParams params, BraraTraCallback callback) {
        this.activity = activity;
        this.params = params;
        this.callback = callback;
        // The fields are assigned before this check. If any argument is null the call returns with
        // no callback and no dialog.
        if (activity == null || params == null || callback == null) {
            return;
        }
        // Products are serialized to a JSON string before any request so later requests can send
        // params as-is.
        this.params.setProductString(JsonParser.toJson(params.getProducts()));
        loadingDialog = new LoadingDialog(activity);
        // The dialog is not cancelable, so it stays until handleFailure or requestCharge dismisses
        // it.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        //请求支付渠道列表
        requestPayChannels();
    }

    /**
     * Callers must have run startPay with a non-null callback first, because callback is used
     * without a null check. The analytics event records the same message that the callback
     * receives.
     */
    private void handleFailure(String msg) {
        callback.onFail(msg);
        AnalyticsUtil.onEvent(activity, "mmc_gm_pay_info", msg);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
