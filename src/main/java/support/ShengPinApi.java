/*
 * A lazily created singleton; each method builds a GET or POST request on the host chosen by
 * AppSdk.Debug and executes it asynchronously, with the outcome going to the given callback.
 * Requests tied to a user send the access token as a header. getUserGoods supplies the
 * user_goods_id that getUserGongQingStatus needs, together with the paid order id.
 */
package support;

import android.content.Context;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import app.callback2.StringCallback;
import app.data.ApiConfig;
import http.HttpClient;
import sdk.AppSdk;

/**
 * Requests of a treasure's detail page (CbgShengPinActivity): how many have enshrined it, a new
 * held treasure to pay for, the enshrinement after payment and the user's held treasures with
 * their wishes. Paths and field names from app.data.ApiConfig.
 */
public class ShengPinApi {

    private static volatile ShengPinApi instance;

    public static ShengPinApi getInstance(Context context) {
        if (instance == null) {
            synchronized (ShengPinApi.class) {
                if (instance == null) {
                    instance = new ShengPinApi();
                }
            }
        }
        return instance;
    }

    /**
     * A single ApiConfig instance, used only to look up the host for each request.
     */
    private final ApiConfig apiConfig = new ApiConfig();

    private String url(String path) {
        // AppSdk.Debug is read on every request, so changing it affects requests made afterwards.
        return apiConfig.getHost(AppSdk.Debug) + path;
    }

    /** The number of people who enshrined the treasure; the content holds "please_num". */
    public void getGoodGongQingNumber(String goodsId, StringCallback callback) {
        // No access token is sent; the count is fetched for the goods id alone.
        GetRequest<String> request = HttpClient.get(url(ApiConfig.GOODS_GONGQING_NUMBER_URL));
        request.params(ApiConfig.GOODS_ID, goodsId);
        request.execute(callback);
    }

    /** Makes a held (still unpaid) treasure of goodsId; the content holds its "user_goods_id". */
    public void getUserGoods(String accessToken, int goodsId, StringCallback callback) {
        // The token goes in a header and the goods id as a form parameter.
        PostRequest<String> request = HttpClient.post(url(ApiConfig.USER_GOODS_URL));
        request.headers(ApiConfig.ACCESS_TOKEN, accessToken);
        request.params(ApiConfig.GOODS_ID, goodsId);
        request.execute(callback);
    }

    /** After payment: enshrines the held treasure for expireSeconds under the paid order. */
    public void getUserGongQingStatus(String accessToken, String orderId, String userGoodsId, int goodsId, int expireSeconds,
                                      StringCallback callback) {
        PostRequest<String> request = HttpClient.post(url(ApiConfig.USER_GOODS_PRAY_URL));
        request.headers(ApiConfig.ACCESS_TOKEN, accessToken);
        request.params(ApiConfig.ORDER_ID, orderId);
        request.params(ApiConfig.USER_GOODS_ID, userGoodsId);
        request.params(ApiConfig.GOODS_ID, goodsId);
        // The duration is sent in seconds under the literal key "expire_time".
        request.params("expire_time", expireSeconds);
        request.execute(callback);
    }

    /** The user's held treasures of the given statuses with their wishes, under "user_goods". */
    public void getUserGoodsWish(String accessToken, String status, int page, int size, StringCallback callback) {
        // Same path as getUserGoods, but a GET that lists held treasures instead of creating one;
        // status, page and size are sent exactly as given.
        GetRequest<String> request = HttpClient.get(url(ApiConfig.USER_GOODS_URL));
        request.headers(ApiConfig.ACCESS_TOKEN, accessToken);
        request.params("status", status);
        request.params("page", page);
        request.params("size", size);
        request.execute(callback);
    }
}
