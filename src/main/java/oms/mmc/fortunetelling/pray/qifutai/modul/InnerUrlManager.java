package oms.mmc.fortunetelling.pray.qifutai.modul;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import analytics.UrlSpanHandler;

import almanac.Logger;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.pray.qifutai.activity.QifuMallGiftActivity;
import oms.mmc.lingji.plug.R;

// 内部开启功能
public class InnerUrlManager extends UrlSpanHandler {
    /**
     * The field name matches the market handler's constant, but the value is I, the key
     * BigGiftUrlManager stores this handler under.
     */
    public static final String MARKET_SCHEME = "I";

    private Context mContext;

    public InnerUrlManager(Context context) {
        mContext = context;
    }

    @Override
    public String getShemeFlag() {
        return MARKET_SCHEME;
    }

    @Override
    public Object getUrlSpan(String url_id, String url_name) {
        return new UrlTextClickSpan(url_id, url_name, mContext);
    }

    public static class UrlTextClickSpan extends ClickableSpan {
        public String id, name,className;
        public Context context;

        public UrlTextClickSpan(String id, String name, Context context) {
            this.id = id;
            this.name = name;
            this.context  = context;
        }

        @Override
        public void onClick(View widget) {
            try {
                // Ids 1, 3 and 4 open plugin modules through the application's plugin service, and
                // 2 starts QifuMallGiftActivity; any other number does nothing. A non-numeric id
                // or a failure during launch is caught and its message logged.
                int id1 = Integer.parseInt(id);
                if (id1 == 1) {//八字合婚
                    BaseLingJiApplication.getApp().getPluginService().openModule(context, ActionConstants.ACTION_BAZIHEHUN, "");
                } else if (id1 == 3) {//八字排盘
                    BaseLingJiApplication.getApp().getPluginService().openModule(context, ActionConstants.ACTION_BAZIPAIPAN, "");
                } else if (id1 == 2) {//大礼包
                    // Uses the context from the constructor, which BigGiftUrlManager takes from
                    // its first getInstance call.
                    context.startActivity(new Intent(context, QifuMallGiftActivity.class));
                }else if(id1 == 4){//紫微斗数
                    BaseLingJiApplication.getApp().getPluginService().openModule(context, ActionConstants.ACTION_ZIWEIDOUSHU, "");
                }
            } catch (Exception e) {
               Logger.e(e.getMessage());
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(context.getResources().getColor(R.color.lingji_newyear_biggift_turnon));
            ds.setUnderlineText(true);
        }
    }
}
