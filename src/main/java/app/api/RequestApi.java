/*
 * Puts every call to the app's servers in one stateless singleton. Each method joins an endpoint
 * path to a base URL with url, names the server's fields and hands the request to one of two
 * senders. The builder path always adds the app key, the channel and a retry policy, while get and
 * post tag each request with its URL. Every call is asynchronous and returns nothing; the answer
 * or failure reaches the callback given. Several endpoints are shared by two methods that differ
 * only in the fields they send.
 */
package app.api;

import android.content.Context;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.talvavan.pay.ResultCallback;
import com.talvavan.pay.http.PayRequest;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.ResultModel;
import com.velviria.base.http.HttpRequest;
import com.velviria.talvavan.login.http.TalvavanUserInFo;

import almanac.ActivityUtils;
import almanac.DeviceUtils;
import app.login.facade.LoginManager2;
import app.offering.ApiConstants;
import http.HttpCallback;
import http.HttpClient;
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper;
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager;

/**
 * The app's own API calls (altar and offerings, VIP, coupons, user and order sync). Calls that
 * answer an HttpCallback run through HttpClient.request; the others are OkGo requests with the
 * common and token headers.
 */
public class RequestApi {
    /**
     * Sent as the "appkey" parameter on every request that starts from builder; the get and post
     * helpers do not add it.
     */
    private static final String APP_KEY = "YOUR_APP_KEY";
    /**
     * 15 × 1000 = 15000 ms, passed to the retry policy of every builder request.
     */
    private static final int TIMEOUT_MS = 15 * 1000;

    /**
     * volatile so that the double-checked getInstance never hands out a half-built instance; since
     * the instance holds no state, it does not matter which thread creates it.
     */
    private static volatile RequestApi instance;

    private RequestApi() {
    }

    public static RequestApi getInstance() {
        if (instance == null) {
            synchronized (RequestApi.class) {
                if (instance == null) {
                    instance = new RequestApi();
                }
            }
        }
        return instance;
    }

    public static String getAppKey() {
        return APP_KEY;
    }

    /** The channel the app was shipped under, from its properties or its manifest. */
    public String getChannel() {
        Context context = BaseLingJiApplication.getContext();
        if (context == null) {
            return "";
        }
        // The app's properties are checked first, and the manifest meta-data only when that gives
        // null or ""; without an application context the channel is "".
        String channel = ActivityUtils.getAppProperties(context, ApiConstants.LINGJI_CHANNEL_META_KEY);
        if (channel == null || channel.isEmpty()) {
            channel = ActivityUtils.getMetaData(context, ApiConstants.LINGJI_CHANNEL_META_KEY);
        }
        return channel == null ? "" : channel;
    }

    /**
     * Joins a base and a path, dropping one slash only when both supply it: "b/" and "/p" give
     * "b/p". No slash is ever added, so "b" and "p" give "bp". The PRAY_BASE_URL and
     * BASE_URL_TALVAVAN paths here start with a slash, and the NEW_BASE_URL_V3 ones do not.
     */
    private static String url(String base, String path) {
        if (base.endsWith("/") && path.startsWith("/")) {
            return base + path.substring(1);
        }
        return base + path;
    }

    /**
     * Every HttpClient request starts here, so a parameter added here goes to all of them;
     * getChannel is read again on each build, so the channel follows the current context.
     */
    private HttpRequest.Builder builder(String url, int method) {
        return new HttpRequest.Builder(url)
                .setMethod(method)
                .setRetryPolicy(TIMEOUT_MS, 1, 1.0f)
                .addParam("appkey", APP_KEY)
                .addParam("channel", getChannel());
    }

    /**
     * Headers are read from PlusNetManager when the call is made, so the latest token is used. The
     * request is tagged with its URL, so all pending calls to one endpoint share a tag. The params
     * go in the query string.
     */
    private <T> void get(String url, HttpParams params, Callback<T> callback) {
        GetRequest<T> request = HttpClient.get(url);
        request.tag(url);
        request.headers(PlusNetManager.INSTANCE.allHeaders());
        request.params(params);
        request.execute(callback);
    }

    /**
     * Works like get but as a POST, so the params go in the form body instead of the query string.
     */
    private <T> void post(String url, HttpParams params, Callback<T> callback) {
        PostRequest<T> request = HttpClient.post(url);
        request.tag(url);
        request.headers(PlusNetManager.INSTANCE.allHeaders());
        request.params(params);
        request.execute(callback);
    }

    /**
     * The god list; first_save is passed on unchanged next to the appkey and channel.
     */
    public void RequestGods(String firstSave, HttpCallback<String> callback) {
        HttpRequest.Builder builder = builder(url(ApiConstants.PRAY_BASE_URL, "/api/v4/gods"), HttpRequest.METHOD_GET);
        builder.addParam("first_save", firstSave);
        HttpClient.getInstance().request(builder.build(), callback);
    }

    /**
     * The offering catalogue, with nothing but the appkey and channel from builder.
     */
    public void RequestGongPings(HttpCallback<String> callback) {
        HttpRequest.Builder builder = builder(url(ApiConstants.PRAY_BASE_URL, "/api/v4/gongpings"), HttpRequest.METHOD_GET);
        HttpClient.getInstance().request(builder.build(), callback);
    }

