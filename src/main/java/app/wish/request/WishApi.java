/*
 * Builds the wish tree's HTTP requests on top of OkGo. Each request method fills HttpParams with
 * its form fields and hands them to get, post, delete or getWithCache. Those create the request
 * through HttpClient and pass it to execute2, which applies the tag, cache mode, cache time and
 * params, then starts the call asynchronously with the caller's callback. Requests use
 * FIRST_CACHE_THEN_REQUEST unless getWithCache supplies another mode. The string passed as the
 * cache key becomes the request tag, and requestCancle cancels pending calls by that name.
 */
package app.wish.request;

import android.text.TextUtils;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.base.Request;

import net.melsatia.DefaultCallback;
import net.melsatia.JsonCallback;

import almanac.DeviceUtils;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.aldalor.bean.CreateWishFinishBean;
import oms.mmc.aldalor.bean.CreateWishGenerateBean;
import oms.mmc.aldalor.bean.HideElveVexBean;
import oms.mmc.aldalor.bean.TodayFreePlateReceiveStatusBean;
import oms.mmc.aldalor.bean.TreeAllWishBean;
import oms.mmc.aldalor.bean.TreeMyWishBean;
import oms.mmc.aldalor.bean.UserReturnWishBean;
import oms.mmc.aldalor.bean.WishInfoBean;
import oms.mmc.aldalor.bean.ElveVexListBean;

import http.HttpClient;

import app.callback2.Callback;


/**
 * Desc: 许愿树API
 */

public class WishApi {

    /**
     * DELETE goes through the same cache-first execution as get and post.
     */
    public static void delete(String url, HttpParams httpParams, long cacheTime, String cachekey, Callback callback) {
        Request request = HttpClient.delete(url);
        executeFirstCacheThenRequest(request, httpParams, cacheTime, cachekey, callback);

    }

    /**
     * This is the only helper that lets the caller choose the cache mode. get, post and delete
     * always use FIRST_CACHE_THEN_REQUEST.
     */
    public static void getWithCache(String url, HttpParams httpParams, long cacheTime, CacheMode cacheMode, String cachekey, Callback callback) {
        Request request = HttpClient.get(url);
        execute2(request, httpParams, cacheTime, cacheMode, cachekey, callback);
    }

    public static void get(String url, HttpParams httpParams, long cacheTime, String cachekey, Callback callback) {
        Request request = HttpClient.get(url);
        executeFirstCacheThenRequest(request, httpParams, cacheTime, cachekey, callback);
    }

    public static void post(String url, HttpParams httpParams, long cacheTime, String cachekey, Callback callback) {
        Request request = HttpClient.post(url);
        executeFirstCacheThenRequest(request, httpParams, cacheTime, cachekey, callback);
    }

    public static void execute2(Request request, HttpParams httpParams, long cacheTime, CacheMode cacheMode, String cacheKey, Callback callback) {
        // cacheKey is applied here only as the request tag, so it is the name requestCancle must
        // be given.
        request.tag(cacheKey).cacheMode(cacheMode).cacheTime(cacheTime).params(httpParams).execute(callback);
    }

    public static void executeFirstCacheThenRequest(Request request, HttpParams httpParams, long cacheTime, String cacheKey, Callback callback) {
        // In OkGo this mode delivers any cached result before the network one, so a callback may
        // run twice for one call.
        execute2(request, httpParams, cacheTime, CacheMode.FIRST_CACHE_THEN_REQUEST, cacheKey, callback);
    }


    /**
     * 愿望牌生成完成
     */
    public static void requestCreateWishFinish(JsonCallback<CreateWishFinishBean> jsonCallback, String orderId, String listId) {
        HttpParams params = new HttpParams();
        params.put("order_id", orderId);
        params.put("list_id", listId);
        // Posts in this class all use cacheTime 0. Here the tag matches the method name.
        post(ApiUrls.URL_GET_CREATE_WISH_FINISH, params, 0, "requestCreateWishFinish", jsonCallback);
    }


