/*
 * Inflates a price bar for a purchase detail screen showing a title, a regular price and a member
 * price, visible only to users who are not VIPs. The join button logs a click under eventTag with
 * the current title, runs the optional ClickCallback, then opens the "ljvip" module with "1".
 * Callers fill the bar with setText, can change the button background with setImg and can attach a
 * separate handler to the title area with setLeftOnClick. update re-applies the VIP visibility
 * rule when membership may have changed.
 */
package oms.mmc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import analytics.AnalyticsUtil;

import app.login.facade.LoginManager2;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.lingji.plug.R;

public class VipPriceBottomView extends RelativeLayout {

    public ClickCallback clickCallback;
    public VipPriceBottomView(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        this.context = context;
        initView(context);
    }

    public Context context;
    public final String eventTag = "V10.0.0_vip_price_bottom";
    public final void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.lingji_vip_buy_detail_bottom,this,true);
        // Final so the click handler reads the title at click time rather than the text present at
        // inflation.
        final TextView titleView = (TextView) findViewById(R.id.tv_title);
        findViewById(R.id.tv_join).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsUtil.onEvent(context,eventTag,"点击："+titleView.getText().toString());
                // The callback runs before openModule, so it fires before the module has been
                // opened.
                if(clickCallback!=null){
                    clickCallback.onClick();
                }
                BaseLingJiApplication.getApp().getPluginService().openModule(context, "ljvip", "1");
            }
        });

        // GONE only when user info is present and isVip() is true; a logged-out user with null
        // user info sees the bar.
        setVisibility(LoginManager2.getMsgHandler().getUserInFo() != null && LoginManager2.getMsgHandler().getUserInFo().isVip()?GONE:VISIBLE);
    }

    /**
     * Same rule as initView. Needed because visibility is otherwise evaluated only once, at
     * construction.
     */
    public void update(){
        setVisibility(LoginManager2.getMsgHandler().getUserInFo() != null && LoginManager2.getMsgHandler().getUserInFo().isVip()?GONE:VISIBLE);
    }

    /**
     * Logs a display event labelled with the title only for non-VIP users, so users who never see
     * the bar produce no display event.
     */
    public void setText(String title,String price,String vip_price){
        TextView titleView = (TextView) findViewById(R.id.tv_title);
        TextView priceView = (TextView) findViewById(R.id.tv_price);
        TextView vipPriceView = (TextView) findViewById(R.id.tv_vip_price);

        titleView.setText(title);
        priceView.setText(price);
        vipPriceView.setText(vip_price);
        if(LoginManager2.getMsgHandler().getUserInFo() == null || !LoginManager2.getMsgHandler().getUserInFo().isVip()){
            AnalyticsUtil.onEvent(context,eventTag,"展示："+title);
        }
    }

    /**
     * Fills the same three text views and logs the same non-VIP display event as the
     * three-argument overload.
     */
    public void setText(String title,String price,String vip_price,String tag,String valuate){
        TextView titleView = (TextView) findViewById(R.id.tv_title);
        TextView priceView = (TextView) findViewById(R.id.tv_price);
        TextView vipPriceView = (TextView) findViewById(R.id.tv_vip_price);


        titleView.setText(title);
        priceView.setText(price);
        vipPriceView.setText(vip_price);
        if(LoginManager2.getMsgHandler().getUserInFo() == null || !LoginManager2.getMsgHandler().getUserInFo().isVip()){
            AnalyticsUtil.onEvent(context,eventTag,"展示："+title);
        }
    }

    public void setImg(int img,int btnImg){
        TextView btnView = (TextView) findViewById(R.id.tv_join);
        btnView.setBackgroundResource(btnImg);
    }



    /**
     * Notified on join-button clicks, after the click event is logged and before the module is
     * opened.
     */
    public interface ClickCallback{
        void onClick();
    }

    public void setClickCallback(ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    /**
     * Sets the handler on the ly_title container. It is independent of the join button's listener
     * and of ClickCallback.
     */
    public void setLeftOnClick(OnClickListener onClick){
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ly_title);
        linearLayout.setOnClickListener(onClick);

    }

}
