/*
 * Runs one in-app purchase or subscription through Play Billing and then has the backend confirm
 * it. A pay or subPay call copies the order context into instance fields, creates the
 * BillingClient if needed and connects. On setup it consumes any token left from an unconfirmed
 * consumption, gets product details from SkuInfoCache or a query, and launches the billing flow.
 * The purchase listener uploads each returned purchase, consumes or acknowledges it, then after a
 * one-second delay asks the server to verify it, showing a retry dialog on failure. The query
 * helpers share the same client and deliver their results on the main thread.
 */
package com.talvavan.pay.gm;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import androidx.appcompat.app.AlertDialog;

import net.sydalor.HttpResult;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.gson.JsonObject;
import com.talvavan.pay.R;
import com.talvavan.pay.ActivityChecker;
import com.talvavan.pay.LoadingDialog;
import com.talvavan.pay.PayActionListener;
import com.talvavan.pay.ProductDetailsConverter;
import com.talvavan.pay.bean.GmProductDetails;
import com.talvavan.pay.http.PayRequest;

import net.gardanex.ErrorUtils;

import analytics.AnalyticsUtil;
import almanac.PreferenceHelper;
import app.callback2.StringCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * Used as a singleton through getInstance, so every caller shares these public fields; a new pay
 * call replaces the context that pending billing and network callbacks read.
 */
public class BraraTraManager {
    /**
     * Analytics event id; every analytics call in this class logs its step text under this one id.
     */
    public static final String UMENG_EVENT = "mmc_gm_pay_info";
    /**
     * Created by initBillingClient on the first pay, querySkuDetailInfo or queryPurchases call;
     * the shown code never sets it back to null, so later calls reuse the same client.
     */
    public BillingClient billingClient;

    public final String tag = "braraTra";
    /**
     * Preference key for the token of a one-time purchase whose consumption was requested but not
     * yet confirmed; onConsumed clears it on success, and startConnection consumes any value still
     * stored.
     */
    public final String purchaseTokenKey = "PURCHASETOKEN_KEY";

    /**
     * Order context written by pay; buy, the purchase listener and both verification requests read
     * these fields rather than parameters, so they always describe the latest pay call.
     */
    public String productId;
    public String oldProductId;
    /**
     * When both this and oldProductId are non-null, buy takes the subscription-replacement path
     * and this token names the subscription being replaced.
     */
    public String oldPurchaseToken;
    public String orderId;
    public String channelId;
    public String paymentId;
    /**
     * Chooses the retry dialog layout: when true the dialog has no retry button, only fail and
     * contact-support actions.
     */
    public boolean skipVerify;

    public Activity activity;
    /**
     * Set only by the query helpers when no client exists yet; startConnection(true) fires it and
     * clears it after a successful setup, while the failure paths call onConnectFail without
     * clearing it.
     */
    public ConnectionListener connectListener;
    /**
     * Selects SUBS or INAPP product type, acknowledge or consume after purchase, and the
     * subscription or one-time verification request.
     */
    public boolean subscription;
    /**
     * Holds the first owned subscription found by applySubscriptionUpdate; an empty query result
     * leaves the value from an earlier call in place.
     */
    public Purchase currentPurchase;
    public BraraTraCallback callback;

    private void onAcknowledged(BillingResult billingResult) {
        billingResult.getResponseCode();
    }

