package util;

import android.content.Context;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.velviria.cangbaoge.model.bean.ShengPin;

import org.json.JSONArray;

import java.util.List;

import app.callback2.StringCallback;
import app.data.ApiConfig;
import goods.db.GoodsDao;
import http.HttpClient;
import sdk.AppSdk;

/**
 * Syncs the treasures bought on this device before logging in with the logged-in account:
 * checkDataIsAsync asks the server whether any of them still need syncing ("result": "yes"),
 * asyncData hands them over ("sync_items_num": how many were taken).
 */
public class DbUtil {

    private static volatile DbUtil instance;

    public static DbUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (DbUtil.class) {
                if (instance == null) {
                    instance = new DbUtil(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private final Context context;

    private DbUtil(Context context) {
        this.context = context;
    }

    public void checkDataIsAsync(StringCallback callback) {
        String url = new ApiConfig().getHost(AppSdk.Debug) + ApiConfig.ORDER_HAS_ASYNC;
        GetRequest<String> request = HttpClient.get(url);
        request.headers(ApiConfig.ACCESS_TOKEN, UserUtils.getAccessToken(context));
        request.params(ApiConfig.USER_GOODS_ID, localUserGoodsIds());
        request.execute(callback);
    }

    public void asyncData(StringCallback callback) {
        String url = new ApiConfig().getHost(AppSdk.Debug) + ApiConfig.ASYNC_ORDER;
        PostRequest<String> request = HttpClient.post(url);
        request.headers(ApiConfig.ACCESS_TOKEN, UserUtils.getAccessToken(context));
        request.params(ApiConfig.USER_GOODS_ID, localUserGoodsIds());
        request.execute(callback);
    }

    /**
     * The ids of the treasures kept in the local database, as a JSON array.
     */
    private String localUserGoodsIds() {
        JSONArray ids = new JSONArray();
        List<ShengPin> pays = GoodsDao.getInstance(context).getShengPinPaysInfo();
        if (pays != null) {
            for (ShengPin pay : pays) {
                ids.put(pay.getUser_goods_id());
            }
        }
        return ids.toString();
    }
}
