/*
 * Sends payment-page analytics events through TrackerSdk: page visits, page start and end, order
 * submission, payment results, coupon use and clicks. Each method builds an event with chained put
 * calls and logs it as JSON. Every method wraps its work in a catch-all, so an exception drops
 * that event without reaching the caller. All methods except collectPrize return early when
 * isDisabled is true.
 */
package com.talvavan.pay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import analytics.AnalyticsUtil;
import appinfo.AppUtils;
import analytics.log.TrackerSdk;

import com.talvavan.pay.model.CouponModel;

public class PayAnalytics {

    /**
     * Returns a constant false, so the guards in the collectors always let events through.
     */
    public static boolean isDisabled(){
        return false;
    }

    public static void collectAct(Activity act){
        if (isDisabled()){
            return ;
        }
        try {
            // 页面访问
            TrackerSdk.getInstance().addScanRecord(act);
        } catch (Exception e) {
        }
    }

    /**
     * A null or empty couponAmount is sent as an empty string. The coupon id is the module code of
     * the coupon's first module scope, and a null couponModel sends an empty id. If the scope list
     * is empty, get(0) throws and the catch drops the whole order event.
     */
    public static void collectOrder(String orderId, String goodsName, String orderPrice, String module, CouponModel couponModel, String couponAmount){
        if (isDisabled()){
            return ;
        }
        try {
            // 订单提交
            TrackerSdk.getInstance().addEventOrder().putOrderId(orderId).putGoodsName(goodsName).putOrderPrice(orderPrice).putStartAppWay(AppUtils.channelName)
                    .putCustomProperty("$module", module)
                    .putCustomProperty("$coupon_amount", TextUtils.isEmpty(couponAmount)? "" : couponAmount)
                    .putCustomProperty("$coupon_id", couponModel!=null? couponModel.getModuleScopes().get(0).getModuleCode() : "")
                    .build().logConvertJson();
        } catch (Exception e) {

        }
    }

    /**
     * Uses the same custom properties as collectOrder, plus the pay price, the payment method and
     * the boolean result.
     */
    public static void collectPay(String orderId, String goodsName, String payPrice, String payWay, boolean payResult, String module, CouponModel couponModel, String couponAmount){
        if (isDisabled()){
            return ;
        }
        try {
            // 支付
            TrackerSdk.getInstance().addEventPay().putOrderId(orderId).putGoodsName(goodsName).putPayPrice(payPrice).putPayWay(payWay).putStartAppWay(AppUtils.channelName)
                    .putPayResult(payResult)
                    .putCustomProperty("$module", module)
                    .putCustomProperty("$coupon_amount", TextUtils.isEmpty(couponAmount)? "" : couponAmount)
                    .putCustomProperty("$coupon_id", couponModel!=null? couponModel.getModuleScopes().get(0).getModuleCode() : "")
                    .build().logConvertJson();
        } catch (Exception e) {
        }
    }

    public static void collectFragmentStart() {
        if (isDisabled()){
            return ;
        }
        try {
            // Uses the same page label as collectFragmentEnd, so the start and end events share
            // one page name.
            TrackerSdk.getInstance().addEventScanStart("支付页");
        } catch (Exception e) {
        }
    }

    public static void collectFragmentEnd() {
        if (isDisabled()){
            return ;
        }
        try {
            TrackerSdk.getInstance().addEventScanEnd("支付页");
        } catch (Exception e) {
        }
    }

    /**
     * couponModel must be non-null here, otherwise the call throws and the event is dropped. A
     * type of "discount" maps to the discount-coupon label and any other non-null type maps to the
     * threshold-reduction label. The source is always the new-user coupon label.
     */
    public static void collectPrize(Context context, CouponModel couponModel, String amount){
        try {
            // 优惠券使用
            TrackerSdk.getInstance().addEventCustom("CouponEmploy")
                    .putCustomProperty("coupon_id", couponModel.getModuleScopes().get(0).getModuleCode())
                    .putCustomProperty("coupon_name", couponModel.getName())
                    .putCustomProperty("coupon_type", couponModel.getType().equals("discount")?"折扣券" : "满减券")
                    .putCustomProperty("coupon_amount", amount)
                    .putCustomProperty("coupon_channel", AnalyticsUtil.getUmengChannel(context))
                    .putCustomProperty("coupon_source", "新手优惠券")

                    .build()
                    .logConvertJson();
        }catch (Exception e){

        }
    }

    /**
     * Logs one click under the fixed payment-module name, using action as the custom property key
     * and value as its value. For example, reportGoBack passes "V3_Pay_GoBack" with the confirm or
     * cancel label.
     */
    public static void click(String action, String value){
        if (isDisabled()){
            return ;
        }
        try {
            TrackerSdk.getInstance().addEventClick()
                    .putModuleName("支付模块")
                    .putCustomProperty(action, value)
                    .build()
                    .logConvertJson();
        }catch (Exception e){
        }
    }
}
