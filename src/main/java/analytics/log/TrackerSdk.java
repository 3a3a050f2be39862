/*
 * Records analytics events through a lazily created singleton and hands each finished log to
 * LogCacheUploader. Public calls and builders reach enqueueEvent, which removes any matching timer
 * and runs an EventTask on TaskExecutor. The task fills device and app fields, resolves the user
 * ID, builds the log envelope and calls appendLog. Device identifiers are read once per instance,
 * except IMEI, which the first task fetches. A duration is attached only when trackTimerStart ran
 * earlier with the same ID as a timer-ending call.
 */
package analytics.log;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.liba_datapick.R;
import com.velviria.lamandys.liba_datapick.enums.LogType;

import java.security.InvalidParameterException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import tracking.event.ClickEvent;
import tracking.event.BackAppEvent;
import tracking.event.CustomEvent;
import tracking.event.EditProfileEvent;
import tracking.event.EndAppEvent;
import tracking.event.FrontAppEvent;
import tracking.event.LoginEvent;
import tracking.event.LogoutEvent;
import tracking.event.OrderDetailEvent;
import tracking.event.OrderEvent;
import tracking.event.PayDetailEvent;
import tracking.event.PayEvent;
import tracking.event.RegisterEvent;
import tracking.event.ScanEvent;
import tracking.event.StartAppEvent;

import tracking.user.UserInfo;
import tracking.user.UserLink;

import analytics.config.AnalyticsCore;
import analytics.prefs.LtvPrefsManager;
import analytics.util.DeviceUtils;
import analytics.util.EventTimer;
import analytics.util.LogUtils;
import executor.TaskExecutor;

import org.json.JSONObject;

public class TrackerSdk {

    /**
     * volatile is needed by the double-checked locking in getInstance.
     */
    public static volatile TrackerSdk sdk;

    public String imei;
    /**
     * Cleared after the first lookup, so IMEI is never fetched again, even when that lookup came
     * back empty.
     */
    public boolean imeiPending = true;//imei 未获取到

    /**
     * Gives each log a running number within this instance. EventTask.run reads it and then
     * increments it.
     */
    public int log_increment = 0;
    /**
     * Keyed by DeviceUtils.getNameKey for the page. setPageName fills it.
     */
    public Map<String, String> scanActivityMap = new HashMap<String, String>();
    public Map<String, String> scanFragmentMap = new HashMap<String, String>();

    /**
     * Stays null when no global context was available at construction. The delegating methods
     * check for that.
     */
    public LogCacheUploader logUploader;
    public boolean closeCatchImei = false;
    public boolean closeAutoTrackFragmentScreen = false;
    public boolean closeAutoTrackStartApp = false;

    /**
     * These initializers run once per instance, before the constructor body. User center ID and
     * product ID, by contrast, are read from preferences for each log.
     */
    public String appId = LtvPrefsManager.getManager().getAppId();
    public String productId = LtvPrefsManager.getManager().getProductId();
    public String appVersion = DeviceUtils.getAppVersion();
    public String appChannel = DeviceUtils.getAppChannel();
    public String deviceId = DeviceUtils.getDeviceId();
    public String userAgent = DeviceUtils.getUserAgent();
    public String androidId = DeviceUtils.getAndroidId();
    public String macAddress = DeviceUtils.getMacAddress();
    /**
     * Access is guarded by synchronizing on the map in enqueueEvent and trackTimerStart.
     */
    public final Map<String, EventTimer> eventTimers = new HashMap<>();

    public static TrackerSdk getInstance() {
        if (sdk == null) {
            synchronized (TrackerSdk.class) {
                if (sdk == null) {
                    sdk = new TrackerSdk();
                }
            }
        }
        return sdk;
    }

    /**
     * The uploader is created only when a global context exists. Without one, appendLog in
     * EventTask.run throws, the catch there prints it, and the event is dropped.
     */
    public TrackerSdk() {
        Context context = AnalyticsCore.getConfig().getGlobalContext();
        if (context != null) {
            initLogUploader(context);
        }
    }

    /**
     * 设置是否使用测试服上传地址
     *
     * @param sandboxMode 是否是测试服，true：是，false：不是
     */
    public void setTestUrl(boolean sandboxMode) {
        // Ignored while the uploader has not been created.
        if (logUploader != null) {
            logUploader.setTestUrl(sandboxMode);
        }
    }

