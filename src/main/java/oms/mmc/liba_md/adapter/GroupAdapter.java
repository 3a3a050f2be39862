/*
 * Binds rows of group lamp packages, each row holding two slots. Every GroupLampList supplies
 * groupLamp1, which is always bound, and groupLamp2, which is shown only when its pack_id is
 * non-empty. In a shown slot, the button and the thumbnail both call startGroupDetail, which opens
 * the package detail screen by pack_id, and then log an event with the lamp name.
 */
package oms.mmc.liba_md.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.event.EventLogger;

import java.util.List;

import image.ImageLoader2;

import oms.mmc.liba_md.R;
import oms.mmc.liba_md.activity.SuperGroupLampDetailActivity;
import oms.mmc.liba_md.model.GroupLampList;
import oms.mmc.liba_md.model.GroupLampModel;

public class GroupAdapter extends BaseQuickAdapter<GroupLampList, BaseViewHolder> {

    /**
     * Context for image loading and for starting the detail screen.
     */
    public Activity activity;

    public GroupAdapter(Activity activity, List<GroupLampList> data) {
        super(R.layout.qfmd_buy_lamp_item_group2, data);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, final GroupLampList item) {
        // Any exception during binding, for example from a null groupLamp1 or groupLamp2, is
        // caught and ignored; binding stops at that point and the remaining views keep whatever
        // they showed before.
        try {
            if (TextUtils.isEmpty(item.getGroupLamp2().getPack_id())) {
                // An empty pack_id hides the second slot; the other branch shows it again, since a
                // reused holder may have had it hidden for an earlier row.
                helper.setVisible(R.id.vRlLamp2, false);
            } else {
                helper.setVisible(R.id.vRlLamp2, true);
                helper.setText(R.id.qfmdBuyLampName2, item.getGroupLamp2().getName());
                // Thumbnails pass 0 as the fallback resource, unlike the lamp images in the
                // three-slot list.
                ImageLoader2.getInstance().loadUrlImage(activity, item.getGroupLamp2().getLampThumbUrl(), (ImageView) helper.getView(R.id.qfmdBuyLampImage2), 0);
                helper.getView(R.id.qfmdBuyLampCommit2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startGroupDetail(item.getGroupLamp2());
                        EventLogger.onEvent("明灯_首页_说明：qfmd_qingdengge_diandeng_click", item.getGroupLamp2().getName());
                    }
                });
                helper.getView(R.id.qfmdBuyLampImage2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startGroupDetail(item.getGroupLamp2());
                        EventLogger.onEvent("明灯_首页_说明：qfmd_qingdengge_diandeng_click", item.getGroupLamp2().getName());
                    }
                });
            }
            // The first slot is bound without checking its pack_id; an empty one only makes taps
            // do nothing, because startGroupDetail checks it.
            helper.setText(R.id.qfmdBuyLampName1, item.getGroupLamp1().getName());
            ImageLoader2.getInstance().loadUrlImage(activity, item.getGroupLamp1().getLampThumbUrl(), (ImageView) helper.getView(R.id.qfmdBuyLampImage1), 0);
            helper.getView(R.id.qfmdBuyLampCommit1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startGroupDetail(item.getGroupLamp1());
                    EventLogger.onEvent("明灯_首页_说明：qfmd_qingdengge_diandeng_click", item.getGroupLamp1().getName());
                }
            });
            helper.getView(R.id.qfmdBuyLampImage1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startGroupDetail(item.getGroupLamp1());
                    EventLogger.onEvent("明灯_首页_说明：qfmd_qingdengge_diandeng_click", item.getGroupLamp1().getName());
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * TextUtils.isEmpty covers both null and "", so a package without an id opens nothing; the
     * event logging in the click handlers still runs afterwards in that case.
     */
    public final void startGroupDetail(GroupLampModel item) {
        if (!TextUtils.isEmpty(item.getPack_id())) {
            SuperGroupLampDetailActivity.Companion.startActivity(activity,item.getPack_id());
        }
    }

}
