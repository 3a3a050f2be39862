/*
 * Failure and success carry a tag string, while cancel carries only info.
 */
package payment;

/**
 * What a payer tells its screen about one payment: set up, cancelled, failed or paid.
 */
public interface PayResultListener {
    void onInitFinished();

    void onPayCancel(String info);

    void onPayFailture(String tag, String info);

    void onPaySuccessed(String tag);
}
