/*
 * Receives payment outcomes: init finished, failure, cancel, or success per order.
 */
package wxpay;

public interface PayCallback {

    void onInitFinished();

    void onPayFailture(String msg, String orderId);

    void onPayCancel(String orderId);

    void onPaySuccessed(String orderId);

}
