/*
 * Wraps the Umeng analytics and push SDK behind static helpers. Configuration values are looked up
 * first in app.properties, then in manifest meta-data, and fall back to "UNKNOWN". setupUmeng
 * initialises the SDK with the app key, channel and push secret. setupLog points Logger at an SD
 * card directory named after the app key and, outside debug builds, uploads leftover log files in
 * the background through uploadLog. The event methods forward to MobclickAgent and, while the
 * shared showToast flag is on, also show the event text on screen through ToastOverlay.
 */
package analytics;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import almanac.ActivityUtils;
import almanac.Constants;
import almanac.DeviceUtils;
import almanac.Logger;
import rp.ToastOverlay;

public class AnalyticsUtil {
    /**
     * Read by every onEvent overload; set it through setShowToast so that turning it off also
     * removes the overlay.
     */
    public static boolean showToast = false;

    /**
     * 开始友盟推送统计
     */
    public static void startPushAgent(Context context) {
        PushAgent pushAgent = PushAgent.getInstance(context);
        pushAgent.onAppStart();
    }

    /**
     * 统计通道使用
     */
    public static String getMarketId(Context context) {
        String marketId = "";
        // Lookup order is properties file, then manifest meta-data, then "UNKNOWN";
        // TextUtils.isEmpty treats null and "" alike, so the result is never null or empty.
        marketId = ActivityUtils.getAppProperties(context, "MARKET_ID");
        if (TextUtils.isEmpty(marketId)) {
            Logger.e("Demo SDK 提醒", "请在app.properties里面配置设备相关的信息");
            marketId = ActivityUtils.getMetaData(context, "MARKET_ID");
        }
        if (TextUtils.isEmpty(marketId)) {
            Logger.e("Demo SDK 提醒", "请在manifest里面配置设备相关的信息");
            marketId = "UNKNOWN";
        }
        return marketId;
    }
    /**
     * 最终输出的是统计的名字, Class 取其简单类名.
     */
    public static String getObjectString(Object obj) {
        // String.valueOf turns null into "null" instead of throwing; a Class is reduced to its
        // simple name, e.g. String.class gives "String".
        String name = String.valueOf(obj);
        if (obj instanceof Class) {
            name = ((Class<?>) obj).getSimpleName();
        }
        return name;
    }

    /**
     * 获取友盟属性.
     *
     * @param key 配置项名称
     */
    public static String getProperties(Context context, String key) {
        String value = "";
        // Same three-step lookup as getMarketId, but for any caller-supplied key.
        value = ActivityUtils.getAppProperties(context, key);
        if (TextUtils.isEmpty(value)) {
            Logger.e("Demo SDK 提醒", "请在app.properties里面配置友盟相关的信息");
            value = ActivityUtils.getMetaData(context, key);
        }
        if (TextUtils.isEmpty(value)) {
            Logger.e("Demo SDK 提醒", "请在manifest里面配置友盟相关的信息");
            value = "UNKNOWN";
        }
        return value;
    }

    /**
     * 获取友盟AppKey
     */
    public static String getUmengAppKey(Context context) {
        String value = "";
        // Same lookup for the fixed key UMENG_APPKEY; setupLog also uses this value as the log
        // directory name.
        value = ActivityUtils.getAppProperties(context, "UMENG_APPKEY");
        if (TextUtils.isEmpty(value)) {
            Logger.e("Demo SDK 提醒", "请在app.properties里面配置友盟相关的信息");
            value = ActivityUtils.getMetaData(context, "UMENG_APPKEY");
        }
        if (TextUtils.isEmpty(value)) {
            Logger.e("Demo SDK 提醒", "请在manifest里面配置友盟相关的信息");
            value = "UNKNOWN";
        }
        return value;
    }