    /**
     * 请求接口生成愿望牌
     */
    public static void requestCreateWishGenerate(JsonCallback<CreateWishGenerateBean> jsonCallback, String deviceId,
                                                 String userId, int level, int version, String wishId, String wishName, String wishContent) {
        HttpParams params = new HttpParams();
        params.put("device_id", deviceId);
        params.put("user_id", userId);
        params.put("level", level);
        // The int version is sent under the key display, not version.
        params.put("display", version);
        params.put("wish_id", wishId);
        params.put("wish_name", wishName);
        params.put("wish_content", wishContent);
        // wishId, wishName and wishContent are put unconditionally, unlike the optional fields in
        // requestUpdateUser.
        post(ApiUrls.URL_GET_CREATE_WISH_GENERATE, params, 0, "requestCreateWishGenerate", jsonCallback);
    }

    /**
     * 我的愿望请求数据
     *
     * @param userId            用户Id
     * @param userDeviceId      设备当前Id
     * @param page              分页
     * @param jsonTreeCallback  json
     */
    public static void requestMyWish(String userId, String userDeviceId, int page, JsonCallback<TreeMyWishBean> jsonTreeCallback) {
        HttpParams params = new HttpParams();
        params.put("device_id", userDeviceId);
        params.put("user_id", userId);
        params.put("page", page);
        // NO_CACHE skips the cache, so every page is fetched from the network.
        getWithCache(ApiUrls.URL_GET_MYWISH, params, 0, CacheMode.NO_CACHE, "requestMyWish", jsonTreeCallback);
    }

    /**
     * 祈愿人的头像
     */
    public static void requestPraiseAvatar(String listId, Callback<String> stringCallback) {
        HttpParams params = new HttpParams();
        params.put("list_id", listId);
        WishApi.get(ApiUrls.URL_GET_PRAISEAVATAR, params, 0, "requestPraiseAvatar", stringCallback);
    }

    /**
     * 请求全部愿望的数据
     */
    public static void requestAllWish(JsonCallback<TreeAllWishBean> jsonTreeCallback) {
        // No params are sent. 1000 * 60 = 60,000 ms, so a cached list younger than one minute is
        // used, and only a missing or expired cache triggers a request.
        WishApi.getWithCache(ApiUrls.URL_GET_ALL_WISH, null, 1000 * 60, CacheMode.IF_NONE_CACHE_REQUEST, "requestAllWish", jsonTreeCallback);
    }

    /**
     * 按tag取消请求
     */
    public static void requestCancle(String... tags) {
        for (int i = 0; i < tags.length; i++) {
            // Each tag is cancelled on the shared OkHttpClient from HttpClient.getInstance(). With
            // no tags the loop does nothing.
            HttpClient.cancelTag(HttpClient.getInstance().getOkHttpClient(), tags[i]);
        }
    }

    /**
     * 请求最新排行
     */
    public static void requestOtherRank(String mUserId, String mDeviceId, int page, Callback callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("device_id", mDeviceId);
        httpParams.put("user_id", mUserId);
        httpParams.put("page", page);
        // The raw Callback is passed on unchanged, so the caller decides how the response is
        // parsed.
        WishApi.get(ApiUrls.URL_GET_RANK, httpParams, 0, "requestOtherRank", callback);
    }

    /**
     * 今日免费愿望牌领取状态
     */
    public static void requestTodayFreePlateReceiveStatus(String userId, JsonCallback<TodayFreePlateReceiveStatusBean> jsonCallback) {
        HttpParams params = new HttpParams();
        params.put("user_id", userId);
        WishApi.get(ApiUrls.URL_GET_TODAY_FREE_PLATE_RECEIVE_STATUS, params, 0, "requestTodayFreePlateReceiveStatus", jsonCallback);
    }

    /**
     * 用户提交信息更新到愿望服务器
     */
    public static void requestUpdateUser(String list_id, String wishName, String wishContent, int unreadPraiseNum, long expiredAt, JsonCallback<UserReturnWishBean> jsonCallback) {
        HttpParams params = new HttpParams();
        params.put("list_id", list_id);
        // Optional fields are left out rather than sent empty: a null or empty name or content,
        // and -1 for the counter or the expiry. For example, unreadPraiseNum 0 is sent but -1 is
        // not.
        if (!TextUtils.isEmpty(wishName)) {
            params.put("wish_name", wishName);
        }
        if (!TextUtils.isEmpty(wishContent)) {
            params.put("wish_content", wishContent);
        }
        if (unreadPraiseNum != -1) {
            params.put("unread_praise_num", unreadPraiseNum);
        }
        if (expiredAt != -1) {
            params.put("expired_at", expiredAt);
        }
        WishApi.post(ApiUrls.URL_POST_UPDATEUSER, params, 0, "requestUpdateUser", jsonCallback);
    }

