/*
 * Keeps one JSON object of online parameters in preferences under "onlineData" and answers key
 * lookups from it. The synchronous getKey and getKeyV only read that stored copy and fall back to
 * the caller's default; they never start a request. The asynchronous getKey queues a
 * PendingRequest and goes through requestOnlineData, which starts one HTTP fetch unless loaded is
 * set or a fetch is already running. A successful response is stored and sets loaded; onFinish
 * then clears requesting and answers the queue from the stored copy. appId must be set before any
 * lookup, or an IllegalArgumentException is thrown.
 */
package analytics;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.request.GetRequest;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import almanac.Logger;
import almanac.PreferenceHelper;

import com.lzy.okgo.db.CacheManager;
import net.sydalor.HttpResult;
import app.offering.ApiConstants;
import http.HttpClient;
import app.callback2.StringCallback;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 在线参数统一管理
 * <p>
 * 异步 getKey：如果传入参数默认值为null，并且服务器也没有返回值，则回调返回null
 */
@SuppressWarnings("deprecation")
public class OnlineParamManager {
    /**
     * Used both as the log tag and as the prefix of every debug message.
     */
    public static final String TAG = "b";

    public Gson gson;
    /**
     * 调试日志开关
     * */
    public boolean debug = false;
    /**
     * When true, buildOnlineUrl picks the sandbox host and fetchOnlineData drops any cached
     * response first.
     */
    public boolean testUrl = false;
    /**
     * 在线key参数所在应用的appid
     * <p>
     * 必填参数
     * */
    public String appId = "";
    /**
     * 请求参数 mmc_appid
     * */
    public String mMmcAppId = "";
    /**
     * 缓存/有效时长
     * */
    public long cacheTime = 2 * 3600 * 1000;

    /**
     * Called with no data after every fetch, and also when requestOnlineData returns early because
     * loaded is set.
     */
    public FinishListener finishListener;
    /**
     * Told the key whenever the stored copy is empty or not parseable; with the synchronous
     * lookups it is the only sign that the default was used.
     */
    public NonDataCallback nonDataCallback;
    // 请求进行中标记，防止多次请求
    public volatile boolean requesting = false;
    /**
     * Set only by a successful or cached response; once true, requestOnlineData answers from the
     * stored copy and never fetches again for this instance.
     */
    public boolean loaded = false;
    // 在线参数添加任务列表
    public volatile LinkedList<PendingRequest> mPendingRequests = new LinkedList<>();

    /**
     * The single shared instance, created lazily by getInstance.
     */
    public static OnlineParamManager instance;

    /**
     * The lock is taken only while the instance is still null, so later calls return the same
     * object without locking.
     */
    public static OnlineParamManager getInstance() {
        if (instance == null) {
            synchronized (OnlineParamManager.class) {
                if (instance == null) {
                    instance = new OnlineParamManager();
                }
            }
        }
        return instance;
    }

    /**
     * 请使用该方法 {@link #getKey(String, String)}
     */
    @Deprecated
    public synchronized String getKey(Context context, String key, String dfValue) {
        // The context is ignored.
        return getKey(key, dfValue);
    }

    /** 线程安全
     */
    public synchronized String getKey(String key, String defaultValue) {
        if(TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("appId is nonnull");
        }
        // 默认返回值
        String result = defaultValue;
        // Reads the stored copy only; an empty string means nothing has been stored yet.
        String tempResult = loadCachedParams();

        if (!TextUtils.isEmpty(tempResult)) {
            try {
                JSONObject obj = new JSONObject(tempResult);
                // A missing key keeps the default without calling nonDataCallback. For example,
                // with {"a":"1"} stored, getKey("b","x") returns "x".
                if (obj.has(key)) {
                    result = obj.getString(key);
                }
                if (debug) {
                    Log.i(TAG, TAG + " ===> 缓存模式，跳过网络请求，回调参数");
                }
                return result;
            } catch (JSONException e) {
                // A stored copy that is not a JSON object reaches here, and onNonData runs only
                // when a listener is set.
                e.printStackTrace();
                if (debug) {
                    Log.e(TAG, TAG + " ===> 不存在对应的key值，返回默认参数");
                }
                if(nonDataCallback == null) return result;
            }
        } else {
            if (debug) {
                Log.e(TAG, TAG + " ===> 不存在缓存，返回默认参数");
            }
            if(nonDataCallback == null) return result;
        }
        // Reached only when the stored copy is empty or unparseable and nonDataCallback is
        // non-null.
        nonDataCallback.onNonData(key); // 不存在值
        return result;
    }

