/*
 * Builds every backend and web address from one host rule, and rewrites the channel parameter of a
 * url before handing it to the plugin service to open. All host constants are computed once, when
 * the class is first loaded, through host(). The system property therefore has to be set before
 * any of these fields is first read, and changing it later has no effect. The endpoint constants
 * are plain concatenations of these hosts.
 */
package app.offering;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;

public class ApiConstants {

    /**
     * The system property that points every backend host at one server (for example a local
     * stand-in). When it is not set, each host keeps its placeholder.
     */
    public static final String HOST_PROPERTY = "lingji.api.host";

    /**
     * Returns the HOST_PROPERTY value, trimmed and with trailing slashes removed, or placeholder
     * when the property is unset or blank. For example " host.test// " becomes "host.test", so
     * appending "/v3/" gives no double slash. Every host shares the same override.
     */
    public static String host(String placeholder) {
        String host = System.getProperty(HOST_PROPERTY);
        if (host == null || host.trim().isEmpty()) {
            return placeholder;
        }
        host = host.trim();
        // A loop rather than one check, so any number of trailing slashes is removed.
        while (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        return host;
    }

    public static final String APP_ID = "10205";

    public static final String LINGJI_CHANNEL_META_KEY = "LINGJI_CHANNEL";
    public static final String LINGJI_CHANNEL_HUAWEI_META_KEY = "LINGJI_CHANNEL_HUAWEI";
    public static final String LINGJI_CHANNEL_XIAOMI_META_KEY = "LINGJI_CHANNEL_XIAOMI";

    // Preference keys
    public static final String NEWYEAR_PAY_TYPE = "lingji_newyear_pay_type";
    public static final String QIFU_CLICK = "lingji_qifu_click";
    public static final String FUDEBANG_CLICK = "lingji_fudebang_click";
    public static final String MEIRIXIUXING_CLICK = "lingji_meirixiuxing_click";

    public static final int BZ_ZW_NEW_YEAR = 2024;

    // Hosts
    public static final String NEW_BASE_URL_V3 = host("https://api.example") + "/v3/";
    public static final String BASE_URL_TALVAVAN = host("https://api.example");
    public static final String BASE_URL_CHAT = host("https://chat.example");
    public static final String ALDALOR_BASE_URL = host("https://wish.example");
    public static final String PRAY_BASE_URL = host("https://pray.example");
    /**
     * Unlike the other base hosts, this one ends with a slash, so paths are appended to it without
     * a leading one.
     */
    public static final String QIFU_BASE_URL = PRAY_BASE_URL + "/";
    public static final String RANK_BASE_URL = host("https://rank.example");
    public static final String BASE_MEDIA_HOST = host("https://media.example");
    /**
     * These aliases hold the same string as the host they copy, so an override moves them
     * together.
     */
    public static final String BASE_MEDIA_URL = BASE_MEDIA_HOST;
    public static final String YIQIWEN_BASE_URL_HOST = host("https://ask.example");
    public static final String YIQIWEN_BASE_URL = YIQIWEN_BASE_URL_HOST;
    public static final String BASE_YIQIWEN_URL = YIQIWEN_BASE_URL_HOST;
    /**
     * Derives the WebSocket address from the chat host. replaceFirst("^http", "ws") turns an http
     * prefix into ws and https into wss, and leaves an address without that prefix unchanged.
     */
    public static final String PAY_CONSULTING_ROOM_WEB_SOCKET_URL_PREFIX =
            host("https://chat.example").replaceFirst("^http", "ws") + "/v3/consult/ws";

    // Web pages
    public static final String BASE_YQW_URL = host("https://h5.askservice.example");
    public static final String BASE_YQW_URL_TEST = host("https://sandbox.h5.askservice.example");
    public static final String YI_QI_WEN = BASE_YQW_URL + "/index";
    public static final String BASE_KEFU_WEB_URL = host("https://kefu.example") + "/chat";
    public static final String BASE_URL_TAROT_ZHANPU = host("https://h5.example");
    /**
     * A path with no host of its own; each *_name_* marker is a placeholder that must be replaced
     * before use.
     */
    public static final String BASE_URL_TAROT_ZHANPU_DETAIL =
            "/tarot/detail?qid=*_qid_*&card_num=*_cardNum_*&tarot_group=*_tarotGroup_*";
    public static final String BASE_URL_XZPP_MATCH = host("https://h5.example");
    public static final String BASE_URL_XZPP_MATCH_DETAIL =
            "/xzpp/match?mmc_appid=*_mmc_appid_*&name=*_name_*&gender=*_gender_*&birthday=*_birthday_*"
                    + "&other_name=*_other_name_*&other_gender=*_other_gender_*&other_birthday=*_other_birthday_*";

    // Endpoints
    public static final String GIFT_GET = NEW_BASE_URL_V3 + "gift/get";
    public static final String LINGJIMIAOSUAN_ORDERDATA = NEW_BASE_URL_V3 + "order/data";
    public static final String LING_QIAN_LIST = NEW_BASE_URL_V3 + "qianwen/list";
    public static final String LING_QIAN_RESULT = NEW_BASE_URL_V3 + "qianwen/result";
    public static final String ZW_HOME_DATA = BASE_URL_TALVAVAN + "/algorithm/ziwei/home";
    public static final String ZALROREN_UPLOAD_PHOTO = BASE_MEDIA_URL + "/app/image";

    public static class WebUrls {
        public static final String WEB_VIP = host("https://h5.example") + "/vip/index.html";
    }

    /**
     * Replaces an existing channel parameter but never adds one to a url that has none.
     */
    public static void openUrlChangeChannel(Context context, String url, String channel) {
        openUrlChangeChannel(context, url, channel, false);
    }

    /**
     * Opens url with its "channel" parameter set to channel. An empty channel leaves the url as
     * it is; addIfMissing also adds the parameter to a url that has none.
     */
    public static void openUrlChangeChannel(Context context, String url, String channel, boolean addIfMissing) {
        // A null context or an empty url opens nothing.
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        String target = changeChannel(url, channel, addIfMissing);
        BaseLingJiApplication.getApp().getPluginService().openUrl(context, target);
    }

    /**
     * Returns url with all of its "channel" values replaced by one value at the end of the query,
     * while the other parameters keep their order and repeats. Example: "?a=1&channel=x&b=2" with
     * channel "y" becomes "?a=1&b=2&channel=y". The url comes back unchanged when either argument
     * is empty, when it is opaque, or when it has no channel and addIfMissing is false.
     */
    public static String changeChannel(String url, String channel, boolean addIfMissing) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(channel)) {
            return url;
        }
        Uri uri = Uri.parse(url);
        // getQueryParameter throws on an opaque uri, so this check has to come first.
        if (uri.isOpaque()) {
            return url;
        }
        boolean has = uri.getQueryParameter("channel") != null;
        if (!has && !addIfMissing) {
            return url;
        }
        // clearQuery drops the whole query. It is rebuilt from the parsed original and skips
        // channel, so no old channel value survives.
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            if ("channel".equals(name)) {
                continue;
            }
            for (String value : uri.getQueryParameters(name)) {
                builder.appendQueryParameter(name, value);
            }
        }
        builder.appendQueryParameter("channel", channel);
        return builder.build().toString();
    }
}
