/*
 * Shows a time-limited promotional image, described by a JSON string, in one of four places: a
 * bottom banner, a top-right image, a floating bottom-left panel with a close button, or a
 * list-header image. Each setter follows the same path: it parses content, checks the
 * startTime/endTime window with DateUtils.isInTime, logs an appearance event, loads "img" into the
 * ImageView and installs a click handler. On click, a url starting with "http" opens an online
 * list page. Any other url is parsed as JSON naming a module to open. Parse or cast failures hide
 * the affected view instead of throwing, and one shared instance is reached through getInstance.
 */
package oms.mmc.fortunetelling.corelibrary.util;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import image.ImageLoader2;
import app.order.PluginAppController;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.fortunetelling.baselibrary.util.DateUtils;
import oms.mmc.fortunetelling.baselibrary.util.StringUtils;

import org.json.JSONObject;

public class AdManager {

    public static final String ACTIVITY = "";
    public static final String MESSAGE = "";
    public static final String BANNER = "";
    /**
     * Event id passed as the first argument of every EventUtils.onEvent call here, so appearance,
     * click and close events from all four placements are logged under this one id.
     */
    public static final String key = "lingji_ad_count";

    /**
     * Returns the instance built when AdManagerHolder is first initialised; AdManager holds no
     * instance fields, so sharing it carries no per-screen state.
     */
    public static AdManager getInstance() {
        return AdManagerHolder.getInstance16();
    }

    /**
     * The JVM initialises INSTANCE once, on the holder's first use, which gives lazy creation
     * without explicit locking.
     */
    public static class AdManagerHolder {
        public final static AdManager INSTANCE = new AdManager();

        public static AdManager getInstance16() {
            return INSTANCE;
        }
    }