    /**
     * Sends the user and a reward type, both passed through as given.
     */
    public void RequestEverReward(String userId, String type, HttpCallback<String> callback) {
        HttpRequest.Builder builder = builder(url(ApiConstants.PRAY_BASE_URL, "/api/v4/reward"), HttpRequest.METHOD_POST);
        builder.addParam("user_id", userId);
        builder.addParam("type", type);
        HttpClient.getInstance().request(builder.build(), callback);
    }

    /**
     * Adds a remembered person for the user; listing and deleting use the same jibai/missperson
     * path.
     */
    public void RequestAddMissPerson(String userId, String name, HttpCallback<String> callback) {
        HttpRequest.Builder builder = builder(url(ApiConstants.PRAY_BASE_URL, "/api/v4/jibai/missperson/add"), HttpRequest.METHOD_POST);
        builder.addParam("user_id", userId);
        builder.addParam("name", name);
        HttpClient.getInstance().request(builder.build(), callback);
    }

    public void RequestGetMissPersonList(String userId, HttpCallback<String> callback) {
        HttpRequest.Builder builder = builder(url(ApiConstants.PRAY_BASE_URL, "/api/v4/jibai/missperson"), HttpRequest.METHOD_GET);
        builder.addParam("user_id", userId);
        HttpClient.getInstance().request(builder.build(), callback);
    }

    /**
     * missId is the numeric id of a remembered person, the same kind of id RequestUseGarleTec
     * sends as "missid".
     */
    public void RequestDeleteMissPerson(String userId, int missId, HttpCallback<String> callback) {
        HttpRequest.Builder builder = builder(url(ApiConstants.PRAY_BASE_URL, "/api/v4/jibai/missperson/delete"), HttpRequest.METHOD_POST);
        builder.addParam("user_id", userId);
        builder.addParam("missid", missId);
        HttpClient.getInstance().request(builder.build(), callback);
    }

    /**
     * The tag argument is sent as "content" and image as "picurls"; time is passed as a long.
     */
    public void RequestAddQingsuContent(String userId, long time, String tag, String image, HttpCallback<String> callback) {
        HttpRequest.Builder builder = builder(url(ApiConstants.PRAY_BASE_URL, "/api/v4/jibai/qingsu/add"), HttpRequest.METHOD_POST);
        builder.addParam("user_id", userId);
        builder.addParam("time", time);
        builder.addParam("content", tag);
        builder.addParam("picurls", image);
        HttpClient.getInstance().request(builder.build(), callback);
    }

    /**
     * Lists the user's qingsu entries, with beginTime sent as "begin_time".
     */
    public void RequestQingSuList(String userId, long beginTime, HttpCallback<String> callback) {
        HttpRequest.Builder builder = builder(url(ApiConstants.PRAY_BASE_URL, "/api/v4/jibai/qingsu"), HttpRequest.METHOD_GET);
        builder.addParam("user_id", userId);
        builder.addParam("begin_time", beginTime);
        HttpClient.getInstance().request(builder.build(), callback);
    }

    /**
     * confideIds is sent as one string in "confideids", together with time.
     */
    public void RequestDeleteQingSu(String confideIds, long time, long entityId, HttpCallback<String> callback) {
        HttpRequest.Builder builder = builder(url(ApiConstants.PRAY_BASE_URL, "/api/v4/jibai/qingsu/delete"), HttpRequest.METHOD_POST);
        builder.addParam("confideids", confideIds);
        builder.addParam("time", time);
        HttpClient.getInstance().request(builder.build(), callback);
    }

    /**
     * The package list for the version given, sent as "version".
     */
    public void RequestGetGarleTecList(String version, HttpCallback<String> callback) {
        HttpRequest.Builder builder = builder(url(ApiConstants.PRAY_BASE_URL, "/api/v4/jibai/packages"), HttpRequest.METHOD_GET);
        builder.addParam("version", version);
        HttpClient.getInstance().request(builder.build(), callback);
    }

    /**
     * The packages the user already owns, on the user/packages path rather than the general
     * package list.
     */
    public void RequestGetHasBuyGarleTec(String userId, HttpCallback<String> callback) {
        HttpRequest.Builder builder = builder(url(ApiConstants.PRAY_BASE_URL, "/api/v4/jibai/user/packages"), HttpRequest.METHOD_GET);
        builder.addParam("user_id", userId);
        HttpClient.getInstance().request(builder.build(), callback);
    }

    /**
     * garleTecId is a boxed Integer here but an int in RequestUseGarleTec; both go out as
     * "package_id".
     */
    public void RequestBuyGarleTec(String userId, Integer garleTecId, HttpCallback<String> callback) {
        HttpRequest.Builder builder = builder(url(ApiConstants.PRAY_BASE_URL, "/api/v4/jibai/package/buy"), HttpRequest.METHOD_POST);
        builder.addParam("user_id", userId);
        builder.addParam("package_id", garleTecId);
        HttpClient.getInstance().request(builder.build(), callback);
    }

