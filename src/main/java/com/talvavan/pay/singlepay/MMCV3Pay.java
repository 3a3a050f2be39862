/*
 * Runs one WeChat or Alipay payment attempt at a time, through a singleton whose fields hold the
 * current attempt. startPay shows a loading dialog and fetches the channel list. A matching
 * channel leads to creating or looking up the order, then to fetching charge info, which
 * ActivityChecker launches on that channel with a listener for cancel, failure or success. After a
 * launch, checkOrderStatus can poll the order and offer a retry dialog. resetPayState ends an
 * attempt; lastOrderId is kept until a success so a retry can reuse the order.
 */
package com.talvavan.pay.singlepay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;

import almanac.ActivityUtils;
import analytics.AnalyticsUtil;

import net.sydalor.HttpResult;

import com.talvavan.pay.ActivityChecker;
import com.talvavan.pay.LoadingDialog;
import com.talvavan.pay.PayActionListener;
import com.talvavan.pay.PayResultListener;
import com.talvavan.pay.R;
import com.talvavan.pay.callback.PayInfoCallback;
import com.talvavan.pay.http.JsonCallback;
import com.talvavan.pay.http.JsonParser;
import com.talvavan.pay.http.PayRequest;
import com.talvavan.pay.model.PayCallbackModel;
import com.talvavan.pay.model.PayChannelModel;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.ResultModel;

import app.callback5.PayCallback;

import java.util.List;

public class MMCV3Pay {
    private final String tag = "MMCV3Pay";
    private final String eventId = "mmc_v3_pay";

    private LoadingDialog progressDialog;
    private PayParams payParams;
    private PayWay payWay;

    /**
     * resetPayState does not clear this field; only cleanLastPayInfo does. A failure or cancel
     * therefore keeps the last order for a later retry startPay.
     */
    private String lastOrderId;
    private Activity activity;
    private String orderId;
    private PayCallback callback;
    //选择的支付渠道id
    private String channelMark;
    private String channelId;
    //支付流程是否启动
    private boolean payLaunched = false;
    /**
     * Built only when payParams carries a PayInfoCallback, and never cleared by resetPayState. The
     * notify methods check that callback before using the model.
     */
    private PayCallbackModel payCallbackModel;

    private static class MMCV3PayHolder {
        private static final MMCV3Pay INSTANCE = new MMCV3Pay();
    }

    private MMCV3Pay() {

    }

    public static MMCV3Pay getInstance() {
        return MMCV3PayHolder.INSTANCE;
    }

    /**
     * The fields are assigned before the null check, so a null argument still overwrites the
     * previous attempt and returns without calling back.
     */
    public void startPay(Activity activity, PayParams payParams, PayWay payWay, PayCallback callback) {
        this.activity = activity;
        this.payParams = payParams;
        this.callback = callback;
        this.payWay = payWay;

        if (activity == null || payParams == null || callback == null) {
            return;
        }
        //初始化发送String给客户端的对象
        if (payParams.getPayInfoCallback() != null) {
            payCallbackModel = new PayCallbackModel();
            payCallbackModel.setPayParams(payParams);
            payCallbackModel.setPayWay(payWay);
        }
        String products = JsonParser.toJson(payParams.getProducts());
        payParams.setProductString(products);
        progressDialog = new LoadingDialog(activity);
        progressDialog.setCancelable(false);
        progressDialog.show();
        requestPayList();
    }

    /**
     * Example: after a failed attempt on order A, retry true sets the order id to A, so
     * fetchOrderInfo looks A up instead of creating an order. With lastOrderId null, this behaves
     * like the four-argument startPay.
     */
    public void startPay(Activity activity, PayParams payParams, PayWay payWay, boolean retry, PayCallback callback) {
        //支付失败了是否使用之前的订单重新发起支付(重新发起支付:true, 新建订单发起支付: false), 当在一个支付次流中发起多个支付时, 需要传false, 否则调起其他支付都是用的之前的订单
        if (retry && !TextUtils.isEmpty(lastOrderId)) {
            payParams.setOrderId(lastOrderId);
        }
        startPay(activity, payParams, payWay, callback);
    }

    private void fetchOrderInfo() {
        // An empty order id means a new order. Otherwise the existing order must be found before
        // charge info is requested.
        if (TextUtils.isEmpty(payParams.getOrderId())) {
            createOrder();
        } else {
            PayRequest.reqOrderInfo(activity, tag, payParams.getOrderId(), payParams.getUserId(), model -> onOrderInfoLoaded(model));
        }
    }

    private void createOrder() {
        PayRequest.reqAddOrder(activity, tag, payParams, model -> onOrderCreated(model));
    }

    private void requestPayList() {
        PayRequest.reqPayList(activity, tag, payParams.getAppId(), model -> onChannelsLoaded(model));
    }

    private void onOrderInfoLoaded(PayOrderModel model) {
        // When the activity is finishing, the response is dropped with no callback and no state
        // reset.
        if (ActivityUtils.isFinishing(activity)) {
            return;
        }
        if (model != null) {
            if (payCallbackModel != null) {
                payCallbackModel.setPayOrderModel(model);
            }
            // The order id is taken from payParams rather than from the returned model, and is
            // also kept as lastOrderId for a retry.
            orderId = payParams.getOrderId();
            lastOrderId = payParams.getOrderId();
            requestChargeInfo();
        } else {
            failPay(activity.getString(R.string.pay_gm_get_order_fail));
        }
    }

