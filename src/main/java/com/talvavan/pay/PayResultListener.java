/*
 * Payment outcome callback covering success, failure and cancel, with no details.
 */
package com.talvavan.pay;

public interface PayResultListener {

    /**
     * 支付成功回调
     */
    void onPaySuccess();

    /**
     * 支付失败回调
     */
    void onPayFailture();

    /**
     * 取消支付回调
     */
    void onPayCancel();
}