    /**
     * Uses a bought package for a remembered person: the two ids go out as "package_id" and
     * "missid".
     */
    public void RequestUseGarleTec(String userId, int garleTecId, int missId, HttpCallback<String> callback) {
        HttpRequest.Builder builder = builder(url(ApiConstants.PRAY_BASE_URL, "/api/v4/jibai/package/use"), HttpRequest.METHOD_POST);
        builder.addParam("user_id", userId);
        builder.addParam("missid", missId);
        builder.addParam("package_id", garleTecId);
        HttpClient.getInstance().request(builder.build(), callback);
    }

    /**
     * The gods the user has enshrined, each with the user god id that later wish and offering
     * calls send as "user_god_id".
     */
    public void RequestUserGods(String userId, HttpCallback<String> callback) {
        HttpRequest.Builder builder = builder(url(ApiConstants.PRAY_BASE_URL, "/api/v4/user/gods"), HttpRequest.METHOD_GET);
        builder.addParam("user_id", userId);
        HttpClient.getInstance().request(builder.build(), callback);
    }

    /**
     * The offerings the user owns, as opposed to the catalogue from RequestGongPings.
     */
    public void RequestUserGongPings(String userId, HttpCallback<String> callback) {
        HttpRequest.Builder builder = builder(url(ApiConstants.PRAY_BASE_URL, "/api/v4/user/gongpings"), HttpRequest.METHOD_GET);
        builder.addParam("user_id", userId);
        HttpClient.getInstance().request(builder.build(), callback);
    }

    /**
     * Buys one offering for a god, identified by god_id and gong_ping_id.
     */
    public void RequestBuyGongPing(String godId, String userId, String gongPingId, HttpCallback<String> callback) {
        HttpRequest.Builder builder = builder(url(ApiConstants.PRAY_BASE_URL, "/api/v4/gongping/buy"), HttpRequest.METHOD_POST);
        builder.addParam("god_id", godId);
        builder.addParam("user_id", userId);
        builder.addParam("gong_ping_id", gongPingId);
        HttpClient.getInstance().request(builder.build(), callback);
    }

    /**
     * Buys a package for one of the user's gods; buyType is an int sent as "buy_type".
     */
    public void RequestBuyPackage(String godId, String userId, String goodsId, String userGodId, int buyType, HttpCallback<String> callback) {
        HttpRequest.Builder builder = builder(url(ApiConstants.PRAY_BASE_URL, "/api/v4/package/buy"), HttpRequest.METHOD_POST);
        builder.addParam("god_id", godId);
        builder.addParam("user_id", userId);
        builder.addParam("goods_id", goodsId);
        builder.addParam("user_god_id", userGodId);
        builder.addParam("buy_type", buyType);
        HttpClient.getInstance().request(builder.build(), callback);
    }

    /**
     * Spends an offering on a user god and wish; besides the fields of RequestOneExpend, it also
     * sends user_qi_fu_tao_id.
     */
    public void RequestUseGongPing(String godId, String userId, String userQiFuTaoId, String gongPingId, String userGodId, String wishId, HttpCallback<String> callback) {
        HttpRequest.Builder builder = builder(url(ApiConstants.PRAY_BASE_URL, "/api/v4/gongping/use"), HttpRequest.METHOD_POST);
        builder.addParam("god_id", godId);
        builder.addParam("user_id", userId);
        builder.addParam("user_qi_fu_tao_id", userQiFuTaoId);
        builder.addParam("gong_ping_id", gongPingId);
        builder.addParam("user_god_id", userGodId);
        builder.addParam("wish_id", wishId);
        HttpClient.getInstance().request(builder.build(), callback);
    }

    /**
     * The same fields as RequestUseGongPing without user_qi_fu_tao_id, on the gongping/expend
     * path.
     */
    public void RequestOneExpend(String godId, String userId, String gongPingId, String userGodId, String wishId, HttpCallback<String> callback) {
        HttpRequest.Builder builder = builder(url(ApiConstants.PRAY_BASE_URL, "/api/v4/gongping/expend"), HttpRequest.METHOD_POST);
        builder.addParam("god_id", godId);
        builder.addParam("user_id", userId);
        builder.addParam("gong_ping_id", gongPingId);
        builder.addParam("user_god_id", userGodId);
        builder.addParam("wish_id", wishId);
        HttpClient.getInstance().request(builder.build(), callback);
    }

    /**
     * Sends the god id, user id and user god id to prize/cup.
     */
    public void RequestPrizeCup(String godId, String userId, String userGodId, HttpCallback<String> callback) {
        HttpRequest.Builder builder = builder(url(ApiConstants.PRAY_BASE_URL, "/api/v4/prize/cup"), HttpRequest.METHOD_POST);
        builder.addParam("god_id", godId);
        builder.addParam("user_id", userId);
        builder.addParam("user_god_id", userGodId);
        HttpClient.getInstance().request(builder.build(), callback);
    }

    /**
     * The same three ids as RequestPrizeCup, sent to gongfeng/update in a different order.
     */
    public void RequestUpdateGongFeng(String userId, String godId, String userGodId, HttpCallback<String> callback) {
        HttpRequest.Builder builder = builder(url(ApiConstants.PRAY_BASE_URL, "/api/v4/gongfeng/update"), HttpRequest.METHOD_POST);
        builder.addParam("user_id", userId);
        builder.addParam("god_id", godId);
        builder.addParam("user_god_id", userGodId);
        HttpClient.getInstance().request(builder.build(), callback);
    }