    /**
     * 获取友盟渠道
     */
    public static String getUmengChannel(Context context) {
        String value = "";
        // Same lookup for UMENG_CHANNEL, passed to UMConfigure.init by setupUmeng.
        value = ActivityUtils.getAppProperties(context, "UMENG_CHANNEL");
        if (TextUtils.isEmpty(value)) {
            Logger.e("Demo SDK 提醒", "请在app.properties里面配置友盟相关的信息");
            value = ActivityUtils.getMetaData(context, "UMENG_CHANNEL");
        }
        if (TextUtils.isEmpty(value)) {
            Logger.e("Demo SDK 提醒", "请在manifest里面配置友盟相关的信息");
            value = "UNKNOWN";
        }
        return value;
    }

    /**
     * 获取友盟推送密钥
     */
    public static String getUmengMessageSecret(Context context) {
        String value = "";
        // Same lookup for UMENG_MESSAGE_SECRET, passed to UMConfigure.init as the push secret.
        value = ActivityUtils.getAppProperties(context, "UMENG_MESSAGE_SECRET");
        if (TextUtils.isEmpty(value)) {
            Logger.e("Demo SDK 提醒", "请在app.properties里面配置友盟相关的信息");
            value = ActivityUtils.getMetaData(context, "UMENG_MESSAGE_SECRET");
        }
        if (TextUtils.isEmpty(value)) {
            Logger.e("Demo SDK 提醒", "请在manifest里面配置友盟相关的信息");
            value = "UNKNOWN";
        }
        return value;
    }

