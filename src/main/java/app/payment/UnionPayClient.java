/*
 * Starts a UnionPay payment through UPPayAssistEx and turns the result that the payment screen
 * hands back into calls on a PayCallback. buyAndPay must run first, because it stores the order id
 * that onActivityResult later reports. If the launch throws, the failure is reported at once. Each
 * notify method does nothing when no callback was given.
 */
package app.payment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

import wxpay.PayCallback;

public class UnionPayClient {

    public static final String TAG = "a";
    private PayCallback listener;
    private String orderId;

    public UnionPayClient(Activity context, PayCallback li) {
        this.listener = li;
    }

    public void onActivityResult(int i, int j, Intent intent) {
        Log.d(TAG, "[UnionPay]onActivityResult(" + i + "," + j + "," + intent);
        // The result string is read from the returned intent's extras. A missing order id or an
        // empty result counts as failure, with a null reason.
        String sr = intent.getExtras().getString("pay_result");
        if (TextUtils.isEmpty(orderId) || TextUtils.isEmpty(sr)) {
            notifyFailure(orderId, null);
            return;
        }
        Log.d(TAG, "[UnionPay] OrderId : " + orderId + " payResult : " + sr);
        // Only "success", "fail" and "cancel" are recognised, ignoring case. Any other text is
        // reported as a failure.
        if (sr.equalsIgnoreCase("success")) {
            notifySuccess(orderId);
        } else if (sr.equalsIgnoreCase("fail")) {
            notifyFailure(orderId, null);
        } else if (sr.equalsIgnoreCase("cancel")) {
            notifyCancel(orderId);
        } else {
            notifyFailure(orderId, null);
        }
    }

    public void notifyCancel(String orderid) {
        if (listener != null) {
            listener.onPayCancel(orderid);
        }

    }

    public void notifyFailure(String orderid, String reason) {
        if (listener != null) {
            listener.onPayFailture(orderid, reason);
        }
    }

    public void buyAndPay(Activity activity, String tn, String serverMode, String orderId) {
        // Kept so that the later onActivityResult can name this order. A second buyAndPay before
        // the result arrives replaces it.
        this.orderId = orderId;
        Log.d(TAG, "[UnionPay] buyAndPay OrderId:" + orderId);
        Log.d(TAG, "[UnionPay] tn:" + tn);
        try {
            UPPayAssistEx.startPayByJAR(activity, PayActivity.class, null, null, tn, serverMode);
        } catch (Exception e) {
            e.printStackTrace();
            notifyFailure(this.orderId, null);
        }
    }

    public void notifySuccess(String orderid) {
        if (listener != null) {
            listener.onPaySuccessed(orderid);
        }
    }


}