    /**
     * Enshrines a god for the user; the answer carries the new user god's id ("usergodid") and
     * its wish's id ("wishid"). wishContent may be empty; type is sent as given ("0" from the god
     * list and the god introduction).
     */
    public void RequestAddGod(String userId, String godId, String wishContent, String type, HttpCallback<String> callback) {
        HttpRequest.Builder builder = builder(url(ApiConstants.PRAY_BASE_URL, "/api/v4/user/god/add"), HttpRequest.METHOD_POST);
        builder.addParam("user_id", userId);
        builder.addParam("god_id", godId);
        builder.addParam("wish_content", wishContent);
        builder.addParam("type", type);
        HttpClient.getInstance().request(builder.build(), callback);
    }

    /**
     * Needs the user god id returned by RequestAddGod as well as the god's own id.
     */
    public void RequestDeleteGod(String userId, String godId, String userGodId, HttpCallback<String> callback) {
        HttpRequest.Builder builder = builder(url(ApiConstants.PRAY_BASE_URL, "/api/v4/user/god/delete"), HttpRequest.METHOD_POST);
        builder.addParam("user_id", userId);
        builder.addParam("god_id", godId);
        builder.addParam("user_god_id", userGodId);
        HttpClient.getInstance().request(builder.build(), callback);
    }

    /**
     * Deletes a wish, identified by its wish id together with the user and user god.
     */
    public void RequestDelWish(String wishId, String userId, String userGodId, HttpCallback<String> callback) {
        HttpRequest.Builder builder = builder(url(ApiConstants.PRAY_BASE_URL, "/api/v4/wish/delete"), HttpRequest.METHOD_POST);
        builder.addParam("wish_id", wishId);
        builder.addParam("user_id", userId);
        builder.addParam("user_god_id", userGodId);
        HttpClient.getInstance().request(builder.build(), callback);
    }

    /** Makes a wish to a user's god; the answer's content holds "status" and, in "content", the new "wishid". */
    public void RequestAddWish(long userGodId, int godId, String wishContent, String userName, String userId, HttpCallback<String> callback) {
        // Shares the wish/add path with RequestReWish; this one sends user_name and no wish_id,
        // and turns the numeric ids into text itself.
        HttpRequest.Builder builder = builder(url(ApiConstants.PRAY_BASE_URL, "/api/v4/wish/add"), HttpRequest.METHOD_POST);
        builder.addParam("user_god_id", String.valueOf(userGodId));
        builder.addParam("god_id", String.valueOf(godId));
        builder.addParam("wish_content", wishContent);
        builder.addParam("user_name", userName);
        builder.addParam("user_id", userId);
        HttpClient.getInstance().request(builder.build(), callback);
    }

    /**
     * Makes a wish again (wishId 0) or changes the text of the wish wishId; the answer's content holds
     * the wish's "wishid".
     */
    public void RequestReWish(String godId, String wishContent, int wishId, long userGodId, String userId, HttpCallback<String> callback) {
        // Sends wish_id and no user_name, which is how it differs from RequestAddWish on the same
        // path.
        HttpRequest.Builder builder = builder(url(ApiConstants.PRAY_BASE_URL, "/api/v4/wish/add"), HttpRequest.METHOD_POST);
        builder.addParam("god_id", godId);
        builder.addParam("wish_content", wishContent);
        builder.addParam("wish_id", String.valueOf(wishId));
        builder.addParam("user_god_id", String.valueOf(userGodId));
        builder.addParam("user_id", userId);
        HttpClient.getInstance().request(builder.build(), callback);
    }

    /** Repays the vow of a wish (还愿) with the user's words of thanks; the answer carries "status". */
    public void RequestHuanYuan(String godId, String userGodId, int wishId, String content, HttpCallback<String> callback) {
        // Shares wish/back with RequestBackWish; this one sends the words as "content", with
        // user_god_id and without a score or user id.
        HttpRequest.Builder builder = builder(url(ApiConstants.PRAY_BASE_URL, "/api/v4/wish/back"), HttpRequest.METHOD_POST);
        builder.addParam("god_id", godId);
        builder.addParam("user_god_id", userGodId);
        builder.addParam("wish_id", String.valueOf(wishId));
        builder.addParam("content", content);
        HttpClient.getInstance().request(builder.build(), callback);
    }

    /** One wish; the answer's content holds the wish in "data". */
    public void RequestOneWish(int wishId, HttpCallback<String> callback) {
        // Uses the wish/list path of RequestWishPage, but asks by wish_id instead of by user god
        // and page.
        HttpRequest.Builder builder = builder(url(ApiConstants.PRAY_BASE_URL, "/api/v4/wish/list"), HttpRequest.METHOD_GET);
        builder.addParam("wish_id", String.valueOf(wishId));
        HttpClient.getInstance().request(builder.build(), callback);
    }

