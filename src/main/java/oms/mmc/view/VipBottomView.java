/*
 * Inflates a membership promotion banner, shows it only to users who are not VIPs, and sends its
 * three click targets to the plugin service's "ljvip" module while logging analytics. initView
 * builds the layout and wires the question-mark icon, the join button and the whole banner area.
 * Each click opens the module and records an event under eventTag, labelled with the current title
 * text; the join and banner clicks also notify an optional ItemClickCallback. Callers fill the
 * banner through setText and setImg after construction. They call upDate when membership may have
 * changed, because otherwise visibility is decided only once in initView.
 */
package oms.mmc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import analytics.AnalyticsUtil;

import almanac.ClickListener;

import app.login.facade.LoginManager2;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.lingji.plug.R;

public class VipBottomView extends RelativeLayout {
    /**
     * Optional listener. When it is null, join and banner clicks only open the module and log; the
     * question-mark click never calls it.
     */
    public ItemClickCallback clickCallback;

    public VipBottomView(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        // Stored before initView runs so that setText, which uses this field for analytics, has a
        // context.
        this.context = context;
        initView(context);
    }

    public Context context;
    /**
     * Category for every analytics event from this banner; only the label changes per action.
     */
    public final String eventTag = "V10.0.0_vip_bottom";

    public final void initView(Context context){
        // attachToRoot true makes this view the parent of the inflated layout, so the findViewById
        // calls below search inside it.
        LayoutInflater.from(context).inflate(R.layout.lingji_qifutai_vip_view,this,true);
        // Held final so the listeners read the title text at click time, which picks up whatever
        // setText last wrote there.
        final TextView titleView = (TextView) findViewById(R.id.tv_title);
        findViewById(R.id.iv_ask).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty third argument here, versus "1" on the join button, is the only
                // difference between the openModule calls.
                BaseLingJiApplication.getApp().getPluginService().openModule(context, "ljvip", "");
                AnalyticsUtil.onEvent(context,eventTag,"点击问号："+titleView.getText().toString());
            }
        });

        findViewById(R.id.tv_join).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseLingJiApplication.getApp().getPluginService().openModule(context, "ljvip", "1");
                AnalyticsUtil.onEvent(context,eventTag,"点击加入会员："+titleView.getText().toString());
                // The callback runs after the module has been opened and the event logged.
                if(clickCallback!=null){
                    clickCallback.itemViewClick();
                }
            }
        });

        findViewById(R.id.vip_ad).setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                BaseLingJiApplication.getApp().getPluginService().openModule(context, "ljvip", "");
                AnalyticsUtil.onEvent(context,eventTag,"点击一整个item："+titleView.getText().toString());
                // A whole-banner click logs a second, unlabelled event in addition to the one
                // labelled with the title.
                AnalyticsUtil.onEvent(context, "V1014_qifutai_daojupage_vip_click");
                if(clickCallback!=null){
                    clickCallback.itemViewClick();
                }
            }
        });
        // Hidden only when user info exists and isVip() is true; a null user info leaves the
        // banner VISIBLE. This check runs once, so later membership changes need upDate.
        setVisibility(LoginManager2.getMsgHandler().getUserInFo() != null && LoginManager2.getMsgHandler().getUserInFo().isVip()?GONE:VISIBLE);
    }

    /**
     * Re-applies the same VIP rule as initView. Call it after a login or membership change,
     * because nothing in this view listens for those changes.
     */
    public void upDate(){
        setVisibility(LoginManager2.getMsgHandler().getUserInFo() != null && LoginManager2.getMsgHandler().getUserInFo().isVip()?GONE:VISIBLE);
    }

    /**
     * btnMessage goes to tv_price, not to the tv_join button. The display event is logged only for
     * non-VIP users, the same rule that keeps the banner visible.
     */
    public void setText(String title,String messgae,String btnMessage){
        TextView titleView = (TextView) findViewById(R.id.tv_title);
        TextView messageView = (TextView) findViewById(R.id.tv_msg);
        TextView btnView = (TextView) findViewById(R.id.tv_price);
        titleView.setText(title);
        messageView.setText(messgae);
        btnView.setText(btnMessage);
        if(LoginManager2.getMsgHandler().getUserInFo() == null || !LoginManager2.getMsgHandler().getUserInFo().isVip()){
            AnalyticsUtil.onEvent(context,eventTag,"显示："+title);
        }
    }

    /**
     * Both arguments are resource ids: img becomes the icon's background and btnImg the join
     * button's background.
     */
    public void setImg(int img,int btnImg){
        ImageView imgView = (ImageView) findViewById(R.id.iv_icon);
        TextView btnView = (TextView) findViewById(R.id.tv_join);
        imgView.setBackgroundResource(img);
        btnView.setBackgroundResource(btnImg);
    }


    /**
     * Notified on join-button and whole-banner clicks, but not on the question-mark icon.
     */
    public interface ItemClickCallback{
        void itemViewClick();
    }

    public void setClickCallback(ItemClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }
}