    /**
     * 记录类型。
     */
    public class EventTask implements Runnable {
        public String eventName;
        public JSONObject properties;
        public LogType logType;
        public String sdkMethod;
        /**
         * Null for plain track and info calls. Timer-ending calls take it out of eventTimers.
         */
        public final EventTimer timer;
        /**
         * @param logType       事件类型
         * @param eventName     事件名称
         * @param properties    附加属性
         * @param timer         计时器
         */
        public EventTask(LogType logType, String eventName, JSONObject properties, String method, @Nullable EventTimer timer) {
            this.logType = logType;
            this.eventName = eventName;
            this.properties = properties;
            this.sdkMethod = method;
            this.timer = timer;
        }

        /**
         * Adds device and app fields to the caller's properties. A timer duration is included only
         * when positive. The equipment ID is read fresh here rather than from the cached deviceId.
         */
        public final void fillDeviceInfo(JSONObject attr, @Nullable EventTimer timer) throws Exception {
            if (timer != null) {
                Double duration = timer.duration();
                if (duration > 0) {//不为空判断有计时，数据正常
                    attr.put("$scan_time", String.valueOf(duration));
                }
            }
            attr.put("product_id", productId);
            attr.put("$app_version", appVersion);//App版本
            attr.put("$useragent", userAgent);
            attr.put("$sys", "ANDROID");
            attr.put("$sys_version", Build.VERSION.RELEASE);
            attr.put("$network", DeviceUtils.getNetWorkStatus());
            attr.put("$equipment_brand", Build.BRAND);
            attr.put("$equipment_code", Build.PRODUCT);
            attr.put("$channel", TextUtils.isEmpty(appChannel) ? "" : appChannel);
            attr.put("$phone_operator", DeviceUtils.getTelephoneOperator());
            // When imei is null, the put removes the key, since org.json treats a null value that
            // way.
            if (!getInstance().isCloseCatchImei()) {
                attr.put("imei", imei);
            }
            attr.put("android_id", androidId);
            attr.put("mac", macAddress);
            attr.put("$equipment_id", DeviceUtils.getDeviceId());
            attr.put("$phone", "");
            attr.put("$sku_good_id", "");
        }

