// Stand-in for the China Mobile MM purchase SDK (mm.purchasesdk, not served here): only the members this project uses; purchases are not available and never succeed.
package mm.purchasesdk;

import java.util.HashMap;

/** Purchase SDK events. */
public interface OnPurchaseListener {
    void onAfterApply();

    void onAfterDownload();

    void onBeforeApply();

    void onBeforeDownload();

    void onBillingFinish(String code, HashMap<String, Object> info);

    void onInitFinish(String code);

    void onQueryFinish(String code, HashMap<String, Object> info);

    void onUnsubscribeFinish(String code);
}
