/*
 * Gathers the inputs of one payment and launches the pay screen with them. The genPayParams
 * overloads build a PayParams either from a product and an order or from an app, module, record
 * and products, with the contact and single-product forms funnelling into the general one; setters
 * then add the user, coupon, price and subscription settings. startPay turns the products list
 * into a JSON string, puts the whole object into an Intent bundle and starts the pay activity for
 * a result under REQUEST_CODE, so the caller's onActivityResult must match that code. Instance
 * fields travel in the bundle through Java serialization, while the static channel name is not
 * written and is read from the class itself.
 */
package com.talvavan.pay.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.talvavan.pay.callback.PayInfoCallback;
import com.talvavan.pay.http.JsonParser;

import java.io.Serializable;
import java.util.List;

/**
 * What the pay screen needs to place and pay one order: the app and module it is for, the record
 * (person) it is about, the products, and the user and coupon settings.
 */
public class PayParams implements Serializable {

    /** The key the pay screen reads these params under. */
    public static final String KEY_PAY_PARAMS = "com_velviria_pay_intent_params";
    /**
     * Used as a class name rather than a Class reference, so an activity must be declared under
     * exactly this name or starting it fails with ActivityNotFoundException.
     */
    public static final String PAY_ACTIVITY = "com.talvavan.pay.PayActivity";
    public static final int REQUEST_CODE = 567;

    public static final String MODULE_USER = "user";

    /**
     * Static, so it is shared by every instance in the process and is not written when the params
     * are serialized into the bundle.
     */
    private static String channelName;

    private String appId;
    private String productId;
    private String moduleName;
    private String recordType;
    private RecordModel recordModel;
    private String orderId;
    private String userId;
    private String lingjiUserId;
    private List<Products> products;
    /**
     * Filled by startPay from products, which it then clears, so the pay screen receives the
     * products only as this JSON text.
     */
    private String productString;
    /**
     * Boxed, so null means no custom amount was given, which is kept apart from 0.
     */
    private Float customAmount;
    private boolean useCoupon;
    private String couponAppId;
    private String couponRule;
    private String couponExtend;
    private String couponExtend2;
    private String couponId;
    private String adhibitionId;
    private String priceProductId;
    private String priceType;
    private String sku;
    private String subject;
    private String description;
    private boolean showVipIntro;
    private boolean skipVerify;
    private boolean googleSub;
    private String oldSubSku;
    private String oldToken;
    private boolean defCountdown;
    /**
     * Starts at 1 unless a caller sets another value.
     */
    private int orderPlatformid = 1;
    private PayInfoCallback payInfoCallback;

    /**
     * For an order that already exists: the one product id is used as the app id too, and module,
     * record and products stay unset.
     */
    public static PayParams genPayParams(String productId, String orderId) {
        PayParams params = new PayParams();
        params.setProductId(productId);
        params.setAppId(productId);
        params.setOrderId(orderId);
        return params;
    }

    /**
     * Sets only the app, module, record type, record and products; every coupon, user and price
     * field keeps its default, and the context is not read.
     */
    public static PayParams genPayParams(Context context, String appId, String moduleName, String recordType,
                                         RecordModel recordModel, List<Products> products) {
        PayParams params = new PayParams();
        params.setAppId(appId);
        params.setModuleName(moduleName);
        params.setRecordType(recordType);
        params.setRecordModel(recordModel);
        params.setProducts(products);
        return params;
    }

    /** For a person's saved record: the order is made on the "contact" record with that id. */
    public static PayParams genPayParams(Context context, String appId, String moduleName, String contactId,
                                         List<Products> products) {
        RecordModel recordModel = new RecordModel();
        recordModel.setId(contactId);
        // Only the id is set on the record; its other fields stay at their defaults.
        return genPayParams(context, appId, moduleName, "contact", recordModel, products);
    }

    /** The same, for one product. */
    public static PayParams genPayParams(Context context, String appId, String moduleName, String recordId,
                                         String productId) {
        // The product goes into an immutable single-element list, so callers must not add to what
        // getProducts returns; the recordId argument is passed on as the contact id.
        return genPayParams(context, appId, moduleName, recordId, java.util.Collections.singletonList(new Products(productId)));
    }

    public static void startPay(Activity activity, PayParams params) {
        // A null target makes the other overload fall back to PAY_ACTIVITY.
        startPay(activity, params, null);
    }

