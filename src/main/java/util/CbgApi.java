/*
 * Sends the treasure shop's GET requests through HttpClient and hands the raw answer text to the
 * caller's StringCallback. The single instance holds one ApiConfig, which gives the debug or
 * release host, and each request path is appended to that host.
 */
package util;

import android.content.Context;

import com.lzy.okgo.request.GetRequest;

import app.callback2.StringCallback;
import app.data.ApiConfig;
import http.HttpClient;
import sdk.AppSdk;

/**
 * Requests of the treasure shop that are not about the catalogue itself: the shop's web host and
 * the treasures recommended beside one.
 */
public class CbgApi {

    private static volatile CbgApi instance;

    /**
     * Double-checked locking on a volatile field creates one instance even when first calls come
     * in at the same time.
     */
    public static CbgApi getInstance(Context context) {
        if (instance == null) {
            synchronized (CbgApi.class) {
                if (instance == null) {
                    instance = new CbgApi();
                }
            }
        }
        return instance;
    }

    private final ApiConfig apiConfig = new ApiConfig();

    public String getShopHost(boolean isDebug) {
        return apiConfig.getShopHost(isDebug);
    }

    /**
     * Treasures of the given kind ("recommend") other than goodsId; the answer holds them under
     * "recommend_goods".
     */
    public void getTuiJianShengPin(String type, int goodsId, StringCallback callback) {
        // The host follows the value of AppSdk.Debug at the time of the call.
        GetRequest<String> request = HttpClient.get(apiConfig.getHost(AppSdk.Debug) + ApiConfig.AD_GOODS);
        request.params("type", type);
        // goodsId goes under ApiConfig.EXCLUDE_GOODS_ID, so that treasure is left out of the
        // answer.
        request.params(ApiConfig.EXCLUDE_GOODS_ID, goodsId);
        request.execute(callback);
    }

    /**
     * The shop info of a goods type's real item (实物) that can be sent home; the answer's
     * content holds it under "data", with its "price".
     */
    public void getGoodShengPinShiWuPrice(int goodsType, StringCallback callback) {
        GetRequest<String> request = HttpClient.get(apiConfig.getHost(AppSdk.Debug) + ApiConfig.GOODS_SHENGPIN_PRICE_URL);
        request.params(ApiConfig.GOODS_TYPE, goodsType);
        request.execute(callback);
    }

    /**
     * The altar deities (大仙) the user's held treasures are enshrined with: status 1 and, in
     * "content", a JSON array text of list_id (the user_goods_id) and name.
     */
    public static void getDaxianList(StringCallback callback) {
        // Static, so it builds its own ApiConfig; it adds no parameters or headers of its own.
        GetRequest<String> request = HttpClient.get(new ApiConfig().getHost(AppSdk.Debug) + "/treasure/user/goods/daxian");
        request.execute(callback);
    }
}