    /**
     * 统计自定义事件.
     *
     * @param eventId 自定义事件的id
     */
    public static void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
        if (showToast) {
            // The overlay shows the bare event id; the other overloads append their extra data
            // after a comma.
            ToastOverlay.getInstance().update(context, eventId);
        }
    }

    /**
     * <pre>
     * @param eventId 自定义事件的id
     * @param label 要统计同一事件的不同标签
     * </pre>
     */
    public static void onEvent(Context context, String eventId, String label) {
        MobclickAgent.onEvent(context, eventId, label);
        if (showToast) {
            // For example, event "login" with label "wechat" appears as "login,wechat".
            ToastOverlay.getInstance().update(context, eventId + "," + label);
        }
    }

    /**
     * <pre>
     * 通过自定义Map变量统计同一事件的不同属性或者参数。
     * @param eventId
     * 自定义事件id
     * @param map
     * 自定义事件属性的Map。
     * map中的key值为自定义事件的某个属性。
     * </pre>
     */
    public static void onEvent(Context context, String eventId,
                               HashMap<String, String> map) {
        MobclickAgent.onEvent(context, eventId, map);
        if (showToast) {
            // toString is called on the map here, so map must not be null while showToast is on; a
            // map with one entry appears as "share,{type=qq}".
            ToastOverlay.getInstance().update(context, eventId + "," + map.toString());
        }
    }
    /**
     * 暂无操作
     */
    public static void onPause(Context context) {

    }
    public static void onKillProcess(Context context) {
        MobclickAgent.onKillProcess(context);
    }


    public static void onPageEnd(String activityName) {
        MobclickAgent.onPageEnd(activityName);
    }

    public static void onPageStart(String activityName) {
        MobclickAgent.onPageStart(activityName);
    }

    public static void onProfileSignIn(String provider, String userId) {
        MobclickAgent.onProfileSignIn(provider, userId);
    }

    public static void onProfileSignIn(String userId) {
        MobclickAgent.onProfileSignIn(userId);
    }

    public static void onProfileSignOff() {
        MobclickAgent.onProfileSignOff();
    }
    /**
     * 暂无操作
     */
    public static void onResume(Context context) {

    }
    /**
     * 设置是否在屏幕上显示统计事件, 关闭时移除显示.
     *
     * @param showToast true 为显示.
     */
    public static void setShowToast(boolean showToast) {
        // The static field is written before the overlay is removed, so later onEvent calls see
        // the new value.
        AnalyticsUtil.showToast = showToast;
        if (!showToast) {
            ToastOverlay.getInstance().removeView();
        }
    }

    /**
     * 配置log SDK
     */
    public static void setupLog(Context context) {
        // The application context is captured so the background upload does not hold on to an
        // Activity.
        final Context appContext = context.getApplicationContext();
        // Without a ready SD card, log writing is switched off and the directory and upload steps
        // are skipped.
        if (!DeviceUtils.isSDCardReady()) {
            Logger.setEnableWriteLog(false);
            return;
        }
        String logDirName = getUmengAppKey(appContext);
        if (DeviceUtils.isEmpty(logDirName))
            return;
        Logger.setEnableWriteLog(true);
        // The directory is DEFAULT_SDCARD_LOG_DIR/<app key>, so each app key gets its own log
        // folder.
        File logDir = new File(Constants.DEFAULT_SDCARD_LOG_DIR, logDirName);
        if (!logDir.exists())
            logDir.mkdirs();
        // mkdirs can fail, so existence is checked again before Logger is given the path.
        if (!logDir.exists())
            return;
        Logger.setupLogDir(logDir.getAbsolutePath());
        // In debug builds the log files stay on disk; they are uploaded only otherwise.
        if (Logger.Debug)
            return;
        try {
            // The upload reads and deletes files, so it runs on the shared AsyncTask pool and not
            // on the calling thread; any exception from submitting the task is caught here.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {

                @Override
                public void run() {
                    AnalyticsUtil.uploadLog(appContext);
                }
            });
        } catch (Exception e) {
        }
    }

    public static void setupUmeng(Context context) {
        String appKey = AnalyticsUtil.getUmengAppKey(context);
        String channel = AnalyticsUtil.getUmengChannel(context);
        String pushAppSecret = AnalyticsUtil.getUmengMessageSecret(context);
        // Throws NullPointerException when the key or channel is empty, before the SDK is
        // initialised.
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(channel)) {
            throw new NullPointerException("友盟id或渠道为空，请检查app.properties文件是否添加");
        }
        // Initialises analytics and push together as a phone-type device, using the push secret
        // read above.
        UMConfigure.init(context, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, pushAppSecret);
        // AUTO page mode lets the SDK track Activity pages itself; onPageStart and onPageEnd
        // remain for manually named pages.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * 设置友盟 SDK 日志开关.
     */
    public static void setupUmengLog(boolean enabled) {
        UMConfigure.setLogEnabled(enabled);
    }

    /**
     * 判断是否应该配置友盟消息推送
     */
    public static void umengPushStatistics(Context context) {
        try {
            // The false argument only checks that the push library is on the class path, without
            // running its static initialisers; if the class is absent, push start is skipped and
            // nothing is thrown.
            Class.forName("com.umeng.message.PushAgent",
                    false, context.getClassLoader());
            AnalyticsUtil.startPushAgent(context);
        } catch (ClassNotFoundException e) {
        }
    }

    /**
     * 将日志文件连同设备信息上报到友盟后台, 上报后删除文件.
     */
    public static void uploadLog(Context context) {
        // Reads the directory that setupLog handed to Logger; it returns quietly if the directory
        // is missing or empty.
        String dirPath = Logger.getLogDir();
        File dirFile = new File(dirPath);
        if (!dirFile.exists())
            return;
        File[] files = dirFile.listFiles();
        if (files == null || files.length == 0)
            return;
        String deviceInfo = Logger.getDeviceInfo(context);
        for (int i = 0; i < files.length; i++) {
            String str = null;
            try {
                // Each report is the shared device info, a newline, then the whole file; a file
                // that cannot be read is skipped and left on disk for a later call.
                str = deviceInfo + "\n" + DeviceUtils.getFileStringBuffer(files[i]);
            } catch (IOException e) {
                continue;
            }
            MobclickAgent.reportError(context, str);
            // The file is deleted only after reportError, so each log is sent once per successful
            // read.
            files[i].delete();
        }
    }
}
