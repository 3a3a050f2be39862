/*
 * Holds one coupon as parsed from JSON, with Gson mapping the snake_case keys onto the camelCase
 * fields through @SerializedName. The nested ScopeModel, ModuleScope and ExtendModel carry the
 * coupon's threshold, the modules it covers and what using it opens, and each is reached only
 * through its getter on the outer object. The amounts save and maxSave start at 0 and discount is
 * a primitive, so a coupon built without those keys reads them as 0 rather than null, while the
 * nested parts and the strings stay null when missing.
 */
package com.talvavan.pay.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A coupon of the user: "save" takes a fixed sum off, "random" a sum up to maxSave, "discount" a
 * percentage (80 means 80% of the price is paid). scope holds the minimum amount it applies from
 * and the id it is redeemed under; moduleScopes the modules it is valid for.
 */
public class CouponModel implements Serializable {

    private String id;
    private String name;
    private String code;
    private String type;
    /**
     * Boxed but set to 0 up front, so unboxing it for arithmetic does not fail on a coupon whose
     * JSON lacks the key; maxSave below follows the same rule.
     */
    private Float save = 0f;
    @SerializedName("max_save")
    private Float maxSave = 0f;
    /**
     * Primitive, so it is 0 when the key is absent; at 80, a price of 50 pays 50 × 0.8 = 40 under
     * the percentage rule.
     */
    private float discount;
    @SerializedName("expired_at")
    private String expiredAt;
    /**
     * Null when the JSON has no scope object, so callers must check it before reading the amount
     * or the coupon id.
     */
    private ScopeModel scope;
    @SerializedName("module_scopes")
    private List<ModuleScope> moduleScopes;
    private ExtendModel extend;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Float getSave() {
        return save;
    }

    public void setSave(Float save) {
        this.save = save;
    }

    public Float getMaxSave() {
        return maxSave;
    }

    public void setMaxSave(Float maxSave) {
        this.maxSave = maxSave;
    }

    /**
     * Boxes the primitive field, so unlike getSave and getMaxSave this never returns null; the
     * setter takes a primitive for the same reason.
     */
    public Float getDiscount() {
        return discount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public String getExpiredAt() {
        return expiredAt;
    }

    public void setExpiredAt(String expiredAt) {
        this.expiredAt = expiredAt;
    }

    public ScopeModel getScope() {
        return scope;
    }

    public void setScope(ScopeModel scope) {
        this.scope = scope;
    }

    public List<ModuleScope> getModuleScopes() {
        return moduleScopes;
    }

    public void setModuleScopes(List<ModuleScope> moduleScopes) {
        this.moduleScopes = moduleScopes;
    }

    public ExtendModel getExtend() {
        return extend;
    }

    public void setExtend(ExtendModel extend) {
        this.extend = extend;
    }

    /** Where the coupon applies: from which order amount, and the id it is redeemed under. */
    public static class ScopeModel implements Serializable {
        /**
         * Primitive, so it reads as 0 when the key is missing.
         */
        private float amount;
        @SerializedName("coupon_id")
        private String couponId;

        public float getAmount() {
            return amount;
        }

        public void setAmount(float amount) {
            this.amount = amount;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }
    }

    /** A module the coupon is valid for, by its module code (e.g. "0707001"). */
    public static class ModuleScope implements Serializable {
        @SerializedName("module_code")
        private String moduleCode;
        private String name;

        public String getModuleCode() {
            return moduleCode;
        }

        public void setModuleCode(String moduleCode) {
            this.moduleCode = moduleCode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * What using the coupon opens: type "url" (action is the address) or "module" (action is the
     * module, data its parameter); afterPrice is the price text after the coupon.
     */
    public static class ExtendModel implements Serializable {
        private String type;
        private String action;
        private String data;
        @SerializedName("after_price")
        private String afterPrice;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public String getAfterPrice() {
            return afterPrice;
        }

        public void setAfterPrice(String afterPrice) {
            this.afterPrice = afterPrice;
        }
    }
}
