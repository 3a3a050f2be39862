/*
 * Keeps one shared settings object per process: init builds it from a Context, and getSettings
 * returns it afterwards, throwing if init has not run. The constructor resolves the channel,
 * Tencent channel, plugin category and package name once and caches them. Every other accessor
 * reads or writes the private "settings_pref" SharedPreferences file on each call. Channel lookups
 * try ActivityUtils.getAppProperties, then ActivityUtils.getMetaData, then a hard-coded default,
 * so they never return null.
 */
package app.fortune.pay;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

import almanac.ActivityUtils;

public class Settings2 {
    public static final String SETTING_SHAREDPREF_FILE = "settings_pref";
    public final static String YUNSHI_KEY = "notify_setting_yunshi";
    public final static String DADE_KEY = "notify_setting_dade";
    public final static String HUANGLI_KEY = "notify_setting_huangli";
    public final static String SPECIAL_KEY = "notify_setting_special";
    // 灵机妙算GM的包名
    public static final String LINGJI_PACKAGE_NAME_GM = "oms.mmc.fortunetelling_gm2";
    // 腾讯灵机妙算的渠道号
    public static final String LINGJI_TENCENT = "lingjimiaosuan_tencent";
    /**
     * Stays null until init runs; a later init replaces it, so references taken earlier keep the
     * channel values cached when they were built.
     */
    public static Settings2 instance;
    public SharedPreferences prefs;
    public String channel;
    public String tencentChannel;
    public String pluginCategory;
    public String packName;

    /**
     * Does all the Context-dependent work up front, so the getters below need no Context; prefs
     * must be opened here because every preference accessor dereferences it.
     */
    public Settings2(Context context) {
        this.prefs = context.getSharedPreferences(SETTING_SHAREDPREF_FILE, Context.MODE_PRIVATE);
        this.channel = readChannel(context);
        this.tencentChannel = readTencentChannel(context);
        this.pluginCategory = pluginCategoryFor(context);
        this.packName = context.getPackageName();
    }

    /**
     * Throws instead of creating the instance lazily, because construction needs a Context and
     * this method has none.
     */
    synchronized public static Settings2 getSettings() {
        if (instance == null) {
            throw new NullPointerException("please init Settings in Application first");
        }
        return instance;
    }

    /**
     * 初始化，请在Application里调用
     */
    public static void init(Context context) {
        // Each call repeats the channel and package lookups and swaps in a new shared instance,
        // which reads the same preferences file.
        instance = new Settings2(context);
    }

    /**
     * 当前插件的类别：
     * gm包名 oms.mmc.fortunetelling_gm2 使用GM类别，其它包名使用CN类别
     */
    public final String pluginCategoryFor(Context context) {
        // Only an exact match of the GM package name selects the GM category; any other name, e.g.
        // "oms.mmc.fortunetelling_gm2.debug", gets CN.
        if (LINGJI_PACKAGE_NAME_GM.equals(context.getPackageName())) {
            return "oms.mmc.intent.category.LINGJI_PLUGIN_GM";
        } else {
            return "oms.mmc.intent.category.LINGJI_PLUGIN_CN";
        }
    }

    /**
     * Precedence is the app property, then ActivityUtils.getMetaData, both under LINGJI_CHANNEL,
     * then the GM default; e.g. with only the meta-data value present, that value is returned.
     */
    public final String readChannel(Context context) {
        String channel = ActivityUtils.getAppProperties(context, "LINGJI_CHANNEL");
        if (channel == null) {
            channel = ActivityUtils.getMetaData(context, "LINGJI_CHANNEL");
        }
        if (channel == null) {
            channel = "lingjimiaosuan_gm";
        }
        return channel;
    }

