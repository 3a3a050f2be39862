/*
 * Collects device and app facts from Android system services, Build constants, the locale
 * configuration and the package manager, and hides or detects the soft keyboard. The methods keep
 * no state of their own. getDeviceUUID is the one that combines others: on its first call it
 * resolves an identifier through getDeviceIMEI (which relies on hasPermission), then ANDROID_ID,
 * then a random UUID, and stores the result in the default SharedPreferences. Later calls read
 * that stored value back.
 */
package oms.mmc.fortunetelling.baselibrary.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;

import almanac.Logger;
import request.RequestParams;

import java.util.Map;
import java.util.UUID;

public class DeviceUtils {

    public static final int PLATFORM = 2;

    /**
     * Asks the PackageManager whether this app's own package holds the named permission, and
     * returns true only for PERMISSION_GRANTED; it never prompts the user.
     */
    public static boolean hasPermission(Context context, String permission) {
        PackageManager pm = context.getPackageManager();
        if (pm.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    /**
     * 获取IMEI
     *
     * @param context <uses-permission android:name="android.permission.READ_PHONE_STATE" />
     * @return String
     */
    @SuppressLint("MissingPermission")
    public static String getDeviceIMEI(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A missing telephony service is only logged here; the lookup below sits inside the try,
        // so any exception it throws is caught and logged, and the result stays null.
        if (tm == null) {
            Logger.e("Lingji", "NO IMEI");
        }
        String szImei = null;
        try {
            // Without READ_PHONE_STATE granted the ID is never requested and null is returned; the
            // hand-made check is why the MissingPermission lint warning is suppressed.
            if (hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                szImei = tm.getDeviceId();
            }
        } catch (Exception e) {
            Logger.e("Lingji", "No IMEI.", e);
        }
        return szImei;
    }

    /**
     * 获取手机地区/国家
     */
    public static String getDeviceCountry(Context context) {
        // Country code of the current configuration locale, e.g. "CN"; Locale returns an empty
        // string when the locale has no country.
        return context.getResources().getConfiguration().locale.getCountry();
    }

    /**
     * 获取手机语言
     */
    public static String getDeviceLanguage(Context context) {
        // Language code of the current configuration locale, e.g. "zh".
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    /**
     * 安卓系统制造商名字
     */
    public static String getDeviceManufacturer() {
        return android.os.Build.MANUFACTURER;
    }

    /**
     * 获取手机机型
     */
    public static String getDeviceModel() {
        return android.os.Build.MODEL;
    }

    /**
     * 获取SDK版本号
     */
    public static int getDeviceSDKVersion() {
        return android.os.Build.VERSION.SDK_INT;
    }

    /**
     * Returns one stable identifier per install: the first call resolves and stores it under
     * "device_id", and every later call returns the stored value even if a better source becomes
     * available.
     */
    public static String getDeviceUUID(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        String uuid = sp.getString("device_id", null);
        // TextUtils.isEmpty treats null and "" alike, so an empty stored value causes the
        // identifier to be resolved again.
        if (!TextUtils.isEmpty(uuid)) {
            return uuid;
        }

        // IMEI --> ANDROID_ID --> UUID random
        uuid = getDeviceIMEI(context);
        if (TextUtils.isEmpty(uuid)) {
            uuid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        if (TextUtils.isEmpty(uuid)) {
            // The random UUID is the last resort; because it is persisted below, the same value is
            // returned until the preferences are cleared.
            uuid = UUID.randomUUID().toString();
            Logger.w("Lingji", "没有获取到IMEI和ANDROID_ID使用UUID：" + uuid);
        }
        // commit() writes synchronously, so the value is on disk before the method returns, at the
        // cost of blocking the calling thread on I/O.
        sp.edit().putString("device_id", uuid).commit();
        return uuid;
    }

    /**
     * 获取手机系统版本号
     */
    public static String getDeviceVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    public static int getMemorySize(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getMemoryClass is the per-app heap limit in megabytes (e.g. 256), not the device's total
        // RAM.
        return activityManager.getMemoryClass();
    }

    /**
     * 获取网络运营商名称
     */
    public static String getNetworkOperatorName(Context context) {
        // "Unknown" is returned when there is no telephony service or when the lookup throws.
        String networkType = "Unknown";
        try {
            TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
            if (telephonyManager != null) {
                networkType = telephonyManager.getNetworkOperatorName();
            }
        } catch (Exception e) {
            e.printStackTrace();
            networkType = "Unknown";
        }
        return networkType;
    }

    /**
     * 获取版本号
     */
    public static int getVersionCode(Context context) {
        try {
            // Flags of 0 fetch only basic package info, which is enough for versionCode;
            // NameNotFoundException for the app's own package falls back to 0.
            PackageInfo mPackageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return mPackageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
            return 0;
        }
    }


    /**
     * 隐藏键盘
     */
    public static void hideInputKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        // With no focused view there is no window token to pass, so nothing is hidden;
        // HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED on screen.
        if (focus == null) {
            return;
        }
        imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 判断键盘是否显示
     *
     * @return true   有显示
     * false 没显示
     */
    public static boolean isShowInputKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // From API 23 the root window insets are compared: the system window inset includes the
        // soft keyboard while the stable inset does not. Older versions fall back to isActive(),
        // which reports whether the input method is active at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
            // getRootWindowInsets is null while the decor view is detached, giving false; e.g. a
            // system inset bottom of 840 against a stable inset bottom of 126 means a keyboard is
            // showing.
            return insets != null && insets.getSystemWindowInsetBottom() > insets.getStableInsetBottom();
        }
        return imm.isActive();
    }

    /**
     * 拼接请求地址和参数
     *
     * @param url
     * @param paramsMap
     */
    public static void printlnRequestInfo(String header, String url, Map<String, Object> paramsMap) {
        StringBuilder stringBuffer = new StringBuilder();
        stringBuffer.append(header + "URL:" + url + "\n");
        for (Map.Entry<String, Object> t : paramsMap.entrySet()) {
            if (t.getValue() == null) {
                continue;
            }
            stringBuffer.append(t.getKey());
            stringBuffer.append(':');
            stringBuffer.append(t.getValue());
            stringBuffer.append(";\n");
        }
    }

    /**
     * 拼接请求地址和参数
     *
     * @param url
     * @param paramsMap
     */
    public static void printlnRequestInfo2(String header, String url, Map<String, String> paramsMap) {
        StringBuilder stringBuffer = new StringBuilder();
        stringBuffer.append(header + "URL:" + url + "\n");
        for (Map.Entry<String, String> t : paramsMap.entrySet()) {
            if (t.getValue() == null) {
                continue;
            }
            stringBuffer.append(t.getKey());
            stringBuffer.append(':');
            stringBuffer.append(t.getValue());
            stringBuffer.append(";\n");
        }
    }

    /**
     * 拼接请求地址和参数
     *
     * @param url
     * @param params
     */
    public static void printlnRequestInfo3(String header, String url, RequestParams params) {
        StringBuilder stringBuffer = new StringBuilder();
        stringBuffer.append(header + "URL:" + url + "\n");
        stringBuffer.append(params.getParamString());
    }
}
