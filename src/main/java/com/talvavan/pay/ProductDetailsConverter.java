/*
 * Copies a Play Billing ProductDetails into the app's own Serializable GmProductDetails bean, so
 * the rest of the pay code can work without the billing classes. The top-level fields are copied
 * first, then the one-time purchase price if there is one, then each subscription offer with its
 * pricing phases, keeping the library's list order. Nothing is cached, and each call builds a
 * fresh bean.
 */
package com.talvavan.pay;

import com.android.billingclient.api.ProductDetails;
import com.talvavan.pay.bean.GmProductDetails;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailsConverter {

    /**
     * A null argument is not an error: it gives an empty bean whose strings and lists stay null
     * and whose price micros stay 0.
     */
    public static GmProductDetails parseProductDetailsToGmProductDetails(ProductDetails productDetails){
        GmProductDetails gmProductDetails = new GmProductDetails();
        if(productDetails!=null){
            gmProductDetails.setName(productDetails.getName());
            gmProductDetails.setDescription(productDetails.getDescription());
            gmProductDetails.setProductId(productDetails.getProductId());
            gmProductDetails.setProductType(productDetails.getProductType());
            gmProductDetails.setTitle(productDetails.getTitle());
            // packageName and extraData are filled from the library's zza() and zzc() results
            // exactly as they are returned.
            gmProductDetails.setPackageName(productDetails.zza());
            gmProductDetails.setExtraData(productDetails.zzc());

            //一次性消费品数据
            if(productDetails.getOneTimePurchaseOfferDetails()!=null){
                gmProductDetails.setFormattedPrice(productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice());
                gmProductDetails.setPriceCurrencyCode(productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode());
                gmProductDetails.setPriceAmountMicros(productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros());
            }
            //订阅消费品数据
            if(productDetails.getSubscriptionOfferDetails()!=null){
                //订阅Offer数据
                List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetailsList = productDetails.getSubscriptionOfferDetails();

                List<GmProductDetails.SubscriptionOffer> subscriptionOfferList = new ArrayList<>();
                for(int i=0;i<subscriptionOfferDetailsList.size();i++){
                    ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails = subscriptionOfferDetailsList.get(i);
                    GmProductDetails.SubscriptionOffer subscriptionOffer = new GmProductDetails.SubscriptionOffer();
                    subscriptionOffer.setOfferId(subscriptionOfferDetails.getOfferToken());
                    subscriptionOffer.setOfferTags(subscriptionOfferDetails.getOfferTags());
                    subscriptionOffer.setOfferToken(subscriptionOfferDetails.getOfferToken());
                    subscriptionOffer.setBasePlanId(subscriptionOfferDetails.getBasePlanId());

                    //阶段价格信息
                    if(subscriptionOfferDetails.getPricingPhases()!=null){
                        List<ProductDetails.PricingPhase> pricingPhaseList = subscriptionOfferDetails.getPricingPhases().getPricingPhaseList();
                        GmProductDetails.PricingPhases pricingPhases = new GmProductDetails.PricingPhases();
                        List<GmProductDetails.PricingPhase> pricingPhaseSet = new ArrayList<>();
                        // Phases keep the library's order, for example an introductory phase
                        // before the recurring one, and each one is copied field by field into a
                        // new object.
                        for(int j=0;j<pricingPhaseList.size();j++){
                            ProductDetails.PricingPhase phase = pricingPhaseList.get(j);
                            GmProductDetails.PricingPhase gmPricingPhase = new GmProductDetails.PricingPhase();
                            gmPricingPhase.setBillingPeriod(phase.getBillingPeriod());
                            gmPricingPhase.setBillingCycleCount(phase.getBillingCycleCount());
                            gmPricingPhase.setFormattedPrice(phase.getFormattedPrice());
                            gmPricingPhase.setRecurrenceMode(phase.getRecurrenceMode());
                            gmPricingPhase.setPriceAmountMicros(phase.getPriceAmountMicros());
                            gmPricingPhase.setPriceCurrencyCode(phase.getPriceCurrencyCode());
                            pricingPhaseSet.add(gmPricingPhase);
                        }
                        pricingPhases.setPricingPhaseList(pricingPhaseSet);
                        subscriptionOffer.setPricingPhases(pricingPhases);
                    }
                    subscriptionOfferList.add(subscriptionOffer);
                }
                gmProductDetails.setSubscriptionOfferDetailsList(subscriptionOfferList);
            }
        }
        return gmProductDetails;
    }

}
