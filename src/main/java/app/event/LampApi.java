/*
 * Builds HTTP requests for the lamp feature through HttpClient, mostly against paths on
 * ApiUrls.HOST, and executes each one asynchronously so the response reaches the caller's
 * callback. Most calls read the login state in LoginManager2 at call time: a logged-in user's id
 * is sent, and a guest gets an empty user_id. Several calls also add a fixed channel_code or
 * MdConfig's app id. The methods keep no state of their own and can be called in any order.
 */
package app.event;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.List;
import java.util.Map;

import almanac.AppInfo;
import almanac.DeviceUtils2;

import app.callback2.JsonCallback;
import app.callback2.StringCallback;
import app.login.facade.LoginManager2;

import lamp.api.ApiUrls;

import oms.mmc.fortunetelling.baselibrary.util.StringUtils;
import oms.mmc.liba_md.MdConfig;
import oms.mmc.liba_md.model.GroupLampModel;

import http.HttpClient;

public class LampApi {
    /**
     * 灯数据列表
     */
    public static void getLampList(StringCallback callback) {
        // nofilter and user_id are attached only for a logged-in user, so a guest sends just
        // channel_code.
        GetRequest getRequest = HttpClient.get(ApiUrls.HOST + "/api/v2/lamp/list");
        if (LoginManager2.getMsgHandler().isLogin()) {
            getRequest
                    .params("nofilter", MdConfig.getInstance().getNofilter())
                    .params("user_id", LoginManager2.getMsgHandler().getUserId());
        }
        (getRequest).params("channel_code", "lingjimiaosuan").execute(callback);
    }

    /**
     * 点灯
     *
     * @param orderId    订单号
     * @param lampId     灯id
     * @param targetId   灯列表id
     * @param buyTime    购买时间
     */
    public static void createLamp(String orderId, String lampId, String targetId, String buyTime, boolean isFirst, StringCallback callback) {
        HttpClient.post(ApiUrls.HOST + "/api/v2/user/lamp")
                .params("order_id", orderId)
                .params("lamp_id", lampId)
                .params("list_id", targetId)
                .params("type", isFirst ? "create" : "update")
                .params("channel_code", "lingjimiaosuan")
                .params("user_id", LoginManager2.getMsgHandler().isLogin()? LoginManager2.getMsgHandler().getUserInFo().getUserId():"")
                .params("buy_time", buyTime)
                .execute(callback);
    }

    /**
     * 订单同步
     */
    public static void syncOrder(Context context, StringCallback callback) {
        // Sends the device id from DeviceUtils2 with the user id, which is empty for a guest.
        HttpClient.post(ApiUrls.HOST + "/lamp/house/syncuserid")
                .params("user_id", LoginManager2.getMsgHandler().isLogin() ? LoginManager2.getMsgHandler().getUserInFo().getUserId() : "")
                .params("device_id", DeviceUtils2.getUniqueId(context))
                .execute(callback);
    }

    /**
     * 明灯祈愿
     *
     * @param orderId 订单id
     * @param uuid    灯信息
     */
    public static void createOrenewLamp(String orderId, String uuid, StringCallback callback) {
        HttpClient.post(ApiUrls.HOST + "/api/v2/user/lamps")
                .params("order_id", orderId)
                .params("user_id", LoginManager2.getMsgHandler().isLogin() ? LoginManager2.getMsgHandler().getUserInFo().getUserId() : "")
                .params("lamp_info", uuid)
                .params("channel_code", "lingjimiaosuan")
                .execute(callback);
    }

    /**
     * 祈愿保存接口
     */
    public static void updateLampWishInfo(Context context, Map<String, String> params, StringCallback callback) {
        PostRequest postRequest = HttpClient.post(ApiUrls.HOST + "/api/update");
        // The fixed fields (app version, app id, user id and device id) are set first, then every
        // entry of the caller's map is added after them.
        postRequest.params("app_version", AppInfo.getVersionName(context));
        postRequest.params("app_id", MdConfig.getInstance().getAppid());
        postRequest.params("user_id", LoginManager2.getMsgHandler().isLogin() ? LoginManager2.getMsgHandler().getUserInFo().getUserId() : "");
        postRequest.params("device_id", DeviceUtils2.getUniqueId(context));
        postRequest.params(params);
        postRequest.execute(callback);
    }

    /**
     * 我已点亮数据
     */

