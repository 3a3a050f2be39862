/*
 * Resolves WeChat Pay settings for an Android app. App ID and partner ID come from the static
 * fields when those are non-empty. Otherwise they are read from the app properties through the
 * given context. The API key always comes from the properties.
 */
package wxpay;

import android.content.Context;
import android.text.TextUtils;

import almanac.ActivityUtils;

/**
 * 配置微信支付信息
 */
public class WXPayConfig {

    /**
     * Shared process-wide. Null until setAppId runs; null or empty makes the getters below use
     * properties.
     */
    public static String APP_ID = null;
    public static String PARTNER_ID = null;

    /**
     * 获取微信appid
     *
     * @param context
     * @return
     */
    public static String getWXAppId(Context context) {
        // For example, after setAppId("") the properties value for WX_PAY_ID is returned.
        return TextUtils.isEmpty(getAppId()) ? ActivityUtils.getAppProperties(context, "WX_PAY_ID") : getAppId();
    }

    /**
     * 获取微信支付商户号
     *
     * @param context
     * @return
     */
    public static String getWXPartnerId(Context context) {
        return TextUtils.isEmpty(getPartnerId()) ? ActivityUtils.getAppProperties(context, "WX_PARTNER_ID") : getPartnerId();
    }

    /**
     * 获取微信支付密钥
     *
     * @param context
     * @return
     */
    public static String getWXApiKey(Context context) {
        return ActivityUtils.getAppProperties(context, "WX_API_KEY");
    }


    public static void setAppId(String appId) {
        APP_ID = appId;
    }

    public static String getAppId() {
        return APP_ID;
    }

    public static void setPartnerId(String partnerId) {
        PARTNER_ID = partnerId;
    }

    public static String getPartnerId() {
        return PARTNER_ID;
    }
}
