/*
 * Maps the app's chosen language and the system locale to locale strings, display codes and
 * resource locales, and applies a locale to a context's resources. LANGUAGECODE drives
 * getResConfigCode, while getResLocal reads LanguageSetting instead, whose keys 1 to 3 mean
 * simplified, traditional and English.
 */
package com.velviria.huangli.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import almanac.AlmanacTextProvider;

import java.util.Locale;

public class LanguageUtil implements AlmanacTextProvider {
    /**
     * language code
     */
    public static final int AUTO    = 0;
    public static final int ZH_CN   = 1;
    public static final int ZH_HK   = 2;
    public static final int ZH_TW   = 3;
    public static final int EN      = 4;

    /**
     * Compared against AUTO, ZH_CN, ZH_HK, ZH_TW and EN by getResConfigCode; it is static, so one
     * value is shared across the whole process.
     */
    public static int LANGUAGECODE;

    public static int REGION;

    public static String getLocaleParam(Context context) {
        if (null == context) {
            return "zh";
        }
        Locale locale = context.getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        String country = locale.getCountry();
        // Example: language "zh" with country "TW" gives "zh_TW", and an empty country gives just
        // "zh".
        return (language + (TextUtils.isEmpty(country) ? "" : ("_" + country)));
    }

    public static String getPlatformParam(Context context) {
        return DeviceUtil.isGM(context) ? "gm" : "cn";
    }

    /**
     * 获取语言展示的Code（0简体，1繁体，2英文）
     *
     * @param context Context
     * @return int
     */
    public static int getResConfigCode(Context context) {
        // Result 0 is simplified, 1 traditional, 2 English; EN keeps the initial 2, and AUTO or
        // any unknown code falls back to the system locale.
        int code = 2;
        int languageCode = LANGUAGECODE;
        if (ZH_CN == languageCode) {
            code = 0;
        } else if (ZH_HK == languageCode || ZH_TW == languageCode) {
            code = 1;
        } else if (EN != languageCode) {
            code = getLanguageCodeDefautl(context);
        }
        return code;
    }

    /**
     * Returns 0 only for zh with country CN; zh with any other country, and any language other
     * than zh or en, gives 1; en gives 2. A null context falls back to the app-wide context.
     */
    public static int getLanguageCodeDefautl(Context context) {
        if (null == context) {
            context = AppGlobals.context();
        }
        Resources res = context.getResources();
        Locale locale = res.getConfiguration().locale;
        String country = locale.getCountry();
        String language = locale.getLanguage();
        "[language] language:".concat(language).concat("  country:").concat(country);
        if (language.equalsIgnoreCase("zh")) {
            if ("CN".equals(country)) {
                return 0;
            } else if ("HK".equals(country)) {
                return 1;
            } else if ("TW".equals(country)) {
                return 1;
            }
            return 1;
        } else if (language.equals("en")) {
            return 2;
        }
        return 1;
    }

    public static Locale getResLocal(Context context) {
        int key = LanguageSetting.getLanguage(context);
        switch (key) {
            case 1:
                return Locale.SIMPLIFIED_CHINESE;
            case 2:
                return Locale.TRADITIONAL_CHINESE;
            case 3:
                return Locale.ENGLISH;
            default:
                Locale lo = Locale.getDefault();
                if (TextUtils.isEmpty(lo.getCountry()) && DeviceUtil.isGM(context)) {//系统Locale无国家字段时，海外版使用繁体
                    return Locale.TRADITIONAL_CHINESE;
                }
                return lo;
        }
    }

    /**
     * 根据资源的资源的匹配参数，来设置资源的语言
     *
     * @param context Context
     * @param locale  Locale
     */
    public static void updateResConfig(Context context, Locale locale) {
        Resources res = context.getResources();
        // The fresh Configuration carries only the locale, and null metrics keep the current
        // display metrics; onLocaleApplied, which has an empty body, runs afterwards.
        Configuration config = new Configuration();
        config.locale = locale;
        res.updateConfiguration(config, null);
        onLocaleApplied(context);
    }

    public static void onLocaleApplied(Context context) {
    }

    public static boolean isEn(Context context) {
        int code = getResConfigCode(context);
        // ZH_HK has the value 2, the same number getResConfigCode returns for English, so this is
        // true exactly when the display code is English.
        return (code == ZH_HK);
    }
}