        @Override
        public void run() {
            try {
                // Only track logs require an event name. Info logs pass null.
                if (logType.isTrack() && TextUtils.isEmpty(eventName)) {
                    throw new InvalidParameterException("eventName:事件名不能为空");
                }
                // The first task to run does the lookup, unless IMEI capture has been switched
                // off.
                if (TextUtils.isEmpty(imei) && imeiPending && !getInstance().isCloseCatchImei()) {
                    imei = DeviceUtils.getIMEI();
                    imeiPending = false;
                }
                if (properties == null) {
                    properties = new JSONObject();
                }
                fillDeviceInfo(properties, timer);

                JSONObject log = new JSONObject();
                JSONObject sdkInfo = new JSONObject();
                // The user ID comes from $app_userid in the properties if present, else the stored
                // app user ID, else deviceId. A property value is saved for later events.
                String user_id = LtvPrefsManager.getManager().getAppUserId();//app_user_id
                if (TextUtils.isEmpty(user_id)) {
                    user_id = deviceId;
                }

                String app_userid = properties.optString("$app_userid", "");
                if (!TextUtils.isEmpty(app_userid)) {
                    user_id = properties.optString("$app_userid", user_id);
                    LtvPrefsManager.getManager().saveAppUserId(user_id);//save
                }

                // For info and info-update logs: if a token is present and no brand is given, the
                // lowercased device brand is filled in, so BRAND "ABC" becomes "abc". Without a
                // token, the brand is set to empty.
                if (logType.isInfo() || logType.isInfo_update()) {
                    String token_phone = properties.optString("$token_phone", "");
                    if (!TextUtils.isEmpty(token_phone)) {
                        String push_brand = properties.optString("$push_brand", "");
                        if (TextUtils.isEmpty(push_brand)) {
                            properties.put("$push_brand", android.os.Build.BRAND.toLowerCase());//自动填充
                        }
                    } else {
                        properties.put("$push_brand", "");//为空
                    }
                }
                sdkInfo.put("sdk_id", "android");
                sdkInfo.put("sdk_version", "1.2.9");
                sdkInfo.put("sdk_method", sdkMethod);
                log.put("sdk", sdkInfo);
                log.put("app_id", appId);
                log.put("user_center_id", LtvPrefsManager.getManager().getAppUserCenterId());
                log.put("product_id", LtvPrefsManager.getManager().getLtvId());//产品ID
                log.put("user_id", user_id);//唯一ID
                log.put("log_type", logType.getLogType());//日志类型
                // Seconds as a string. log_time_ms calls the clock again, so the two values can
                // differ slightly.
                log.put("log_time", String.valueOf(System.currentTimeMillis() / 1000));//日志时间
                log.put("target_type", "$equipment_id");
                log.put("log_version", "3.0");//日志版本(如：3.0)
                // A random UUID with the hyphens removed, 32 hex characters.
                log.put("log_id", UUID.randomUUID().toString().replaceAll("-", ""));
                log.put("log_time_ms", System.currentTimeMillis());
                log.put("log_time_ms_increment", log_increment);
                log_increment++;
                if (logType.isTrack()) {
                    log.put("event_id", eventName);
                }
                // Info-link logs carry link fields instead of attr, so the filled properties are
                // not sent.
                if (logType.isInfo_link()) {//info_link 转化行为
                    log.put("original_id", deviceId);
                    log.put("link_type", "equipment_id->phone");//始终属性ID类型->目标属性ID类型
                    log.put("target_id", "");
                } else {
                    log.put("attr", properties);
                }

                // Every log passes through appendLog, which mirrors it to preferences and may
                // trigger an upload.
                logUploader.appendLog(log);
                LogUtils.d("日志收集:" + eventName, log.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A new uploader starts its own 60-second timer, and the previous instance is no longer
     * referenced here.
     */
    public final void initLogUploader(Context mContext) {
        logUploader = new LogCacheUploader(mContext);
    }

    /**
     * 关闭日志调试模式
     *
     * @param close true，关闭；false，打开；
     */
    public void setCloseLog(boolean close) {
        // Inverted, because LogUtils takes a debug flag.
        LogUtils.setDebug(!close);
    }

    /**
     * 收集日志立即上传
     */
    public void buildLogBeforeUpload(boolean forceNotCacheLog) {
        // Ignored while the uploader has not been created.
        if (logUploader == null) {
            return;
        }
        logUploader.buildLogBeforeUpload(forceNotCacheLog);
    }


    /**
     * 上传日志,立即执行
     */
    public void uploadDiskLogRecord() {
        // Runs off the calling thread because uploadCache reads prefs and posts over the network.
        // Nothing is uploaded while logUploader has not been created.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (logUploader == null) {
                    return;
                }
                logUploader.uploadCache();
            }
        });
    }

    /**
     * 关闭定时任务
     */
    public void cancelTimerUploadInfoTask() {
        if (logUploader == null) {
            return;
        }
        // Stops only the timer. The next size-triggered flush calls resetScheduler, which starts
        // it again.
        logUploader.stopScheduler();
    }

