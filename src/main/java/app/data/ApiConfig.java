/*
 * Holds the server base addresses and the fixed strings used with them: endpoint paths, lowercase
 * keys, goods type values and a default goods-type JSON document. Each host getter passes a
 * literal address through ApiConstants.host and picks between a sandbox or test address and a
 * production one. getHostWithOutHttp makes that choice from the AppSdk.Debug flag, while getHost
 * and getShopHost take it from their argument. The path constants all begin with a slash, so they
 * can be appended directly to a host.
 */
package app.data;

import app.offering.ApiConstants;
import sdk.AppSdk;

public class ApiConfig {
    public String getHostWithOutHttp() {
        if (AppSdk.Debug) {
            return ApiConstants.host("http://sandbox-api.service.example").replaceFirst("^https?://", "");
        } else {
            return ApiConstants.host("https://api.service.example").replaceFirst("^https?://", "");
        }
    }

    /**
     * Uses the same address pair as getHostWithOutHttp but keeps the scheme, and the caller's
     * argument replaces AppSdk.Debug as the switch.
     */
    public String getHost(boolean isDebug) {
        return isDebug ? ApiConstants.host("http://sandbox-api.service.example") : ApiConstants.host("https://api.service.example");
    }

    /**
     * The shop host is a separate address pair from getHost, chosen by the same rule where true
     * means test.
     */
    public String getShopHost(boolean isDebug) {
        return isDebug ? ApiConstants.host("http://test-shop.store.example") : ApiConstants.host("https://shop.store.example");
    }

    public static final String GOODS_TYPE_URL = "/treasure/virtual/goods/types";
    public static final String GOODS_URL = "/treasure/virtual/goods";
    public static final String USER_GOODS_URL = "/treasure/user/goods";
    public static final String AD_GOODS = "/treasure/ad/goods";

    public static final String GOODS_PAY_ORDER_URL = "/treasure/shop/order";//商品下单获取订单号
    public static final String USER_GOODS_PRAY_URL = "/treasure/user/goods/pray";
    /**
     * Unlike the other paths, this one already carries a query string, so any extra parameters
     * must be joined with & rather than ?.
     */
    public static final String SHIWU_SHOP_ORDER_URL = "/index.php?s=shop&c=myorder";
    /**
     * USER_WISH_URL and GOODS_WISH_URL hold the same path, so either name reaches the same
     * endpoint.
     */
    public static final String USER_WISH_URL = "/treasure/user/goods/wish";
    public static final String GOODS_SHENGPIN_PRICE_URL = "/treasure/shop/info";//生频的商品信息，实物秒杀
    public static final String GOODS_GONGQING_NUMBER_URL = "/treasure/virtual/goods/numbers";//供请剩余名额
    public static final String ASYNC_ORDER = "/treasure/user/goods/sync";//同步订单
    public static final String ORDER_HAS_ASYNC = "/treasure/user/goods/unsync";
    public static final String ORDER_USER_GOODS_URL = "/treasure/order/v3/user/goods";//我的订单
    public static final String GOODS_WISH_URL = "/treasure/user/goods/wish";//许愿数量

    /**
     * From here on the strings are lowercase identifiers rather than paths; CODE and MSG match the
     * keys that ResponseParser reads for status and message.
     */
    public static final String GOODS_ID = "goods_id";
    public static final String CODE = "code";
    public static final String MSG = "msg";
    public static final String GOODS_SHOP_ID = "goods_shop_id";//实物秒杀商品id
    public static final String GOODS_SHOP_NAME = "goods_name";//实物秒杀商品名称

    public static final String GOODS_EFFECT = "goods_effect";//商品破解效果
    public static final String GOODS_VERSION = "goods_version";//商品版本
    public static final String GOODS_POPUP_PIC = "goods_popup_pic";
    public static final String GOODS_THUMP_PIC = "goods_thump_pic";
    public static final String GOODS_PLEASE_NUM = "goods_please_num"; //供请数量
    public static final String GOODS_STATUS = "goods_status";
    public static final String GOODS_END_TIME = "goods_end_time";//商品购买的截止时间
    public static final String USER_GOODS_STATUS = "user_goods_status";
    public static final String SIOP_TIME = "stop_time";
    public static final String GOODS_WISH_TYPE = "goods_wish_type";//商品类型
    //用户商品id
    public static final String USER_GOODS_ID = "user_goods_id";
    public static final String SON = "son";
    public static final String TOTAL_DAY = "total_day";
    public static final String DATA_VERSION = "data_version";
    public static final String DATA_TIMESTAMP = "data_timestamp";

