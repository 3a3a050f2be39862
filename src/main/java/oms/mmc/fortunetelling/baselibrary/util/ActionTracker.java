/*
 * Sends user actions to analytics. A click goes to AnalyticsUtil as an id and module event, and
 * also to TrackerSdk as a click event tagged with the module name. A coupon receipt is logged only
 * through TrackerSdk, as a custom event carrying the coupon's id, name, type, the app's channel
 * and a fixed source label.
 */
package oms.mmc.fortunetelling.baselibrary.util;

import android.content.Context;

import analytics.AnalyticsUtil;
import analytics.log.TrackerSdk;

public class ActionTracker {
    public static void onClick(Context context, String id, String moduleName) {
        AnalyticsUtil.onEvent(context, id, moduleName);

        TrackerSdk.getInstance().addEventClick()
                .putModuleName(moduleName)
                .build()
                .logConvertJson();
    }

    public static void prize(Context context, String ticketId, String title, String type) {
        TrackerSdk.getInstance().addEventCustom("CouponReceive")
                .putCustomProperty("coupon_id", ticketId)
                .putCustomProperty("coupon_name", title)
                .putCustomProperty("coupon_type", type)
                .putCustomProperty("coupon_channel", AnalyticsUtil.getUmengChannel(context))
                .putCustomProperty("coupon_source", "新手优惠券")
                .build()
                .logConvertJson();
    }
}
