/*
 * Two-way outcome: success passes the paid order model, and failure passes nothing, not even a
 * reason.
 */
package callback;

import com.talvavan.pay.model.PayOrderModel;

/**
 * The screen's side of a payment made through PayResultHandler: the paid order, or a failure.
 */
public interface PayCallback {

    void onPaySuccess(PayOrderModel payOrderModel);

    void onPayFail();
}
