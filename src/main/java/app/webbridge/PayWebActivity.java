/*
 * Turns payment outcomes into the notifications inherited from PayVersionManager. Activity results
 * go to PayVersionManager.setPayResult with this activity as the listener. The MMCPayController
 * cancel, failure and success callbacks map to notifyPayCancel, notifyPayFailure and
 * notifyPaySuccess, and only success passes on the order id.
 */
package app.webbridge;

import android.content.Intent;
import android.os.Bundle;

import app.version.PayVersionManager;

import oms.mmc.pay.MMCPayController;

public class PayWebActivity extends PayVersionManager implements MMCPayController.OnPayResultListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The request code is never checked, so every returned result, whatever it came from, is
     * handed to setPayResult as a payment result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PayVersionManager.setPayResult(resultCode, data, this);
    }

    @Override
    public void onPayCancel(String paySdkTag, String payOrderId, MMCPayController.ServiceContent serviceContent) {
        notifyPayCancel();
    }

    @Override
    public void onPayFailture(String paySdkTag, String payOrderId, MMCPayController.ServiceContent serviceContent) {
        notifyPayFailure();
    }

    @Override
    public void onPaySuccessed(String paySdkTag, String payOrderId, MMCPayController.ServiceContent serviceContent) {
        notifyPaySuccess(payOrderId);
    }
}
