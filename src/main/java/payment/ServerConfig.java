// Stand-in for the pay SDK's server settings. Hosts are placeholders and there is no app key.
package payment;

public class ServerConfig {

    public static final String PAY_HOST = "https://pay.example";

    /** The check-order address; WeChat V3 orders have their own. */
    public static String getCheckOrderUrl(boolean isWxPayV3) {
        return PAY_HOST + (isWxPayV3 ? "/v3/wxpay/checkorder" : "/wxpay/checkorder");
    }

    /** No app key is held in this build. */
    public static String getAppKey() {
        return "";
    }
}