    /**
     * 设置底部banner广告
     */
    public void setAdBannerData(final Context context, final ImageView adBanner, String content) {
        // Null or empty content, as StringUtils.isEmpty judges it, leaves the view exactly as it
        // was, with no visibility change, event or listener.
        if (!StringUtils.isEmpty(content)) {
            try {
                // content must be a JSON object with startTime, endTime, img and url; getString
                // throws JSONException for a missing field, and the outer catch then hides the
                // banner.
                JSONObject jsonObject = new JSONObject(content);
                String startTime = jsonObject.getString("startTime");
                String endTime = jsonObject.getString("endTime");
                // Outside the time window nothing happens: the banner is neither shown nor hidden
                // and keeps any earlier listener.
                if (DateUtils.isInTime(startTime, endTime)) {
                    adBanner.setVisibility(View.VISIBLE);
                    EventUtils.onEvent(key, "底部banner出现");
                    // The context is cast to Activity for the image loader, so a non-Activity
                    // context throws ClassCastException here. Because the catch below handles it,
                    // the banner ends up GONE even though it was just made visible and its
                    // appearance event was already logged.
                    ImageLoader2.getInstance().loadUrlImage((Activity) context, jsonObject.getString("img"), adBanner, 0);
                    final String url = jsonObject.getString("url");
                    adBanner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventUtils.onEvent(key, "底部banner点击");
                            // A plain prefix test, so both "http" and "https" addresses go to the
                            // online list page; anything else must be a JSON object with
                            // "modulename" (required) and "data" (read with optString, so it may
                            // be absent).
                            if (url.startsWith("http")) {
                                PluginAppController.gotoOnlineListPage(context, url);
                            } else {
                                try {
                                    JSONObject jsonObject = new JSONObject(url);
                                    PluginAppController.getInstance().openModule(context, jsonObject.getString("modulename"),
                                            jsonObject.optString("data"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // A url that is neither http nor valid module JSON hides the
                                    // banner on click instead of opening anything.
                                    adBanner.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
                    // 5秒后自动隐藏
                    new CountDownTimer(1000 * 5, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            adBanner.setVisibility(View.GONE);
                        }
                    }.start();
                }
            } catch (Exception e) {
                e.printStackTrace();
                adBanner.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置右上角活动banner
     */
    public void setAdData(final Context context, final ImageView adTime, String content) {
        // Same flow as setAdBannerData, applied to the top-right image, but with no auto-hide
        // timer; here only the failure paths ever hide adTime.
        if (!StringUtils.isEmpty(content)) {
            try {
                JSONObject jsonObject = new JSONObject(content);
                String startTime = jsonObject.getString("startTime");
                String endTime = jsonObject.getString("endTime");
                if (DateUtils.isInTime(startTime, endTime)) {
                    adTime.setVisibility(View.VISIBLE);
                    EventUtils.onEvent(key, "右上角活动出现");
                    ImageLoader2.getInstance().loadUrlImage((Activity) context, jsonObject.getString("img"), adTime, 0);
                    final String url = jsonObject.getString("url");
                    adTime.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventUtils.onEvent(key, "右上角活动点击");
                            if (url.startsWith("http")) {
                                PluginAppController.gotoOnlineListPage(context, url);
                            } else {
                                try {
                                    JSONObject jsonObject = new JSONObject(url);
                                    PluginAppController.getInstance().openModule(context, jsonObject.getString("modulename"),
                                            jsonObject.optString("data"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    adTime.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                adTime.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置左下角悬浮banner
     */
    public void setAdData(final Context context, final RelativeLayout parent, final ImageView ivAd, final ImageView ivClose, String content) {
        // Visibility is switched on parent rather than ivAd, so the image and its close button
        // appear and disappear together; ivAd itself is never hidden here.
        if (!StringUtils.isEmpty(content)) {
            try {
                JSONObject jsonObject = new JSONObject(content);
                String startTime = jsonObject.getString("startTime");
                String endTime = jsonObject.getString("endTime");

                if (DateUtils.isInTime(startTime, endTime)) {
                    parent.setVisibility(View.VISIBLE);
                    EventUtils.onEvent(key, "左下角悬浮出现");
                    ImageLoader2.getInstance().loadUrlImage((Activity) context, jsonObject.getString("img"), ivAd, 0);
                    final String url = jsonObject.getString("url");
                    ivAd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventUtils.onEvent(key, "左下角悬浮点击");
                            if (url.startsWith("http")) {
                                PluginAppController.gotoOnlineListPage(context, url);
                            } else {
                                try {
                                    JSONObject jsonObject = new JSONObject(url);
                                    PluginAppController.getInstance().openModule(context, jsonObject.getString("modulename"),
                                            jsonObject.optString("data"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // A bad module descriptor hides the whole floating panel, not
                                    // just the image.
                                    parent.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
                    // The close handler is attached only when the window is open; it hides the
                    // panel first, then logs the close event.
                    ivClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            parent.setVisibility(View.GONE);
                            EventUtils.onEvent(key, "左下角悬浮点击关闭");
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                parent.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置列表项顶部广告
     */
    public void setAdData(Context context, RecyclerView recyclerView, final ImageView adItem, String content) {
        // Unlike the other setters this one never sets adItem to VISIBLE, so the item shows only
        // if it is already visible; it does hide adItem on any failure.
        if (!StringUtils.isEmpty(content)) {
            try {
                JSONObject jsonObject = new JSONObject(content);
                String startTime = jsonObject.getString("startTime");
                String endTime = jsonObject.getString("endTime");
                if (DateUtils.isInTime(startTime, endTime)) {
                    // img is loaded before url is read, so content lacking url still starts the
                    // image load but then reaches the catch and hides adItem.
                    ImageLoader2.getInstance().loadUrlImage((Activity) context, jsonObject.getString("img"), adItem, 0);
                    final String url = jsonObject.getString("url");
                    EventUtils.onEvent(key, "列表顶部出现");
                    adItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventUtils.onEvent(key, "列表顶部点击");
                            if (url.startsWith("http")) {
                                PluginAppController.gotoOnlineListPage(context, url);
                            } else {
                                try {
                                    JSONObject jsonObject = new JSONObject(url);
                                    PluginAppController.getInstance().openModule(context, jsonObject.getString("modulename"),
                                            jsonObject.optString("data"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    adItem.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                adItem.setVisibility(View.GONE);
            }
        }
    }
}