    /**
     * 保佑赞
     */
    public static void requestPrayZan(String listId, String mUserId, String listUserId, Callback<String> callback) {
        HttpParams httpParams = new HttpParams();
        // Unlike requestUserSync, this method reads the device id from the application context
        // instead of taking it as an argument.
        httpParams.put("device_id", DeviceUtils.getUUID(BaseLingJiApplication.getContext()));
        httpParams.put("user_id", mUserId);
        httpParams.put("list_id", listId);
        httpParams.put("list_user_id", listUserId);
        WishApi.post(ApiUrls.URL_POST_PRAYZAN, httpParams, 0, "requestPrayZan", callback);
    }

    /**
     * 同步用户信息到愿望服务器
     */
    public static void requestUserSync(String userId, String userDeviceId, Callback<String> callback) {
        HttpParams params = new HttpParams();
        params.put("user_id", userId);
        params.put("device_id", userDeviceId);
        WishApi.post(ApiUrls.URL_POST_USERSYNC, params, 0, "requestUserSync", callback);
    }

    /**
     * 拉取愿望详情
     *
     * @param userId 根据用户Id
     */
    public static void requestWishInfo(JsonCallback<WishInfoBean> jsonWishInfoCallback, String listId, String userId, String firstShow) {
        HttpParams params = new HttpParams();
        params.put("list_id", listId);
        params.put("user_id", userId);
        // firstShow is a String sent as display, where other methods send an int under that key.
        params.put("display", firstShow);
        WishApi.getWithCache(ApiUrls.URL_GET_WISH_INFO, params, 0, CacheMode.NO_CACHE, "requestWishInfo", jsonWishInfoCallback);
    }

    /**
     * 隐藏愿望
     */
    public static void requestHideElveVex(JsonCallback<HideElveVexBean> jsonCallback, String listId, int version) {
        HttpParams params = new HttpParams();
        params.put("list_id", listId);
        params.put("display", version);
        // The tag is requestElveVexHidePermission, not the method name, so cancel with that
        // string.
        WishApi.post(ApiUrls.URL_GET_PAY_WISH_PLATE_HIDE, params, 0, "requestElveVexHidePermission", jsonCallback);
    }

    /**
     * 请求收费愿望列表接口结果
     */
    public static void requestWishingPlateList(JsonCallback<ElveVexListBean> jsonTreeCallback) {
        HttpParams params = new HttpParams();
        // The version is fixed to v5 here.
        params.put("version", "v5");
        // 1000 * 60 * 60 = 3,600,000 ms, one hour of cache. The key requestElveVexPayList
        // differs from the method name, so cancel with that string.
        WishApi.getWithCache(ApiUrls.URL_GET_WISH_PLATE, params, 1000 * 60 * 60, CacheMode.IF_NONE_CACHE_REQUEST, "requestElveVexPayList", jsonTreeCallback);
    }


    /**
     * 用户提交愿望归还
     */
    public static void requestUserReturnWish(JsonCallback<UserReturnWishBean> jsonUserPostWishCallback, String listId) {
        HttpParams params = new HttpParams();
        params.put("list_id", listId);
        // The tag requestWishReturnWish differs from the method name, so cancel with that string.
        WishApi.post(ApiUrls.URL_GET_USER_RETURN_WISH, params, 0, "requestWishReturnWish", jsonUserPostWishCallback);
    }

    //----------------------------------------------删除牌子-------------------------------------------

    public static void requestDeleteWish(DefaultCallback<String> defaultCallback, String listId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("list_id", listId);
        // The list is deleted by list_id alone, with cacheTime 0 on the cache-first path.
        WishApi.delete(ApiUrls.URL_DELETE_MYWISH, httpParams, 0, "requestDeleteWish", defaultCallback);
    }


}
