/*
 * Fetches the shop's goods types, its goods and the user's bought goods over HTTP. Each answer is
 * parsed with ResponseParser and written into GoodsDao, and then the one registered listener is
 * told. When an access token is stored, requestBaseGoodsByType chains into getUserHasBuyGoods, so
 * the listener is told once at the end of the chain and the detail page opens only after the
 * user's goods are written. Requests are tagged with the activity, while parsing and database work
 * use the application context.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.GetRequest;
import com.velviria.cangbaoge.model.bean.ShengPin;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;
import com.velviria.cangbaoge.model.bean.ShengPinType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import app.callback2.StringCallback;
import app.data.ApiConfig;
import app.data.BaseData2;
import app.data.ResponseParser;
import goods.db.GoodsDao;
import http.HttpClient;
import net.sydalor.HttpResult;
import sdk.AppSdk;

/**
 * Loads the treasure shop's catalogue into the local database (GoodsDao): the goods types, the
 * goods, and what the logged-in user has bought. The listener hears when a load has finished, so
 * the screen reads the database again. A goods id other than 0 opens that treasure's detail page
 * once the goods are loaded.
 */
public class GoodsManager {

    /**
     * Called after every finished load, failed ones included, so a call says nothing about whether
     * the data changed.
     */
    public interface OnDataLoadFinishListener {
        void onDataLoadFinish();
    }

    /**
     * Double-checked locking on a volatile field.
     */
    private static volatile GoodsManager instance;

    public static GoodsManager getInstance() {
        if (instance == null) {
            synchronized (GoodsManager.class) {
                if (instance == null) {
                    instance = new GoodsManager();
                }
            }
        }
        return instance;
    }

    /**
     * Holds one listener at a time; a new set replaces the old one, and nothing clears it.
     */
    private OnDataLoadFinishListener onDataLoadFinishListener;

    public void setOnDataLoadFinshListener(OnDataLoadFinishListener listener) {
        this.onDataLoadFinishListener = listener;
    }

    /**
     * The goods types; when the server can't be reached and none are stored yet, the built-in
     * list (ApiConfig.DEFALUT_GOODS_BASE_TYPE_DATA) is stored.
     */
    public void requestGoodsType(final Activity activity) {
        final Context context = activity.getApplicationContext();
        GetRequest<String> request = HttpClient.get(host() + ApiConfig.GOODS_TYPE_URL);
        // Using the activity as the tag lets its pending requests be cancelled together through
        // the HTTP library.
        request.tag(activity);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> response) {
                BaseData2 baseData = ResponseParser.convert(context, response.body());
                // The defaults come into play when the answer is not a success or its content has
                // no usable type list; saveDefaultGoodsTypes then writes them only into an empty
                // table.
                if (!baseData.isSuccess() || !saveGoodsTypes(context, baseData.getContent())) {
                    saveDefaultGoodsTypes(context);
                }
            }

            @Override
            public void onError(HttpResult<String> response) {
                // A failed request also falls back to the defaults.
                super.onError(response);
                saveDefaultGoodsTypes(context);
            }

