/*
 * Shows a VIP promotion bar whose question icon and join button open the VIP flow through the
 * handler in MdConfig. Both buttons also log analytics events tagged with the current title text.
 * upDate hides the bar when the VIP feature is switched off or the user is logged in as a VIP. It
 * runs once at construction, so callers must call it again to reflect later login changes. setText
 * fills the title, message and price and logs a display event for non-VIP users.
 */
package oms.mmc.liba_md.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.event.EventLogger;

import analytics.AnalyticsUtil;

import oms.mmc.fortunetelling.baselibrary.util.StringUtils;
import oms.mmc.liba_md.R;
import oms.mmc.liba_md.MdConfig;

import app.login.facade.LoginManager2;

public class VipBottomView extends RelativeLayout {
    public Context context;
    public final String eventId = "V10.0.0_vip_bottom";
    /**
     * Optional extra event id logged on join clicks; null means only the AnalyticsUtil event is
     * sent.
     */
    public String joinUmengId = null;

    public VipBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public final void initView(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.lingji_qifutai_vip_view, this, true);
        // This is kept final so both click handlers read the title at click time, which picks up
        // any text later set by setText.
        final TextView title = findViewById(R.id.tv_title);
        findViewById(R.id.iv_ask).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MdConfig.getInstance().getMdClickHandler() != null) {
                    // Nothing opens if no click handler is registered, but the analytics event
                    // below is still logged.
                    MdConfig.getInstance().getMdClickHandler().goToVip(context, "");
                }
                AnalyticsUtil.onEvent(context, eventId, "点击问号：" + title.getText().toString());
            }
        });
        findViewById(R.id.tv_join).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MdConfig.getInstance().getMdClickHandler() != null) {
                    MdConfig.getInstance().getMdClickHandler().goToVip(context, "1");
                }
                AnalyticsUtil.onEvent(context, eventId, "点击加入会员：" + title.getText().toString());
                if (joinUmengId != null) {
                    EventLogger.onEvent(joinUmengId);
                }
            }
        });
        upDate();
    }

    /**
     * Both arguments are drawable resource ids, set as the backgrounds of the icon and the join
     * button.
     */
    public void setImg(int iMg, int bg) {
        ImageView ivView = findViewById(R.id.iv_icon);
        TextView join = findViewById(R.id.tv_join);
        ivView.setBackgroundResource(iMg);
        join.setBackgroundResource(bg);
    }


    public void setText(String tvTitle, String tvMsg, String tvPrice) {
        TextView title = findViewById(R.id.tv_title);
        TextView msg = findViewById(R.id.tv_msg);
        TextView price = findViewById(R.id.tv_price);
        View titleView = findViewById(R.id.ll_title);
        // An empty title hides the whole ll_title block rather than showing blank text. The null
        // check allows layouts that lack that block.
        if (StringUtils.isEmpty(tvTitle)) {
            if (titleView != null) {
                titleView.setVisibility(GONE);
            }
        } else {
            if (titleView != null) {
                titleView.setVisibility(VISIBLE);
            }
            title.setText(tvTitle);
        }
        msg.setText(tvMsg);
        price.setText(tvPrice);
        // The display event is logged for anyone who is not logged in or not a VIP, whether or not
        // upDate has hidden the bar.
        if (!LoginManager2.getMsgHandler().isLogin() || !LoginManager2.getMsgHandler().getUserInFo().isVip()) {
            AnalyticsUtil.onEvent(context, eventId, "显示：" + tvTitle);
        }

    }

    public void setJoinBtnUmeng(String joinUmengId) {
        this.joinUmengId = joinUmengId;
    }

    public void upDate() {
        // A disabled VIP feature takes priority over login state, so the bar stays hidden for
        // everyone.
        if (!MdConfig.getInstance().isOpenVipFunc()) {
            this.setVisibility(GONE);
            return;
        }
        if (LoginManager2.getMsgHandler().isLogin() && LoginManager2.getMsgHandler().getUserInFo().isVip()) {
            this.setVisibility(GONE);
        } else {
           this.setVisibility(VISIBLE);
        }
    }
}
