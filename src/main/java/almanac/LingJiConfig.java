/*
 * Reads shop settings from the remote configuration held by UMRemoteConfig and controls how that
 * configuration refreshes. getLingjiShop parses the JSON stored under ID_LINGJI_SHOP into a
 * ShopConfig, and update switches between automatic refresh and listener-driven fetching.
 */
package almanac;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.cconfig.RemoteConfigSettings;
import com.umeng.cconfig.UMRemoteConfig;
import com.umeng.cconfig.listener.OnConfigStatusChangedListener;

import org.json.JSONObject;

public class LingJiConfig {

    /**
     * 灵集商城
     */
    public static String ID_LINGJI_SHOP = "mmc_lingjishop";


    /**
     * 商城配置：标题、链接、是否开启
     */
    public static class ShopConfig {
        public String title;
        public String url;
        public boolean isOpen;
    }

    /**
     * context is not used; the value comes from the UMRemoteConfig singleton.
     */
    public static String getData(Context context, String key) {
        UMRemoteConfig config = UMRemoteConfig.getInstance();
        return config.getConfigValue(key);
    }


    /**
     * Returns null when the value is empty or status is not 1. Otherwise it copies title, url and
     * isOpen, and converts the title with ChineseConverter.simpleToCompl when the country code is
     * non-zero.
     */
    public static ShopConfig getLingjiShop(Context context) {
        String data = getData(context, ID_LINGJI_SHOP);
        if (TextUtils.isEmpty(data)) return null;
        JSONObject jsonObject = JsonUtils.toJson(data);
        // 不展示
        if (1 != jsonObject.optInt("status")) return null;

        ShopConfig result = new ShopConfig();
        result.title = jsonObject.optString("title");
        result.url = jsonObject.optString("url");
        result.isOpen = jsonObject.optBoolean("isOpen");
        if (ActivityUtils.getCountryCode(context) != 0) {
            result.title = ChineseConverter.simpleToCompl(result.title);
        }
        return result;
    }

    public static void update(Context context) {
        update(context, null);
    }

    public static void update(Context context, OnConfigStatusChangedListener listener) {
        UMRemoteConfig config = UMRemoteConfig.getInstance();
        // With a listener, automatic update is turned off and the listener receives fetched
        // config; without one, automatic update is turned on and no listener is set here.
        if(listener!=null){
            config.setConfigSettings(new RemoteConfigSettings.Builder().
                    setAutoUpdateModeEnabled(false).build());
            config.setOnNewConfigfecthed(listener);
        }else {
            config.setConfigSettings(new RemoteConfigSettings.Builder().
                    setAutoUpdateModeEnabled(true).build());

        }
    }


}
