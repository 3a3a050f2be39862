/*
 * Base for payment managers bound to an Activity. Subclasses implement onActivityResult and report
 * outcomes through the notify methods to a single optional PayVersionListener. The static
 * setPayResult turns a payment screen's result code and intent extras into calls on an
 * MMCPayController.OnOrderResult.
 */
package app.version;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import almanac.Logger;

import oms.mmc.pay.MMCPayController;
import oms.mmc.pay.PayIntentParams;

/**
 * 支付接口交互-对外的接口
 */
public abstract class PayVersionManager extends VersionManager {

    /**
     * Only one listener is held: setting another replaces it, and each notify method does nothing
     * while it is null.
     */
    public PayVersionListener listener;
    public static final String TAG = "b";

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * 生命周期——onCreate
     */
    public void onCreate(Bundle savedInstanceState) {

    }

    /**
     * 生命周期——onDestroy
     */
    public void onDestroy() {

    }

    /**
     * 必须传入Activity，否则抛出异常
     */
    @Override
    public void setContext(Context context) {
        // Rejecting any other context keeps the cast in getActivity valid.
        if (context instanceof Activity) {
            super.setContext(context);
        } else {
            throw new IllegalArgumentException("context must from activity");
        }
    }

    /**
     * 设置支付回调监听
     */
    public void setVersionPayListener(PayVersionListener listener) {
        this.listener = listener;
    }

    /**
     * 通知用户，支付成功回调接口
     */
    public void notifyPaySuccess(String productId) {
        if (listener != null) {
            listener.onPaySuccess(productId);
        }
    }

    /**
     * 通知用户，支付失败回调接口
     */
    public void notifyPayFailure() {
        if (listener != null) {
            listener.onPayFailture();
        }
    }

    /**
     * 通知用户，支付取消回调接口
     */
    public void notifyPayCancel() {
        if (listener != null) {
            listener.onPayCancel();
        }
    }

    public Activity getActivity() {
        return (Activity) context;
    }

    /**
     * A null callback throws IllegalArgumentException. A missing intent, or a missing
     * PayIntentParams extra, reports a failure with all-null arguments. Otherwise 1001 maps to
     * success, 1002 to failure and 1003 to cancel, and any other code calls nothing.
     */
    public static void setPayResult(int resultCode, Intent data, final MMCPayController.OnOrderResult onOrderResult) {
        if (onOrderResult != null) {
            if (data == null) {
                // OnOrderIdResult callbacks take the order id as an extra first argument, so every
                // branch checks the subtype before choosing the overload.
                if (onOrderResult instanceof MMCPayController.OnOrderIdResult) {
                    ((MMCPayController.OnOrderIdResult) onOrderResult).onPayFailture(null, null, null, null);
                } else {
                    onOrderResult.onPayFailture(null, null, null);
                }
                return;
            }

            // Without PayIntentParams under this extra key, the result is logged with its code and
            // reported as a failure.
            PayIntentParams params = (PayIntentParams) data.getParcelableExtra("com_velviria_pay_intent_params");
            if (params == null) {
                Logger.e(TAG, "支付界面返回的数据为空,resultCode=" + resultCode);
                if (onOrderResult instanceof MMCPayController.OnOrderIdResult) {
                    ((MMCPayController.OnOrderIdResult) onOrderResult).onPayFailture(null, null, null, null);
                } else {
                    onOrderResult.onPayFailture(null, null, null);
                }
                return;
            }

            // Example: 1002 with an OnOrderIdResult calls onPayFailture(orderId, productid,
            // serverid, serviceContent); a plain OnOrderResult gets the same call without orderId.
            if (resultCode == 1001) {
                if (onOrderResult instanceof MMCPayController.OnOrderIdResult) {
                    ((MMCPayController.OnOrderIdResult) onOrderResult).onPaySuccessed(params.orderId, params.productid,
                            params.serverid, params.serviceContent);
                } else {
                    onOrderResult.onPaySuccessed(params.productid,
                            params.serverid, params.serviceContent);
                }
            } else if (resultCode == 1002) {
                if (onOrderResult instanceof MMCPayController.OnOrderIdResult) {
                    ((MMCPayController.OnOrderIdResult) onOrderResult).onPayFailture(params.orderId, params.productid,
                            params.serverid, params.serviceContent);
                } else {
                    onOrderResult.onPayFailture(params.productid,
                            params.serverid, params.serviceContent);
                }
            } else if (resultCode == 1003) {
                if (onOrderResult instanceof MMCPayController.OnOrderIdResult) {
                    ((MMCPayController.OnOrderIdResult) onOrderResult).onPayCancel(params.orderId, params.productid,
                            params.serverid, params.serviceContent);
                } else {
                    onOrderResult.onPayCancel(params.productid,
                            params.serverid, params.serviceContent);
                }
            }
        } else {
            throw new IllegalArgumentException("onOrderResult是空的");
        }
    }
}
