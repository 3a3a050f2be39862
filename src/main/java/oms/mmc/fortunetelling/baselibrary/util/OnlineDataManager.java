/*
 * Reads app parameters served through OnlineParamManager and turns them into typed values, channel
 * switches, JSON beans or banner images. Most typed getters go through getChannelValue. For two
 * channels, getChannelValue prefers a channel-suffixed key and otherwise falls back to the plain
 * key's value. requestOnlineData fetches the parameter set over HTTP with a two-hour cache and
 * saves the raw body in preferences under cacheName. The static isRequesting flag blocks a second
 * request until the callback's onFinish clears it, except in debug builds. dealImgOnline binds a
 * configured image bean to an ImageView and hides the view when no bean is configured or this
 * version is listed as closed.
 */
package oms.mmc.fortunetelling.baselibrary.util;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;

import java.util.List;

import analytics.AnalyticsUtil;
import analytics.OnlineParamManager;
import almanac.AppInfo;
import almanac.PreferenceHelper;
import almanac.Logger;
import app.callback2.StringCallback;
import app.offering.ApiConstants;
import com.lzy.okgo.db.CacheManager;
import com.talvavan.pay.http.JsonParser;
import dialog.callback.ClickListener;
import http.HttpClient;
import image.ImageLoader2;
import net.sydalor.HttpResult;
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.bean.OnlineNormalImageBean;

import org.json.JSONObject;

public class OnlineDataManager {


    /**
     * Preference key under which fetchOnlineData saves the fetched body; getCacheName returns it.
     */
    public static String cacheName = "onlineData";

    /**
     * Set by requestOnlineData before a fetch and reset in the callback's onFinish; while true,
     * non-debug calls to requestOnlineData return without fetching.
     */
    public static boolean isRequesting = false;

    public static class DataTypes{
        //基础key
        public static String TYPE_CARD = "card";
    }


    public static String getCacheName(){
        return cacheName;
    }

    public static void setRequesting(boolean isRequest){
       isRequesting = isRequest;
    }


    /**
     * 获取线上保存 key 的值，oppo/vivo 渠道优先取带渠道后缀的值
     */
    public static String getChannelValue(String key, String defaultV){
        String value = "";//走默认的
        // The plain key is read first, so this result is what every branch falls back to when no
        // channel-specific value exists.
        String result = OnlineParamManager.getInstance().getKey(BaseLingJiApplication.getContext(), key,defaultV);
        if(ChannelInfo.INSTANCE.isOppoChannel()){
            //oppo
            value = OnlineParamManager.getInstance().getKey(BaseLingJiApplication.getContext(), key+ "_oppo", "");
            if(TextUtils.isEmpty(value)){
                //老渠道没填，走默认
                return result;
            }
            return value;
        }else if(ChannelInfo.INSTANCE.isVivoChannel()){
            //vivo
            value = OnlineParamManager.getInstance().getKey(BaseLingJiApplication.getContext(), key + "_vivo", "");
            if(TextUtils.isEmpty(value)){
                //老渠道没填，走默认
                return result;
            }
            return value;
        }
        //老渠道
        return result;
    }

