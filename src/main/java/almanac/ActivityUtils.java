/*
 * Static helpers shared by the app's screens, each needing only a Context. They read config from
 * the assets properties file and the manifest meta-data, launch other apps through view intents,
 * convert locales and units, build text and the WebView user agent, and write to the album and to
 * preferences. Most launch helpers share one pattern: a non-Activity context gets
 * FLAG_ACTIVITY_NEW_TASK, and a failed start returns false instead of throwing. The properties
 * file is read once and kept in a static field for the life of the process.
 */
package almanac;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.webkit.WebSettings;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.Properties;

public class ActivityUtils {

    private static final String APP_PROPERTIES = "app.properties";
    /**
     * Null until the first getAppProperties call, and never null after it, even when the file
     * could not be read.
     */
    private static Properties sAppProperties;

    /** A null context counts as finishing; an Activity that is finishing or destroyed too. */
    public static boolean isFinishing(Context context) {
        // Application or Service contexts count as not finishing, since only an Activity has that
        // state.
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }

    public static int dipTopx(Context context, float dip) {
        // Adding 0.5 before the int cast rounds positive values half up: 3dp at density 1.5 is
        // 4.5px, and 5.0 truncates to 5.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    /** A value from assets/app.properties, or null when the file or the key is missing. */
    public static String getAppProperties(Context context, String key) {
        // The lock makes the first load happen only once even with several threads; the read below
        // runs outside the lock, after the field is set.
        synchronized (ActivityUtils.class) {
            if (sAppProperties == null) {
                Properties properties = new Properties();
                InputStream in = null;
                try {
                    in = context.getAssets().open(APP_PROPERTIES);
                    properties.load(in);
                } catch (IOException e) {
                    Logger.w("no " + APP_PROPERTIES + " in assets");
                } finally {
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                // The field is set even after a failed load, so a missing file is logged once and
                // every later key returns null without another read.
                sAppProperties = properties;
            }
        }
        String value = sAppProperties.getProperty(key);
        return value == null ? null : value.trim();
    }

    /** A meta-data value of the application from the manifest, as text, or null. */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null) {
                return null;
            }
            Object value = metaData.get(key);
            // String.valueOf turns non-text meta-data into text, so an integer 5 comes back as
            // "5"; any failure, such as an unknown package, gives null.
            return value == null ? null : String.valueOf(value);
        } catch (Exception e) {
            return null;
        }
    }

    /** Opens the url in the system browser; false when nothing can open it. */
    public static boolean goSystemBrowser(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
            // Android throws, which the catch would turn into false.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            Logger.w("goSystemBrowser", e);
            return false;
        }
    }

    /** Opens this app's page in the market app, to rate it. */
    public static boolean goMark(Context context) {
        // The context must not be null here, because its package name is read before any check.
        return goMark(context, context.getPackageName());
    }

    /** Opens the page of the given package in the market app. */
    public static boolean goMark(Context context, String packageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            Logger.w("goMark", e);
            return false;
        }
    }

    /** Opens the package's page in Google Play, in the Play app when it is there. */
    public static boolean goGooglePlay(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // Pinning the package makes startActivity throw ActivityNotFoundException when the Play
        // app is absent, and that case falls back to the web page in the browser. Other exceptions
        // are not caught here.
        intent.setPackage("com.android.vending");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return goSystemBrowser(context, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    /**
     * Opens a weixin.qq.com link in WeChat; false when WeChat is missing, unless
     * fallbackToBrowser is set and a browser opens it.
     */
    public static boolean openWeixin(Context context, String url, boolean fallbackToBrowser) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // The intent is pinned to the WeChat package. When WeChat is absent the start throws,
            // and the browser fallback only runs if the caller asked for it.
            intent.setPackage("com.tencent.mm");
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            Logger.w("openWeixin", e);
            return fallbackToBrowser && goSystemBrowser(context, url);
        }
    }

    /**
     * 0 for simplified Chinese (mainland China and the rest of the world), 1 for Taiwan, 2 for
     * Hong Kong and Macau.
     */
    public static int getCountryCode(Context context) {
        Locale locale;
        // From Android N the first locale in the list is used; before that the single configured
        // locale is used, and with no context the JVM default.
        if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = context.getResources().getConfiguration().getLocales().get(0);
        } else if (context != null) {
            locale = context.getResources().getConfiguration().locale;
        } else {
            locale = Locale.getDefault();
        }
        // Only the country decides, not the language: zh_TW and en_TW both give 1, zh_HK gives 2
        // and en_US gives 0.
        String country = locale.getCountry();
        if ("TW".equalsIgnoreCase(country)) {
            return 1;
        }
        if ("HK".equalsIgnoreCase(country) || "MO".equalsIgnoreCase(country)) {
            return 2;
        }
        return 0;
    }

    /** Appends text to the builder with the given spans over it. */
    public static SpannableStringBuilder appendSsb(SpannableStringBuilder ssb, CharSequence text, Object... spans) {
        if (text == null) {
            return ssb;
        }
        // The spans cover only the appended range: appending "cd" to "ab" sets them over 2 to 4.
        // EXCLUSIVE_EXCLUSIVE keeps them from spreading over text appended later.
        int start = ssb.length();
        ssb.append(text);
        int end = ssb.length();
        if (spans != null) {
            for (Object span : spans) {
                ssb.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return ssb;
    }

    /**
     * The WebView user agent: the system's, followed by the app's marks that the web pages read
     * (app, market, product, version, pay page version).
     */
    public static String getWebViewUa(Context context, String appSpell, boolean isGm, String productId,
                                      String versionName, String nwVersion) {
        String ua;
        try {
            ua = WebSettings.getDefaultUserAgent(context);
        } catch (Exception e) {
            // When getDefaultUserAgent throws, the JVM http.agent property, or empty text, takes
            // its place.
            ua = System.getProperty("http.agent", "");
        }
        // Null parts become empty text, never "null". With appSpell "abc", isGm false, no product,
        // version "1.0" and no nwVersion, the result is the system agent followed by " MMCWK/abc
        // MMCGM/0 MMCVersion/1.0".
        StringBuilder sb = new StringBuilder(ua == null ? "" : ua);
        sb.append(" MMCWK/").append(appSpell == null ? "" : appSpell)
                .append(" MMCGM/").append(isGm ? 1 : 0);
        if (!TextUtils.isEmpty(productId)) {
            sb.append(" MMCProduct/").append(productId);
        }
        sb.append(" MMCVersion/").append(versionName == null ? "" : versionName);
        if (!TextUtils.isEmpty(nwVersion)) {
            sb.append(" MMCNW/").append(nwVersion);
        }
        return sb.toString();
    }

    /**
     * The shop name shown by Alipay: the given name when there is one, else the app's label,
     * followed by the product text.
     */
    public static String getAliPayShopName(Context context, String shopName, String product) {
        String name = shopName;
        if (TextUtils.isEmpty(name)) {
            name = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        }
        // An empty product drops the dash: label "App" with product "VIP" gives "App-VIP", and
        // with no product just "App".
        if (TextUtils.isEmpty(product)) {
            return name;
        }
        return name + "-" + product;
    }

    /** Saves the bitmap as a JPEG in the pictures album; true when it was written. */
    public static boolean addPictureToAlbum(Context context, Bitmap bitmap, String fileName) {
        if (context == null || bitmap == null) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // From Android 10 the MediaStore places the file by a relative path under Pictures.
        // Earlier versions take an absolute file path, whose directory mkdirs creates first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        } else {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            values.put(MediaStore.Images.Media.DATA, new File(dir, fileName).getAbsolutePath());
        }
        Uri uri = null;
        OutputStream out = null;
        try {
            uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            out = context.getContentResolver().openOutputStream(uri);
            if (out == null) {
                return false;
            }
            // Quality is 100, and the result is whether compress wrote the JPEG; the stream is
            // closed in finally either way.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            Logger.e("addPictureToAlbum", e);
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /** A content uri for the file through the app's FileProvider ("<package>.fileprovider"). */
    public static Uri getUriFromFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N a file uri handed to another app throws FileUriExposedException, so a
            // content uri is built instead. The authority must match a provider declared in the
            // manifest, or getUriForFile throws.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }

    /** The preference key that marks that the user went to rate this version of the app. */
    public static String getPinfenSharedPreferencesKey(Context context) {
        // The version code in the key makes each new version ask afresh: version 42 uses
        // mmc_pinfen_42.
        return "mmc_pinfen_" + AppInfo.getVersionCode(context);
    }

    /** Records the first start of the app and of this version, once each. */
    public static void setupAppFirstStart(Context context) {
        // Every call adds one to start_count, so the count equals the number of calls, while the
        // two first-start times are written only when absent.
        SharedPreferences sp = context.getSharedPreferences("mmc_app_start", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        long now = System.currentTimeMillis();
        if (!sp.contains("first_start_time")) {
            editor.putLong("first_start_time", now);
        }
        String versionKey = "first_start_time_" + AppInfo.getVersionCode(context);
        if (!sp.contains(versionKey)) {
            editor.putLong(versionKey, now);
        }
        editor.putInt("start_count", sp.getInt("start_count", 0) + 1);
        // apply writes to disk in the background, while the in-memory values change at once.
        editor.apply();
    }
}
