/*
 * Static helpers that read this app's label and version name from PackageManager and fetch two
 * device identifiers through DeviceConfig. They also check whether a given context's class is the
 * top activity of the foremost running task. Two checks decide whether the user counts as new by
 * comparing the current time with a stored install time or the logged-in account's registration
 * time. The methods share no state; the two new-user checks take their inputs from
 * PreferenceHelper and LoginManager2, not from parameters.
 */
package almanac2;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.umeng.commonsdk.statistics.common.DeviceConfig;

import java.util.List;

import almanac.PreferenceHelper;

import app.login.facade.LoginManager2;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;

public class AppUtils {

    /**
     * 获取应用程序名称
     */
    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // The label is read through its resource id, so the text comes from the current
            // resource configuration.
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only when the package lookup throws NameNotFoundException; callers then get null
        // instead of a name.
        return null;
    }

    /**
     * 获取手机的唯一标识
     *
     * @param context 上下文
     */
    public static String[] getTestDeviceInfo(Context context) {
        // Always a two-slot array, [device id, MAC]. A slot stays null when context is null or
        // when its lookup throws. Because the exception is swallowed, a failure in the second call
        // still leaves the first slot filled.
        String[] deviceInfo = new String[2];
        if (context != null) {
            try {
                deviceInfo[0] = DeviceConfig.getDeviceIdForGeneral(context);
                deviceInfo[1] = DeviceConfig.getMac(context);
            } catch (Exception e) {
            }

        }
        return deviceInfo;
    }

    /**
     * 判断当前activity是否处于展示的界面,如果是,返回true 如果不是处于展示的界面,返回false
     */
    public static boolean getTopActivity(Context mContext) {
        String name = mContext.getClass().getName();
        new StringBuilder().append("名称：").append(name);
        ActivityManager manager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfo = manager.getRunningTasks(1);
        // Only the first running task is requested; a null or empty list yields an empty class
        // name, so the comparison below returns false.
        String className = runningTaskInfo != null && !runningTaskInfo.isEmpty() ? runningTaskInfo.get(0).topActivity.getClassName() : "";
        return name.equals(className);
    }

    //获取当前应用的程序版本名
    public static String getVersionName(Context context) {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * 计算app是否在N天内（即是新用户）；
     */
    public static boolean isInstallNDayTime(int day) {
        // Stored in milliseconds; the default 0L means no install time was recorded, and that case
        // counts as a new user.
        Long ljInstallTime = (Long) PreferenceHelper.get(BaseLingJiApplication.getContext(), "lingjiInstallTime", 0L);//毫秒
        if (ljInstallTime == 0) {
            return true;
        } else {
            // Both times are cut to whole seconds before subtracting. With day = 3 the limit is
            // 259200 seconds, so an install 172800 s old returns true and one 345600 s old falls
            // through to false.
            long canShowDialogTime = System.currentTimeMillis() / 1000 - ljInstallTime / 1000; //计算安装时间
            if (canShowDialogTime <= day * 24 * 60 * 60) {
                return true;
            }
        }
        return false;
    }

    /**
     * 计算app是否在N天内（即是新用户，该方法仅仅用于已经登录的用户）；
     */
    public static boolean isRegisterNDayUser(int day) {

        // Not logged in, or logged in without user info, gives false. The registration time is
        // subtracted from epoch seconds, so it is treated as seconds.
        if (LoginManager2.getMsgHandler().isLogin()) {
            if (LoginManager2.getMsgHandler().getUserInFo() != null) {
                long canShowDialogTime = System.currentTimeMillis() / 1000 - LoginManager2.getMsgHandler().getUserInFo().getRegisterTime(); //计算注册时间
                if (canShowDialogTime <= day * 24 * 60 * 60) {
                    return true;
                }
            }
        }
        return false;
    }
}