    /** The prayer counts of one wish (days, offerings, the words of thanks); in the answer's content "data". */
    public void RequestWishCount(int wishId, String userId, HttpCallback<String> callback) {
        // Differs from RequestWishProcess on the same path by sending type "count" and no page.
        HttpRequest.Builder builder = builder(url(ApiConstants.PRAY_BASE_URL, "/api/v4/wish/process"), HttpRequest.METHOD_GET);
        builder.addParam("wish_id", String.valueOf(wishId));
        builder.addParam("user_id", userId);
        builder.addParam("type", "count");
        HttpClient.getInstance().request(builder.build(), callback);
    }

    /** One page of the wishes made to a user's god; the answer's "data" holds the wish list. */
    public void RequestWishPage(String userId, long userGodId, int page, int pageSize, HttpCallback<String> callback) {
        // page and pageSize go out as text, and the first page's number is whatever the caller
        // passes.
        HttpRequest.Builder builder = builder(url(ApiConstants.PRAY_BASE_URL, "/api/v4/wish/list"), HttpRequest.METHOD_GET);
        builder.addParam("user_id", userId);
        builder.addParam("user_god_id", String.valueOf(userGodId));
        builder.addParam("page", String.valueOf(page));
        builder.addParam("page_size", String.valueOf(pageSize));
        HttpClient.getInstance().request(builder.build(), callback);
    }

    /** One page of a wish's prayer progress records. */
    public void RequestWishProcess(String userId, int wishId, int page, HttpCallback<String> callback) {
        // The same path as RequestWishCount, but with a page and without the type field.
        HttpRequest.Builder builder = builder(url(ApiConstants.PRAY_BASE_URL, "/api/v4/wish/process"), HttpRequest.METHOD_GET);
        builder.addParam("user_id", userId);
        builder.addParam("wish_id", String.valueOf(wishId));
        builder.addParam("page", String.valueOf(page));
        HttpClient.getInstance().request(builder.build(), callback);
    }

    /** Whether the user's offering compensation was already given; the answer's content holds "status" (false: still owed). */
    public void RequestTransFormStatus(String userId, HttpCallback<String> callback) {
        HttpRequest.Builder builder = builder(url(ApiConstants.PRAY_BASE_URL, "/api/v4/offer/transform_status"), HttpRequest.METHOD_GET);
        builder.addParam("user_id", userId);
        HttpClient.getInstance().request(builder.build(), callback);
    }

    /** Grants the owed offering compensation; the answer's content holds the granted "score". */
    public void RequestBuChangOffer(String userId, HttpCallback<String> callback) {
        HttpRequest.Builder builder = builder(url(ApiConstants.PRAY_BASE_URL, "/api/v4/offer/buchang"), HttpRequest.METHOD_POST);
        builder.addParam("user_id", userId);
        HttpClient.getInstance().request(builder.build(), callback);
    }

    /** Fulfils (returns) a wish with fubiValue points; the answer's content holds "status". */
    public void RequestBackWish(String userId, long godId, int fubiValue, long wishId, HttpCallback<String> callback) {
        // Unlike RequestHuanYuan on the same path, this sends user_id and a "score", and leaves
        // out user_god_id and content.
        HttpRequest.Builder builder = builder(url(ApiConstants.PRAY_BASE_URL, "/api/v4/wish/back"), HttpRequest.METHOD_POST);
        builder.addParam("user_id", userId);
        builder.addParam("god_id", String.valueOf(godId));
        builder.addParam("score", String.valueOf(fubiValue));
        builder.addParam("wish_id", String.valueOf(wishId));
        HttpClient.getInstance().request(builder.build(), callback);
    }

    public void RequestPrizeEditStatus(String userId, String prizeId, HttpCallback<String> callback) {
        // From here on the NEW_BASE_URL_V3 paths have no leading slash, so url joins them to the
        // base exactly as written.
        HttpRequest.Builder builder = builder(url(ApiConstants.NEW_BASE_URL_V3, "prize/status"), HttpRequest.METHOD_POST);
        builder.addParam("user_id", userId);
        builder.addParam("prize_id", prizeId);
        HttpClient.getInstance().request(builder.build(), callback);
    }

    /**
     * Records a score change for accountId, with content and scoreType sent as given.
     */
    public void RequestScoreHandle(String channel, String accountId, String content, String scoreType, HttpCallback<String> callback) {
        HttpRequest.Builder builder = builder(url(ApiConstants.NEW_BASE_URL_V3, "score/handle"), HttpRequest.METHOD_POST);
        builder.addParam("channel", channel);
        builder.addParam("account_id", accountId);
        builder.addParam("content", content);
        builder.addParam("score_type", scoreType);
        HttpClient.getInstance().request(builder.build(), callback);
    }

    /** Asks whether the account came in as an ASO user; the answer's content holds "1" when it did. */
    public void RequestCheckAso(String account, HttpCallback<String> callback) {
        HttpRequest.Builder builder = builder(url(ApiConstants.NEW_BASE_URL_V3, "score/aso"), HttpRequest.METHOD_GET);
        builder.addParam("account_id", account);
        HttpClient.getInstance().request(builder.build(), callback);
    }

