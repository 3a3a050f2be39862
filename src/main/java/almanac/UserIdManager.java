/*
 * Fetches and caches two ids from the server: a product id kept as the ltv id, and a visitor user
 * id. Each is saved to preferences and then passed to an optional callback. requestLtvid must
 * succeed before requestVisitor, which does nothing while no ltv id is stored, so calling it from
 * requestLtvid's IdCallback keeps that order. The getters read the saved values, and the static
 * getAttributeId fetches an attribute id that callers can store with setAttributeId.
 */
package almanac;

import android.content.Context;
import android.text.TextUtils;

import analytics.AnalyticsUtil;

import app.callback2.JsonCallback;
import app.callback2.StringCallback;

import com.talvavan.pay.http.PayRequest;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import http.HttpClient;

import net.sydalor.HttpResult;

import oms.mmc.model.AttributeIdBean;

import org.json.JSONObject;

/**
 * description:处理LTV相关业务逻辑
 */

public class UserIdManager {

    /**
     * Preference keys for the three saved ids; the getters fall back to an empty string when a key
     * was never written.
     */
    public final String ltvIdKey = "ltv_id_sp_key";
    public final String visitorIdKey = "visitor_id_sp_key";
    public final String attributeIdKey = "attribute_id_sp_key";


    /**
     * INSTANCE is created once, when getInstance first touches InstanceHolder.
     */
    public static class InstanceHolder {
        public static final UserIdManager INSTANCE = new UserIdManager();

        public static UserIdManager get() {
            return INSTANCE;
        }
    }

    public static UserIdManager getInstance() {
        return InstanceHolder.get();
    }

    public void requestLtvid(final Context context, final IdCallback callback) {
        GetRequest<String> getRequest = HttpClient.get(PayRequest.genUrl("/order_app/ltv/product"));
        String method = getRequest.getMethod().toString();

        getRequest.headers(PayRequest.genDefaultHeads(PayRequest.getAppHost(), method, "/order_app/ltv/product"));
        getRequest.headers(PayRequest.genOtherHeaders(context));
        // One hour in milliseconds: 1000 * 60 * 60 = 3,600,000.
        getRequest.cacheTime(1000 * 60 * 60);
        // The cache key is the JSON of the extra headers, so a change in those headers skips
        // responses cached under the old headers.
        getRequest.cacheKey(PayRequest.genOtherHeaders(context).toJSONString());
        // A cached response is reused when one exists; otherwise the request goes to the network.
        getRequest.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> result) {
                try {
                    JSONObject object = new JSONObject(result.body());
                    // getString throws when id is absent, which lands in the catch. An empty id is
                    // neither saved nor reported, so the callback fires only for a non-empty id.
                    String id = object.getString("id");
                    if (!TextUtils.isEmpty(id)) {
                        PreferenceHelper.put(context, ltvIdKey, id);
                        if (callback != null) {
                            callback.onFinish(id);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public String getLtvId(Context context) {
        if (context == null) {
            return "";
        }
        return (String) PreferenceHelper.get(context, ltvIdKey, "");
    }

    public void requestVisitor(final Context context, final IdCallback callback) {
        String ltvId = getLtvId(context);
        // Without a stored ltv id the report has no product to name, so the call returns with no
        // request and no callback.
        if(TextUtils.isEmpty(ltvId)){
            return;
        }
        PostRequest<String> postRequest = HttpClient.post(PayRequest.genUrl("/auth/user/visitor/report"));
        String method = postRequest.getMethod().toString();

        postRequest.headers(PayRequest.genDefaultHeads(PayRequest.getAppHost(), method, "/auth/user/visitor/report"));
        postRequest.params("product_id", getLtvId(context));
        postRequest.params("unique_id", DeviceUtils2.getUniqueId(context));
        postRequest.params("platform", "device");
        postRequest.params("app_version", AppInfo.getVersionName(context));
        postRequest.params("channel", AnalyticsUtil.getUmengChannel(context));

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> result) {
                try {
                    JSONObject object = new JSONObject(result.body());
                    // data is parsed again as its own object. getString returns a nested object's
                    // JSON text, so this works whether the server sends data as an object or as an
                    // encoded string.
                    String data = object.getString("data");
                    JSONObject jobj = new JSONObject(data);
                    String visitorId = jobj.getString("user_id");
                    // The id is saved before the callback runs, so getVisitorId called inside
                    // onFinish already returns the new id.
                    PreferenceHelper.put(context, visitorIdKey, visitorId);
                    if (callback != null) {
                        callback.onFinish(visitorId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public String getVisitorId(Context context) {
        if (context == null) {
            return "";
        }
        return (String) PreferenceHelper.get(context, visitorIdKey, "");
    }

    public void setAttributeId(Context context, String attributeId) {
        PreferenceHelper.put(context, attributeIdKey,attributeId);
    }

    public String getAttributeId(Context context) {
        if (context == null) {
            return "";
        }
        return (String) PreferenceHelper.get(context, attributeIdKey,"");
    }

    public static void getAttributeId(String adjustId,String mPkg,final JsonCallback<AttributeIdBean> callback) {
        // A cacheTime of -1 means the cached entry never expires, so with IF_NONE_CACHE_REQUEST a
        // stored answer for the same URL and params is reused instead of being fetched again.
        GetRequest<AttributeIdBean> request = (GetRequest<AttributeIdBean>) ((GetRequest) ((GetRequest<AttributeIdBean>)
                ((GetRequest) ((GetRequest) HttpClient.get("https://api.fxz365.com/auth/guiyin/oversea/attribute_id")
                        .headers(PayRequest.genDefaultHeads("api.fxz365.com", HttpMethod.GET.toString(), "/auth/guiyin/oversea/attribute_id")))
                        .params("adjust_id", adjustId, new boolean[0]))
                        .params("package", mPkg, new boolean[0]))
                        .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST))
                        .cacheTime(-1);
        request.execute(callback);
    }

    public interface IdCallback {
        void onFinish(String id);
    }
}