    /**在线参数异步添加/异步回调
     */
    public synchronized void getKey(String key, String dfValue, GetDataCallback callback) {
        if(TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("appId is nonnull");
        }
        // The entry waits in the shared queue; dispatchPendingCallbacks answers it later, not this
        // call.
        mPendingRequests.add(new PendingRequest(key, dfValue, callback));
        if(debug) Log.i(TAG, TAG + " ===> 添加在参请求，key: " + key + ", list: "+  mPendingRequests.toString());

        // Either starts a fetch, or, if loaded is already set, dispatches the queue at once from
        // the stored copy.
        preloadOnlineData(appId);
    }

    /**
     * <span style="COLOR:red;">同 {@code getKey}</span><br/>
     * 适用于默认值返回对象{@code dfResult},格式全部通过 {@link Gson#fromJson(String, Class)} 实现
     * 
     * @param dfResult 默认值的对象格式
     * @param clazz <T>的范型
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> T getKeyV(String key, String dfResult, Class<T> clazz) {
        if(TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("appId is nonnull");
        }
        T result = null;
        try{
            // The default is parsed first so it is the fallback; if dfResult is not valid for
            // clazz, the outer catch returns null and the stored copy is never read.
            result = gson().fromJson(dfResult, clazz);
            String tempResult = loadCachedParams();
            if (!TextUtils.isEmpty(tempResult)) {
                try {
                    JSONObject obj = new JSONObject(tempResult);
                    if (obj.has(key)) {
                        // If the stored value at key fails to parse, the outer catch returns the
                        // already parsed default object.
                        result = (gson().fromJson(obj.getString(key), clazz));
                    }
                    if (debug) {
                        Log.i(TAG, TAG + " ===> 缓存模式，跳过网络请求，回调参数");
                    }
                    return result;
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (debug) {
                        Log.e(TAG, TAG + " ===> 不存在对应的key值，返回默认参数");
                    }
                    if(nonDataCallback == null) return result;
                }
            } else {
                if (debug) {
                    Log.e(TAG, TAG + " ===> 不存在缓存，返回默认参数");
                }
                if(nonDataCallback == null) return result;
            }
            // Same condition as in the string getKey: empty or unparseable stored copy and a
            // listener set.
            nonDataCallback.onNonData(key); // 不存在值
        }catch(Exception e){
            if (debug) {
                Log.e(TAG, TAG + " ===> 默认参数格式有误，无法完成序列化操作");
            }
            e.printStackTrace();
        }
        return result;
    }

    public final String loadCachedParams() {
        return PreferenceHelper.decodeString("onlineData", "");
    }

    /**
     * Created once on first use, under this instance's lock.
     */
    public final Gson gson() {
        if (gson == null) {
            synchronized (this) {
                if (gson == null) gson = new Gson();
            }
        }
        return gson;
    }

