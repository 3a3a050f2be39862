// Stand-in for the UnionPay SDK (com.unionpay, not served here): only the members this project uses; payment is not available and never succeeds.
package com.unionpay;

import android.app.Activity;

/** UnionPay entry point; starting a payment fails at once. */
public final class UPPayAssistEx {

    private UPPayAssistEx() {
    }

    /** Always throws UnsupportedOperationException: UnionPay is not available in this build. */
    public static void startPayByJAR(Activity activity, Class<?> payActivity, String spId,
                                     String sysProvider, String orderInfo, String mode) {
        // The UnionPay SDK starts its payment screen here; this stub throws before anything is
        // shown.
        throw new UnsupportedOperationException("UnionPay is not available");
    }
}
