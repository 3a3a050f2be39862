/*
 * Gson-mapped description of a product the pay server sells, with snake_case JSON keys mapped by
 * @SerializedName onto camelCase fields. The top object holds its prices as boxed floats, its
 * store products as a list of IapBean, the store's own price as one IapPayBean and, for a product
 * inside an order, a PivotModel with its parameters. Every class implements Serializable, so a pay
 * point and its nested beans can also go through Java serialization. No method does more than read
 * or write one field.
 */
package com.talvavan.pay.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A pay point (a product that can be bought): its name and price, the price before an adjustment
 * and when the adjustment ends, the in-app products that sell it on a store (iapList), and, as a
 * product of an order, the parameters it was bought with (pivot).
 */
public class PayPointModel implements Serializable {

    private String id;
    private String name;
    private String description;
    /**
     * Starts at 0, so a pay point whose JSON has no amount reads 0 rather than null; being boxed,
     * it is still null after setAmount(null).
     */
    private Float amount = 0f;
    @SerializedName("origin_amount")
    private Float originAmount = 0f;
    private String currency;
    @SerializedName("price_adjustment")
    private boolean priceAdjustment;
    /** When the adjusted price ends, "yyyy-MM-dd HH:mm:ss". */
    @SerializedName("price_adjustment_e")
    private String priceAdjustmentE;
    @SerializedName("iap_list")
    private List<IapBean> iapList;
    @SerializedName("iap_pay")
    private IapPayBean iapPayBean;
    /**
     * No annotation, so the JSON key is pivot; null when the JSON has none.
     */
    private PivotModel pivot;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Float getAmount() {
        return amount;
    }

    public void setAmount(Float amount) {
        this.amount = amount;
    }

    public Float getOriginAmount() {
        return originAmount;
    }

    public void setOriginAmount(Float originAmount) {
        this.originAmount = originAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public boolean isPriceAdjustment() {
        return priceAdjustment;
    }

    public void setPriceAdjustment(boolean priceAdjustment) {
        this.priceAdjustment = priceAdjustment;
    }

    public String getPriceAdjustmentE() {
        return priceAdjustmentE;
    }

    public void setPriceAdjustmentE(String priceAdjustmentE) {
        this.priceAdjustmentE = priceAdjustmentE;
    }

    public List<IapBean> getIapList() {
        return iapList;
    }

    public void setIapList(List<IapBean> iapList) {
        this.iapList = iapList;
    }

    public IapPayBean getIapPayBean() {
        return iapPayBean;
    }

    public void setIapPayBean(IapPayBean iapPayBean) {
        this.iapPayBean = iapPayBean;
    }

    public PivotModel getPivot() {
        return pivot;
    }

    public void setPivot(PivotModel pivot) {
        this.pivot = pivot;
    }

    /** A store product that sells this pay point: type "google" with its product id in iap. */
    public static class IapBean implements Serializable {
        private String type;
        private String iap;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getIap() {
            return iap;
        }

        public void setIap(String iap) {
            this.iap = iap;
        }
    }

    /** The price the store charges for the pay point. */
    public static class IapPayBean implements Serializable {
        private Double amount;
        private String currency;

        public Double getAmount() {
            return amount;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }
    }

    /** The parameters (a JSON string) a product of an order was bought with. */
    public static class PivotModel implements Serializable {
        /**
         * Kept as raw JSON text; callers parse it themselves.
         */
        private String params;

        public String getParams() {
            return params;
        }

        public void setParams(String params) {
            this.params = params;
        }
    }
}
