/*
 * Posts wish parameters to ApiConfig.USER_WISH_URL on the host ApiConfig picks for the debug flag,
 * sends the user's access token as a header, and reports the result through WishCallback. Save and
 * update share one post and differ only in params. saveCbgWishToLocalDataBase copies the wish
 * fields onto the ShengPin and writes it through GoodsDao.
 */
package app.wish;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.velviria.cangbaoge.model.bean.ShengPin;

import java.util.Map;

import app.callback2.StringCallback;
import app.data.ApiConfig;
import app.data.ResponseParser;
import goods.db.GoodsDao;
import http.HttpClient;
import net.sydalor.HttpResult;
import sdk.AppSdk;
import util.UserUtils;

/**
 * Sends a treasure's wish to the treasure house's wish address and keeps the saved wish in the
 * local goods table.
 */
public class WishService {

    public void saveWishToService(Context context, HttpParams params, WishCallback callback) {
        post(context, params, callback);
    }

    /** An update goes to the same address; the user_wish_id in params names the wish. */
    public void updateWishToService(Context context, HttpParams params, WishCallback callback) {
        post(context, params, callback);
    }

    private void post(Context context, HttpParams params, final WishCallback callback) {
        PostRequest<String> request = HttpClient.post(new ApiConfig().getHost(AppSdk.Debug) + ApiConfig.USER_WISH_URL);
        request.headers(ApiConfig.ACCESS_TOKEN, UserUtils.getAccessToken(context));
        request.params(params);
        // Success needs both a successful response and a body that ResponseParser judges
        // successful; every other outcome calls onSaveWishFail. callback is not null-checked, so
        // it must be given.
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> response) {
                if (ResponseParser.convert(response.body()).isSuccess()) {
                    callback.onSaveWishSuccess();
                } else {
                    callback.onSaveWishFail();
                }
            }

            @Override
            public void onError(HttpResult<String> response) {
                super.onError(response);
                callback.onSaveWishFail();
            }
        });
    }

    /** Writes the sent wish fields (wishHashMap, typed values) onto the treasure and stores it. */
    public void saveCbgWishToLocalDataBase(Context context, HttpParams params, Map<String, Object> wishHashMap, ShengPin shengPin) {
        // Each value passes through String.valueOf, so a key missing from wishHashMap is stored as
        // the text "null".
        shengPin.setWish_name(String.valueOf(wishHashMap.get(ApiConfig.WISH_NAME)));
        shengPin.setWish_birthday_str(String.valueOf(wishHashMap.get(ApiConfig.WISH_BIRTHDAY_STR)));
        // The birthday is cast, not converted, so the map must hold a Long (or nothing) under this
        // key.
        shengPin.setWish_birthday((Long) wishHashMap.get(ApiConfig.WISH_BIRTHDAY));
        shengPin.setWish_content(String.valueOf(wishHashMap.get(ApiConfig.WISH_CONTENT)));
        shengPin.setWish_ext_name(String.valueOf(wishHashMap.get(ApiConfig.WISH_EXT_NAME)));
        shengPin.setWish_ext_birthday_str(String.valueOf(wishHashMap.get(ApiConfig.WISH_EXT_BIRTHDAY_STR)));
        shengPin.setWish_ext_birthday(String.valueOf(wishHashMap.get(ApiConfig.WISH_EXT_BIRTHDAY)));
        shengPin.setWish_family_name(String.valueOf(wishHashMap.get(ApiConfig.WISH_FAMILY_NAME)));
        // The wish type is overwritten only when the map has the key; otherwise the treasure keeps
        // its current type.
        if (wishHashMap.containsKey(ApiConfig.GOODS_WISH_TYPE)) {
            shengPin.setGoods_wish_type(String.valueOf(wishHashMap.get(ApiConfig.GOODS_WISH_TYPE)));
        }
        // Every wish saved here gets the status "normal" before the row is written.
        shengPin.setWish_status("normal");
        GoodsDao.getInstance(context).insertOrUpdateOneShengPinBuyInfo(shengPin);
    }
}