            @Override
            public void onFinish() {
                // onFinish follows both success and error, so the listener hears of every attempt.
                notifyDataLoadFinish();
            }
        });
    }

    /**
     * All goods of the shop; goodsId other than 0 opens that treasure's detail page afterwards.
     * A logged-in user's bought goods are loaded next.
     */
    public void requestBaseGoodsByType(final Activity activity, final int goodsId) {
        final Context context = activity.getApplicationContext();
        GetRequest<String> request = HttpClient.get(host() + ApiConfig.GOODS_URL);
        request.tag(activity);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> response) {
                // A non-success answer leaves the stored goods as they are.
                BaseData2 baseData = ResponseParser.convert(context, response.body());
                if (baseData.isSuccess()) {
                    saveGoods(context, baseData.getContent());
                }
            }

            @Override
            public void onFinish() {
                // With a token the chain goes on, and getUserHasBuyGoods notifies and opens the
                // detail page; without one, the chain ends here.
                if (!TextUtils.isEmpty(UserUtils.getAccessToken(context))) {
                    getUserHasBuyGoods(activity, goodsId, true);
                } else {
                    notifyDataLoadFinish();
                    openGoodsDetail(activity, goodsId);
                }
            }
        });
    }

    /**
     * The logged-in user's bought goods (user_goods); with openDetail, goodsId other than 0 then
     * opens that treasure's detail page.
     */
    public void getUserHasBuyGoods(final Activity activity, final int goodsId, final boolean openDetail) {
        final Context context = activity.getApplicationContext();
        String token = UserUtils.getAccessToken(context);
        // Without a token nothing is sent and the listener is not called.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        GetRequest<String> request = HttpClient.get(host() + ApiConfig.USER_GOODS_URL);
        request.tag(activity);
        // The token goes in a header under ApiConfig.ACCESS_TOKEN.
        request.headers(ApiConfig.ACCESS_TOKEN, token);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> response) {
                BaseData2 baseData = ResponseParser.convert(context, response.body());
                if (baseData.isSuccess()) {
                    saveUserGoods(context, baseData.getContent());
                }
            }

            @Override
            public void onFinish() {
                notifyDataLoadFinish();
                // requestBaseGoodsByType passes true; callers that only refresh the user's goods
                // pass false.
                if (openDetail) {
                    openGoodsDetail(activity, goodsId);
                }
            }
        });
    }

    private void notifyDataLoadFinish() {
        if (onDataLoadFinishListener != null) {
            onDataLoadFinishListener.onDataLoadFinish();
        }
    }

    private void openGoodsDetail(Activity activity, int goodsId) {
        // A finishing activity opens nothing, so an answer that arrives after the screen is left
        // starts no page.
        if (goodsId == 0 || activity.isFinishing()) {
            return;
        }
        // The id is looked up in the database, so only stored goods open; an id the shop does not
        // list opens nothing.
        ShengPinBaseInfo info = GoodsDao.getInstance(activity).findShengPinByGoodsId(goodsId);
        if (info != null) {
            CbgNavigator.goToShengPinDetail(activity, info);
        }
    }

    private static String host() {
        // A new ApiConfig on each call, so the host follows AppSdk.Debug at request time.
        return new ApiConfig().getHost(AppSdk.Debug);
    }

    private static boolean saveGoodsTypes(Context context, String content) {
        try {
            // optJSONArray gives null for a missing or non-array "goods_type_list", which counts
            // as a failure.
            JSONArray types = new JSONObject(content).optJSONArray("goods_type_list");
            // An empty list fails before anything is deleted, so the stored types stay.
            if (types == null || types.length() == 0) {
                return false;
            }
            GoodsDao dao = GoodsDao.getInstance(context);
            // Old types are deleted first so that types the server dropped disappear; an exception
            // in the loop leaves only the types inserted before it and returns false.
            dao.deleteShengPingType();
            for (int i = 0; i < types.length(); i++) {
                JSONObject type = types.getJSONObject(i);
                ShengPinType typeInfo = new ShengPinType();
                typeInfo.setGoodsType(type.optString(ApiConfig.GOODS_TYPE));
                typeInfo.setGoodsTypeName(type.optString("goods_type_name"));
                dao.insertOrUpdateOneGoodsTypeInfo(typeInfo);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static void saveDefaultGoodsTypes(Context context) {
        List<ShengPinType> stored = GoodsDao.getInstance(context).findAllGoodTypenfo();
        // Stored types take precedence; the built-ins only fill an empty table, for example on a
        // first start without network.
        if (stored == null || stored.isEmpty()) {
            saveGoodsTypes(context, ApiConfig.DEFALUT_GOODS_BASE_TYPE_DATA);
        }
    }

    private static void saveGoods(Context context, String content) {
        try {
            // A missing list keeps the stored goods, while an empty list clears them.
            JSONArray goods = new JSONObject(content).optJSONArray("goods_list");
            if (goods == null) {
                return;
            }
            // Gson turns the array text back into ShengPinBaseInfo objects.
            List<ShengPinBaseInfo> list = new Gson().fromJson(goods.toString(), new TypeToken<List<ShengPinBaseInfo>>() {
            }.getType());
            GoodsDao dao = GoodsDao.getInstance(context);
            // All goods are deleted before the new ones go in, so the table mirrors the latest
            // list.
            dao.deteleShengPinBaseInfo();
            for (ShengPinBaseInfo info : list) {
                // Goods without goods_status are not stored, so they cannot open a detail page.
                if (info.getGoods_status() != null) {
                    dao.insertOrUpdateOneShengPinBaseInfo(info);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static void saveUserGoods(Context context, String content) {
        try {
            JSONArray userGoods = new JSONObject(content).optJSONArray("user_goods");
            if (userGoods == null) {
                return;
            }
            // Unlike goods and types, bought goods are never deleted: each one is inserted or
            // updated, so goods missing from the answer stay stored.
            GoodsDao dao = GoodsDao.getInstance(context);
            for (int i = 0; i < userGoods.length(); i++) {
                JSONObject item = userGoods.getJSONObject(i);
                ShengPin shengPin = new ShengPin();
                // The opt getters give 0, or an empty string, for missing fields instead of
                // throwing.
                shengPin.setUser_goods_id(item.optInt(ApiConfig.USER_GOODS_ID));
                shengPin.setGoods_id(item.optInt(ApiConfig.GOODS_ID));
                shengPin.setExpire_time(item.optLong("expire_time"));
                shengPin.setUser_goods_status(item.optString(ApiConfig.USER_GOODS_STATUS));
                shengPin.setUser_wish_id(item.optInt(ApiConfig.USER_WISH_ID));
                shengPin.setWish_name(item.optString(ApiConfig.WISH_NAME));
                shengPin.setWish_birthday_str(item.optString(ApiConfig.WISH_BIRTHDAY_STR));
                shengPin.setWish_content(item.optString(ApiConfig.WISH_CONTENT));
                shengPin.setWish_status(item.optString(ApiConfig.WISH_STATUS));
                dao.insertOrUpdateOneShengPinBuyInfo(shengPin);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
