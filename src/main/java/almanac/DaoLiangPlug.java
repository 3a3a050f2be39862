/*
 * Decides whether to send the user to a remotely configured URL that promotes another app, and
 * records each send per key and per day. Three entry points map a trigger (launch, pay cancel, pay
 * success return) to an online-parameter key, and all of them funnel into tryLaunch;
 * setOnlineDataKey can replace those keys. tryLaunch reads a JSON config for the key, checks the
 * daily cap and whether the target package is installed, then opens the URL at once or after a
 * delay through the caller's UrlOpener. recordOpen writes the day and count to preferences under
 * names suffixed with the key, and the next tryLaunch reads them back.
 */
package almanac;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;

import analytics.AnalyticsUtil;
import analytics.OnlineParamManager;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

/**
 * 导量统计数据使用类
 */
public class DaoLiangPlug {

    /**
     * 导量的在线参数Key 集合
     */
    public static String daoliangPlugDataKey = "daoliang_plug_data";
    public static String daoliangPlugPayCancelKey = "daoliang_plug_pay_cancel_data";
    public static String daoliangPlugPaySuccessBackKey = "daoliang_plug_pay_success_back_data";

    /**
     * Performs the actual opening, so the way a URL is shown is left to the caller.
     */
    public interface UrlOpener {
        void openUrl(Context context, String url);
    }

    /**
     * 设置导量在线参数key
     *
     * @param dataKey
     * @param payCancelKey
     * @param paySuccessBackKey
     */
    public static void setOnlineDataKey(String dataKey,
                                        String payCancelKey, String paySuccessBackKey) {
        // Empty or null arguments keep the current key, so callers can replace just one of the
        // three.
        if (!TextUtils.isEmpty(dataKey)) {
            daoliangPlugDataKey = dataKey;
        }
        if (!TextUtils.isEmpty(payCancelKey)) {
            daoliangPlugPayCancelKey = payCancelKey;
        }
        if (!TextUtils.isEmpty(paySuccessBackKey)) {
            daoliangPlugPaySuccessBackKey = paySuccessBackKey;
        }
    }

    /**
     * 开启应用导流
     *
     * @param activity
     * @return 是否已经导流
     */
    public static boolean launchAppDaoLiang(Activity activity,UrlOpener urlOpener) {
        return tryLaunch(activity, daoliangPlugDataKey,urlOpener);
    }

    /**
     * 支付取消 导流
     *
     * @param activity
     * @return 支付取消 导流
     */
    public static boolean payCancel(Activity activity,UrlOpener urlOpener) {
        return tryLaunch(activity, daoliangPlugPayCancelKey,urlOpener);
    }

    /**
     * 支付成功返回 导流
     *
     * @param activity
     * @return 支付成功返回 导流
     */
    public static boolean paySuccessBack(Activity activity,UrlOpener urlOpener) {
        return tryLaunch(activity, daoliangPlugPaySuccessBackKey,urlOpener);
    }

    /**
     * Returns true when an open was done or scheduled. It returns false when the activity is
     * finishing, the parameter is empty, isOpen is false, url or packageName is empty, today's cap
     * is reached or the package is installed. It also returns false when the JSON is malformed or
     * lacks url, packageName or second, because getString and getInt throw and the exception is
     * caught below.
     */
    public static boolean tryLaunch(final Activity activity, String key,UrlOpener urlOpener) {
        if (ActivityUtils.isFinishing(activity)) {
            return false;
        }
        String jsonStr = OnlineParamManager.getInstance().getKey(key, "");
        if (TextUtils.isEmpty(jsonStr)) {
            return false;
        }
        JSONObject json = null;
        try {
            json = new JSONObject(jsonStr);
            boolean isOpen = json.optBoolean("isOpen");
            if (isOpen) {
                int intervalSecond = 0;
                //获取地址
                final String url = json.getString("url");
                //获取包名
                final String pkgName = json.getString("packageName");
                //获取间隔秒数
                intervalSecond = json.getInt("second");
                // Daily cap on opens for this key; it defaults to 1 when absent.
                int maxIntervalDay = json.optInt("maxCount", 1);
                if (TextUtils.isEmpty(url) || TextUtils.isEmpty(pkgName)) {
                    return false;
                }
                // 获取上一次导流的日期
                String daoliangDayKey = (String) PreferenceHelper.get(
                        activity, "daoliang_date_key" + key, "");
                SimpleDateFormat sdf = new SimpleDateFormat(
                        "yyyyMMdd");
                String today = sdf.format(new Date(System
                        .currentTimeMillis()));
                // 今天已导流次数
                int todayDaoliangCnt = 0;
                // The stored count is used only when the stored day equals today; otherwise the
                // count restarts at 0. Example: with maxCount 2, a stored day of today and a
                // stored count of 2, 2 >= 2 and nothing opens; a stored day from an earlier day
                // gives 0 and the open proceeds.
                if (daoliangDayKey.equals(today)) {
                    todayDaoliangCnt = (Integer) PreferenceHelper
                            .get(activity, "daoliang_today_count_key" + key, 0);
                }
                if (todayDaoliangCnt >= maxIntervalDay) {
                    return false;
                }
                final boolean isInstalled = isAppInstalled(activity, pkgName);
                if (isInstalled) {// 是否安装该应用
                    return false;
                }
                // The count is captured now, so the delayed open writes this value plus one even
                // if another open for the same key was recorded meanwhile.
                final int dayTmp = todayDaoliangCnt;
                final String repeatKey = key;
                if (intervalSecond != 0) {
                    // Handler() binds to the calling thread's Looper, so this must run on a thread
                    // that has one. The delay is in milliseconds, for example second 3 posts after
                    // 3000 ms. The activity is checked again when the post fires, and true is
                    // returned whether or not the open later happens.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (ActivityUtils.isFinishing(activity)) {
                                return;
                            }
                            openWithRecord(activity, url, dayTmp, repeatKey,urlOpener);
                        }
                    }, intervalSecond * 1000);
                } else {
                    recordOpen(activity, url, dayTmp, repeatKey,urlOpener);
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Delegates straight to recordOpen; the delayed path calls this.
     */
    public static void openWithRecord(Activity activity, String url, int day, String key,UrlOpener urlOpener) {
        recordOpen(activity, url, day, key,urlOpener);
    }

    /**
     * Opens first, then stores today's yyyyMMdd string and day + 1 under the key-suffixed names
     * that tryLaunch reads, and reports an analytics event carrying the key.
     */
    public static void recordOpen(Activity activity, String url, int day, String key,UrlOpener urlOpener) {
        urlOpener.openUrl(activity, url);
        // 记录日期
        PreferenceHelper.put(activity, "daoliang_date_key" + key, new SimpleDateFormat(
                "yyyyMMdd").format(new Date(System
                .currentTimeMillis())));
        // 当前开启次数
        PreferenceHelper.put(activity, "daoliang_today_count_key" + key, day + 1);
        AnalyticsUtil.onEvent(activity, "daoliang_data", key);
    }

    /**
     * @param activity
     * @param pkgName 包名
     * @return 指定包名的程序已经安装返回true，未安装返回false
     */
    public static boolean isAppInstalled(Activity activity, String pkgName) {
        PackageManager pm = activity.getPackageManager();
        boolean flag = false;
        try {
            // Any package found gives true; NameNotFoundException leaves the flag false, meaning
            // not installed.
            if (pm.getPackageInfo(pkgName, PackageManager.GET_GIDS) != null) {
                flag = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return flag;
    }
}
