/*
 * Callback contract for a PayPal flow, receiving the H5 pay URL, a failure message, a cancellation
 * or an order model.
 */
package com.talvavan.pay.paypal;

import com.talvavan.pay.model.PayPalOrderIdCallBackBean;

public interface PayPalCallback {
    void getPayH5PayUrl(String paypalH5Url);

    void onFail(String message);

    void onCancel();

    void onSuccess(PayPalOrderIdCallBackBean orderIdModel);
}