    /**
     * 发送埋点日志
     *
     * @param data app自定义参数
     */
    public void track(String eventName, JSONObject data) {
        try {
            // No timer ID, so the log never carries a duration.
            enqueueEvent(null, LogType.TRACK, eventName, data, "track");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 自动埋点
     */
    public void autoTrack(String eventName, JSONObject data) {
        try {
            enqueueEvent(null, LogType.TRACK, eventName, data, "auto_track");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 结束计时并发送埋点日志
     */
    public void trackTimerEnd(String uniqueTimerId, String eventName, JSONObject properties) {
        try {
            // Removes the timer for uniqueTimerId and, if its duration is positive, adds it as
            // $scan_time.
            enqueueEvent(uniqueTimerId, LogType.TRACK, eventName, properties, "track");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 结束计时并发送自动埋点日志
     */
    public void autoTrackTimerEnd(String uniqueTimerId, String eventName, JSONObject properties) {
        try {
            enqueueEvent(uniqueTimerId, LogType.TRACK, eventName, properties, "auto_track");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送Info日志。
     * @param data app自定义参数。
     */
    public void info(JSONObject data) {
        try {
            // A null event name is accepted because only track logs are checked for one.
            enqueueEvent(null, LogType.INFO, null, data, "info");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送Info_Link日志
     */
    public void infoLink(JSONObject data) {
        try {
            enqueueEvent(null, LogType.INFOLINK, null, data, "infoLink");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送Info_Update日志
     */
    public void infoUpdate(JSONObject data) {
        try {
            enqueueEvent(null, LogType.INFOUPDATE, null, data, "infoUpdate");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 用户注册事件
     *
     * @return 事件的build
     */
    public RegisterEvent.RegisterEventBuilder addEventRegister() {
        return new RegisterEvent.RegisterEventBuilder();
    }

    /**
     * 访问新页面或者刷新页面事件
     *
     * @return 事件的build
     */
    public ScanEvent.ScanEventBuilder addEventScan() {
        return new ScanEvent.ScanEventBuilder();
    }

    /**
     * 访问新页面或者刷新页面事件的计算结束
     *
     * @param uuid 浏览uuid
     * @return 事件的build
     */
    public ScanEvent.ScanEventBuilder addEventScanEnd(String uuid) {
        // The uuid is expected to match one passed to addEventScanStart.
        return new ScanEvent.ScanEventBuilder(uuid);
    }

    /**
     * 访问新页面或者刷新页面事件的计算开始
     *
     * @param uuid 浏览uuid
     */
    public void addEventScanStart(String uuid) {
        // Starts a timer keyed by uuid. A later call with the same ID takes it out and reports its
        // duration.
        trackTimerStart(uuid);
    }

    /**
     * 已废弃，不做任何处理
     */
    @Deprecated
    public void addScanRecord(Activity activity) {
    }

    /**
     * 关闭App事件
     *
     * @return 事件的build
     */
    public EndAppEvent.EndAppEventBuilder addEventEndApp() {
        return new EndAppEvent.EndAppEventBuilder();
    }

    /**
     * App进入后台事件
     *
     * @return 事件的build
     */
    public BackAppEvent.BackAppEventBuilder addEventBackApp() {
        return new BackAppEvent.BackAppEventBuilder();
    }

    /**
     * 开启App事件
     *
     * @return 事件的build
     */
    public StartAppEvent.StartAppEventBuilder addEventStartApp() {
        return new StartAppEvent.StartAppEventBuilder();
    }

    /**
     * App进入前台事件
     *
     * @return 事件的build
     */
    public FrontAppEvent.FrontAppEventBuilder addEventFrontApp() {
        return new FrontAppEvent.FrontAppEventBuilder();
    }

    /**
     * 登录事件
     *
     * @return 事件的build
     */
    public LoginEvent.LoginEventBuilder addEventLogin() {
        return new LoginEvent.LoginEventBuilder();
    }

    /**
     * 支付事件
     *
     * @return 事件的build
     */
    public PayEvent.PayEventBuilder addEventPay() {
        return new PayEvent.PayEventBuilder();
    }

    /**
     * 支付实际发起事件
     *
     * @return 事件的build
     */
    public PayDetailEvent.PayDetailEventBuilder addEventPayDetail() {
        return new PayDetailEvent.PayDetailEventBuilder();
    }

    /**
     * 下单事件
     *
     * @return 事件的build
     */
    public OrderEvent.OrderEventBuilder addEventOrder() {
        return new OrderEvent.OrderEventBuilder();
    }

    /**
     * 完善个人资料事件
     *
     * @return 事件的build
     */
    public EditProfileEvent.EditProfileEventBuilder addEventEditProfile() {
        return new EditProfileEvent.EditProfileEventBuilder();
    }

    /**
     * 登出事件
     *
     * @return 事件的build
     */
    public LogoutEvent.LogoutEventBuilder addEventLogout() {
        return new LogoutEvent.LogoutEventBuilder();
    }

    /**
     * 点击按钮事件
     *
     * @return 事件的build
     */
    public ClickEvent.ClickEventBuilder addEventClick() {
        return new ClickEvent.ClickEventBuilder();
    }

    /**
     * 下单支付支付流程事件
     *
     * @return 事件的build
     */
    public OrderDetailEvent.OrderDetailEventBuilder addEventOrderDetail() {
        return new OrderDetailEvent.OrderDetailEventBuilder();
    }

    /**
     * 自定义事件
     *
     * @return 事件的build
     */
    public CustomEvent.CustomEventBuilder addEventCustom(String action) {
        return new CustomEvent.CustomEventBuilder(action);
    }

    /**
     * 获取scanActivity自定义名称Map
     */
    public Map<String, String> getScanActivityMap() {
        return scanActivityMap;
    }

    /**
     * 获取scanFragment自定义名称Map
     */
    public Map<String, String> getScanFragmentMap() {
        return scanFragmentMap;
    }

    /**
     * 设置scanActivity自定义名称
     */
    public void setPageName(Activity activity, String name) {
        // A second name for the same page replaces the first.
        scanActivityMap.put(DeviceUtils.getNameKey(activity), name);
    }

    /**
     * 设置scanFragment自定义名称
     */
    public void setPageName(Fragment fragment, String name) {
        scanFragmentMap.put(DeviceUtils.getNameKey(fragment), name);
    }

    /**
     * Returns this without using the phone value.
     */
    public TrackerSdk setPhone(String phone) {
        return this;
    }

    /**
     * 在 View 上标识不需要自动埋点的 view
     *
     * @param view 控件
     */
    public void setViewIgnore(View view) {
        if (view != null) {
            // Marks the view with "1" under the ignore tag.
            view.setTag(R.id.auto_track_tag_view_ignored, "1");
        }
    }

    /**
     * 在 View 上添加一个标记，可用此标记比如视图树里面相同的 view。达到区分作用。一般用不到。
     */
    public void setViewName(View view, String name) {
        if (view != null) {
            view.setTag(R.id.auto_track_tag_view_name, name);
        }
    }


    /**
     * 关闭Fragment中View的自动采集
     */
    public void setCloseAutoTrackFragmentScreen(boolean close) {
        closeAutoTrackFragmentScreen = close;
    }

    public boolean isCloseAutoTrackFragmentScreen() {
        return closeAutoTrackFragmentScreen;
    }


    /**
     * 设置是否关闭 -自动采集 $StartApp
     */
    public void setCloseAutoTrackStartApp(boolean close) {
        closeAutoTrackStartApp = close;
    }

    public boolean isCloseAutoTrackStartApp() {
        return closeAutoTrackStartApp;
    }

    /**
     * 开启关闭IMEI的获取
     *
     * @param close true：关闭Imei获取；false：不关闭Imei获取，默认
     */
    public void setCloseCatchImei(boolean close) {
        closeCatchImei = close;
    }

    public boolean isCloseCatchImei() {
        return closeCatchImei;
    }


    /**
     * 包裹具体事件的添加以及将日志事件加入队列中
     *
     * @param timeUniqueId  自定义事件唯一标识
     * @param logType       事件类型
     * @param action        事件名称
     * @param data          附加数据
     */
    public final void enqueueEvent(String timeUniqueId, LogType logType, String action, JSONObject data, String sdk_method) {
        EventTimer timer = null;
        // The timer is removed, so a second end call with the same ID gets no duration.
        if (timeUniqueId != null) {//trackEnd类型则不为空，获取计算的时间差
            synchronized (eventTimers) {
                timer = eventTimers.get(timeUniqueId);
                eventTimers.remove(timeUniqueId);
            }
        }
        // Runs asynchronously, and the task changes the caller's JSONObject by adding fields to
        // it.
        TaskExecutor.getInstance().execute(new EventTask(logType, action, data, sdk_method, timer));


    }


    /**
     * 判断是否包含当前自定义ID
     */
    public boolean isTimeContain(String timeId) {
        if (eventTimers == null) {
            return false;
        }
        // Reads the map without the lock used elsewhere.
        return eventTimers.containsKey(timeId);
    }

    /**
     * 开启自动计时
     */
    public void trackTimerStart(String timeUniqueId) {
        synchronized (eventTimers) {
            // Starting an ID that is already running replaces its timer, and the count starts
            // over.
            eventTimers.put(timeUniqueId, new EventTimer(TimeUnit.SECONDS));
        }
    }

    /**
     * Shares its builder type with userUpdate and differs only in the log type passed in.
     */
    public UserInfo.UserInfoBuilder userAdd() {
        return new UserInfo.UserInfoBuilder(LogType.INFO);
    }

    public UserLink.UserLinkBuilder userLink() {
        return new UserLink.UserLinkBuilder();
    }

    /**
     * Info-update logs get the same push-brand handling as info logs in EventTask.run.
     */
    public UserInfo.UserInfoBuilder userUpdate() {
        return new UserInfo.UserInfoBuilder(LogType.INFOUPDATE);
    }
}
