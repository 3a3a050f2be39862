/*
 * Holds the lamp service base host, one full list URL, and the endpoint paths. Each path begins
 * with a slash and HOST ends without one, so a path fits straight after HOST.
 */
package lamp.api;

import app.offering.ApiConstants;

public class ApiUrls {
    public static String HOST = ApiConstants.host("https://lamp.service.example");
    public static String DA_XIAN_LIST = "https://pray.service.example/api/v4/treasure/god";
    /**
     * Reassigns the mutable static HOST and DA_XIAN_LIST for every caller in the process. Strings
     * built from the old values before this call keep those values.
     */
    public static void setTestUrl() {
        HOST = "http://test-lamp.service.example";
        DA_XIAN_LIST = "http://sandbox-pray.service.example/api/v4/treasure/god";
    }

    public static final String NET_CREATE_PAY_LAMP_URI = "/api/v2/user/lamp";

    public static final String NET_CREATE_PAY_LAMPS_URI = "/api/v2/user/lamps";

    public static final String NET_ALL_PAY_LAMP_URI = "/api/list/user";

    public static final String NET_MY_LAMP_LISt = "/api/v2/list/user";

    public static final String NET_GROUP = "/api/v2/packs";

    public static final String NET_NEW_LAMP_DETAIL = "/api/v2/lamp/detail";

    public static final String NET_NEW_GROUP_LAMP_DETAIL = "/api/v2/pack/detail";

    public static final String NET_ALL_LAMP_V2_URI = "/api/v2/lamp/list";

    public static final String NET_WISH_URI = "/api/update";

    public static final String NET_SYNCU = "/lamp/house/syncuserid";

    public static final String NET_GET_LAMP_PAID_NUMBER = "/api/paid_nums";

    public static final String NET_GONGYI = "/api/v2/activity/public";

}
