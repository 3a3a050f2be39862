/*
 * Holds, in one process-wide instance, the screen and the PayCallback of the WeChat payment in
 * progress. setupWXPayCallBack sets both, and setupWXPayFinish clears both. A new registration
 * simply replaces the previous one.
 */
package wxpay;

import android.app.Activity;

/**
 * Keeps the callback of the WeChat payment in progress, from the moment WXPay hands a request to
 * WeChat until the payment is finished.
 */
public class WXPayCallbackManager {

    /**
     * The instance is created when the class loads, so get() needs no locking and always returns
     * the same object.
     */
    private static final WXPayCallbackManager INSTANCE = new WXPayCallbackManager();

    /**
     * Both fields are set and cleared together, and they are null between payments.
     */
    private Activity activity;
    private PayCallback callback;

    public static WXPayCallbackManager get() {
        return INSTANCE;
    }

    /** Registers the screen and the callback the next WeChat result is for. */
    public void setupWXPayCallBack(Activity activity, PayCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /** The payment is over: the callback is dropped. */
    public void setupWXPayFinish() {
        this.activity = null;
        this.callback = null;
    }
}
