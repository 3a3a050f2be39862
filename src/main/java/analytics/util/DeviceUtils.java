/*
 * Gathers the device and app values attached to each log. Each static method reads the context
 * from AnalyticsCore at call time and answers a string. A missing context, a null system answer or
 * a thrown exception becomes an empty string or a fixed fallback, so callers can insert the result
 * without checks. The device id is the one value with state: it is created once and then stored
 * through LtvPrefsManager.
 */
package analytics.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebSettings;

import androidx.fragment.app.Fragment;

import java.util.UUID;

import analytics.config.AnalyticsCore;
import analytics.prefs.LtvPrefsManager;

/**
 * Device and app facts that go with each collected log. Every value is read from the context
 * set in AnalyticsCore; without it the values are empty.
 */
public class DeviceUtils {

    private static Context context() {
        return AnalyticsCore.getConfig().getGlobalContext();
    }

    public static String getAppVersion() {
        Context context = context();
        if (context == null) {
            return "";
        }
        try {
            // Flag 0 asks only for the basic package info, which is all versionName needs; a null
            // versionName becomes "".
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The channel named in the manifest's meta-data (UMENG_CHANNEL), or empty.
     */
    public static String getAppChannel() {
        Context context = context();
        if (context == null) {
            return "";
        }
        try {
            // GET_META_DATA is required for metaData to be filled in; the value is turned into
            // text with String.valueOf, so a numeric manifest value comes back as its digits.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object channel = info.metaData.get("UMENG_CHANNEL");
                return channel == null ? "" : String.valueOf(channel);
            }
        } catch (Exception e) {
            // no channel
        }
        return "";
    }

    /**
     * A random id made on the first call and kept in the tracker's preferences, so it stays the
     * same for this installation.
     */
    public static String getDeviceId() {
        LtvPrefsManager prefs = LtvPrefsManager.getManager();
        String id = prefs.getDeviceId();
        if (TextUtils.isEmpty(id)) {
            // A random UUID with its four hyphens removed, 32 hex characters. Without a context,
            // LtvPrefsManager keeps it only in memory, so each process makes a new id until a
            // context is set.
            id = UUID.randomUUID().toString().replaceAll("-", "");
            prefs.saveDeviceId(id);
        }
        return id;
    }

    public static String getUserAgent() {
        Context context = context();
        if (context != null) {
            try {
                // Prefers the WebView's default user agent. Throwable is caught so that a missing
                // or failing WebView falls through to the JVM's http.agent property, which is also
                // used when there is no context.
                return WebSettings.getDefaultUserAgent(context);
            } catch (Throwable e) {
                // no WebView here
            }
        }
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        Context context = context();
        if (context == null) {
            return "";
        }
        // A null ANDROID_ID from the secure settings is returned as "".
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * Apps can no longer read the MAC address; Android answers this fixed value.
     */
    public static String getMacAddress() {
        return "02:00:00:00:00:00";
    }

    /**
     * Apps can no longer read the IMEI without a privileged permission, so it stays empty.
     */
    public static String getIMEI() {
        return "";
    }

    public static String getNetWorkStatus() {
        Context context = context();
        if (context == null) {
            return "";
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            // A missing connectivity service, no active network, or a network that is not
            // connected all give "NONE". An exception, such as one for a missing network-state
            // permission, gives "" instead.
            if (info == null || !info.isConnected()) {
                return "NONE";
            }
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return "WIFI";
            }
            // For mobile data this returns the radio subtype name, for example "LTE", or "MOBILE"
            // when the system gives none. Any other non-Wi-Fi type also takes this path.
            String subtype = info.getSubtypeName();
            return TextUtils.isEmpty(subtype) ? "MOBILE" : subtype;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getTelephoneOperator() {
        Context context = context();
        if (context == null) {
            return "";
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A missing telephony service or a null operator name becomes "", as does an
            // exception.
            String name = tm == null ? null : tm.getNetworkOperatorName();
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The key a page name is stored under: the page's class name.
     */
    public static String getNameKey(Activity activity) {
        // The fully qualified class name, so every instance of one page class shares the key; a
        // null page gives "".
        return activity == null ? "" : activity.getClass().getName();
    }

    public static String getNameKey(Fragment fragment) {
        return fragment == null ? "" : fragment.getClass().getName();
    }
}