    /**
     * On OK the stored token is cleared so the next connection does not consume it again; on any
     * other code the token stays stored and the failure is logged.
     */
    private void onConsumed(BillingResult billingResult, String purchaseToken) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            // 消耗购买的情况下，把购买的唯一标识移除本地存储
            PreferenceHelper.put(activity, purchaseTokenKey, "");
        } else {
            AnalyticsUtil.onEvent(activity, UMENG_EVENT, "消耗商品失败 Code:" + responseCode + " Message:" + billingResult.getDebugMessage());
        }
    }

    /**
     * Same as the full subscription overload with skipVerify set to false.
     */
    public void subPay(Activity activity, String orderId, String productId, String oldProductId, String oldPurchaseToken, String channelId, String paymentId, BraraTraCallback callback) {
        subPay(activity, orderId, productId, oldProductId, oldPurchaseToken, channelId, paymentId, false, callback);
    }

    /**
     * Routes to pay with subscription set to true, so the purchase is acknowledged and verified
     * through the subscription request.
     */
    public void subPay(Activity activity, String orderId, String productId, String oldProductId, String oldPurchaseToken, String channelId, String paymentId, boolean skipVerify, BraraTraCallback callback) {
        pay(activity, orderId, productId, oldProductId, oldPurchaseToken, channelId, paymentId, skipVerify, true, callback);
    }

    /**
     * One-time purchase with skipVerify set to false.
     */
    public void pay(Activity activity, String orderId, String productId, String channelId, String paymentId, BraraTraCallback callback) {
        pay(activity, orderId, productId, channelId, paymentId, false, callback);
    }

    /**
     * Passes null for both old-subscription values, so buy never takes the replacement path for
     * one-time products.
     */
    public void pay(Activity activity, String orderId, String productId, String channelId, String paymentId, boolean skipVerify, BraraTraCallback callback) {
        pay(activity, orderId, productId, null, null, channelId, paymentId, skipVerify, false, callback);
    }

    /**
     * Stores every argument in fields before connecting because the connection and purchase
     * callbacks read them later. startConnection(false) is called even when a client already
     * exists, so the purchase path always starts from onBillingSetupFinished.
     */
    public void pay(Activity activity, String orderId, String productId, String oldProductId, String oldPurchaseToken, String channelId, String paymentId, boolean skipVerify, boolean subscription, BraraTraCallback callback) {
        this.activity = activity;
        this.productId = productId;
        this.oldProductId = oldProductId;
        this.oldPurchaseToken = oldPurchaseToken;
        this.orderId = orderId;
        this.channelId = channelId;
        this.paymentId = paymentId;
        this.skipVerify = skipVerify;
        this.subscription = subscription;
        this.callback = callback;
        if (billingClient == null) {
            initBillingClient();
        }
        startConnection(false);
    }

    public final void initBillingClient() {
        // Builds the single client whose listener receives the outcome of every billing flow
        // launched by buy.
        billingClient = BillingClient.newBuilder(activity)
                .enablePendingPurchases()
                .setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
                        // Every returned purchase is uploaded before the response code is checked,
                        // so purchases are reported even when the code is not OK. Subscriptions
                        // send "subscribe" with the purchase token near the end and productId in
                        // two slots; one-time purchases send "one_time" and "normal" with the
                        // token as the third value.
                        if (purchases != null) {
                            for (Purchase purchase : purchases) {
                                if (subscription) {
                                    PayRequest.reqUploadGooglePayOrderMessage(activity, "subscribe", "", "", channelId, orderId, paymentId,
                                            purchase.getOrderId(), productId, purchase.getPurchaseToken(), productId);
                                } else {
                                    PayRequest.reqUploadGooglePayOrderMessage(activity, "one_time", "normal", purchase.getPurchaseToken(), channelId, orderId, paymentId,
                                            purchase.getOrderId(), productId, "", "");
                                }
                            }
                        }
                        // Only OK with a non-null list fulfils purchases; for example OK with a
                        // null list skips the first branch, is not USER_CANCELED, and ends in
                        // onFail with the debug message.
                        int responseCode = billingResult.getResponseCode();
                        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                            for (Purchase purchase : purchases) {
                                if (subscription) {
                                    // Subscriptions are acknowledged first, then verified after
                                    // the one-second delay in verifySubDelayed.
                                    acknowledgePurchase(purchase);
                                    verifySubDelayed(purchase.getPurchaseToken(), purchase.getOrderId(), purchase);
                                } else {
                                    // Consumption records the token in preferences before
                                    // verification; isFirst true gives the first verification its
                                    // one-second delay.
                                    consumePurchase(purchase.getPurchaseToken());
                                    verifyPurchase(purchase.getPurchaseToken(), purchase.getOrderId(), purchase, true);
                                }
                            }
                        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                            if (null != BraraTraManager.this.callback) {
                                BraraTraManager.this.callback.onCancel();
                            }
                        } else {
                            // Handle any other error codes.
                            if (null != BraraTraManager.this.callback) {
                                BraraTraManager.this.callback.onFail(BraraTraManager.this.activity.getString(R.string.pay_gm_pay_fail) + billingResult.getDebugMessage());
                            }
                        }
                    }
                }).build();
    }

    /**
     * fromQuery is true only from the query helpers, which just need a ready client and get
     * notified through connectListener; false runs the full purchase path.
     */
    public final void startConnection(boolean fromQuery) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    if (fromQuery) {
                        if (connectListener != null) {
                            connectListener.onConnectSuccess();
                        }
                        // Cleared so a later pay connection on this client does not fire a stale
                        // query listener.
                        connectListener = null;
                        return;
                    }

                    // 消耗购买的商品
                    String purchaseToken = (String) PreferenceHelper.get(activity, purchaseTokenKey, "");
                    if (!TextUtils.isEmpty(purchaseToken)) {
                        consumePurchase(purchaseToken);
                    }

                    // A cache hit skips the product-details query and launches the flow straight
                    // away.
                    ProductDetails productDetails = SkuInfoCache.getInstance().getSkuInfoFromCache(productId);
                    if (productDetails != null) {
                        buy(activity, productDetails);
                    } else {
                        // 请求商品信息
                        List<String> skuIds = new ArrayList<>();
                        skuIds.add(productId);
                        String productType = subscription ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP;
                        // Queries only productId; handleSkuDetails caches the result so the next
                        // pay for the same id takes the cache path.
                        querySkuDetailInfo(activity, skuIds, productType, (result, list) -> handleSkuDetails(result, list));
                    }

                } else {
                    // Setup failure notifies both the query listener and the pay callback, since
                    // the same connection may serve either.
                    if (connectListener != null) {
                        connectListener.onConnectFail();
                    }

                    if (null != BraraTraManager.this.callback) {
                        BraraTraManager.this.callback.onFail(BraraTraManager.this.activity.getString(R.string.pay_gm_pay_connet_fail));
                    }
                }
            }

            private void handleSkuDetails(BillingResult billingResult, List<ProductDetails> productDetailsList) {
                // Only the first returned product is used; an empty list ends the purchase with
                // onFail and the debug message.
                if (productDetailsList.size() > 0) {
                    ProductDetails productDetails = productDetailsList.get(0);
                    // 缓存商品信息
                    SkuInfoCache.getInstance().addSkuInfoToCache(productDetails);
                    buy(activity, productDetails);
                } else {
                    if (null != callback) {
                        callback.onFail(activity.getString(R.string.pay_gm_check_detail_fail) + billingResult.getDebugMessage());
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                if (null != BraraTraManager.this.callback) {
                    BraraTraManager.this.callback.onFail(BraraTraManager.this.activity.getString(R.string.pay_gm_pay_connet_fail));
                }

                if (connectListener != null) {
                    connectListener.onConnectFail();
                }
            }
        });
    }

    /**
     * Static entry used by dispatchProductDetails so the delivery can run inline or be posted to
     * the main thread.
     */
    public static void notifyProductDetails(ProductDetailsResponseListener listener, BillingResult billingResult, List<ProductDetails> productDetailsList) {
        listener.onProductDetailsResponse(billingResult, productDetailsList);
    }

    /**
     * Builds one Product entry per id, all with the same productType, and overwrites the shared
     * activity field. With no client yet, the query is deferred into connectListener and runs once
     * startConnection(true) succeeds; otherwise it runs at once on the existing client.
     */
    public void querySkuDetailInfo(Activity activity, List<String> productIds, String productType, ProductDetailsResponseListener listener) {
        this.activity = activity;
        QueryProductDetailsParams.Builder params = QueryProductDetailsParams.newBuilder();
        List<QueryProductDetailsParams.Product> skuList = new ArrayList<>(productIds.size());
        for (String id : productIds) {
            skuList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(id)
                    .setProductType(productType)
                    .build());
        }
        params.setProductList(skuList);

        if (billingClient == null) {
            connectListener = new ConnectionListener() {
                private void onProductDetailsResult(ProductDetailsResponseListener listener, BillingResult billingResult, List<ProductDetails> productDetailsList) {
                    dispatchProductDetails(listener, billingResult, productDetailsList);
                }

                @Override
                public void onConnectFail() {

                }

                @Override
                public void onConnectSuccess() {
                    // Results go through dispatchProductDetails so the listener runs on the main
                    // thread.
                    billingClient.queryProductDetailsAsync(params.build(), (result, lst) -> onProductDetailsResult(listener, result, lst));
                }
            };
            initBillingClient();
            startConnection(true);
        } else {
            // Uses the existing client without reconnecting, relying on the connection made by an
            // earlier call.
            billingClient.queryProductDetailsAsync(params.build(), (result, lst) -> this.onProductDetailsQueried(listener, result, lst));
        }
    }

    /**
     * Static entry used by dispatchPurchases for inline or posted delivery.
     */
    public static void notifyResult(PurchaseCallback callback, List<Purchase> list) {
        callback.onResult(list);
    }

    /**
     * The billing result is dropped; callers receive only the purchase list, not the response
     * code.
     */
    private void onPurchasesQueried(PurchaseCallback callback, BillingResult billingResult, List<Purchase> list) {
        dispatchPurchases(callback, list);
    }

    private void onProductDetailsQueried(ProductDetailsResponseListener listener, BillingResult billingResult, List<ProductDetails> list) {
        dispatchProductDetails(listener, billingResult, list);
    }

    /**
     * Keeps the first owned subscription and continues only if it carries account identifiers. The
     * flow then replaces oldPurchaseToken with time proration and copies that purchase's account
     * and profile ids, not the JSON built in buy, before launching.
     */
    private void applySubscriptionUpdate(BillingFlowParams.Builder builder, Activity activity,
                                         BillingResult billingResult, List<Purchase> list) {
        if (!list.isEmpty()) {
            currentPurchase = list.get(0);
        }

        if (currentPurchase != null && (currentPurchase.getAccountIdentifiers() != null)) {
            BillingFlowParams.SubscriptionUpdateParams subscriptionUpdateParams =
                    BillingFlowParams.SubscriptionUpdateParams
                            .newBuilder()
                            .setOldPurchaseToken(oldPurchaseToken)
                            .setSubscriptionReplacementMode(
                                    BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITH_TIME_PRORATION)
                            .build();
            builder.setSubscriptionUpdateParams(subscriptionUpdateParams);

            String obfuscatedAccountId =
                    currentPurchase.getAccountIdentifiers().getObfuscatedAccountId();
            String obfuscatedProfileId =
                    currentPurchase.getAccountIdentifiers().getObfuscatedProfileId();
            builder.setObfuscatedAccountId(obfuscatedAccountId);
            builder.setObfuscatedProfileId(obfuscatedProfileId);

            launchBillingFlow(activity, builder);
        }

    }

    /**
     * Saves the product details for the verification success callback, then encodes the order into
     * the flow's account-id and profile-id fields. For orderId "A1" and channelId "c" the account
     * field is {"orderId":"A1","channelId":"c"}; the profile field is
     * {"paymentId":…,"environment":"sandbox" or "production"}.
     */
    public void buy(Activity activity, ProductDetails productDetails) {
        this.productDetails = productDetails;
        BillingFlowParams.Builder builder =
                BillingFlowParams.newBuilder();
        // The environment label follows PayRequest's test flag, so the server can tell which
        // environment the purchase came from.
        final String env = PayRequest.isCurrentTest() ? "sandbox" : "production";
        JsonObject obfuscatedAccountIdObj = new JsonObject();
        obfuscatedAccountIdObj.addProperty("orderId", orderId);
        obfuscatedAccountIdObj.addProperty("channelId", channelId);

        String obfuscatedAccountId = obfuscatedAccountIdObj.toString();

        JsonObject obfuscatedProfileIdObj = new JsonObject();
        obfuscatedProfileIdObj.addProperty("paymentId", paymentId);
        obfuscatedProfileIdObj.addProperty("environment", env);

        String obfuscatedProfileId = obfuscatedProfileIdObj.toString();

        BillingFlowParams.ProductDetailsParams.Builder productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams
                .newBuilder()
                .setProductDetails(productDetails);

        if (productDetails.getProductType().equals(BillingClient.ProductType.SUBS)) {
            // Subscriptions need an offer token in the flow; the first offer is always the one
            // used.
            String offerToken = productDetails.getSubscriptionOfferDetails().get(0).getOfferToken();
            productDetailsParamsBuilder.setOfferToken(offerToken);
        }

        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                Collections.singletonList(
                        productDetailsParamsBuilder.build()
                );

        builder.setProductDetailsParamsList(productDetailsParamsList);

        // Replacement path: the account and profile ids from the else branch are not set here,
        // because applySubscriptionUpdate copies them from the existing subscription once the
        // async query returns.
        if (oldProductId != null && oldPurchaseToken != null) {
            QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build();

            billingClient.queryPurchasesAsync(params, (result, lst) -> this.applySubscriptionUpdate(builder, activity, result, lst));

        } else {
            builder.setObfuscatedAccountId(obfuscatedAccountId);
            builder.setObfuscatedProfileId(obfuscatedProfileId);
        }

        // Launch the billing flow
        launchBillingFlow(activity, builder);
    }

    /**
     * Builds the params from the builder and opens the purchase screen; the outcome arrives in the
     * PurchasesUpdatedListener, and the returned BillingResult is not examined.
     */
    public final void launchBillingFlow(Activity activity, BillingFlowParams.Builder builder) {
        billingClient.launchBillingFlow(activity, builder.build());
    }

    /**
     * Queries owned subscriptions only, using the same deferral pattern as querySkuDetailInfo when
     * no client exists yet.
     */
    public void queryPurchases(Activity activity, PurchaseCallback callback) {
        this.activity = activity;
        final QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build();
        if (billingClient == null) {
            connectListener = new ConnectionListener() {
                private void onPurchasesResult(PurchaseCallback callback, BillingResult billingResult, List<Purchase> lst) {
                    dispatchPurchases(callback, lst);
                }

                @Override
                public void onConnectFail() {

                }

                @Override
                public void onConnectSuccess() {
                    billingClient.queryPurchasesAsync(params, (result, lst) -> onPurchasesResult(callback, result, lst));
                }
            };
            initBillingClient();
            startConnection(true);
        } else {
            billingClient.queryPurchasesAsync(params, (result, lst) -> this.onPurchasesQueried(callback, result, lst));
        }
    }

    /**
     * The token is saved before the async call, so if the consumption never reports OK, the next
     * startConnection(false) consumes it again.
     */
    public final void consumePurchase(String purchaseToken) {
        // 在本地存储当前的purchaseToken
        PreferenceHelper.put(activity, purchaseTokenKey, purchaseToken);
        ConsumeParams consumeParams =
                ConsumeParams
                        .newBuilder()
                        .setPurchaseToken(purchaseToken)
                        .build();

        billingClient.consumeAsync(consumeParams,
                (result, purchaseToken1) -> onConsumed(result, purchaseToken1));
    }

    /**
     * Only purchased, unacknowledged purchases are acknowledged; pending ones and already
     * acknowledged ones are skipped.
     */
    public final void acknowledgePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();

            billingClient.acknowledgePurchase(acknowledgePurchaseParams, result -> onAcknowledged(result));
        }
    }

    /**
     * Forwards to verifyOrder; called from the delayed handler in verifyPurchase.
     */
    private void verifyOrderDelayed(LoadingDialog loadingDialog, final String purchaseToken, final String orderNo, final Purchase purchase) {
        verifyOrder(loadingDialog, purchaseToken, orderNo, purchase);
    }

    /**
     * Returns silently without an activity. Otherwise it shows a non-cancelable loading dialog and
     * waits 1000 ms on the main looper before the request; the request callbacks dismiss the
     * dialog.
     */
    public final void verifySubDelayed(final String purchaseToken, final String orderNo, final Purchase purchase) {
        if (activity == null) return;
        final LoadingDialog loadingDialog = new LoadingDialog(activity);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            verifySubOrder(purchaseToken, orderNo, loadingDialog, purchase);
        }, 1000);
    }

    /**
     * Success only when the response JSON has "result" equal to "success"; for example
     * {"result":"fail"}, a missing field or an unparsable body all lead to the retry dialog.
     */
    private void verifySubOrder(final String purchaseToken, final String orderNo, final LoadingDialog loadingDialog, Purchase purchase) {
        AnalyticsUtil.onEvent(activity, UMENG_EVENT, "请求校验订单");
        PayRequest.reqVerifyGoogleSubOrder(activity, purchaseToken, channelId, productId, orderId, paymentId, orderNo, new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> response) {
                // With the activity finishing, the callback returns without dismissing the dialog
                // or notifying the pay callback.
                if (ActivityChecker.isFinishing(activity)) return;
                if (activity != null) {
                    loadingDialog.dismiss();
                }
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    boolean result = "success".equals(jsonObject.getString("result"));
                    if (result) {
                        if (callback != null) {
                            // Reports the merchant orderId field, the billing purchase and the
                            // details stored by the last buy call, converted to GmProductDetails.
                            callback.onSuccess(orderId, purchase, ProductDetailsConverter.parseProductDetailsToGmProductDetails(productDetails));
                        }
                        AnalyticsUtil.onEvent(activity, UMENG_EVENT, "校验订单成功");
                    } else {
                        showRetryDialog(purchaseToken, orderNo, purchase);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showRetryDialog(purchaseToken, orderNo, purchase);
                }
            }

            @Override
            public void onError(HttpResult<String> response) {
                if (ActivityChecker.isFinishing(activity)) return;
                if (activity != null) {
                    loadingDialog.dismiss();
                }
                showRetryDialog(purchaseToken, orderNo, purchase);
                // Network errors dismiss the loading dialog, offer a retry and log the server
                // message with the order id.
                AnalyticsUtil.onEvent(activity, UMENG_EVENT, "校验订单失败：" + ErrorUtils.getErrorInfo(response).getMsg() + " " + orderId);
            }
        });
    }

    /**
     * Same flow as verifySubOrder but sends the one-time verification request; any Dialog may
     * serve as the loading indicator.
     */
    public final void verifyOrder(Dialog loadingDialog, final String purchaseToken, final String orderNo, final Purchase purchase) {
        AnalyticsUtil.onEvent(activity, UMENG_EVENT, "请求校验订单");
        PayRequest.reqVerifyOrder(activity, purchaseToken, channelId, productId, orderId, paymentId, orderNo, new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> response) {
                if (ActivityChecker.isFinishing(activity)) return;
                if (activity != null) {
                    loadingDialog.dismiss();
                }
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    boolean result = "success".equals(jsonObject.getString("result"));
                    if (result) {
                        if (callback != null) {
                            callback.onSuccess(orderId, purchase, ProductDetailsConverter.parseProductDetailsToGmProductDetails(productDetails));
                        }
                        AnalyticsUtil.onEvent(activity, UMENG_EVENT, "校验订单成功");
                    } else {
                        showRetryDialog(purchaseToken, orderNo, purchase);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showRetryDialog(purchaseToken, orderNo, purchase);
                }
            }

            @Override
            public void onError(HttpResult<String> response) {
                if (ActivityChecker.isFinishing(activity)) return;
                if (activity != null) {
                    loadingDialog.dismiss();
                }
                showRetryDialog(purchaseToken, orderNo, purchase);
                AnalyticsUtil.onEvent(activity, UMENG_EVENT, "校验订单失败：" + ErrorUtils.getErrorInfo(response).getMsg() + " " + orderId);
            }
        });
    }

    /**
     * Does nothing if the activity is missing or finishing. isFirst true, from the purchase
     * listener, waits one second before verifying; false, from the retry button, verifies at once.
     */
    public final void verifyPurchase(final String purchaseToken, final String orderNo, final Purchase purchase, boolean isFirst) {
        if (null == activity || activity.isFinishing()) {
            return;
        }
        final LoadingDialog loadingDialog = new LoadingDialog(activity);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        if (isFirst) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                verifyOrderDelayed(loadingDialog, purchaseToken, orderNo, purchase);
            }, 1000);
        } else {
            verifyOrder(loadingDialog, purchaseToken, orderNo, purchase);
        }
    }


    /**
     * Runs the callback inline on the main thread and otherwise posts it there, so callers always
     * get results on the main thread.
     */
    public final void dispatchPurchases(PurchaseCallback callback, List<Purchase> list) {
        Runnable runnable = () -> notifyResult(callback, list);
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    /**
     * Same main-thread delivery as dispatchPurchases, for product-details results.
     */
    public final void dispatchProductDetails(ProductDetailsResponseListener listener, BillingResult billingResult, List<ProductDetails> productDetailsList) {
        Runnable runnable = () -> notifyProductDetails(listener, billingResult, productDetailsList);
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    /**
     * Non-cancelable dialog with two layouts. With skipVerify true there is no retry: the negative
     * button ends with onFail and the neutral one opens feedback. Otherwise the positive button
     * retries, subscriptions with the purchase's own token and order id and one-time purchases
     * with the passed values.
     */
    public final void showRetryDialog(final String purchaseToken, final String orderNo, final Purchase purchase) {
        AnalyticsUtil.onEvent(activity, UMENG_EVENT, skipVerify ? "跳过验证弹框" : "重试弹框");
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.pay_gm_retry_dialog_title));
        if (skipVerify) {
            builder.setMessage(activity.getString(R.string.pay_gm_skip_verify_dialog_msg));
            builder.setNegativeButton(activity.getString(R.string.pay_gm_retry_dialog_click_refresh), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (callback != null) {
                        callback.onFail(activity.getString(R.string.pay_gm_verify_order_fail));
                    }
                    AnalyticsUtil.onEvent(activity, UMENG_EVENT, "跳过验证弹框--点击刷新");
                }
            });
            builder.setNeutralButton(activity.getString(R.string.pay_gm_retry_dialog_kefu),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // With no pay event handler registered, the click only logs the event.
                            PayActionListener payEventHandle = ActivityChecker.getPayEventHandle();
                            if (payEventHandle != null) {
                                payEventHandle.onHandleFeedBack(activity);
                            }
                            AnalyticsUtil.onEvent(activity, UMENG_EVENT, "跳过验证弹框--点击联系客服");
                        }
                    });
        } else {
            builder.setMessage(activity.getString(R.string.pay_gm_retry_dialog_msg));
            builder.setPositiveButton(activity.getString(R.string.pay_gm_retry_dialog_ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (subscription) {
                        verifySubDelayed(purchase.getPurchaseToken(), purchase.getOrderId(), purchase);
                    } else {
                        verifyPurchase(purchaseToken, orderNo, purchase, false);
                    }
                    AnalyticsUtil.onEvent(activity, UMENG_EVENT, "重试弹框--点击重试");
                }
            });
            builder.setNegativeButton(activity.getString(R.string.pay_gm_retry_dialog_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (callback != null) {
                        callback.onFail(activity.getString(R.string.pay_gm_verify_order_fail));
                    }
                    AnalyticsUtil.onEvent(activity, UMENG_EVENT, "重试弹框--点击取消");
                }
            });
            builder.setNeutralButton(activity.getString(R.string.pay_gm_retry_dialog_kefu),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PayActionListener payEventHandle = ActivityChecker.getPayEventHandle();
                            if (payEventHandle != null) {
                                payEventHandle.onHandleFeedBack(activity);
                            }
                            AnalyticsUtil.onEvent(activity, UMENG_EVENT, "重试弹框--点击联系客服");
                        }
                    });
        }
        // The back key cannot dismiss the dialog, so the user must pick a button; the
        // contact-support button does not call the pay callback.
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Returns the one shared instance held by SingletonHolder.
     */
    public static BraraTraManager getInstance() {
        return SingletonHolder.get();
    }

    /**
     * Returns (currency code, price in micros). Subscriptions use the first pricing phase of the
     * first offer, other products the one-time offer; when none exists the result is ("", 0). For
     * 4.99 USD the pair is ("USD", 4990000).
     */
    public static Pair<String, Long> getProductDetailPriceInfo(ProductDetails skuDetails) {
        long priceAmountMicros = 0;
        String priceCurrencyCode = "";
        if (skuDetails.getProductType().equals(BillingClient.ProductType.SUBS)) {
            List<ProductDetails.SubscriptionOfferDetails> offerDetailsList = skuDetails.getSubscriptionOfferDetails();
            if (offerDetailsList != null && offerDetailsList.size() > 0) {
                ProductDetails.PricingPhases subscriptionOfferDetails = offerDetailsList.get(0).getPricingPhases();
                if (subscriptionOfferDetails.getPricingPhaseList().size() > 0) {
                    priceAmountMicros = subscriptionOfferDetails.getPricingPhaseList().get(0).getPriceAmountMicros();
                    priceCurrencyCode = subscriptionOfferDetails.getPricingPhaseList().get(0).getPriceCurrencyCode();
                }
            }
        } else {
            ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = skuDetails.getOneTimePurchaseOfferDetails();
            if (oneTimePurchaseOfferDetails != null) {
                priceAmountMicros = oneTimePurchaseOfferDetails.getPriceAmountMicros();
                priceCurrencyCode = oneTimePurchaseOfferDetails.getPriceCurrencyCode();
            }
        }
        return new Pair<>(priceCurrencyCode, priceAmountMicros);
    }

    /**
     * Same rule as getProductDetailPriceInfo for the converted type; non-subscription products
     * read the flat price fields directly.
     */
    public static Pair<String, Long> getGmProductDetailPriceInfo(GmProductDetails skuDetails) {
        long priceAmountMicros = 0;
        String priceCurrencyCode = "";
        if (skuDetails.getProductType().equals(BillingClient.ProductType.SUBS)) {
            List<GmProductDetails.SubscriptionOffer> offerDetailsList = skuDetails.getSubscriptionOfferDetailsList();
            if (offerDetailsList != null && offerDetailsList.size() > 0) {
                GmProductDetails.PricingPhases subscriptionOfferDetails = offerDetailsList.get(0).getPricingPhases();
                if (subscriptionOfferDetails.getPricingPhaseList().size() > 0) {
                    priceAmountMicros = subscriptionOfferDetails.getPricingPhaseList().get(0).getPriceAmountMicros();
                    priceCurrencyCode = subscriptionOfferDetails.getPricingPhaseList().get(0).getPriceCurrencyCode();
                }
            }
        } else {
            priceAmountMicros = skuDetails.getPriceAmountMicros();
            priceCurrencyCode = skuDetails.getPriceCurrencyCode();
        }
        return new Pair<>(priceCurrencyCode, priceAmountMicros);
    }

    /**
     * The instance is created when this holder class is first initialised, which happens on the
     * first getInstance call.
     */
    public static class SingletonHolder {
        public static final BraraTraManager instance = new BraraTraManager();

        public static BraraTraManager get() {
            return instance;
        }
    }

    /**
     * Set by buy and read by both verification success paths, so it always names the product of
     * the most recent buy.
     */
    public ProductDetails productDetails;

}