    public static void getMyLampList(Context context, StringCallback callback) {
        // Sends the same four identifying fields as updateLampWishInfo, here as query parameters
        // on a GET.
        HttpClient.get(ApiUrls.HOST + "/api/list/user")
                .params("app_version", AppInfo.getVersionName(context))
                .params("app_id", MdConfig.getInstance().getAppid())
                .params("user_id", LoginManager2.getMsgHandler().isLogin() ? LoginManager2.getMsgHandler().getUserInFo().getUserId() : "")
                .params("device_id", DeviceUtils2.getUniqueId(context))
                .execute(callback);
    }


    /**
     * 获取公益活动数据
     */
    public static void getGongyiData(Context context, StringCallback callback) {
        // Plain GET with no parameters.
        HttpClient.get(ApiUrls.HOST + "/api/v2/activity/public")
                .execute(callback);
    }


    /**
     * 大仙推荐
     */
    public static void getDaxianList(StringCallback callback){
        // Like the other calls, this reads getUserInFo() only after checking isLogin().
        HttpClient.get(ApiUrls.DA_XIAN_LIST)
                .params("type","lamp")
                .params("user_id",LoginManager2.getMsgHandler().isLogin() ? LoginManager2.getMsgHandler().getUserInFo().getUserId() : "")
                .execute(callback);
    }


    /**
     * 明灯详情
     */
    public static <T> void requestLampDetail(String id, String targetId, String userId, JsonCallback<T> responseCallback) {
        try {
            GetRequest getRequest = HttpClient.get(ApiUrls.HOST + "/api/v2/lamp/detail");
            // parseInt throws for a null or non-numeric id, and the catch below then ends the
            // method, so no request is sent and the callback is never called. For example, "12" is
            // sent as 12, while "a12" sends nothing.
            getRequest.params("lamp_id", Integer.parseInt(id));
            getRequest.params("channel_code", "lingjimiaosuan");
            // list_id is added only when targetId is neither null nor empty.
            if (!TextUtils.isEmpty(targetId)) {
                getRequest.params("list_id", targetId);
            }
            // user_id comes from the argument rather than from LoginManager2, and it is skipped
            // when empty.
            if (!StringUtils.isEmpty(userId))
                getRequest.params("user_id", userId);
            getRequest.execute(responseCallback);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * 点亮记录
     *
     * @param userId 用户Id
     */
    public static <T> void requestMyLampList(String userId, StringCallback callback) {

        // user_id comes only from the userId argument, and the login check below leaves the
        // request the same in both branches.
        GetRequest getRequest = HttpClient.get(ApiUrls.HOST + "/api/v2/list/user");
        if (!LoginManager2.getMsgHandler().isLogin()) {
            //未登陆
        } else {

            //已登陆
        }
        if (!StringUtils.isEmpty(userId))
            getRequest.params("user_id", userId);
        getRequest.params("channel_code", "lingjimiaosuan");
        getRequest.execute(callback);
    }


    /**
     * 请求明灯礼包列表
     */
    public static void getGroupLampList(JsonCallback<List<GroupLampModel>> responseCallback) {
        HttpClient.get(ApiUrls.HOST + "/api/v2/packs")
                .params("channel_code", "lingjimiaosuan").cacheMode(CacheMode.LING_JI_CACHE).cacheTime(2 * 60 * 60 * 1000L)
                .execute(responseCallback);
    }

    /**
     * 请求明灯礼包详情
     */
    public static <T> void requestGroupLampDetail(String lampId, JsonCallback<T> responseCallback) {

        GetRequest getRequest = HttpClient.get(ApiUrls.HOST + "/api/v2/pack/detail");
        // The lampId argument is sent as pack_id.
        getRequest.params("pack_id", lampId);
        getRequest.params("channel_code", "lingjimiaosuan");
        getRequest.execute(responseCallback);
    }


    /**
     * 获取首充优惠券
     */
    public static void requestVipFirstOrder(StringCallback callback) {
        // Goes to a fixed absolute URL outside ApiUrls.HOST and identifies the user by the
        // X-ACCESS-TOKEN header from LoginManager2 instead of by a user_id parameter.
        HttpClient.post("https://appapi.example/v3/vip/order/first")
                .headers("X-ACCESS-TOKEN", LoginManager2.getMsgHandler().getToken())
                .execute(callback);
    }


    /**
     * 领取
     */
    public static void requestCoupons(String couponType, StringCallback callback) {
        // couponType is sent as task_id. Like requestVipFirstOrder, this call sends the access
        // token header, and it also adds MdConfig's app id as mmc_appid.
        HttpClient.post("https://appapi.example/v3/activity/coupon")
                .params("task_id", couponType)
                .headers("X-ACCESS-TOKEN", LoginManager2.getMsgHandler().getToken())
                .params("mmc_appid", MdConfig.getInstance().getAppid())
                .execute(callback);
    }


}
