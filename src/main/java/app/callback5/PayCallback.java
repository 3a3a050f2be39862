/*
 * Reports how a payment ended: success with a JSON string, failure with a message, or
 * cancellation.
 */
package app.callback5;

public interface PayCallback {

    /**
     * 支付成功
     */
    void onSuccess(String jsonStr);

    /**
     * 支付失败
     */
    void onFail(String errorMsg);

    /**
     * 支付取消
     */
    void onCancel();

}
