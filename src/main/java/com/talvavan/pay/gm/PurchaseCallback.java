/*
 * Receives a list of Google Play purchases in one result callback.
 */
package com.talvavan.pay.gm;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * google play 购买记录回调
 */
public interface PurchaseCallback {

    void onResult(List<Purchase> list);

}
