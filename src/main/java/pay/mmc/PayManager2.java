/*
 * Wraps the Purchase SDK singleton. The constructor sets the app ID and key, then starts init with
 * a listener that has no payId and uses the constructor's callback. buyAndPay and query each
 * create a listener tied to their own payId and callback, so each result reaches the caller who
 * started it. The listener forwards SDK events to its callback only when that callback is
 * non-null. Most SDK exceptions are logged and swallowed, but a failed order also reports
 * onPayFailture.
 */
package pay.mmc;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.secneo.mmb.Helper;

import java.util.HashMap;

import almanac.DeviceUtils;
import almanac.Logger;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class PayManager2 {
	public Context context;
	public Purchase purchase;
	public PayCallback callback;

	public PayManager2(Context context, String appId, String appKey, PayCallback callback) {
		this.context = context;
		this.callback = callback;

		try {
			purchase = Purchase.getInstance();
			purchase.setAppInfo(appId, appKey);
			purchase.init(context, new PurchaseListener(null, callback));
		} catch (Exception e) {
			Logger.w(e.getMessage(), e);
		}
	}

	public static void initApp(Application app) {
		Helper.install(app);
	}

	public void buyAndPay(final Context context, String payId, String business,
			PayCallback r) {
		try {
			// The listener is bound to this payId and to r, not to the constructor's callback.
			purchase.order(context, business, 1, payId, false, new PurchaseListener(payId, r));
		} catch (Exception e) {
			Logger.w(e.getMessage(), e);
			
			// Reports failure to r passed to this call.
			if (r != null) {
				r.onPayFailture(payId, null);
			}
		}
	}

	public Purchase getPurchase() {
		return purchase;
	}

	public void query(final Context context, String payId, PayCallback r) {
		try {
			purchase.query(context, payId, new PurchaseListener(payId, r));
		} catch (Exception e) {
			Logger.w(e.getMessage(), e);
		}
	}
	
	/**
	 * An inner class, so it uses the outer purchase and context to look up and show billing
	 * descriptions.
	 */
	public class PurchaseListener implements OnPurchaseListener {

		public String payId;
		public PayCallback callback;
		
		public PurchaseListener(String payId, PayCallback callback) {
			this.payId = payId;
			this.callback = callback;
		}
		
		@Override
		public void onAfterApply() {
			if (callback != null) {
				callback.onAfterApply();
			}
		}

		@Override
		public void onAfterDownload() {
			if (callback != null) {
				callback.onAfterDownload();
			}
		}

		@Override
		public void onBeforeApply() {
			if (callback != null) {
				callback.onBeforeApply();
			}
		}

		@Override
		public void onBeforeDownload() {
			if (callback != null) {
				callback.onBeforeDownload();
			}
		}

		@Override
		public void onBillingFinish(String message, HashMap<String, Object> info) {
			try {
				String result = purchase.getDescription(message);

				// The toast shows before any callback runs, and it is shown even when callback is
				// null.
				if (!DeviceUtils.isEmpty(result)) {
					Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
				}
			} catch (Exception e) {
				Logger.w(e.getMessage(), e);
			}
			
			if (callback != null) {
				callback.onBillingFinish(message, info);
				
				// Only these two codes count as success; any other message, including null, is
				// reported as a failure with the SDK's reason text.
				if ("1030000".equalsIgnoreCase(message)
						||"1020000".equalsIgnoreCase(message)
								) {
					callback.onPaySuccessed(payId);
				} else {
					String reason = "订购结果：" + Purchase.getReason(message);
					callback.onPayFailture(payId, reason);
				}
			}
		}

		@Override
		public void onInitFinish(String message) {
			if (callback != null) {
				// The callback gets the raw init code first and then the generic init-finished
				// event.
				callback.onInitFinish(message);
				callback.onInitFinished();
			}
		}

		@Override
		public void onQueryFinish(String message, HashMap<String, Object> info) {
			
			if (callback != null) {
				callback.onQueryFinish(message, info);
			}
		}

		@Override
		public void onUnsubscribeFinish(String message) {
			
			if (callback != null) {
				callback.onUnsubscribeFinish(message);
			}
		}
		
	}
}
