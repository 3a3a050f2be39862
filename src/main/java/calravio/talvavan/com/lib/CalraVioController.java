/*
 * Wraps one cached GET of a position's section list: it builds the cache key and query, lets okgo
 * hand back the cached body first and the network body next, and runs both through one parser.
 * Each parsed list updates the stored floating entry before the callback gets its copy. As a
 * process-wide singleton, it shares the click handler and the floating entry with every screen.
 */
package calravio.talvavan.com.lib;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.db.CacheManager;
import com.lzy.okgo.request.GetRequest;

import net.gardanex.ErrorUtils;
import net.sydalor.HttpResult;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import almanac.ActivityUtils;
import app.callback2.StringCallback;
import app.offering.ApiConstants;
import callback.CalraVioCallback;
import calravio.talvavan.com.lib.model.CalraVioEntity;
import http.HttpClient;
import listener.LingFuAdapter;

/**
 * Fetches the resource sections of one position ("calravio-tab", "more-tab", "qifu-tab", "gift", ...)
 * and keeps what the app needs across screens: the click handler the lists use, and the floating
 * entry (type 9) of the last list, which the main screen shows as its floating ad.
 */
public class CalraVioController {

    /** Section type of the floating entry; lists drop it and the main screen shows it. */
    public static final int TYPE_XUANFU = 9;

    /** Callers clear a position's cache with this prefix plus the position. */
    public static final String CACHE_KEY = "CALRAVIO_CACHE_KEY";

    public static final String LIST_URL = ApiConstants.NEW_BASE_URL_V3 + "calravio/list";

    /**
     * volatile so that the double-checked creation in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile CalraVioController instance;

    /**
     * Shared click handler that is stored here only for lists to fetch; the controller never calls
     * it itself.
     */
    private LingFuAdapter clickItemInterface;

    /**
     * A list without a type-9 section leaves the previous value in place; if one list holds
     * several, the last one wins.
     */
    private CalraVioEntity xuanFuData;

    private CalraVioController() {
    }

    public static CalraVioController getInstance() {
        if (instance == null) {
            synchronized (CalraVioController.class) {
                if (instance == null) {
                    instance = new CalraVioController();
                }
            }
        }
        return instance;
    }

    public LingFuAdapter getClickItemInterface() {
        return clickItemInterface;
    }

    public void setClickItemInterface(LingFuAdapter clickItemInterface) {
        this.clickItemInterface = clickItemInterface;
    }

    /** The floating entry of the last list that held one, or null. */
    public CalraVioEntity getXuanFuData() {
        return xuanFuData;
    }

    public void getList(Activity activity, String position, CalraVioCallback callback) {
        getList(activity, position, "", callback);
    }

    /**
     * Shows the cached sections of the position first, then the server's; extend, when not empty,
     * is sent along and kept apart in the cache.
     */
    public void getList(final Activity activity, String position, String extend, final CalraVioCallback callback) {
        // E.g. position "gift" with extend "a1" gives the key "CALRAVIO_CACHE_KEYgifta1"; with an
        // empty extend the key is "CALRAVIO_CACHE_KEYgift".
        final String cacheKey = CACHE_KEY + position + (TextUtils.isEmpty(extend) ? "" : extend);
        // Called for its effect before the request is built; its return value is not used.
        HttpClient.getInstance(activity);
        GetRequest<String> request = HttpClient.get(LIST_URL);
        request.params("position", position);
        request.params("mmc_appid", ApiConstants.APP_ID);
        if (!TextUtils.isEmpty(extend)) {
            request.params("extend", extend);
        }
        // With FIRST_CACHE_THEN_REQUEST the callback can run twice per call: once from the cached
        // body if one exists, then again from the network.
        request.tag(activity)
                .cacheKey(cacheKey)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(new StringCallback() {
                    @Override
                    public void onCacheSuccess(HttpResult<String> result) {
                        super.onCacheSuccess(result);
                        // Cached bodies go through the same parsing as network ones, so a cached
                        // failure is removed and reported just like a live one.
                        onSuccess(result);
                    }

                    @Override
                    public void onError(HttpResult<String> result) {
                        super.onError(result);
                        // No failure is reported to a closing screen or when there is no callback.
                        if (ActivityUtils.isFinishing(activity) || callback == null) {
                            return;
                        }
                        ErrorUtils.ErrorInfo errorInfo = ErrorUtils.getErrorInfo(result);
                        callback.onFail(errorInfo != null ? errorInfo.getMsg() : dataError(activity));
                    }

                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        String body = result != null ? result.body() : null;
                        // A null body or a closing screen ends here silently, and the callback is
                        // not called at all.
                        if (body == null || ActivityUtils.isFinishing(activity)) {
                            return;
                        }
                        List<CalraVioEntity> list = null;
                        String msg = null;
                        try {
                            JSONObject json = new JSONObject(body);
                            // A "msg" key takes precedence, so a body carrying both msg and list
                            // counts as a failure with that message.
                            if (json.has("msg")) {
                                msg = json.getString("msg");
                            } else if (json.has("list")) {
                                list = new Gson().fromJson(json.getString("list"),
                                        new TypeToken<List<CalraVioEntity>>() {
                                        }.getType());
                            }
                        } catch (Exception e) {
                            // Malformed JSON or a list that Gson cannot map leaves list null,
                            // which is reported as the generic data error.
                            e.printStackTrace();
                        }
                        // An empty JSON array is still a success and reaches onSuccess as an empty
                        // list.
                        if (list == null) {
                            // A failed answer must not stay cached.
                            CacheManager.getInstance().remove(cacheKey);
                            if (callback != null) {
                                callback.onFail(msg != null ? msg : dataError(activity));
                            }
                            return;
                        }
                        for (CalraVioEntity entity : list) {
                            if (entity != null && entity.getType() == TYPE_XUANFU) {
                                xuanFuData = entity;
                            }
                        }
                        if (callback != null) {
                            callback.onSuccess(new ArrayList<>(list));
                        }
                    }
                });
    }

    /**
     * A null activity yields an empty message rather than a null one.
     */
    private static String dataError(Activity activity) {
        return activity != null ? activity.getString(R.string.lingji_data_error) : "";
    }
}
