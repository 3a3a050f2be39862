/*
 * Holds product data copied from a billing ProductDetails, with plain getters and setters and no
 * logic of its own. A product carries either the flat one-time price fields or a list of
 * SubscriptionOffer objects, each holding a PricingPhases wrapper around an ordered PricingPhase
 * list. Getters return the stored references, so a caller that changes a returned list changes
 * this bean.
 */
package com.talvavan.pay.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品详情数据
 */
public class GmProductDetails implements Serializable {
    /**
     * Ready-to-show price text from the one-time offer, or null when no one-time offer was copied.
     */
    private String formattedPrice;  //格式化后的价格
    private String priceCurrencyCode; //货币代码
    /**
     * Millionths of the currency unit, for example 1990000 for 1.99, and 0 when no one-time price
     * was copied.
     */
    private long priceAmountMicros;  //价格（微单位）
    private String name; //商品名称
    private String productId; //商品id
    private String productType; //商品类型
    private String title; //标题
    /**
     * ProductDetailsConverter fills this from the library's zza() value.
     */
    private String packageName; //包名
    private String description;  //商品描述
    private String extraData;  //额外数据

    /**
     * 订阅商品的优惠信息
     */
    private List<SubscriptionOffer> subscriptionOfferDetailsList;

    /**
     * 订阅优惠信息
     */
    public static class SubscriptionOffer {
        /**
         * These fields are public and also have getters and setters, so both routes read and write
         * the same state.
         */
        public String offerId;  //优惠id
        public String basePlanId; //基础计划id
        public String offerToken;  //优惠token
        public List<String> offerTags; //优惠标签
        /**
         * Null when the library returned no pricing phases for this offer.
         */
        public PricingPhases pricingPhases; //价格阶段信息

        public String getBasePlanId() {
            return basePlanId;
        }

        public String getOfferId() {
            return offerId;
        }

        public List<String> getOfferTags() {
            return offerTags;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }

        public void setBasePlanId(String basePlanId) {
            this.basePlanId = basePlanId;
        }

        public void setOfferId(String offerId) {
            this.offerId = offerId;
        }

        public void setOfferTags(List<String> offerTags) {
            this.offerTags = offerTags;
        }

        public void setOfferToken(String offerToken) {
            this.offerToken = offerToken;
        }

        public void setPricingPhases(PricingPhases pricingPhases) {
            this.pricingPhases = pricingPhases;
        }

    }

    /**
     * 价格阶段列表
     */
    public static class PricingPhases {
        /**
         * The list follows the library's phase order, for example an introductory phase before the
         * recurring one.
         */
        public List<PricingPhase> pricingPhaseList;

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }

        public void setPricingPhaseList(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }
    }

    /**
     * 阶段详情数据
     */
    public static class PricingPhase {
        /**
         * An ISO 8601 duration, such as P1M for one month or P1Y for one year.
         */
        public String billingPeriod;						    //计费周期
        public String formattedPrice;						    //格式化后的价格
        /**
         * Holds the billing library's ProductDetails.RecurrenceMode int constant unchanged, so
         * compare it against those constants.
         */
        public int recurrenceMode;							    //续费模式
        public long priceAmountMicros;						    //价格（微单位）
        public String priceCurrencyCode; 			            //货币代码
        /**
         * Number of billing periods this phase lasts: 3 with a period of P1M means three monthly
         * charges.
         */
        public int billingCycleCount; 						    //计费周期数

        public int getBillingCycleCount() {
            return billingCycleCount;
        }

        public String getBillingPeriod() {
            return billingPeriod;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }

        public int getRecurrenceMode() {
            return recurrenceMode;
        }

        public void setBillingCycleCount(int billingCycleCount) {
            this.billingCycleCount = billingCycleCount;
        }

        public void setBillingPeriod(String billingPeriod) {
            this.billingPeriod = billingPeriod;
        }

        public void setFormattedPrice(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public void setPriceAmountMicros(long priceAmountMicros) {
            this.priceAmountMicros = priceAmountMicros;
        }

        public void setPriceCurrencyCode(String priceCurrencyCode) {
            this.priceCurrencyCode = priceCurrencyCode;
        }

        public void setRecurrenceMode(int recurrenceMode) {
            this.recurrenceMode = recurrenceMode;
        }
    }

    public String getDescription() {
        return description;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * Returns 0 when no one-time price was copied, and subscription prices are read from each
     * PricingPhase instead.
     */
    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public List<SubscriptionOffer> getSubscriptionOfferDetailsList() {
        return subscriptionOfferDetailsList;
    }

    public String getTitle() {
        return title;
    }

    public String getExtraData() {
        return extraData;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFormattedPrice(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPriceAmountMicros(long priceAmountMicros) {
        this.priceAmountMicros = priceAmountMicros;
    }

    public void setPriceCurrencyCode(String priceCurrencyCode) {
        this.priceCurrencyCode = priceCurrencyCode;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    /**
     * Stores the given list reference without copying it, so later changes to the passed list show
     * up here.
     */
    public void setSubscriptionOfferDetailsList(List<SubscriptionOffer> subscriptionOfferDetailsList) {
        this.subscriptionOfferDetailsList = subscriptionOfferDetailsList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }
}
