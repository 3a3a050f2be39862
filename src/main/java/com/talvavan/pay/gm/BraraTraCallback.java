package com.talvavan.pay.gm;

import com.android.billingclient.api.Purchase;
import com.talvavan.pay.bean.GmProductDetails;

/**
 * Results of a Google Play purchase started through BraraTraManager2.
 */
public interface BraraTraCallback {
    void onSuccess(String sku, Purchase purchase, GmProductDetails details);

    void onFail(String msg);

    void onCancel();
}
