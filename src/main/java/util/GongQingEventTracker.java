/*
 * Sends the treasure shop's analytics events through MobclickAgent. The event ids are the public
 * constants. Every named method passes one of them to one of the two onEvent overloads, with a
 * label where the screen gives one, and callers can also send any id directly.
 */
package util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Analytics events of the treasure shop (藏宝阁): each method sends one event id, with the label
 * where the screen gives one.
 */
public class GongQingEventTracker {

    /**
     * These ids are the exact strings sent; renaming a constant keeps the event, while changing
     * its value sends a different id.
     */
    public static final String EVENT_MAIN = "cbg_main";
    public static final String EVENT_LOGIN = "cbg_login";
    public static final String EVENT_TOP_TYPE = "cbg_top_type_click";
    public static final String EVENT_MY_GOODS = "cbg_my_goods";
    public static final String EVENT_SHOUYE_GONGQING = "cbg_shouye_gongqing";
    public static final String EVENT_SHOUYE_GONGQING_AGAIN = "cbg_shouye_gongqing_again";
    public static final String EVENT_DETAIL_GONGQING = "cbg_detail_gongqing";
    public static final String EVENT_DETAIL_GONGXIAO = "cbg_detail_gongxiao_click";
    public static final String EVENT_DETAIL_SHUOMING = "cbg_detail_shuoming_click";
    public static final String EVENT_DETAIL_XIAOTU = "cbg_detail_xiaotu_click";
    public static final String EVENT_DETAIL_QIYUAN = "cbg_detail_qiyuan_click";
    public static final String EVENT_DETAIL_JIXU_GONGQING = "cbg_detail_jixu_gongqing_click";
    public static final String EVENT_GONGQING_DAOJIA = "cbg_gongqing_daojia";
    public static final String EVENT_GONGQING_DAOJIA_CLICK = "cbg_gongqing_daojia_click";
    public static final String EVENT_MY_GOODS_ORDER = "cbg_my_goods_order_click";
    public static final String EVENT_FUWU_YE = "cbg_fuwu_ye_click";
    public static final String EVENT_TUIJIAN_WEI = "cbg_tuijian_wei_click";
    public static final String EVENT_DATU = "cbg_wallpaper_datu_click";
    public static final String EVENT_DATU_FINISH = "cbg_wallpaper_datu_finish_click";

    /**
     * Sends the id alone, with no label.
     */
    public static void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    /**
     * Sends the id with one text label, such as a goods name or a type name.
     */
    public static void onEvent(Context context, String eventId, String label) {
        MobclickAgent.onEvent(context, eventId, label);
    }

    public static void onMainActivtyEvent(Context context) {
        onEvent(context, EVENT_MAIN);
    }

    /**
     * The label comes from the caller as it is.
     */
    public static void onLoginEvent(Context context, String label) {
        onEvent(context, EVENT_LOGIN, label);
    }

    public static void onClickTopType(Context context, String typeName) {
        // The tapped type's name is the label.
        onEvent(context, EVENT_TOP_TYPE, typeName);
    }

    public static void onMyGoodsEvent(Context context) {
        onEvent(context, EVENT_MY_GOODS);
    }

    public static void onShouYeGongQingEvent(Context context, String label) {
        onEvent(context, EVENT_SHOUYE_GONGQING, label);
    }

    public static void onShouYeGongQingAgainEvent(Context context) {
        onEvent(context, EVENT_SHOUYE_GONGQING_AGAIN);
    }

    public static void onShengPinDetailGongQingEvent(Context context) {
        onEvent(context, EVENT_DETAIL_GONGQING);
    }

    public static void GongXiaoClickEvent(Context context) {
        onEvent(context, EVENT_DETAIL_GONGXIAO);
    }

    /**
     * shuoMingClickEvent, jixugongqingClickEvent and gongqingDaojiaEvent take the goods name as
     * their label; the other detail-page methods send the id alone.
     */
    public static void shuoMingClickEvent(Context context, String goodsName) {
        onEvent(context, EVENT_DETAIL_SHUOMING, goodsName);
    }

    public static void xiaotuClickEvent(Context context) {
        onEvent(context, EVENT_DETAIL_XIAOTU);
    }

    public static void qiyuanBtnClickEvent(Context context) {
        onEvent(context, EVENT_DETAIL_QIYUAN);
    }

    public static void jixugongqingClickEvent(Context context, String goodsName) {
        onEvent(context, EVENT_DETAIL_JIXU_GONGQING, goodsName);
    }

    public static void gongqingDaojiaEvent(Context context, String goodsName) {
        onEvent(context, EVENT_GONGQING_DAOJIA, goodsName);
    }

    public static void gongqingdaojiaClickEvent(Context context) {
        onEvent(context, EVENT_GONGQING_DAOJIA_CLICK);
    }

    public static void myGoodsDetailOrderClickEvent(Context context) {
        onEvent(context, EVENT_MY_GOODS_ORDER);
    }

    /**
     * The label comes from the caller as it is.
     */
    public static void fuwuYeClickEvent(Context context, String label) {
        onEvent(context, EVENT_FUWU_YE, label);
    }

    public static void tuijianWeiClickEvent(Context context, int position) {
        // position is zero-based and is sent one-based: position 0 is labelled "1".
        onEvent(context, EVENT_TUIJIAN_WEI, String.valueOf(position + 1));
    }

    public static void datuClickEvent(Context context) {
        onEvent(context, EVENT_DATU);
    }

    public static void datuFinishClickEvent(Context context) {
        onEvent(context, EVENT_DATU_FINISH);
    }
}