    /**
     * Reads the fixed key "lingji_is_open_ask_tab", using name as its fallback, and expects a JSON
     * object whose "channel" array lists channels. With {"channel":["x","y"]}, channelCode "y"
     * gives true and "z" gives false.
     */
    public static boolean checkChannelExit(boolean defaultCode, String channelCode, String name){
        try {
            String data = OnlineParamManager.getInstance().getKey(BaseLingJiApplication.getContext(), "lingji_is_open_ask_tab", name);
            // The null check is on name, the fallback passed to getKey, so a null name or an empty
            // value skips parsing and returns defaultCode; any parse failure also ends at
            // defaultCode.
            if(name != null && !data.isEmpty()) {
                JSONObject jsonObject = new JSONObject(data);
                String channels = jsonObject.getJSONArray("channel").toString();
                List<String> channelList = new Gson().fromJson(channels, new TypeToken<List<String>>() {}.getType());
                if(channelList.contains("All")){
                    return true;
                }
                if(channelList.contains(channelCode)){
                    return true;
                }
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultCode;
    }


    /**
     * The online value under key is a JSON array of channel names (defaultV when unset). True when
     * it holds "All" or this app's channel; an empty or unreadable value gives false.
     */
    public static boolean getChannelCheck(String key, String defaultV) {
        try {
            String data = OnlineParamManager.getInstance().getKey(BaseLingJiApplication.getContext(), key, defaultV);
            if (TextUtils.isEmpty(data)) {
                return false;
            }
            // A JSON null yields a null list, handled below; text that is not a JSON string array
            // makes Gson throw, which is caught and gives false.
            List<String> channelList = new Gson().fromJson(data, new TypeToken<List<String>>() {}.getType());
            if (channelList == null) {
                return false;
            }
            return channelList.contains("All") || channelList.contains(ChannelInfo.INSTANCE.getChannel());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 开关配置
     *
     * @return 开关的值，没有配置时返回 defaultV
     */
    public static boolean getOnOffConfig(String key, String value, boolean defaultV) {
        String result = OnlineParamManager.getInstance().getKey(BaseLingJiApplication.getContext(), "onOffConfig","");
        if (result.isEmpty()) {
            //没有线上数据，走默认值
            return defaultV;
        }
        try {
            JSONObject jsonObject = new JSONObject(result);
            // If key is absent, optJSONObject returns null and the next call throws; the catch
            // turns that into defaultV, as it does for a missing or non-boolean field.
            JSONObject jsonObject1 = jsonObject.optJSONObject(key);
            return jsonObject1.optBoolean(value, defaultV);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return defaultV;
    }


    /**
     * 购买前是否必须登录
     */
    public static boolean getShouldMustLoginWhenBuy() {
        try {
            // When the key is unset, the fallback is a one-element JSON array holding a single
            // channel name, so only that channel must log in by default.
            String result = OnlineParamManager.getInstance().getKey(BaseLingJiApplication.getContext(), "lingji_beforePay_must_login", "[\"" + "ljms_bubugao" + "\"]");
            List<String> channelList = new Gson().fromJson(result, new TypeToken<List<String>>() {
            }.getType());
            // A null list from Gson throws here and is caught, giving false, the same as a list
            // naming neither "All" nor this app's channel.
            if (channelList.contains("All")) {
                return true;
            } else if (channelList.contains(ChannelInfo.INSTANCE.getChannel())) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //默认置为空，及不需要强制登录
        return false;
    }


    public static boolean getBooleanValue(String key,boolean defaultV){
        // defaultV is passed as the string "true" or "false". Only the exact string "true" yields
        // true, so "TRUE" or "1" give false, and an empty value gives false whatever defaultV is.
        String channelValue = getChannelValue(key, "" + defaultV);
        boolean isOpen = false;
        if (!TextUtils.isEmpty(channelValue)) {
            isOpen = channelValue.equals("true");
        }
        return isOpen;
    }

    /**
     * defaultV is a string fallback for getChannelValue; an empty or unparsable result returns 0
     * rather than the default.
     */
    public static float getFloatValue(String key,String defaultV){
        String value = getChannelValue(key, defaultV);
        if (!TextUtils.isEmpty(value)) {
            try {
                return Float.parseFloat(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0f;
    }

    /**
     * As with getFloatValue, an empty or unparsable value gives 0, not the parsed defaultV.
     */
    public static double getDoubleValue(String key,String defaultV){
        String value = getChannelValue(key, defaultV);
        if (!TextUtils.isEmpty(value)) {
            try {
                return Double.parseDouble(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Parsing is strict, so a configured value such as "1.5" throws NumberFormatException and the
     * method returns 0.
     */
    public static int getIntValue(String key,String defaultV){
        String value = getChannelValue(key, defaultV);
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public static String getStringValue(String key, String defaultV){
        return getChannelValue(key, defaultV);
    }

    /**
     * Returns null when the value is empty or JsonParser throws; dealImgOnline treats null as "no
     * online configuration".
     */
    public static OnlineNormalImageBean getNormalImgBean(String key,String defaultV){
        String value = getChannelValue(key, defaultV);
        if (!TextUtils.isEmpty(value)) {
            try {
                return JsonParser.fromJson(value, OnlineNormalImageBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * The reverse of getNormalImgBean: a null bean or a serialisation failure gives an empty
     * string.
     */
    public static String getNormalImgJson(OnlineNormalImageBean value){
        String json = "";
        if (value != null) {
            try {
                json = JsonParser.toJson(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return json;
    }

    public static <T> T getJsonBean(String key, String defaultV, Class<T> tClass){
        String value = getChannelValue(key, defaultV);
        if (!TextUtils.isEmpty(value)) {
            // Unlike getNormalImgBean, exceptions from JsonParser are not caught here and reach
            // the caller.
            return JsonParser.fromJson(value,tClass);
        }
        return null;
    }

    /**
     * 按线上配置显示图片，点击时打开配置的链接
     *
     * @return 是否有线上配置
     */
    public static boolean dealImgOnline(final Activity activity, final ImageView imageView, final String key, String defaultV, int resId) {
        final OnlineNormalImageBean imageBean = getNormalImgBean(key,defaultV);
        if(imageBean == null){
            imageView.setVisibility(View.GONE);
            return false;
        }else {
            // The version code is checked with contains against the bean's close list; a match
            // hides the view but still returns true, so callers see the configuration as present.
            if ( imageBean.getCloseVersion() != null && imageBean.getCloseVersion().contains(AppInfo.getVersionCode(activity))) {
                imageView.setVisibility(View.GONE);
                return true;
            } else {
                imageView.setVisibility(View.VISIBLE);

                // Only this one key also records a show event here and a click event in the
                // listener below.
                if (key.equals("lingji_bazi_result_bottom_banner")) {
                    AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(),"v1023_bazi_jeiguo_banner", "show");
                }

                ImageLoader2.getInstance().loadUrlImage(activity, imageBean.getImg(), imageView, resId);
                // With empty content no listener is set, so the image is shown but this method
                // adds no click action.
                if (!TextUtils.isEmpty(imageBean.getContent())) {
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (key.equals("lingji_bazi_result_bottom_banner")) {
                                AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(),"v1023_bazi_jeiguo_banner", "click");
                            }

                            ApiConstants.openUrlChangeChannel(activity, imageBean.getContent(),"");
                        }
                    });
                }
                return true;
            }
        }
    }

    /**
     * Same flow as the five-argument dealImgOnline. The one difference is that a click first calls
     * listener.onClick when listener is non-null, then records the analytics event and opens the
     * link.
     */
    public static boolean dealImgOnline(final Activity activity, final ImageView imageView, final String key, String defaultV, int resId, final ClickListener listener) {
        final OnlineNormalImageBean imageBean = getNormalImgBean(key,defaultV);
        if(imageBean == null){
            imageView.setVisibility(View.GONE);
            return false;
        }else {
            if ( imageBean.getCloseVersion() != null && imageBean.getCloseVersion().contains(AppInfo.getVersionCode(activity))) {
                imageView.setVisibility(View.GONE);
                return true;
            } else {
                imageView.setVisibility(View.VISIBLE);

                if (key.equals("lingji_bazi_result_bottom_banner")) {
                    AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(),"v1023_bazi_jeiguo_banner", "show");
                }

                ImageLoader2.getInstance().loadUrlImage(activity, imageBean.getImg(), imageView, resId);
                if (!TextUtils.isEmpty(imageBean.getContent())) {
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onClick();
                            }
                            if (key.equals("lingji_bazi_result_bottom_banner")) {
                                AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(),"v1023_bazi_jeiguo_banner", "click");
                            }

                            ApiConstants.openUrlChangeChannel(activity, imageBean.getContent(),"");
                        }
                    });
                }
                return true;
            }
        }
    }



    public static void requestOnlineData(final String packageName, final OnlineParamManager.FinishListener listener){
        // The package name is sent as appid, and the URL doubles as the cache key in
        // fetchOnlineData.
        String url = app.offering.ApiConstants.host("https://api.example") + "/app/parameter?appid=" + packageName;

        // In debug builds the cached entry is dropped and the isRequesting guard below is
        // bypassed, so every debug call goes to the network.
        if(Logger.Debug){
            //清除缓存
            CacheManager.getInstance().remove(url);
        }
        if(isRequesting && !Logger.Debug){
            return;
        }
        // The flag is set before the call and cleared only in onFinish, so a request that never
        // finishes keeps blocking later non-debug requests.
        setRequesting(true);
        fetchOnlineData(url, listener);

    }

    /**
     * 请求线上参数并保存到本地
     */
    public static void fetchOnlineData(String url, final OnlineParamManager.FinishListener listener){
        HttpClient
                .get(url)
                .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                .cacheTime(7200 * 1000)
                .cacheKey(url)
                .execute(new StringCallback() {
                    @Override
                    public void onCacheSuccess(HttpResult<String> response) {
                        // Calling onSuccess here means the preference write below happens for
                        // cached bodies as well as network ones.
                        super.onCacheSuccess(response);
                        //缓存的数据也按成功处理
                        onSuccess(response);
                    }

                    @Override
                    public void onFinish() {
                        // The flag is cleared before the listener runs, so the listener itself can
                        // start another request.
                        isRequesting = false;
                        if (listener != null) {
                            listener.onFinish();
                        }
                    }

                    @Override
                    public void onSuccess(HttpResult<String> response) {
                        String result = response.body();
                        // The whole body is stored as raw text under cacheName, replacing the
                        // previous value, with no parsing or validation here.
                        PreferenceHelper.put(BaseLingJiApplication.getContext(),OnlineDataManager.getCacheName(), result);
                    }
                });
    }






}
