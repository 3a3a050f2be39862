/*
 * Inflates a small membership prompt whose question text and join text both open the plugin
 * service's "ljvip" module, passing "" and "1" respectively. Visibility and listeners are decided
 * once in initView from the current user's VIP flag, and no method checks that flag again later.
 */
package oms.mmc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.login.facade.LoginManager2;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.lingji.plug.R;

public class VipJoinView extends RelativeLayout {

    public VipJoinView(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        initView(context);
    }

    public final void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.lingji_vip_join_view,this,true);
        // VIP users get a GONE view with no listeners attached. Everyone else, including the case
        // where user info is null, gets a visible view with both click handlers.
        if(LoginManager2.getMsgHandler().getUserInFo() != null && LoginManager2.getMsgHandler().getUserInFo().isVip()){
            setVisibility(GONE);
        }else{
            setVisibility(VISIBLE);
            findViewById(R.id.tv_ask).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    BaseLingJiApplication.getApp().getPluginService().openModule(context, "ljvip", "");
                }
            });
            findViewById(R.id.tv_join).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    BaseLingJiApplication.getApp().getPluginService().openModule(context, "ljvip", "1");
                }
            });
        }
    }

    /**
     * Replaces only the tv_ask text, which is also the question click target. It works whether or
     * not the listeners were attached.
     */
    public void setText(String messgae){
        TextView textView = (TextView) findViewById(R.id.tv_ask);
        textView.setText(messgae);
    }


}
