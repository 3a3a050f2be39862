/*
 * A second home-screen top bar that shows the default user's avatar and name, a switch-profile
 * text, a message icon with its red dot, and two search entries: a wide search bar and a compact
 * right-hand icon. initViews inflates the layout, wires the message icon the same way as
 * LingjiTopUserView and runs refreshMessageData. While the page scrolls, changeBackground
 * cross-fades the wide search bar against the user row and right icon over an 800 px range.
 * setLastStatus snaps both to one end state. setUserData fills the avatar and name from
 * LJUserManage's default record.
 */
package oms.mmc.fortunetelling.corelibrary.widget;

import app.fortune.pay.Settings2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talvavan.pay.model.RecordModel;

import analytics.OnlineParamManager;

import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.fortunetelling.baselibrary.util.DateUtils;
import oms.mmc.fortunetelling.baselibrary.util.StringUtils;
import oms.mmc.fortunetelling.baselibrary.widget.RoundImageView;
import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.fortunetelling.corelibrary.activity.UserMessageActivity;

import org.json.JSONObject;

/**
 * 功能：首页顶部 用户头像View
 */
public class LingjiTopUserView2 extends FrameLayout {

    public Context context;
    public TextView nameText;//用户姓名
    public TextView changeText;//切换档案
    public ImageView userInfoIcon;//有无未读信息
    public ImageView messageIcon;//打开我的消息页面
    public ImageView rightSearchIcon;//灵机首页搜索右侧icon
    public RoundImageView headImage;//头像
    public LinearLayout searchBar;//灵机首页搜索icon
    /**
     * Row with the avatar, name and switch text; it fades in the opposite direction to searchBar.
     */
    public ConstraintLayout userLayout;
    public ConstraintLayout vClMainBg;
    public LingjiTopUserView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public final void initViews() {
        LayoutInflater.from(context).inflate(R.layout.lingji_top_user_layout_new2, this, true);
        userInfoIcon = findViewById(R.id.user_has_info_icon);
        searchBar = findViewById(R.id.vFlSearch);
        messageIcon = findViewById(R.id.iv_message);
        rightSearchIcon = findViewById(R.id.vIvRightSearch);
        headImage=findViewById(R.id.vRvHead);
        nameText=findViewById(R.id.vTvName);
        changeText=findViewById(R.id.vTvChange);
        vClMainBg =findViewById(R.id.vClMainBg);
        userLayout=findViewById(R.id.vClUser);
        // Clears the dot, marks the messages as checked in Settings2 with the current time, then
        // opens UserMessageActivity with flag show and a count of 0.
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
        refreshMessageData();
    }


    public void refreshMessageData() {
        //处理消息数据；
        String data = OnlineParamManager.getInstance().getKey(context, "lingji_message_data", "");
        // Only the in-window case shows the icon; an exception while parsing or checking hides it,
        // and empty data leaves it unchanged.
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

    public void setShowSearchBar(int visibility) {
        if (null != searchBar) {
            searchBar.setVisibility(visibility);
        }
    }

    public void setSearchBarClick(OnClickListener clickListener) {
        if (null != searchBar) {
            searchBar.setOnClickListener(clickListener);
        }
        // The same listener goes on both search entries, so either one starts the same action.
        if (null != rightSearchIcon){
            rightSearchIcon.setOnClickListener(clickListener);
        }
    }
    @SuppressLint("UseCompatLoadingForDrawables")
    public void setUserData(Activity activity){
        RecordModel recordModel = LJUserManage.INSTANCE.getDefaultUserRecord(false);
        // Calling equals on the literal keeps a null gender from throwing; anything but male, null
        // included, gets the woman avatar.
        if ("male".equals(recordModel.getGender())){
            headImage.setBackground(activity.getDrawable(R.drawable.lj_default_circle_man));
        }else {
            headImage.setBackground(activity.getDrawable(R.drawable.lj_default_circle_woman));
        }
        nameText.setText(recordModel.getName());
    }
    public void setHasMsg(boolean isHasMSG) {
        //判断是否满足消息数据出现条件
        if (isHasMSG && messageIcon.getVisibility() == View.GONE) {
            refreshMessageData();
        }
        // The red dot is gone with the icon; otherwise it is visible or INVISIBLE according to the
        // flag.
        if (messageIcon.getVisibility() == GONE) {
            userInfoIcon.setVisibility(GONE);
        } else {
            userInfoIcon.setVisibility(isHasMSG ? VISIBLE : INVISIBLE);
        }

    }
    public void changeBackground(boolean isUp,int mScrollYDistance,int mTotalScrollYDistance){
        if (isUp){
            // Fade progress is the remaining distance; e.g. total 1000 and scroll 600 give 400 and
            // alpha 0.5, so the search bar and user row are both half transparent.
            int distance = Math.abs(mTotalScrollYDistance) - Math.abs(mScrollYDistance);
            float alpha ;
            // Above 800 px nothing is touched in this branch, which leaves whatever state earlier
            // calls set.
            if (distance<=800) {
                alpha = ((float) distance / 800);
                searchBar.setAlpha(alpha);
                // Below 0.2, that is a distance under 160 px, the search bar is removed; distance
                // 100 gives alpha 0.125 and a user row at 0.875.
                if (searchBar.getAlpha()<0.2){
                    searchBar.setVisibility(GONE);
                }
                // True for every distance under 800, so the user row and right icon are shown and
                // faded in together.
                if (1-alpha>0){
                    userLayout.setAlpha((1-alpha));
                    userLayout.setVisibility(VISIBLE);
                    rightSearchIcon.setAlpha((1-alpha));
                    rightSearchIcon.setVisibility(VISIBLE);
                }
            }
        }else {
            int distance = Math.abs(mTotalScrollYDistance) - Math.abs(mScrollYDistance);
            float alpha = ((float) distance / 800);
            if (distance<=800) {
                searchBar.setAlpha(alpha);
                // Any positive alpha brings the search bar back, so it reappears as soon as the
                // distance is above 0.
                if (searchBar.getAlpha()>0){
                    searchBar.setVisibility(VISIBLE);
                }
                userLayout.setAlpha(1-alpha);
                rightSearchIcon.setAlpha(1-alpha);
                // The user row and icon drop out once 1 - alpha is under 0.2, that is a distance
                // over 640; distance 700 gives 0.125 and hides them.
                if ((1-alpha)<0.2){
                    userLayout.setVisibility(GONE);
                    rightSearchIcon.setVisibility(GONE);
                }

            }
        }
    }
    /**
     * Restores full alpha on the side that stays shown, so the next changeBackground fade starts
     * from opaque views; true keeps the user row, false keeps the search bar.
     */
    public void setLastStatus(boolean isUp){
        if (isUp){
            searchBar.setVisibility(GONE);
            userLayout.setAlpha(1);
            userLayout.setVisibility(VISIBLE);
            rightSearchIcon.setAlpha(1);
            rightSearchIcon.setVisibility(VISIBLE);
        }else{
            userLayout.setVisibility(GONE);
            rightSearchIcon.setVisibility(GONE);
              searchBar.setAlpha(1);
              searchBar.setVisibility(VISIBLE);
        }
    }
    public void setChangeFileClick(OnClickListener listener){
        if (null!=changeText) changeText.setOnClickListener(listener);
    }
}
