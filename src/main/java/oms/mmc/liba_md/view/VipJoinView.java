/*
 * Shows a VIP join strip whose ask text and join button open the VIP flow through the MdConfig
 * handler. Visibility is decided once in initView from login state and the VIP feature switch,
 * with no later refresh.
 */
package oms.mmc.liba_md.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import oms.mmc.liba_md.R;
import oms.mmc.liba_md.MdConfig;

import app.login.facade.LoginManager2;

import app.event.EventLogger;

public class VipJoinView extends RelativeLayout {
    public VipJoinView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.lingji_vip_join_view, this, true);
        // Click listeners are attached only for users who are not logged-in VIPs. For VIPs the
        // view is hidden and its buttons have no listeners.
        if (LoginManager2.getMsgHandler().isLogin() && LoginManager2.getMsgHandler().getUserInFo().isVip()) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            findViewById(R.id.tv_ask).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MdConfig.getInstance().getMdClickHandler() != null) {
                        MdConfig.getInstance().getMdClickHandler().goToVip(context, "");
                    }
                }
            });
            findViewById(R.id.tv_join).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the join button logs an event; the ask text just opens the flow.
                    EventLogger.onEvent(getContext(), "明灯_灯_VIP：v1024_qfmd_qingdengge_diandeng_VIP");
                    if (MdConfig.getInstance().getMdClickHandler() != null) {
                        MdConfig.getInstance().getMdClickHandler().goToVip(context, "1");
                    }
                }
            });
        }
        // This check runs last, so a disabled VIP feature hides the view even after the non-VIP
        // branch made it visible.
        if (!MdConfig.getInstance().isOpenVipFunc()) {
            setVisibility(GONE);
        }
    }

    public void setText(String str) {
        // Replaces the ask label only; its click listener, if one was attached, is unchanged.
        TextView ask = findViewById(R.id.tv_ask);
        ask.setText(str);
    }
}
