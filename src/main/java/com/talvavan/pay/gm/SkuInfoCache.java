/*
 * Keeps one shared, in-memory list of Google Play product details. The list is filled by queries
 * through BraraTraManager or by single additions and is looked up by product id. preFetchSkuInfo
 * runs the in-app query first and starts the subscription query from its callback.
 */
package com.talvavan.pay.gm;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.talvavan.pay.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class SkuInfoCache {

    public SkuInfoCache() {
    }

    /**
     * INAPP's holder idiom: INSTANCE4 is created when the holder class is first initialized, which
     * the JVM does once.
     */
    public static class SkuInfoCacheHolder {
        public static final SkuInfoCache INSTANCE4 = new SkuInfoCache();

        public static SkuInfoCache instance() {
            return INSTANCE4;
        }
    }

    public static SkuInfoCache getInstance() {
        return SkuInfoCacheHolder.instance();
    }

    /**
     * Shared by every caller of the singleton; addSkuInfoToCache and onSkuQueried append to it.
     */
    public List<ProductDetails> cachedSkus = new ArrayList<>();

    /**
     * 添加缓存的sku信息
     */
    public void addSkuInfoToCache(ProductDetails skuDetails) {

        // Skips a product whose id is already cached, so repeated adds keep one entry per id.
        boolean needAdd = true;
        for (ProductDetails skuDetail : cachedSkus) {
            if (skuDetails.getProductId().equals(skuDetail.getProductId())) {
                needAdd = false;
                break;
            }
        }

        if (needAdd) {
            cachedSkus.add(skuDetails);
        }
    }

    /**
     * 查询sku信息
     */
    public final void querySkuDetails(Activity activity, List<String> skuList, String skuType, ResultCallback<Void> resultCallback) {
        BraraTraManager.getInstance().querySkuDetailInfo(activity, skuList, skuType, (billingResult, list) -> onSkuQueried(resultCallback, billingResult, list));
    }

    /**
     * The callback fires before the result is checked, so callers continue whether or not the
     * query succeeded. On OK, all returned products are appended without the id check that
     * addSkuInfoToCache applies.
     */
    private void onSkuQueried(ResultCallback<Void> resultCallback, BillingResult billingResult, List list) {
        if (resultCallback != null) {
            resultCallback.onCallBack(null);
        }
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            cachedSkus.addAll(list);
            for (ProductDetails skuDetail : cachedSkus) {
                String productId = skuDetail.getProductId();
                String desc = skuDetail.getDescription();
            }
        }
    }

    /**
     * 获取缓存的sku信息
     */
    public ProductDetails getSkuInfoFromCache(String productId) {
        // Returns the first entry with a matching id, or null when none is cached.
        for (ProductDetails skuDetail : cachedSkus) {
            if (skuDetail.getProductId().equals(productId)) {
                return skuDetail;
            }
        }
        return null;
    }

    /**
     * The subscription query starts only after the in-app callback fires, which happens before the
     * in-app results are added and regardless of their outcome.
     */
    public void preFetchSkuInfo(Activity activity, List<String> inappProductIds, List<String> subProductIds) {
        //查询内购的
        querySkuDetails(activity, inappProductIds, BillingClient.ProductType.INAPP, result -> {
            //查询订阅 的
            onSubsPrefetched(activity, subProductIds, result);
        });

    }

    /**
     * Queries subscriptions with no callback, so their results only reach the cache.
     */
    private void onSubsPrefetched(Activity activity, List<String> subProductIds, Void result) {
        querySkuDetails(activity, subProductIds, BillingClient.ProductType.SUBS, null);
    }
}