    /**
     * Searches by keyword; RequestSearchKeyWord below fetches the keyword list and sends no field
     * of its own.
     */
    public void RequestSearchKey(String keyword, HttpCallback<String> callback) {
        HttpRequest.Builder builder = builder(url(ApiConstants.NEW_BASE_URL_V3, "search"), HttpRequest.METHOD_GET);
        builder.addParam("keyword", keyword);
        HttpClient.getInstance().request(builder.build(), callback);
    }

    public void RequestSearchKeyWord(HttpCallback<String> callback) {
        HttpRequest.Builder builder = builder(url(ApiConstants.NEW_BASE_URL_V3, "search/keywords"), HttpRequest.METHOD_GET);
        HttpClient.getInstance().request(builder.build(), callback);
    }

    /**
     * Looks the user up by name rather than by id.
     */
    public void RequestGetUserInfo(String userName, HttpCallback<String> callback) {
        HttpRequest.Builder builder = builder(url(ApiConstants.NEW_BASE_URL_V3, "user/info"), HttpRequest.METHOD_GET);
        builder.addParam("user_name", userName);
        HttpClient.getInstance().request(builder.build(), callback);
    }

    /**
     * Sends only the user id to user/change.
     */
    public void RequestChangeUserId(String userId, HttpCallback<String> callback) {
        HttpRequest.Builder builder = builder(url(ApiConstants.NEW_BASE_URL_V3, "user/change"), HttpRequest.METHOD_POST);
        builder.addParam("user_id", userId);
        HttpClient.getInstance().request(builder.build(), callback);
    }

    /**
     * Checks one order by its uuid with a GET.
     */
    public void RequestOrderInCheck(String uuid, HttpCallback<String> callback) {
        HttpRequest.Builder builder = builder(url(ApiConstants.NEW_BASE_URL_V3, "order/check"), HttpRequest.METHOD_GET);
        builder.addParam("uuid", uuid);
        HttpClient.getInstance().request(builder.build(), callback);
    }

    /**
     * Sends a service name and the user id to order/sync.
     */
    public void RequestOrderSynch(String service, String userId, HttpCallback<String> callback) {
        HttpRequest.Builder builder = builder(url(ApiConstants.NEW_BASE_URL_V3, "order/sync"), HttpRequest.METHOD_POST);
        builder.addParam("service", service);
        builder.addParam("user_id", userId);
        HttpClient.getInstance().request(builder.build(), callback);
    }

    /**
     * Sends the push token with the user id it belongs to.
     */
    public void RequestUploadToken(String userId, String deviceToken, HttpCallback<String> callback) {
        HttpRequest.Builder builder = builder(url(ApiConstants.NEW_BASE_URL_V3, "push/token"), HttpRequest.METHOD_POST);
        builder.addParam("user_id", userId);
        builder.addParam("device_token", deviceToken);
        HttpClient.getInstance().request(builder.build(), callback);
    }

    /**
     * Like the other get and post calls, this turns each argument into text with String.valueOf. A
     * null argument therefore goes out as the text "null", and daily goes out as "true" or
     * "false".
     */
    public <T> void RequestNewGongFeng(String godId, String userId, String gongPingId, String userGodId, boolean daily, String wishId, Callback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("god_id", String.valueOf(godId));
        params.put("user_id", String.valueOf(userId));
        params.put("gong_ping_id", String.valueOf(gongPingId));
        params.put("user_god_id", String.valueOf(userGodId));
        params.put("daily", String.valueOf(daily));
        params.put("wish_id", String.valueOf(wishId));
        post(url(ApiConstants.PRAY_BASE_URL, "/api/v4/gongfeng/new"), params, callback);
    }

    /**
     * A GET, so user_id travels in the query string.
     */
    public <T> void getGongfengList(String userId, Callback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("user_id", String.valueOf(userId));
        get(url(ApiConstants.PRAY_BASE_URL, "/api/v4/gongfeng/list"), params, callback);
    }

    /**
     * The list and reward fields are plain Objects, each sent as its toString text, or "null" for
     * null.
     */
    public <T> void gongfengShengPin(String userId, Object godId, Object userGodId, Object listId, Object rType, Object rId, Object rName, Object rImage, Object endTime, Callback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("user_id", String.valueOf(userId));
        params.put("god_id", String.valueOf(godId));
        params.put("user_god_id", String.valueOf(userGodId));
        params.put("list_id", String.valueOf(listId));
        params.put("r_type", String.valueOf(rType));
        params.put("r_id", String.valueOf(rId));
        params.put("r_name", String.valueOf(rName));
        params.put("r_image", String.valueOf(rImage));
        params.put("end_time", String.valueOf(endTime));
        post(url(ApiConstants.PRAY_BASE_URL, "/api/v4/gongfeng/offer"), params, callback);
    }

    /**
     * The user's packages for the prayer altar, read with a GET.
     */
    public <T> void getQiFuTaiGarleTecList(String userId, Callback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("user_id", String.valueOf(userId));
        get(url(ApiConstants.PRAY_BASE_URL, "/api/v4/garletec/list"), params, callback);
    }

    /**
     * Reads the user's luck prize with a GET; getLotteryLuckPrize below posts to luck/lottery
     * instead.
     */
    public <T> void getLuckPrize(String userId, Callback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("user_id", String.valueOf(userId));
        get(url(ApiConstants.PRAY_BASE_URL, "/api/v4/luck/prize"), params, callback);
    }

