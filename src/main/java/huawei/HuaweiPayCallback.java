/*
 * Outcome of a payment started through HuaweiPayManager.startPay.
 */
package huawei;

public interface HuaweiPayCallback {

    void onSuccess(String msg);

    void onFail(String msg);

    void onCancel();
}
