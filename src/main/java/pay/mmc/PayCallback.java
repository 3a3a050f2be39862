/*
 * Callbacks for the purchase flow; PayManager2's listener forwards each purchase SDK event here
 * and also maps its results onto the inherited generic pay events.
 */
package pay.mmc;

import java.util.HashMap;


public interface PayCallback extends wxpay.PayCallback {

	void onBillingFinish(String code, HashMap<String, Object> info);

	void onInitFinish(String code);

	void onQueryFinish(String code, HashMap<String, Object> info);

	void onUnsubscribeFinish(String code);

	void onAfterApply();

	void onAfterDownload();

	void onBeforeApply();

	void onBeforeDownload();

	@Override
	void onInitFinished();

	@Override
	void onPayCancel(String payId);

	@Override
	void onPayFailture(String payId, String reason);

	@Override
	void onPaySuccessed(String payId);
}