    /**
     * 请求在线参数
     */
    public final void fetchOnlineData(final FinishCallback callback) {
        // The URL serves both as the request address and as its cache key.
        String tempURL = buildOnlineUrl();

        // In debug or test mode the cached response is removed, so each fetch goes to the network.
        if (Logger.Debug || testUrl) {
            CacheManager.getInstance().remove(tempURL);
        }
        // IF_NONE_CACHE_REQUEST uses a cached response younger than cacheTime if one exists,
        // otherwise it requests, retrying up to three times.
        GetRequest<String> request = HttpClient.<String>get(tempURL).client(buildHttpClient()).retryCount(3)
                .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                .cacheTime(cacheTime)
                .cacheKey(tempURL);
        // mmc_appid is sent only when it has been set.
        if (!TextUtils.isEmpty(mMmcAppId)) request.params("mmc_appid", mMmcAppId);

        request.execute(new StringCallback() {

            @Override
            public void onCacheSuccess(HttpResult<String> response) {
                if(debug) Log.i(TAG, TAG + " ===> 获取在线参数请求缓存");
                // A cached response is handled exactly like a fresh one, so it is stored and sets
                // loaded.
                onSuccess(response);
            }

            @Override
            public void onFinish() {
                // Runs after success or error and clears the flag, so the next requestOnlineData
                // can fetch again unless loaded is already set; getKey requests still queued are
                // then answered from the stored copy.
                requesting = false;
                dispatchPendingCallbacks(loadCachedParams());
                // Fires after every fetch, whether it succeeded or failed.
                if(finishListener != null) finishListener.onFinish();
            }

            @Override
            public void onError(HttpResult<String> response) {
                if(debug) Log.i(TAG, TAG + " ===> 在线参数请求失败，使用旧的在参缓存回调");
                // The callback gets the older stored copy, which may be empty; loaded stays false,
                // so a later requestOnlineData fetches again.
                if(callback != null) callback.onFinish(loadCachedParams());
            }

            @Override
            public void onSuccess(HttpResult<String> response) {
                // Drops the previous stored copy before the new body is written under the same
                // key.
                clearCache();
                String result = response.body();
                if(debug) Log.i(TAG, TAG + " ===> 在线参数请求成功，" + result);
                PreferenceHelper.encode("onlineData", result);
                loaded = true;
                // The callback is the one given to the requestOnlineData call that started this
                // fetch.
                if(callback != null) callback.onFinish(result);
            }
        });
    }