    /**
     * A POST carrying only the user id.
     */
    public <T> void getLotteryLuckPrize(String userId, Callback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("user_id", String.valueOf(userId));
        post(url(ApiConstants.PRAY_BASE_URL, "/api/v4/luck/lottery"), params, callback);
    }

    /**
     * productId may be any object and is sent as its text.
     */
    public <T> void buyNewYearXiang(String userId, Object productId, Callback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("user_id", String.valueOf(userId));
        params.put("product_id", String.valueOf(productId));
        post(url(ApiConstants.PRAY_BASE_URL, "/api/v4/newyear/xiang/buy"), params, callback);
    }

    /**
     * Sends only unique_id.
     */
    public <T> void buyNewYearXiangNotify(String uniqueId, Callback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("unique_id", String.valueOf(uniqueId));
        post(url(ApiConstants.PRAY_BASE_URL, "/api/v4/newyear/xiang/notify"), params, callback);
    }

    /**
     * Reads the daily tasks of one type; getDalteVelFinish and getDalteVelReceiveReward below post
     * to the same daytask path.
     */
    public <T> void getDalteVelData(String userId, String type, Callback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("user_id", String.valueOf(userId));
        params.put("type", String.valueOf(type));
        get(url(ApiConstants.PRAY_BASE_URL, "/api/v4/daytask"), params, callback);
    }

    /**
     * minute is already a string and is sent unchanged, next to the user id and type.
     */
    public <T> void getDalteVelFinish(String userId, String type, String minute, Callback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("user_id", String.valueOf(userId));
        params.put("type", String.valueOf(type));
        params.put("minute", String.valueOf(minute));
        post(url(ApiConstants.PRAY_BASE_URL, "/api/v4/daytask/finish"), params, callback);
    }

    /**
     * Claims the reward of one finished task by missionId.
     */
    public <T> void getDalteVelReceiveReward(String userId, String missionId, Callback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("user_id", String.valueOf(userId));
        params.put("mission_id", String.valueOf(missionId));
        post(url(ApiConstants.PRAY_BASE_URL, "/api/v4/daytask/reward"), params, callback);
    }

    /**
     * With a code, this posts to coupon/receive; the overload below, without a code, reads
     * coupon/new_user.
     */
    public <T> void RequestCoupons(String code, Callback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("code", String.valueOf(code));
        post(url(ApiConstants.NEW_BASE_URL_V3, "coupon/receive"), params, callback);
    }

    /**
     * The parameter set is empty, so the request carries only the URL and the headers.
     */
    public <T> void RequestCoupons(Callback<T> callback) {
        HttpParams params = new HttpParams();
        get(url(ApiConstants.NEW_BASE_URL_V3, "coupon/new_user"), params, callback);
    }

    /**
     * Binds the VIP order orderId to userId.
     */
    public <T> void RequestVipBug(String orderId, String userId, Callback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("order_id", String.valueOf(orderId));
        params.put("user_id", String.valueOf(userId));
        post(url(ApiConstants.NEW_BASE_URL_V3, "vip/bind"), params, callback);
    }

    /**
     * This and the next three vip GETs send empty parameter sets and rely on the headers alone.
     */
    public <T> void RequestVipInfo(Callback<T> callback) {
        HttpParams params = new HttpParams();
        get(url(ApiConstants.NEW_BASE_URL_V3, "vip/info"), params, callback);
    }

    public <T> void RequestVipInfoHeader(Callback<T> callback) {
        HttpParams params = new HttpParams();
        get(url(ApiConstants.NEW_BASE_URL_V3, "vip/header"), params, callback);
    }

    public <T> void RequestVipInfoList(Callback<T> callback) {
        HttpParams params = new HttpParams();
        get(url(ApiConstants.NEW_BASE_URL_V3, "vip/list"), params, callback);
    }

    public <T> void RequestVipWEAL(Callback<T> callback) {
        HttpParams params = new HttpParams();
        get(url(ApiConstants.NEW_BASE_URL_V3, "vip/weal"), params, callback);
    }

    /**
     * Claims one weal by wealId with a POST.
     */
    public <T> void RequestVipWEALOne(String wealId, Callback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("weal_id", String.valueOf(wealId));
        post(url(ApiConstants.NEW_BASE_URL_V3, "vip/weal/receive"), params, callback);
    }

    /** The paid VIP orders of this device, bound to an account or not; callback gets null on failure. */
    public void requestVipList(Context context, ResultCallback<ResultModel<PayOrderModel>> callback) {
        // Asks for page 1 with up to 100 orders, limited to the "paid" state and the VIP_POINT_V3
        // product. The query is keyed by this device's UUID and ApiConstants.APP_ID.
        PayRequest.reqOrders(context, "requestVipList", DeviceUtils.getUUID(context), "", ApiConstants.APP_ID,
                new String[]{"paid"}, new String[]{PayHelper.VIP_POINT_V3}, 1, 100, callback);
    }

