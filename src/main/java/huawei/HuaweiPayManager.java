// Stand-in for the Huawei in-app purchase client (HMS IAP, not served here): Huawei pay is never
// available, so every payment ends in onFail and nothing is charged.
package huawei;

import android.app.Activity;

import com.talvavan.pay.model.PayParams;

public class HuaweiPayManager {

    /**
     * Created eagerly when the class loads; every caller shares it.
     */
    private static final HuaweiPayManager INSTANCE = new HuaweiPayManager();

    public static HuaweiPayManager getInstance() {
        return INSTANCE;
    }

    /**
     * Reports onFail at once on the calling thread with a fixed message; onSuccess and onCancel
     * are never called, and a null callback makes it do nothing.
     */
    public void startPay(Activity activity, PayParams payParams, HuaweiPayCallback callback) {
        if (callback != null) {
            callback.onFail("华为支付不可用");
        }
    }
}