    /**
     * A default goods-type document as a JSON string: two entries whose goods_type values equal
     * MARRIAGE and MONEY_LUCK, plus a data_version of 1 under the DATA_VERSION key. The field is
     * static but not final, so it can be replaced at run time.
     */
    public static String DEFALUT_GOODS_BASE_TYPE_DATA = "{\n" +
            "\t\"goods_type_list\": [{\n" +
            "\t\t\t\"goods_type\": \"marriage\",\n" +
            "\t\t\t\"goods_type_name\": \"桃花姻缘\"\n" +
            "\t\t},\n" +
            "\t\t{\n" +
            "\t\t\t\"goods_type\": \"money_luck\",\n" +
            "\t\t\t\"goods_type_name\": \"金钱财运\"\n" +
            "\t\t}\n" +
            "\t],\n" +
            "\t\"data_version\": 1\n" +
            "}";

    /**
     * ACCESS_TOKEN uses a hyphen and ACCESS_TOKEN1 an underscore; they are different keys and
     * cannot be swapped for each other.
     */
    public static final String ACCESS_TOKEN = "access-token";
    public static final String USER_WISH_ID = "user_wish_id";
    public static final String WISH_BIRTHDAY = "wish_birthday";
    public static final String WISH_BIRTHDAY_STR = "wish_birthday_str";
    public static final String WISH_EXT_BIRTHDAY = "wish_ext_birthday";
    public static final String WISH_EXT_BIRTHDAY_STR = "wish_ext_birthday_str";
    public static final String WISH_EXT_NAME = "wish_ext_name";
    public static final String WISH_FAMILY_NAME = "wish_family_name";
    public static final String WISH_NAME = "wish_name";
    public static final String WISH_STATUS = "wish_status";


    public static final String EVADE_DISASTER = "evade_disaster";
    public static final String CREATE_TIME = "create_time";
    public static final String CONTINUE_DAY = "continue_day";
    public static final String DELETED_TIME = "deleted_time";
    public static final String WISH_CONTENT = "wish_content";
    public static final String ORDER_ID = "order_id";


    public static final String MARRIAGE = "marriage";
    public static final String MONEY_LUCK = "money_luck";

    public static final String BELONG = "belong";

    public static final String MMC_PLATFORM = "mmc_platform";
    public static final String MMC_CHANNEL = "mmc_channel";
    public static final String MMC_APPID = "mmc_appId";

    public static final String GOODS_FUDE = "goods_fude";//是否赠送福德
    public static final String GOODS_PRAY_REWARD_FUDE = "goods_pray_reward_fude";//生愿成功获得赠送的福德值
    public static final String GOODS_BUY_REWARD_FUDE = "goods_buy_reward_fude";//购买功课获得赠送的福德值
    public static final String GOODS_LEGEND = "goods_legend";

    public static final String EXCLUDE_GOODS_ID = "exclude_goods_id";
    public static final String RECOMMEND_GOODS = "recommend_goods";

    public static final String ACCESS_TOKEN1 = "access_token";

    public static final String GOODS_TYPE = "goods_type";

    public static final String GOODS_IOS_PAY_POINT = "goods_ios_pay_point"; //点位ios
    public static final String GOODS_ANDROID_PAY_POINT = "goods_android_pay_point"; //点位android




    public static final String GOODS_DISTINCT_PIC = "goods_distinct_pic";
    public static final String TAISUI = "taisui";


    public static final String SAFETY = "safety";

    public static final String OPEN_LUCK  = "open_luck";
    public static final String JOB_LUCK  = "job_luck";
    public static final String SETTLE_HOME  = "settle_home";
}
