/*
 * Controls a floating, draggable activity button from a remote online parameter that holds JSON.
 * init reads that parameter and hides the button when the value is missing, unparsable, switched
 * off or outside its time window. Otherwise it loads the icon, shows the button and wires the drag
 * layout's click to log analytics and open the configured page. The parsed type goes into the
 * shared static suspensionType, so later readers see the last value init stored.
 */
package app.elvevex;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.umeng.analytics.MobclickAgent;

import analytics.OnlineParamManager;
import ui.BaseActivity;
import image.ImageLoader2;
import common.EventIds;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.util.DateUtil;
import oms.mmc.fortunetelling.baselibrary.util.StringUtils;
import oms.mmc.wishtree.R;
import calravio.talvavan.com.lib.weight.CanDragLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class WishSuspension {

    /**
     * Shared across the app. init overwrites it with the JSON type, defaulting to 2, once the
     * button passes the open and time checks.
     */
    public static String suspensionType        = "2";


    /**
     * Only forwards to trackEvent, which logs click_suspension with the target as its value.
     */
    public static void trackClick(Context context, String target) {

        trackEvent(context, target);

    }

    public static void trackEvent(Context context, String value) {

        MobclickAgent.onEvent(context, "click_suspension", value);
    }

    public static void init(final Activity activity, CanDragLayout canDragLayout, ImageView actionButton) {

        // Read with an empty default, so an unset parameter hides the button below.
        String activityResult = OnlineParamManager.getInstance().getKey(activity, "wish_tree_suspension_action_button", "");

        if (actionButton == null) {
            return;
        }

        if (TextUtils.isEmpty(activityResult)) {

            actionButton.setVisibility(View.GONE);
            return;
        }


        try {
            JSONObject jsonObject = new JSONObject(activityResult);

            String startTime = jsonObject.optString("startTime");
            String endTime = jsonObject.optString("endTime");

            // If either bound is missing, only isOpen decides; if both are present, the time must
            // be inside the window and isOpen must be true. Example: a set startTime with an empty
            // endTime skips the window check, and isOpen true then shows the button.
            boolean noTimeLimited = TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime);
            boolean inTime = DateUtil.isInTime(startTime, endTime);

            // isOpen defaults to false, so a config without it keeps the button hidden.
            boolean isOpen = jsonObject.optBoolean("isOpen", false);

            if (noTimeLimited) { // 如果没有时间限制，则只判断是否开启
                if (!isOpen) { // 没有开启
                    actionButton.setVisibility(View.GONE);
                    return;
                }
            } else {
                if (!inTime) {
                    actionButton.setVisibility(View.GONE);
                    return;
                } else if (!isOpen) {
                    actionButton.setVisibility(View.GONE);
                    return;
                }
            }


            // optString returns the default 2 only when type is absent, so an explicit empty type
            // hides the button in the else branch.
            suspensionType = jsonObject.optString("type", "2");


            if (!StringUtils.isEmpty(suspensionType)) {

                String iconUrl = jsonObject.optString("iconUrl", "");
                final String actionUrl = jsonObject.optString("actionUrl", "");
                // An empty iconUrl falls back to the bundled drawable.
                if(!StringUtils.isEmpty(iconUrl)){
                    ImageLoader2.getInstance().loadUrlImage(activity, iconUrl, actionButton, 0);
                }else{
                    actionButton.setImageResource(R.drawable.wishing_tree_ic_suspension_action_button);

                }

                actionButton.setVisibility(View.VISIBLE);
                // The listener is set on canDragLayout, so that layout must be non-null; only
                // actionButton is null-checked.
                canDragLayout.setOnDragLayoutClickListener(new CanDragLayout.OnDragLayoutClickListener() {
                    // The activity must be a BaseActivity by click time, or the cast throws. The
                    // home event is logged on every click, while opening the page and logging
                    // click_suspension need a non-empty actionUrl.
                    @Override
                    public void onClick() {
                        ((BaseActivity) activity).onEvent(EventIds.WT_HOME_HUODONG_CLICK, "许愿树-主页-活动入口-点击");
                        if (!StringUtils.isEmpty(actionUrl)) {
                            trackClick(activity.getApplicationContext(), "跳转到其他网页");
                            BaseLingJiApplication.getApp().getPluginService().openUrl(activity, actionUrl);

                        }
                    }
                });


            } else {
                actionButton.setVisibility(View.GONE);
            }


        } catch (JSONException e) {
            // Malformed JSON leaves the button hidden. suspensionType keeps its previous value
            // because parsing fails before it is set.
            e.printStackTrace();
            actionButton.setVisibility(View.GONE);
        }
    }

    /**
     * A null-safe direct toggle that ignores the remote configuration.
     */
    public static void setButtonVisible(boolean isVisible, ImageView actionButton){

        if (actionButton == null) {
            return;
        }

        actionButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);

    }
}
