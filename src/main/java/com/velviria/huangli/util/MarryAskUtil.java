/*
 * Stores the settings of a consultation entry in the private "alc_marry_ask" preferences: an
 * on/off flag, a button title, a base URL and a query string built from the last date-picking
 * inputs. isOpen reports the entry as available only when the flag is on and both the URL and the
 * title are non-empty. getBindDataUrl joins the stored URL with the stored query.
 */
package com.velviria.huangli.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Function : 咨询相关存取配置
 */
public class MarryAskUtil {

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("alc_marry_ask", Context.MODE_PRIVATE);
    }

    public static void bindData(Context context, String type, int pickDay, long start, long end,
                                long akey, long bkey, int gw, int isyi) {
        // Builds "choice=…&choice_id=…&…&isyi=…" with each value appended as it is and without URL
        // encoding; start, end, male and female keep whatever unit the caller passed.
        StringBuilder builder = new StringBuilder();
        builder.append("choice=").append(type).append('&');
        builder.append("choice_id=").append(pickDay).append('&');
        builder.append("start=").append(start).append('&');
        builder.append("end=").append(end).append('&');
        builder.append("male=").append(akey).append('&');
        builder.append("female=").append(bkey).append('&');
        builder.append("lang=").append(getLang(context)).append('&');
        builder.append("is_week=").append(gw).append('&');
        builder.append("isyi=").append(isyi);
        getPrefs(context).edit().putString("key_marry_ask_bind_data", builder.toString()).apply();
        "binddata->".concat(builder.toString());
    }

    public static String getLang(Context context) {
        return LanguageUtil.getLocaleParam(context);
    }

    public static void setUrl(Context context, String url) {
        getPrefs(context).edit().putString("key_marry_ask_url", url).apply();
    }

    public static String getUrl(Context context) {
        return getPrefs(context).getString("key_marry_ask_url", "");
    }

    public static String getBindDataUrl(Context context) {
        String url = getUrl(context);
        String binddata = getPrefs(context).getString("key_marry_ask_bind_data", "");
        String str = "";
        // Uses "&" when the URL already has a query and "?" otherwise; for example "page?a=1"
        // becomes "page?a=1&choice=…" and "page" becomes "page?choice=…". If no bind data was
        // stored, the result ends with the separator.
        if (url.contains("?")) {
            str = url + "&";
        } else {
            str = url + "?";
        }
        "url->".concat(str).concat(binddata);
        return str + binddata;
    }

    public static String getTitle(Context context) {
        return getPrefs(context).getString("key_button_title", "");
    }

    public static boolean isOpen(Context context) {
        boolean isOpen = getPrefs(context).getBoolean("key_marry_ask_isopen", false);
        String url = getUrl(context);
        String title = getTitle(context);
        return isOpen && !TextUtils.isEmpty(url) && !TextUtils.isEmpty(title);
    }

    public static void setButtonTitle(Context context, String title) {
        getPrefs(context).edit().putString("key_button_title", title).apply();
    }

    public static void setOpen(Context context, boolean isOpen) {
        getPrefs(context).edit().putBoolean("key_marry_ask_isopen", isOpen).apply();
    }
}
