/*
 * Implements every PayInfoCallback method with an empty body, so a caller can subclass it and
 * override only the payment events it needs.
 */
package com.talvavan.pay.callback;

import com.talvavan.pay.model.PayCallbackModel;

public class PayInfoSimpleAdapter implements PayInfoCallback {

    @Override
    public void onPayViewCreated(PayCallbackModel data) {

    }

    @Override
    public void onPayBtnClick(PayCallbackModel data) {

    }

    @Override
    public void onPaySuccess(PayCallbackModel data) {

    }

    @Override
    public void onPayViewDestroy(PayCallbackModel data) {

    }
}
