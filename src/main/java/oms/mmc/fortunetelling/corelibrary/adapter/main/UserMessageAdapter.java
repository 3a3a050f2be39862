/*
 * Binds each message entry to a list row, filling in the logo image, title, description and send
 * time. A background view is shown only on expired entries. Tapping a row opens the entry's action
 * through PluginAppController, unless its type is empty or the entry is expired.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import analytics.AnalyticsUtil;

import image.ImageLoader2;

import oms.mmc.fortunetelling.baselibrary.util.StringUtils;
import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.fortunetelling.corelibrary.bean.UserMessageEntity;

import app.order.PluginAppController;

public class UserMessageAdapter extends BaseQuickAdapter<UserMessageEntity.ListBean, BaseViewHolder> {
    public Context context;

    /**
     * context is later cast to Activity for image loading, so it has to be an Activity.
     */
    public UserMessageAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, final UserMessageEntity.ListBean item) {

        try {
            ImageView user_msg_ic = helper.getView(R.id.iv_logo);
            ImageView mIvBg = helper.getView(R.id.iv_bg);
            // A non-Activity context makes this cast throw; the catch below then leaves the row's
            // text and click handler unbound.
            ImageLoader2.getInstance().loadUrlImage((Activity) context, item.getImg_url(), user_msg_ic, 0);
            helper.setText(R.id.user_messagelist_title, item.getTitle());
            helper.setText(R.id.user_messagelist_content, item.getDesc());
            helper.setText(R.id.user_messagelist_date, item.getSend_at());
            helper.setOnClickListener(R.id.lingji_message_layout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Entries with no type are inert: the tap does nothing and logs no event.
                    if (StringUtils.isEmpty(item.getType())) {
                        return;
                    }
                    // expired_at equal to 1 marks an expired entry. It gets a toast instead of
                    // navigation, and no analytics event is sent.
                    if (item.getExpired_at() == 1) {
                        Toast.makeText(context, "活动已过期", Toast.LENGTH_SHORT).show();
                    } else {
                        PluginAppController.getInstance().openAction(context, item.getType(), item.getType_param());
                        AnalyticsUtil.onEvent(context, "message", "点击我的消息具体：" + item.getTitle());
                    }
                }
            });
            // Visibility is set in both branches because recycled row views may still show the
            // previous entry's state.
            if (item.getExpired_at() == 1) {
                mIvBg.setVisibility(View.VISIBLE);
            } else {
                mIvBg.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