    /**
     * An empty parameter set, so only the URL and headers go out.
     */
    public <T> void requestVipFirstOrder(Callback<T> callback) {
        HttpParams params = new HttpParams();
        get(url(ApiConstants.NEW_BASE_URL_V3, "vip/first_order"), params, callback);
    }

    /**
     * Sends a delivery address for a shop prize; areaSelected is an int sent as text.
     */
    public <T> void RequestShopPrize(String linkName, String productId, String linkAddress, String linkPhone, String province, String city, String district, int areaSelected, Callback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("link_name", String.valueOf(linkName));
        params.put("product_id", String.valueOf(productId));
        params.put("link_address", String.valueOf(linkAddress));
        params.put("link_phone", String.valueOf(linkPhone));
        params.put("province", String.valueOf(province));
        params.put("city", String.valueOf(city));
        params.put("district", String.valueOf(district));
        params.put("area_selected", String.valueOf(areaSelected));
        post(url(ApiConstants.NEW_BASE_URL_V3, "shop/prize"), params, callback);
    }

    /**
     * page and sourceId go out as text in the query string.
     */
    public <T> void requestClassRoom(int page, int sourceId, Callback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("page", String.valueOf(page));
        params.put("source_id", String.valueOf(sourceId));
        get(url(ApiConstants.NEW_BASE_URL_V3, "classroom"), params, callback);
    }

    /**
     * An empty parameter set, so only the URL and headers go out.
     */
    public <T> void requestWeekShanCe(Callback<T> callback) {
        HttpParams params = new HttpParams();
        get(url(ApiConstants.NEW_BASE_URL_V3, "shance/week"), params, callback);
    }

    /**
     * An empty parameter set, like requestWeekShanCe.
     */
    public <T> void requestShieldData(Callback<T> callback) {
        HttpParams params = new HttpParams();
        get(url(ApiConstants.NEW_BASE_URL_V3, "shield/config"), params, callback);
    }

    /**
     * gender is a string here but an int in requestFortuneNewData; both use BASE_URL_TALVAVAN with
     * a path that starts with a slash.
     */
    public <T> void requestChartData(String name, String birthday, String gender, int year, Callback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("name", String.valueOf(name));
        params.put("birthday", String.valueOf(birthday));
        params.put("gender", String.valueOf(gender));
        params.put("year", String.valueOf(year));
        get(url(ApiConstants.BASE_URL_TALVAVAN, "/algorithm/v2/bazi/chart"), params, callback);
    }

    /**
     * isWeek becomes "true" or "false", and gender becomes its digits.
     */
    public <T> void requestFortuneNewData(String name, String birthday, String endDate, int gender, boolean isWeek, Callback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("name", String.valueOf(name));
        params.put("birthday", String.valueOf(birthday));
        params.put("end_date", String.valueOf(endDate));
        params.put("gender", String.valueOf(gender));
        params.put("is_week", String.valueOf(isWeek));
        get(url(ApiConstants.BASE_URL_TALVAVAN, "/algorithm/v2/fortune/notify"), params, callback);
    }
    /**
     * A null userInfo sends an empty user_id instead of failing.
     */
    public <T> void RequestMessage(TalvavanUserInFo userInfo, int page, Callback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("user_id", userInfo == null ? "" : userInfo.getUserId());
        params.put("page", String.valueOf(page));
        get(url(ApiConstants.NEW_BASE_URL_V3, "user/message"), params, callback);
    }

    /**
     * As in RequestMessage, a missing userInfo turns into an empty user_id.
     */
    public <T> void qftPrizeRequset(TalvavanUserInFo userInfo, Callback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("user_id", userInfo == null ? "" : userInfo.getUserId());
        post(url(ApiConstants.PRAY_BASE_URL, "/api/v4/prize/redbag"), params, callback);
    }

    /** Sends the logged-in user's profile to the server once, so both ends hold the same user. */
    public <T> void requsetSyncUser(TalvavanUserInFo userInfo, Callback<T> callback) {
        // Every field falls back to "" when userInfo is null, so the sync is still sent.
        HttpParams params = new HttpParams();
        params.put("user_id", userInfo == null ? "" : userInfo.getUserId());
        params.put("account", userInfo == null ? "" : userInfo.getAccount());
        params.put("user_center_id", userInfo == null ? "" : userInfo.getUserCenterId());
        params.put("nickname", userInfo == null ? "" : userInfo.getNickName());
        post(url(ApiConstants.NEW_BASE_URL_V3, "user/sync"), params, callback);
    }

    /** Sends the device and user ids of this install. */
    public <T> void pushUserInfoData(Callback<T> callback) {
        Context context = BaseLingJiApplication.getContext();
        HttpParams params = new HttpParams();
        // A null user id becomes "", so the field is always present.
        String userId = LoginManager2.getMsgHandler().getUserId();
        params.put("user_id", userId == null ? "" : userId);
        // The device id comes from almanac.DeviceUtils.getUUID, not from
        // analytics.util.DeviceUtils; without a context it is "".
        params.put("device_id", context == null ? "" : almanac.DeviceUtils.getUUID(context));
        // getChannel also gives "" when there is no context, so all three fields can be empty.
        params.put("channel", getChannel());
        post(url(ApiConstants.NEW_BASE_URL_V3, "user/device"), params, callback);
    }
}