    private void onOrderCreated(PayOrderModel model) {
        if (ActivityUtils.isFinishing(activity)) {
            return;
        }
        if (model != null) {
            if (payCallbackModel != null) {
                payCallbackModel.setPayOrderModel(model);
            }
            orderId = model.getOrderId();
            lastOrderId = model.getOrderId();
            // A returned model with an empty order id still reaches failPay, after lastOrderId has
            // already been overwritten.
            if (!TextUtils.isEmpty(orderId)) {
                requestChargeInfo();
                return;
            }
        }
        failPay(activity.getString(R.string.pay_gm_request_order_fail));
    }

    private void onChannelsLoaded(ResultModel result) {
        if (ActivityUtils.isFinishing(activity)) {
            return;
        }
        // Cleared to empty first, so a previous attempt's channel cannot carry over.
        channelId = "";
        channelMark = "";
        if (result != null && result.getList() != null && !result.getList().isEmpty()) {
            // Example: payWay ALIPAY with the list [wechat_app id 1, alipay_wap id 5] skips the
            // first entry and matches the second. channelId 5 and mark alipay_wap then go on to
            // fetchOrderInfo. The first match with both values set wins; PAYPAL and CHINATRUST
            // never match and end in failPay.
            for (PayChannelModel channelModel : (List<PayChannelModel>) result.getList()) {
                if (((payWay == PayWay.WEIXIN) && ("wechat_app".equals(channelModel.getMark()) || "wechat_h5".equals(channelModel.getMark()))) ||
                        (payWay == PayWay.ALIPAY) && ("alipay_app".equals(channelModel.getMark()) || "alipay_wap".equals(channelModel.getMark()))) {
                    channelId = channelModel.getId();
                    channelMark = channelModel.getMark();
                }
                if (!TextUtils.isEmpty(channelId) && !TextUtils.isEmpty(channelMark)) {
                    fetchOrderInfo();
                    return;
                }
            }
            if (!TextUtils.isEmpty(channelId)) {
                return;
            }
        }
        failPay(activity.getString(R.string.pay_gm_pay_channel_fail));
    }

    private void requestChargeInfo() {
        // The pay-button notice goes out before the charge request, once an order id is known.
        notifyPayBtnClick();
        PayRequest.reqChargeInfo(activity, tag, orderId, channelId, payParams.getAppId(), chargeInfo -> onChargeInfoLoaded(chargeInfo));
    }

