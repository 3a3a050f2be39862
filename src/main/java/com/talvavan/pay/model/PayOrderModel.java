/*
 * Carries one order as parsed from JSON, with @SerializedName mapping the server's snake_case keys
 * onto the fields. Apart from plain getters and setters, getPayUrlByPayMethod is the one lookup:
 * it scans payUrls for the entry whose method matches and returns that entry's page. The products
 * are held in a ResultModel of PayPointModel, and PayModule and PayUrl are nested types filled
 * from their own JSON objects.
 */
package com.talvavan.pay.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * An order on the pay server: what it is for (subject, products, module), the amount to pay and
 * the amount before coupons or adjustments, whether it is paid, and the pages that pay it by a
 * web method (PayPal, ChinaTrust).
 */
public class PayOrderModel implements Serializable {

    @SerializedName("order_id")
    private String orderId;
    private String subject;
    /**
     * Both amounts start at 0 so unboxing them works when the key is missing; an amount of 40
     * against an originalAmount of 50 shows a reduction of 10.
     */
    private Float amount = 0f;
    @SerializedName("original_amount")
    private Float originalAmount = 0f;
    private String currency;
    @SerializedName("is_pay")
    private boolean pay;
    private String status;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("record_id")
    private String recordId;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("pay_module")
    private PayModule payModule;
    private ResultModel<PayPointModel> products;
    @SerializedName("pay_urls")
    private List<PayUrl> payUrls;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public Float getAmount() {
        return amount;
    }

    public void setAmount(Float amount) {
        this.amount = amount;
    }

    public Float getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(Float originalAmount) {
        this.originalAmount = originalAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public boolean isPay() {
        return pay;
    }

    public void setPay(boolean pay) {
        this.pay = pay;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public PayModule getPayModule() {
        return payModule;
    }

    public void setPayModule(PayModule payModule) {
        this.payModule = payModule;
    }

    public ResultModel<PayPointModel> getProducts() {
        return products;
    }

    public void setProducts(ResultModel<PayPointModel> products) {
        this.products = products;
    }

    public List<PayUrl> getPayUrls() {
        return payUrls;
    }

    public void setPayUrls(List<PayUrl> payUrls) {
        this.payUrls = payUrls;
    }

    /** The page that pays this order by the given method ("paypal_app", "chinatrust"), or null. */
    public String getPayUrlByPayMethod(String payMethod) {
        // A missing list or a null method yields null rather than throwing.
        if (payUrls == null || payMethod == null) {
            return null;
        }
        // Scans in list order and returns on the first match, so of two entries for one method the
        // earlier wins; with entries (paypal_app, u1) and (chinatrust, u2), asking for chinatrust
        // returns u2 and asking for alipay_app returns null.
        for (PayUrl payUrl : payUrls) {
            // Null entries are skipped, and calling equals on the argument keeps an entry with a
            // null method from throwing.
            if (payUrl != null && payMethod.equals(payUrl.getPayMethod())) {
                return payUrl.getUrl();
            }
        }
        // Reached when nothing matched, including for an empty list.
        return null;
    }

    /** The module an order belongs to: name is its key ("bazi", "vip", ...), title its display name. */
    public static class PayModule implements Serializable {
        private String name;
        private String title;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /** A web page that pays the order by one method. */
    public static class PayUrl implements Serializable {
        @SerializedName("pay_method")
        private String payMethod;
        private String url;

        public String getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(String payMethod) {
            this.payMethod = payMethod;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
