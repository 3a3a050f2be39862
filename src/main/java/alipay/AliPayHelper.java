// Stand-in for the Alipay client helper. The Alipay SDK is not served in this build, so no payment
// is sent to Alipay: every pay request answers unpaid through the callback's failure.
package alipay;

import android.app.Activity;

import wxpay.PayCallback;

/**
 * Answers the callback without contacting anything: init finished during construction, then a
 * failure for every pay call, carrying the order id so the caller can match it.
 */
public class AliPayHelper {

    public Activity activity;
    public PayCallback callback;

    public AliPayHelper(Activity activity, PayCallback callback) {
        this.activity = activity;
        this.callback = callback;
        // This runs inside the constructor, before the caller holds the helper.
        if (callback != null) {
            callback.onInitFinished();
        }
    }

    /** Asks Alipay to pay the order; without the SDK the order stays unpaid. */
    public void pay(String orderInfo, String orderId) {
        if (callback != null) {
            callback.onPayFailture("alipay unavailable", orderId);
        }
    }
}
