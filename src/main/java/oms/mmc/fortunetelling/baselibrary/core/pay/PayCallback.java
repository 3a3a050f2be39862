/*
 * Callback for a payment's outcome: success with product and order identifiers, or failure.
 */
package oms.mmc.fortunetelling.baselibrary.core.pay;

public interface PayCallback {
    void onSuccess(String productId, String orderId);

    void onFail();
}
