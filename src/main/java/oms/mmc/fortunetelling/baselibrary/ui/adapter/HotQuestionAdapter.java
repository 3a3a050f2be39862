/*
 * Binds ranked question entries, each with a coupon subtitle, comment count, title, asker count
 * and icon. The coupon text comes from an online parameter, read once at construction and again by
 * updateSp after a 3-second delay, which then rebinds every row. A tap on "ask now" sends one of
 * four analytics events chosen by type, then opens the detail page for the entry's id.
 */
package oms.mmc.fortunetelling.baselibrary.ui.adapter;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import image.ImageLoader2;

import oms.mmc.fortunetelling.baselibrary.R;
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.bean.ShangCeBean;

import app.offering.ApiConstants;
import analytics.AnalyticsUtil;
import analytics.OnlineParamManager;

public class HotQuestionAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<ShangCeBean.DataBean, BaseViewHolder> {
    public Activity activity;
    /**
     * Values 0–3 map to event ids in the click handler. Any other value sends no event, but the
     * detail page still opens.
     */
    public int type;// selects the analytics event id sent on click
    /**
     * Empty when the parameter is unset, which hides the subtitle.
     */
    public String couponContent;

    public HotQuestionAdapter(Activity activity, int layoutResId, int type) {
        super(layoutResId);
        this.activity = activity;
        this.type = type;
        this.couponContent = OnlineParamManager.getInstance().getKey(BaseLingJiApplication.getContext(), "lingji_shance_youhuijuan_content", "");
    }

    @Override
    public void convert(BaseViewHolder helper, ShangCeBean.DataBean item) {
        try {
            // INVISIBLE rather than GONE keeps the subtitle's space, so row layout does not shift
            // when no coupon text exists.
            if (TextUtils.isEmpty(couponContent)){
                helper.getView(R.id.masterSubtitle).setVisibility(View.INVISIBLE);
            }else {
                helper.getView(R.id.masterSubtitle).setVisibility(View.VISIBLE);
            }
            ((TextView) helper.getView(R.id.masterSubtitle)).setText(couponContent);
            ((TextView) helper.getView(R.id.masterCommentCount)).setText(item.getComment() + "评论");
            ((TextView) helper.getView(R.id.masterTitle)).setText(item.getName());
            ((TextView) helper.getView(R.id.masterQuestionNum)).setText(item.getTest_count() + "人问");
            ImageLoader2.getInstance().loadUrlImage(activity, item.getIcon(), ((ImageView) helper.getView(R.id.masterImg)), R.drawable.ysf_image_placeholder_fail);
            // The position is read when the tap happens, not at bind time, so the label follows
            // the row's current place.
            helper.getView(R.id.masterQueryNow).setOnClickListener(v -> {
                switch (type) {
                    case 0:
                        // The label is the 1-based position and the name. For example, the third
                        // row gives "shance_wenti3-" followed by the item name.
                        AnalyticsUtil.onEvent(activity, "v10010_shouye_wenti", "shance_wenti" + (helper.getAdapterPosition() + 1) + "-" + item.getName());
                        break;
                    case 1:
                        AnalyticsUtil.onEvent(activity, "v10010_shouye_yunshi_riyunshi", "shance_wenti" + (helper.getAdapterPosition() + 1) + "-" + item.getName());
                        break;
                    case 2:
                        AnalyticsUtil.onEvent(activity, "v10010_shouye_yunshi_zhouyunshi", "shance_wenti" + (helper.getAdapterPosition() + 1) + "-" + item.getName());
                        break;
                    case 3:
                        AnalyticsUtil.onEvent(activity, "v10010_shouye_mingzhuxiangqingye", "shance_wenti" + (helper.getAdapterPosition() + 1) + "-" + item.getName());
                        break;
                }

                // Opening the detail page happens for every type, after any analytics event.
                ApiConstants.openUrlChangeChannel(activity, ApiConstants.BASE_YQW_URL + "/ScDetail?id=" + item.getId(), "lingji_ljms-az-sy");
            });

        } catch (Exception e) {
            e.printStackTrace();
            helper.itemView.setVisibility(View.GONE);
        }
    }

    /**
     * Re-reads the coupon parameter after a delay and refreshes every row so the subtitle picks up
     * the new text.
     */
    public void updateSp() {
        // A no-argument Handler binds to the calling thread's Looper, so this must be called from
        // a thread that has one, normally the main thread.
        Handler handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                couponContent= OnlineParamManager.getInstance().getKey(BaseLingJiApplication.getContext(), "lingji_shance_youhuijuan_content", "");
                // Rebinding every row makes convert apply the new text and the matching subtitle
                // visibility.
                notifyDataSetChanged();
            }
        },3000);
    }

    /**
     * Assigns the field without refreshing rows. The new text appears only when rows are next
     * bound.
     */
    public static String setCouponContent(HotQuestionAdapter hotQuestionAdapter, String couponContent) {
        hotQuestionAdapter.couponContent = couponContent;
        return couponContent;
    }

    public static int getType(HotQuestionAdapter hotQuestionAdapter) {
        return hotQuestionAdapter.type;
    }

    public static Activity getActivity(HotQuestionAdapter hotQuestionAdapter) {
        return hotQuestionAdapter.activity;
    }
}
