/*
 * Adds onPayFailure(String) to PayResultListener, so a failure can also carry an error message
 * alongside onPayFailture.
 */
package com.talvavan.pay;

public interface PayDetailResultListener extends PayResultListener {
    /**
     * 支付成功回调
     */
    @Override
    void onPaySuccess();

    /**
     * 支付失败回调
     */
    @Override
    void onPayFailture();

    /**
     * 支付失败回调
     */
    void onPayFailure(String errorMsg);

    /**
     * 取消支付回调
     */
    @Override
    void onPayCancel();
}