    /**
     * 处理返回的支付信息
     */
    private void onChargeInfoLoaded(String chargeInfo) {
        if (ActivityUtils.isFinishing(activity)) {
            return;
        }
        // The loading dialog closes before the empty check, so the launch paths below start with
        // it dismissed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        if (TextUtils.isEmpty(chargeInfo)) {
            failPay(activity.getString(R.string.pay_gm_charge_fail));
            return;
        }
        ActivityChecker payHelper = new ActivityChecker();
        PayResultListener listener = new PayResultListener() {
            // Cancel and failure both reset the attempt but keep lastOrderId, so a retry startPay
            // can reuse the order.
            @Override
            public void onPayCancel() {
                if (callback != null) {
                    callback.onCancel();
                }
                resetPayState();
            }

            @Override
            public void onPayFailture() {
                if (callback != null) {
                    callback.onFail(activity.getString(R.string.pay_finish_fail_fail));
                }
                resetPayState();
            }

            // onSuccess and notifyPaySuccess run before cleanLastPayInfo, because the reset nulls
            // the orderId, callback and payParams they read.
            @Override
            public void onPaySuccess() {
                if (callback != null) {
                    callback.onSuccess(orderId);
                }
                notifyPaySuccess();
                cleanLastPayInfo();
            }
        };
        // The mark chosen in onChannelsLoaded picks the launcher. alipay_app leaves payLaunched
        // false, so checkOrderStatus will not poll it; the other three set it true.
        if ("wechat_app".equals(channelMark)) {
            //wxpay
            payHelper.wxpay(activity, chargeInfo, listener);
        } else if ("wechat_h5".equals(channelMark)) {
            //微信h5支付
            payHelper.wxpayH5(activity, chargeInfo, listener);
        } else if ("alipay_app".equals(channelMark)) {
            payHelper.alipay(activity, chargeInfo, listener);
            payLaunched = false;
            return;
        } else if ("alipay_wap".equals(channelMark)) {
            //支付宝H5
            payHelper.alipayH5(activity, chargeInfo, listener);
        } else {
            return;
        }
        payLaunched = true;
    }

    /**
     * 通知支付信息
     */
    private void notifyPayBtnClick() {
        // Nothing is sent unless payParams, its PayInfoCallback and payCallbackModel are all
        // present.
        if (payParams == null) {
            return;
        }
        PayInfoCallback callback = payParams.getPayInfoCallback();
        if (callback == null) {
            return;
        }
        if (payCallbackModel == null) {
            return;
        }
        callback.onPayBtnClick(payCallbackModel);
    }

    private void showRetryDialog() {
        //统计支付确认窗
        AnalyticsUtil.onEvent(activity, eventId, "重试弹框");
        // The dialog cannot be dismissed without a choice, so the user must pick retry, cancel or
        // contact service. Each choice is logged with its own event value.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // 添加"是"按钮
        builder.setTitle(activity.getString(R.string.pay_gm_retry_dialog_title));
        builder.setMessage(activity.getString(R.string.pay_check_status));
        builder.setPositiveButton(activity.getString(R.string.pay_gm_retry_dialog_ok), (dialog, which) -> onRetryClick(dialog, which));
        // 添加"否"按钮
        builder.setNegativeButton(activity.getString(R.string.pay_gm_retry_dialog_cancel), (dialog, which) -> onCancelClick(dialog, which));
        builder.setNeutralButton(activity.getString(R.string.pay_gm_retry_dialog_kefu), (dialog, which) -> onContactServiceClick(dialog, which));
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * 验证支付是否成功
     */
    private void onRetryClick(DialogInterface dlg, int btn) {
        // This dialog path does not reset payLaunched, so checkOrderStatus polls again after its
        // delay.
        checkOrderStatus();
        //统计支付确认窗
        AnalyticsUtil.onEvent(activity, eventId, "重试弹框--点击重试");
    }

    private void onCancelClick(DialogInterface dlg, int btn) {
        // Reports a failure, then a cancellation, to the same callback before resetting.
        if (callback != null) {
            callback.onFail(activity.getString(R.string.pay_finish_fail_fail));
        }
        if (callback != null) {
            callback.onCancel();
        }
        resetPayState();
        //统计支付
        AnalyticsUtil.onEvent(activity, eventId, "重试弹框--点击取消");
    }

    private void onContactServiceClick(DialogInterface dlg, int btn) {
        // Without a registered action handler, the attempt still resets and no feedback screen
        // opens.
        PayActionListener handler = ActivityChecker.getPayEventHandle();
        if (handler != null) {
            handler.onHandleFeedBack(activity);
        }
        resetPayState();
        //统计支付确认窗
        AnalyticsUtil.onEvent(activity, eventId, "重试弹框--点击联系客服");
    }

    /**
     * Used for channel, order and charge errors. The reset keeps lastOrderId, so an order created
     * before a charge failure is still available for a retry.
     */
    private void failPay(String message) {
        if (callback != null) {
            callback.onFail(message);
        }
        AnalyticsUtil.onEvent(activity, eventId, message);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        resetPayState();
    }

    public void checkOrderStatus() {
        if (payParams == null) {
            return;
        }
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        // Polling happens only after a WeChat launch or an Alipay H5 launch. The state is checked
        // again after the 2000 ms delay, because the listener or a dialog choice may have reset
        // the attempt in the meantime.
        if (payLaunched) {
            LoadingDialog dialog = new LoadingDialog(activity);
            dialog.show();
            new Handler().postDelayed(() -> {
                if (payParams == null || TextUtils.isEmpty(orderId)) {
                    dialog.dismiss();
                    return;
                }
                queryPayStatus(dialog);
            }, 2000);
        }
    }

    private void queryPayStatus(LoadingDialog dialog) {
        // A paid order follows the same success path as the listener. An unpaid order or an HTTP
        // error shows the retry dialog.
        PayRequest.getOrderInfoReq(activity, tag, orderId, payParams.getUserId()).execute(new JsonCallback<PayOrderModel>() {
            @Override
            public void onSuccess(HttpResult<PayOrderModel> response) {
                if (ActivityChecker.isFinishing(activity)) {
                    return;
                }
                dialog.dismiss();
                if (response.body() != null && response.body().isPay()) {
                    if (callback != null) {
                        callback.onSuccess(orderId);
                    }
                    notifyPaySuccess();
                    cleanLastPayInfo();
                } else {
                    showRetryDialog();
                }
            }

            @Override
            public void onError(HttpResult<PayOrderModel> response) {
                if (ActivityChecker.isFinishing(activity)) {
                    return;
                }
                dialog.dismiss();
                showRetryDialog();
            }
        });
    }

    private void notifyPaySuccess() {
        if (payParams == null) {
            return;
        }
        PayInfoCallback callback = payParams.getPayInfoCallback();
        if (callback == null) {
            return;
        }
        if (payCallbackModel == null) {
            return;
        }
        callback.onPaySuccess(payCallbackModel);
    }

    /**
     * Public entry that also forgets lastOrderId, so the next retry startPay creates a new order.
     */
    public void cleanLastPayInfo() {
        lastOrderId = null;
        resetPayState();
    }

    private void resetPayState() {
        // payCallbackModel, lastOrderId and the activity reference are left unchanged.
        payParams = null;
        callback = null;
        channelId = null;
        channelMark = null;
        orderId = null;
        payWay = null;
        payLaunched = false;
    }

    public enum PayWay {
        ALIPAY, WEIXIN, PAYPAL, CHINATRUST
    }

}