    /**
     * 读取腾讯渠道号
     */
    public final String readTencentChannel(Context context) {
        // Tries the Tencent-specific property first, then falls through the same chain as
        // readChannel. With no Tencent key it returns the general channel, and with nothing
        // configured it returns "lingjimiaosuan" rather than "lingjimiaosuan_gm".
        String channel = ActivityUtils.getAppProperties(context, "LINGJI_CHANNEL_TENCENT");
        if (channel == null) {
            channel = ActivityUtils.getAppProperties(context, "LINGJI_CHANNEL");
        }
        if (channel == null) {
            channel = ActivityUtils.getMetaData(context, "LINGJI_CHANNEL");
        }
        if (channel == null) {
            channel = "lingjimiaosuan";
        }
        return channel;
    }

    /**
     * 渠道号
     */
    public String getChannel() {
        return channel;
    }

    /**
     * 腾讯渠道号
     */
    public String getTencentChannel() {
        return tencentChannel;
    }

    /**
     * 插件类别
     */
    public String getPluginCategory() {
        return pluginCategory;
    }

    /**
     * 是否繁体：非中国地区或GM渠道
     */
    public boolean isFanti() {
        // True if the default locale's country is not CN, ignoring case, or if the channel is the
        // GM default. For example, zh_TW gives true, and so does zh_CN when readChannel found
        // nothing and fell back to "lingjimiaosuan_gm".
        return !Locale.getDefault().getCountry().equalsIgnoreCase("CN") || ("lingjimiaosuan_gm".equals(getChannel()));
    }

    /**
     * 获取友盟渠道号
     */
    public String getUmengChannel(Context context) {
        // Unlike the cached channels, this repeats the property and meta-data lookups on every
        // call and falls back to "android_ljms".
        String channel = ActivityUtils.getAppProperties(context, "UMENG_CHANNEL");
        if (channel == null) {
            channel = ActivityUtils.getMetaData(context, "UMENG_CHANNEL");
        }
        if (channel == null) {
            channel = "android_ljms";
        }
        return channel;
    }

