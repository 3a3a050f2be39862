// Stand-in for the China Mobile MM purchase SDK (mm.purchasesdk, not served here): only the members this project uses; purchases are not available and never succeed.
package mm.purchasesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * Purchase SDK. Every request is answered on the main thread with {@link #CODE_UNAVAILABLE}, which
 * is not a success code, so callers treat it as a failure.
 */
public final class Purchase {

    /** Result code of every request: the service is not available. */
    public static final String CODE_UNAVAILABLE = "-1";

    private static Purchase instance;

    private final Handler main = new Handler(Looper.getMainLooper());

    private Purchase() {
    }

    public static synchronized Purchase getInstance() {
        if (instance == null) {
            instance = new Purchase();
        }
        return instance;
    }

    /** Reason text for a result code. */
    public static String getReason(String code) {
        // The same text for every code, unlike the SDK, which maps each result code to its own
        // reason.
        return "支付服务不可用";
    }

    /**
     * Empty body: the SDK keeps the app id and key for later requests, but here both are dropped.
     */
    public void setAppInfo(String appId, String appKey) {
    }

    /** Reports onInitFinish with CODE_UNAVAILABLE. */
    public void init(Context context, final OnPurchaseListener listener) {
        if (listener == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onInitFinish(CODE_UNAVAILABLE);
            }
        });
    }

    /** Reports onBillingFinish with CODE_UNAVAILABLE; nothing is bought. */
    public void order(Context context, String paycode, int count, String tradeId, boolean repeated,
                      final OnPurchaseListener listener) {
        if (listener == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onBillingFinish(CODE_UNAVAILABLE, new HashMap<String, Object>());
            }
        });
    }

    /** Reports onQueryFinish with CODE_UNAVAILABLE. */
    public void query(Context context, String paycode, final OnPurchaseListener listener) {
        if (listener == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onQueryFinish(CODE_UNAVAILABLE, new HashMap<String, Object>());
            }
        });
    }

    /** No user-facing description (empty), so nothing is toasted. */
    public String getDescription(String code) {
        return "";
    }
}