    /** Opens the pay screen (targetClass, or the default pay activity) for a result. */
    public static void startPay(Activity activity, PayParams params, Class<?> targetClass) {
        // Returns quietly and starts nothing when either argument is null.
        if (activity == null || params == null) {
            return;
        }
        // Converts the list to JSON before clearing it, so the order of these two calls matters;
        // the caller's own object is changed as well, so a second startPay on it finds products
        // null and sends the productString from the first call.
        if (params.getProducts() != null) {
            params.setProductString(JsonParser.toJson(params.getProducts()));
            params.setProducts(null);
        }
        Bundle data = new Bundle();
        // The object goes in whole under one key, so every non-static field, the callback
        // included, is written with it.
        data.putSerializable(KEY_PAY_PARAMS, params);
        Intent intent = new Intent();
        // An explicit class wins over the default name, letting a caller supply its own pay
        // activity.
        if (targetClass != null) {
            intent.setClass(activity, targetClass);
        } else {
            intent.setClassName(activity, PAY_ACTIVITY);
        }
        intent.putExtras(data);
        // The result comes back to this activity's onActivityResult with REQUEST_CODE, 567.
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public static String getChannelName() {
        return channelName;
    }

    public static void setChannelName(String name) {
        channelName = name;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public RecordModel getRecordModel() {
        return recordModel;
    }

    public void setRecordModel(RecordModel recordModel) {
        this.recordModel = recordModel;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLingjiUserId() {
        return lingjiUserId;
    }

    public void setLingjiUserId(String lingjiUserId) {
        this.lingjiUserId = lingjiUserId;
    }

    public List<Products> getProducts() {
        return products;
    }

    public void setProducts(List<Products> products) {
        this.products = products;
    }

    public String getProductString() {
        return productString;
    }

    public void setProductString(String productString) {
        this.productString = productString;
    }

    public Float getCustomAmount() {
        return customAmount;
    }

    public void setCustomAmount(Float customAmount) {
        this.customAmount = customAmount;
    }

    public boolean isUseCoupon() {
        return useCoupon;
    }

    public void setUseCoupon(boolean useCoupon) {
        this.useCoupon = useCoupon;
    }

    public String getCouponAppId() {
        return couponAppId;
    }

    public void setCouponAppId(String couponAppId) {
        this.couponAppId = couponAppId;
    }

    public String getCouponRule() {
        return couponRule;
    }

    public void setCouponRule(String couponRule) {
        this.couponRule = couponRule;
    }

    public String getCouponExtend() {
        return couponExtend;
    }

    public void setCouponExtend(String couponExtend) {
        this.couponExtend = couponExtend;
    }

    public String getCouponExtend2() {
        return couponExtend2;
    }

    public void setCouponExtend2(String couponExtend2) {
        this.couponExtend2 = couponExtend2;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getAdhibitionId() {
        return adhibitionId;
    }

    public void setAdhibitionId(String adhibitionId) {
        this.adhibitionId = adhibitionId;
    }

    public String getPriceProductId() {
        return priceProductId;
    }

    public void setPriceProductId(String priceProductId) {
        this.priceProductId = priceProductId;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isShowVipIntro() {
        return showVipIntro;
    }

    public void setShowVipIntro(boolean showVipIntro) {
        this.showVipIntro = showVipIntro;
    }

    public boolean isSkipVerify() {
        return skipVerify;
    }

    public void setSkipVerify(boolean skipVerify) {
        this.skipVerify = skipVerify;
    }

    public boolean isGoogleSub() {
        return googleSub;
    }

    public void setGoogleSub(boolean googleSub) {
        this.googleSub = googleSub;
    }

    public String getOldSubSku() {
        return oldSubSku;
    }

    public void setOldSubSku(String oldSubSku) {
        this.oldSubSku = oldSubSku;
    }

    public String getOldToken() {
        return oldToken;
    }

    public void setOldToken(String oldToken) {
        this.oldToken = oldToken;
    }

    public boolean isDefCountdown() {
        return defCountdown;
    }

    public void setDefCountdown(boolean defCountdown) {
        this.defCountdown = defCountdown;
    }

    public int getOrderPlatformid() {
        return orderPlatformid;
    }

    public void setOrderPlatformid(int orderPlatformid) {
        this.orderPlatformid = orderPlatformid;
    }

    public PayInfoCallback getPayInfoCallback() {
        return payInfoCallback;
    }

    public void setPayInfoCallback(PayInfoCallback payInfoCallback) {
        this.payInfoCallback = payInfoCallback;
    }

    /**
     * One product to buy: its id and an optional JSON object of extra parameters, which startPay
     * writes into productString along with the rest of the list.
     */
    public static class Products implements Serializable {
        private String id;
        private JsonObject parameters;

        public Products() {
        }

        public Products(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public JsonObject getParameters() {
            return parameters;
        }

        public void setParameters(JsonObject parameters) {
            this.parameters = parameters;
        }
    }
}
