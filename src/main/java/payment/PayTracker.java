/*
 * Records payment analytics events by passing a fixed category and a label to
 * AnalyticsUtil.onEvent. The order methods share the category mmc_order and report, for both
 * recovering and requesting an order, a click, a success and a failure. The four payment-way
 * methods share mmc_payway with one label per method, and the three flow methods forward an event
 * name supplied by the caller under their own flow categories.
 */
package payment;

import android.content.Context;

import analytics.AnalyticsUtil;

/**
 * 支付行为统计埋点
 *
 */
public class PayTracker {
    /**
     * The click, success and failure events share mmc_order, so only the label text tells them
     * apart.
     */
    public static void recoverOrder(Context context) {
        AnalyticsUtil.onEvent(context, "mmc_order", "点击恢复订单");
    }

    public static void recoverOrderSucc(Context context) {
        AnalyticsUtil.onEvent(context, "mmc_order", "恢复订单成功");
    }

    public static void recoverOrderFail(Context context) {
        AnalyticsUtil.onEvent(context, "mmc_order", "恢复订单失败");
    }

    public static void reqOrder(Context context) {
        AnalyticsUtil.onEvent(context, "mmc_order", "点击请求订单");
    }

    public static void reqOrderSucc(Context context) {
        AnalyticsUtil.onEvent(context, "mmc_order", "请求订单成功");
    }

    public static void reqOrderFail(Context context) {
        AnalyticsUtil.onEvent(context, "mmc_order", "请求订单失败");
    }

    public static void chooseGoogle(Context context) {
        AnalyticsUtil.onEvent(context, "mmc_payway", "Google Play");
    }

    public static void chooseAliPay(Context context) {
        AnalyticsUtil.onEvent(context, "mmc_payway", "支付宝");
    }

    public static void chooseUnion(Context context) {
        AnalyticsUtil.onEvent(context, "mmc_payway", "银联");
    }

    public static void chooseWechat(Context context) {
        AnalyticsUtil.onEvent(context, "mmc_payway", "微信");
    }

    /**
     * google play支付流程事件打点
     *
     * @param context
     * @param event  事件名
     */
    public static void googlePlayFolw(Context context, String event) {
        // Unlike the fixed-label methods, the label here is whatever the caller passes, so these
        // event names come entirely from the call sites.
        AnalyticsUtil.onEvent(context, "mmc_gm_pay_flow", event);
    }

    /**
     * google play支付流程事件发送订单打点
     *
     * @param context
     * @param event  事件名
     */
    public static void googlePlaySendOrder(Context context, String event) {
        AnalyticsUtil.onEvent(context, "mmc_gm_pay_send_order_flow", event);
    }

    /**
     * google play支付流程事件离线发送订单打点
     *
     * @param context
     * @param event  事件名
     */
    public static void googlePlayOfflineSendOrder(Context context, String event) {
        AnalyticsUtil.onEvent(context, "mmc_gm_pay_offline_send_order_flow", event);
    }

}
