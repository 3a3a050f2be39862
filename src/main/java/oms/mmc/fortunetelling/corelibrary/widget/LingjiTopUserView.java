/*
 * Builds the home-screen top bar by inflating a layout with a title, left text, search bar,
 * activity icon, message icon and red dot, and links the message icon to the message screen. The
 * constructor stores the context before initViews, which inflates the layout and looks up the
 * views. It then loads the activity icon from the online parameter lingji_activity_data and runs
 * refreshMessageData. The message icon can only be shown by refreshMessageData, while the online
 * lingji_message_data time window is current, and setHasMsg ties the red dot's visibility to that
 * icon. The remaining setters pass visibility, text and click listeners on to single views.
 */
package oms.mmc.fortunetelling.corelibrary.widget;

import app.fortune.pay.Settings2;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import analytics.OnlineParamManager;

import oms.mmc.fortunetelling.baselibrary.R;
import oms.mmc.fortunetelling.baselibrary.manage.ShieldManager;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.fortunetelling.baselibrary.util.DateUtils;
import oms.mmc.fortunetelling.baselibrary.util.StringUtils;
import oms.mmc.fortunetelling.corelibrary.activity.UserMessageActivity;
import oms.mmc.fortunetelling.corelibrary.util.AdManager;

import org.json.JSONObject;

/**
 * 功能：首页顶部 用户头像View
 */
public class LingjiTopUserView extends FrameLayout {

    public Context context;
    public TextView titleText;
    public TextView leftText;
    public ImageView userInfoIcon;
    public ImageView activityIcon;//灵机万年历下部分处活动
    public ImageView messageIcon;//打开我的消息页面
    public ImageView shareIcon;//灵机首页搜索
    public FrameLayout searchBar;


    public LingjiTopUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public final void initViews() {
        LayoutInflater.from(context).inflate(R.layout.lingji_top_user_layout_new, this, true);
        userInfoIcon = findViewById(R.id.user_has_info_icon);
        searchBar = findViewById(R.id.vFlSearch);
        activityIcon = findViewById(R.id.iv_activity);
        messageIcon = findViewById(R.id.iv_message);
        shareIcon = findViewById(R.id.lingji_share_icon);
        leftText = findViewById(R.id.tv_titleview_left_text);
        titleText = findViewById(R.id.tv_title);

        // Clearing the dot and saving the current time and a false message flag in Settings2
        // before opening UserMessageActivity records the messages as checked; the extras pass flag
        // show and a count of 0.
        messageIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                EventUtils.onEvent("首页_右上角管理：V1024_lingji_ad_count");
                userInfoIcon.setVisibility(View.GONE);
                //更新红点；
                Settings2 settings = Settings2.getSettings();
                settings.setLastCheckMessageRedPointTime(System.currentTimeMillis());
                settings.setLastMessageData(false);
                Intent intent = new Intent(context, UserMessageActivity.class);
                intent.putExtra("flag", "show");
                intent.putExtra("num", 0);
                context.startActivity(intent);
            }
        });
        loadActivityAd();
        refreshMessageData();
    }

    public final void loadActivityAd() {
        //加载顶部活动按钮；
        String data = OnlineParamManager.getInstance().getKey(context, "lingji_activity_data", "");
        // The raw string, empty when the parameter is unset, is handed to AdManager together with
        // activityIcon.
        AdManager.getInstance().setAdData(context, activityIcon, data);
    }

    public void refreshMessageData() {
        //处理消息数据；
        String data = OnlineParamManager.getInstance().getKey(context, "lingji_message_data", "");
        // Only this path can make the icon visible; outside the time window the icon keeps its
        // current state, and empty data skips everything.
        if (!StringUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                String start = jsonObject.getString("startTime");
                String endTime = jsonObject.getString("endTime");

                if (DateUtils.isInTime(start, endTime)) {
                    messageIcon.setVisibility(View.VISIBLE);
                    EventUtils.onEvent("lingji_ad_count", "出现我的消息");
                }
            } catch (Exception e) {
                e.printStackTrace();
                messageIcon.setVisibility(View.GONE);
            }
        }
    }

    public void setTitleVisibility(int visibility) {
        if (null != titleText) {
            titleText.setVisibility(visibility);
        }
    }

    public void setShowSearchBar(int visibility) {
        if (null != searchBar) {
            searchBar.setVisibility(visibility);
        }
    }

    public void setSearchBarClick(OnClickListener clickListener) {
        if (null != searchBar) {
            searchBar.setOnClickListener(clickListener);
        }
    }

    public void setSearchClick(OnClickListener clickListener) {
        if (null != shareIcon) {
            shareIcon.setOnClickListener(clickListener);
        }
    }

    public void setTitleText(String string) {
        titleText.setText(string);
    }

    public void setLeftTextVisibility(int visibility) {
        leftText.setVisibility(visibility);
    }

    public void setSearchVisibility(int visibility) {
        if (null != shareIcon) {
            shareIcon.setVisibility(visibility);
        }

        // The shield check runs last, so when it is on the icon is hidden whatever visibility the
        // caller asked for.
        if (ShieldManager.INSTANCE.isShieldQiFu()) {
            if (null != shareIcon) {
                shareIcon.setVisibility(View.GONE);
            }
        }
    }

    public void setmLeftText(String text) {
        leftText.setText(text);
    }

    public void setLeftTextClick(OnClickListener clickListener) {
        leftText.setOnClickListener(clickListener);
    }

    public void setHasMsg(boolean isHasMSG) {
        //判断是否满足消息数据出现条件
        if (isHasMSG && messageIcon.getVisibility() == View.GONE) {
            // Re-reads the config only when a message is reported while the icon is hidden, so a
            // window that became current after construction can still show it.
            refreshMessageData();
        }
        // The dot follows the icon: gone with it, otherwise visible when there is a message and
        // INVISIBLE, which keeps its space, when there is none.
        if (messageIcon.getVisibility() == GONE) {
            userInfoIcon.setVisibility(GONE);
        } else {
            userInfoIcon.setVisibility(isHasMSG ? VISIBLE : INVISIBLE);
        }

    }
}
