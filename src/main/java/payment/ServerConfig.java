// Stand-in for the pay SDK's server settings. Hosts are placeholders and there is no app key.
package payment;

/**
 * Every URL getter appends a fixed path to PAY_HOST, so changing the host moves all pay endpoints
 * at once.
 */
public class ServerConfig {

    /**
     * Computed once, at class load, from ApiConstants.host; the getters never call it again.
     */
    public static final String PAY_HOST = app.offering.ApiConstants.host("https://pay.example");

    /** The check-order address; WeChat V3 orders have their own. */
    public static String getCheckOrderUrl(boolean isWxPayV3) {
        // Example: true gives PAY_HOST followed by "/v3/wxpay/checkorder", false the same path
        // without "/v3".
        return PAY_HOST + (isWxPayV3 ? "/v3/wxpay/checkorder" : "/wxpay/checkorder");
    }

    /**
     * Whether sign is the pay server's signature of content. No key is held in this build, so no
     * signature verifies.
     */
    public static boolean verify(String content, String sign) {
        // Both arguments are ignored, so the result does not depend on content or sign, including
        // null ones.
        return false;
    }

    /** No app key is held in this build. */
    public static String getAppKey() {
        // The empty string comes back rather than null, so callers can concatenate it without a
        // null check.
        return "";
    }

    public static String getAddOrderUrl() {
        return PAY_HOST + "/order/add";
    }

    public static String getPrizeInfoUrl() {
        return PAY_HOST + "/prize/info";
    }

    public static String getGooglePlayUrl() {
        return PAY_HOST + "/googleplay/verify";
    }

    public static String getOrderBackUrl() {
        return PAY_HOST + "/order/recover";
    }

    /** The signature of content with the app key; no key is held, so nothing can be signed. */
    public static String sign(String content) {
        // content is not read, so any input, null included, gives the empty string.
        return "";
    }

    /** The hosts above are the release ones, not a test server. */
    public static boolean isTestUrl() {
        return false;
    }

    public static String getGoodInfoUrl() {
        return PAY_HOST + "/goods/info";
    }

    public static String getOnlineGoodInfoUrl() {
        return PAY_HOST + "/goods/onlineinfo";
    }

    public static String getPrizeOverUrl() {
        return PAY_HOST + "/prize/over";
    }
}