    /**
     * A new client is built for each fetch: read and write timeouts are 2000 * 30 = 60,000 ms, and
     * the connect timeout is 3 s.
     */
    public final OkHttpClient buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("MMCHttp");
        // Full bodies are logged only in debug mode.
        if (debug) {
            loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
            loggingInterceptor.setColorLevel(Level.INFO);
        } else {
            loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.NONE);
        }
        builder.addInterceptor(loggingInterceptor);
        // 超时时间设置
        builder.readTimeout(2000 * 30, TimeUnit.MILLISECONDS)      //设置读取超时时间
                .writeTimeout(2000 * 30, TimeUnit.MILLISECONDS)     //设置写的超时时间
                .connectTimeout(3 * 1000, TimeUnit.MILLISECONDS); //设置连接超时时间
        return builder.build();
    }

    @Deprecated
    public void requestOnlineData(Context context, String appid) {
        // The context is ignored and no callback is given.
        requestOnlineData(appid, null);
    }

    @Deprecated
    public void requestOnlineData(Context context, String appid, FinishListener listener) {
        // Replaces any listener set earlier.
        finishListener = listener;
        requestOnlineData(appid, null);
    }

    /**
     * 请求缓存数据，可通过回调解析参数数据<br/>
     * 
     * @param appid = app id
     */
    public synchronized void requestOnlineData(String appid, FinishCallback callback) {
        if(TextUtils.isEmpty(appid)) {
            throw new IllegalArgumentException("appId is nonnull");
        }
        // Each call overwrites appId, so it also changes the appId used by later lookups and URLs.
        setAppId(appid);
        // 本地存在缓存,直接走缓存
        if (loaded) {
            if(debug) Log.i(TAG, TAG + " ===> 已存在在参缓存，直接回调");
            if(callback != null) callback.onFinish(loadCachedParams());
            if(finishListener != null) finishListener.onFinish();
            return;
        }
        // 本地不存在缓存，且当前没有在参请求，开启请求
        if (!requesting) {
            requesting = true;
            if(debug) Log.i(TAG, TAG + " ===> 开始请求在参");
            // A callback given while a fetch is running is not kept; only queued getKey entries
            // are answered when that fetch ends.
            fetchOnlineData(callback);
        } else {
            if(debug) Log.i(TAG, TAG + " ===> 已经启动请求在参，该请求已插入队列，等待请求完成后回调");
        }

    }

    /*
     * 预加载联网数据缓存
     */
    public synchronized void preloadOnlineData(String appid) {
        // When loaded is already set, this callback runs at once and the queue is answered from
        // the stored copy.
        requestOnlineData(appid, new FinishCallback(){

            @Override
            public synchronized void onFinish(String result) {
                dispatchPendingCallbacks(result);
            }});
    }

    /**
     * 在线参数回调
     */
    public final void dispatchPendingCallbacks(String result) {
        // Queued entries are taken off the shared list under the lock and then answered, so
        // nothing is answered twice; the callback must not be null.
        LinkedList<PendingRequest> requests;
        synchronized (this) {
            requests = new LinkedList<>(mPendingRequests);
            mPendingRequests.clear();
        }
        // The loop works on the local copy, so getKey calls made meanwhile go to the next
        // dispatch.
        for (Iterator<PendingRequest> i = requests.iterator(); i.hasNext();) {
            PendingRequest request = i.next();
            String key = request.getKey();
            String dfValue = request.getDefaultValue();
            String tempResult = result;
            if (!TextUtils.isEmpty(tempResult)) {
                try {
                    JSONObject obj = new JSONObject(tempResult);
                    // For example, with result {"k":"on"}, a pending ("k","off") gets "on" and a
                    // pending ("z","off") gets "off".
                    if (obj.has(key)) {
                        dfValue = obj.getString(key);
                    }
                    if(debug) Log.i(TAG, TAG + " ===> 在线参数回调: " + dfValue);
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (debug) {
                        Log.e(TAG, TAG + " ===> 不存在对应的key值，返回默认参数");
                    }
                    if (nonDataCallback != null) {
                        nonDataCallback.onNonData(key);
                    }
                }
            } else {
                if (debug) {
                    Log.e(TAG, TAG + " ===> 不存在缓存，返回默认参数");
                }
                if (nonDataCallback != null) {
                    nonDataCallback.onNonData(key);
                }
            }
            // Each entry gets the stored value or its own default, even when parsing failed.
            request.getCallback().onGetData(dfValue);
            i.remove();
            if(debug) Log.i(TAG, TAG + " ===> 回调完毕，移除队列，key: " + key + ", list: "+  requests.toString());
        }
    }

    /**
     * The host comes from ApiConstants.host for the chosen environment, and appId is added as a
     * query parameter.
     */
    public final String buildOnlineUrl() {
        String enviUrl = ApiConstants.host(testUrl ? "http://sandbox.params.example" : "https://params.example");
        return String.format(Locale.getDefault(), "%s/v2/app/parameter?appid=%s",enviUrl,appId);
    }

    /**
     * Removes the stored copy; loaded is not reset.
     */
    public final void clearCache() {
        PreferenceHelper.removeKey("onlineData");
    }

    /**
     * Receives the raw stored or fetched JSON text, which may be empty.
     */
    public interface FinishCallback {
        /**
         * 在线参数请求完成回调
         */
        void onFinish(String result);
    }

    @Deprecated
    public interface FinishListener {
        void onFinish();
    }

    /**
     * Receives the value for one queued key, or its default.
     */
    public interface GetDataCallback {
        void onGetData(String result);
    }

    /**
     * Receives the key that fell back to its default.
     */
    public interface NonDataCallback {
        void onNonData(String key);
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setMMCAppId(String appid) {
        this.mMmcAppId = appid;
    }

    /**
     * Takes effect on the next fetch; the stored copy itself has no expiry.
     */
    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    /**
     * Changes both the host and whether the cached response is dropped before fetching.
     */
    public void setTestUrl(boolean testUrl) {
        this.testUrl = testUrl;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    @Deprecated
    public void setOnlineDataCallback(FinishListener l) {
        finishListener = l;
    }

    public void setOnlineDataNullCallback(NonDataCallback l) {
        nonDataCallback = l;
    }

    /**
     * Holds one asynchronous lookup until dispatchPendingCallbacks answers it.
     */
    public static class PendingRequest {
        public String key;
        public String defaultValue;
        public GetDataCallback callback;

        public PendingRequest(String key, String defaultValue, GetDataCallback callback) {
            this.key = key;
            this.defaultValue = defaultValue;
            this.callback = callback;
        }

        public GetDataCallback getCallback() {
            return callback;
        }

        public String getDefaultValue() {
            return defaultValue;
        }

        public String getKey() {
            return key;
        }

        @Override
        public String toString() {
            // Only the key is shown, for the queue contents in debug logs.
            return "key='" + key + '\'';
        }
    }
}