    public boolean isGmVersion() {
        // Same exact-match test as pluginCategoryFor but on the cached package name, so both agree
        // for a given instance.
        if (getPackName().equals(Settings2.LINGJI_PACKAGE_NAME_GM)) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isTencentVersion() {
        // tencentChannel is never null after construction because readTencentChannel ends in a
        // default, so this equals call cannot throw; it is true only for an exact LINGJI_TENCENT
        // value.
        return tencentChannel.equals(Settings2.LINGJI_TENCENT);
    }

    public String getPackName() {
        return packName;
    }

    public boolean isAutoCheckUpdate() {
        // Defaults to true, so update checks stay on until false has been stored.
        return prefs.getBoolean("is_auto_check_update", true);
    }

    public void setAutoCheckUpdate(boolean autoCheckUpdate) {
        // commit writes synchronously on the calling thread; the new-year, tab, QiFu and YiQiWen
        // setters use apply instead, which returns before the disk write finishes.
        prefs.edit().putBoolean("is_auto_check_update", autoCheckUpdate).commit();
    }

    public boolean isEnableShowYunShiNotify() {
        // The notification switches all default to true when nothing has been stored.
        return prefs.getBoolean(YUNSHI_KEY, true);
    }

    public boolean isEnableShowYiJiNotify() {
        // The YiJi switch is stored under HUANGLI_KEY, not a key named after it.
        return prefs.getBoolean(HUANGLI_KEY, true);
    }

    public boolean isEnableShowSpecialDateNotify() {
        return prefs.getBoolean(SPECIAL_KEY, true);
    }

    public boolean isEnableShowFuYunNotify() {
        // The FuYun switch is stored under DADE_KEY.
        return prefs.getBoolean(DADE_KEY, true);
    }

    public void setLastShowNotifyTime(long time) {
        prefs.edit().putLong("last_show_notify_time", time).commit();
    }

    public long getLastShowNotifyTime() {
        // -1 marks a time that was never saved, and the other time getters use the same sentinel,
        // so callers can test for it before comparing with a current time.
        return prefs.getLong("last_show_notify_time", -1);
    }

    public long getLastCehckMainuiDataTime() {
        return prefs.getLong("key_check_main_ui_data_time_v976", -1);
    }

    public void setLastCehckMainuiDataTime(long time) {
        prefs.edit().putLong("key_check_main_ui_data_time_v976", time).commit();
    }

    public long getLastCehckPluginDataTime() {
        return prefs.getLong("last_check_plugin_data_time", -1);
    }

    public void setLastCehckPluginDataTime(long time) {
        prefs.edit().putLong("last_check_plugin_data_time", time).commit();
    }

    public long getLastCehckAppUpdateTime() {
        return prefs.getLong("last_check_app_update_time", -1);
    }

    public void setLastCehckAppUpdateTime(long time) {
        prefs.edit().putLong("last_check_app_update_time", time).commit();
    }

    public String getPluginDataPath() {
        // Returns null, not an empty string, when no path has been saved.
        return prefs.getString("last_plugin_data_path_new", null);
    }

    public void setPluginDataPath(String path) {
        prefs.edit().putString("last_plugin_data_path_new", path).commit();
    }

    public void setLastDataBaseVersion(int version) {
        prefs.edit().putInt("last_init_database_version_new", version).commit();
    }

    public int getLastDataBaseVersion() {
        // Returns 0 when nothing is stored; the other two database and plugin version getters use
        // the same default.
        return prefs.getInt("last_init_database_version_new", 0);
    }

    public void setLastDataBasePluginVersion(int pluginVersion) {
        prefs.edit().putInt("last_database_plugin_version_new", pluginVersion).commit();
    }

    public int getLastDataBasePluginVersion() {
        return prefs.getInt("last_database_plugin_version_new", 0);
    }

    public void setLastPluginDataVersion(int version) {
        prefs.edit().putInt("last_plugin_data_version_new", version).commit();
    }

    public int getLastPluginDataVersion() {
        return prefs.getInt("last_plugin_data_version_new", 0);
    }

    public void setLastAppVersion(String version) {
        prefs.edit().putString("lj_key_last_app_version_new", version).commit();
    }

    public String getLastAppVersion() {
        // Returns an empty string when nothing is stored, so comparing it with any non-empty
        // current version reports a difference until one is saved.
        return prefs.getString("lj_key_last_app_version_new", "");
    }

    public long getLastCheckUpdate() {
        return prefs.getLong("last_check_update_time", -1);
    }

    public void setLastCheckUpdate(long checkTime) {
        prefs.edit().putLong("last_check_update_time", checkTime).commit();
    }

    public void setLastGetServerTime(long serverTime) {
        prefs.edit().putLong("last_get_server_time", serverTime).commit();
    }

    public long getLastGetServerTime() {
        return prefs.getLong("last_get_server_time", -1);
    }

    public void setLastServerTime(long serverTime) {
        prefs.edit().putLong("last_server_time", serverTime).commit();
    }

    public long getLastServerTime() {
        return prefs.getLong("last_server_time", -1);
    }

    public boolean getLastMessageData() {
        // A boolean flag kept under a key named like a version; it is false until set.
        return prefs.getBoolean("lj_key_last_message_version", false);
    }

    public void setLastMessageData(boolean data) {
        prefs.edit().putBoolean("lj_key_last_message_version", data).commit();
    }

    public void setNewYearActivityUrl(String url) {
        prefs.edit().putString("lj_key_newyearactivity_url", url).apply();
    }

    public String getNewYearActivityUrl() {
        // Falls back to a built-in address when no URL has been saved; getMainTabUpUrl uses the
        // same fallback.
        return prefs.getString("lj_key_newyearactivity_url", "https://pushshop.fortune-app.example/newyear2017/main_2/#main/2/index");
    }

    public void setNewYearPrizeJSON(String url) {
        prefs.edit().putString("lj_key_newyear_prizejson_url", url).apply();
    }

    public String getNewYearPrizeJSON() {
        // Returns an empty string, not null, when unset, as the prize-time getter does.
        return prefs.getString("lj_key_newyear_prizejson_url", "");

    }

    public void setNewYearPrizeTime(String time) {
        prefs.edit().putString("lj_key_newyear_prize_time", time).apply();
    }

    public String getNewYearPrizeTime() {
        return prefs.getString("lj_key_newyear_prize_time", "");
    }

    public long getLastCheckPrizeRedPointTime() {
        return prefs.getLong("key_check_prize_red_point_time", -1);
    }

    public void setLastCheckPrizeRedPointTime(long time) {
        prefs.edit().putLong("key_check_prize_red_point_time", time).commit();
    }


    public long getLastCheckMessageRedPointTime() {
        return prefs.getLong("key_check_message_red_point_time", -1);
    }

    public void setLastCheckMessageRedPointTime(long time) {
        prefs.edit().putLong("key_check_message_red_point_time", time).commit();
    }

    public void setLastCehckQiFuMainuiDataTime(long time) {
        // Uses apply, whereas the other check-time setters use commit; reads right after see the
        // new value in memory while the file write may still be pending.
        prefs.edit().putLong("QIFU_MAIN_DATA_TIME", time).apply();
    }

    public long getLastCehckQiFuMainuiDataTime() {
        return prefs.getLong("QIFU_MAIN_DATA_TIME", -1);
    }

    public String getMainTabUpUrl() {
        // Shares its default with getNewYearActivityUrl, so both return the same address until one
        // is saved.
        return prefs.getString("lj_key_main_tab_up_url", "https://pushshop.fortune-app.example/newyear2017/main_2/#main/2/index");
    }

    public void setMainTabUpUrl(String url) {
        prefs.edit().putString("lj_key_main_tab_up_url", url).apply();
    }

    public String getMainTabUpIconUrl() {
        return prefs.getString("lj_key_main_tab_up_icon_url", "");
    }

    public void setMainTabUpIconUrl(String url) {
        prefs.edit().putString("lj_key_main_tab_up_icon_url", url).apply();
    }

    public String getActiceTabUpUrl() {
        return prefs.getString("lj_key_active_tab_up_url", "https://at.umeng.com/emGjyi");
    }

    public void setActiceTabUpUrl(String url) {
        prefs.edit().putString("lj_key_active_tab_up_url", url).apply();
    }

    public String getYiQiWenUrl() {
        // This and getYunchengYiQiWenUrl share one default but use separate keys, so saving one
        // leaves the other on the default.
        return prefs.getString("lj_key_yiqiwen_url", "https://yd.fortune-app.example/h5/?platform=2");
    }

    public void setYiQiWenUrl(String url) {
        prefs.edit().putString("lj_key_yiqiwen_url", url).apply();
    }

    public String getYiQiWenIconUrl() {
        // The icon URLs in this group default to an empty string rather than an address.
        return prefs.getString("lj_key_yiqiwen_icon_url", "");
    }

    public void setYiQiWenIconUrl(String url) {
        prefs.edit().putString("lj_key_yiqiwen_icon_url", url).apply();
    }

    public String getYunchengYiQiWenUrl() {
        return prefs.getString("lj_key_yuncheng_yiqiwen_url", "https://yd.fortune-app.example/h5/?platform=2");
    }

    public void setYunchengYiQiWenUrl(String url) {
        prefs.edit().putString("lj_key_yuncheng_yiqiwen_url", url).apply();
    }

    public String getYunchengYiQiWenIconUrl() {
        return prefs.getString("lj_key_yuncheng_yiqiwen_icon_url", "");
    }

    public void setYunchengYiQiWenIconUrl(String url) {
        prefs.edit().putString("lj_key_yuncheng_yiqiwen_icon_url", url).apply();
    }
}
