/*
 * Recycler adapter for a prize grid where position 4 uses a center layout and every other position
 * uses a prize layout with an image and a check mark. check() tracks one selected position and
 * refreshes only the previous and new rows instead of the whole list.
 */
package app.evlenix.adapter;

import android.app.Activity;
import android.view.View;

import java.util.List;

import app.base.binder.BaseRecyclerAdapter;
import app.base.binder.ItemViewHolder;
import image.ImageLoader2;
import oms.mmc.fortunetelling.baselibrary.bean.LucyPrizeBean;
import oms.mmc.lingji.plug.R;

public class PrizeAdapter extends BaseRecyclerAdapter<LucyPrizeBean.ContentBean.PrizeBean> {
    /**
     * View type reported for position 4; getItemLayoutId and convertData compare against it to
     * choose the center layout and skip image binding.
     */
    public int centerViewType = 888;

    /**
     * -1 means no prize is selected yet.
     */
    public int checkPosition = -1;

    public PrizeAdapter(Activity context, List<LucyPrizeBean.ContentBean.PrizeBean> list) {
        super(context, list);
    }

    public void check(int position) {
        // Reselecting the current position returns early, so no rows are redrawn.
        if (position == checkPosition) return;
        int last = checkPosition;
        checkPosition = position;

        notifyItemChanged(last);
        notifyItemChanged(checkPosition);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 4 gets the center type whatever its prize data holds.
        if (position == 4) {
            return centerViewType;
        }
        return super.getItemViewType(position);
    }

    public int getmCheckPosition() {
        return checkPosition;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        if (centerViewType == viewType) {
            return R.layout.lingji_plug_adapter_year_red_packet_center;
        } else {
            return R.layout.lingji_plug_adapter_year_red_packet;
        }
    }

    @Override
    public void convertData(ItemViewHolder holder, LucyPrizeBean.ContentBean.PrizeBean item, int position) {
        holder.getTextView(R.id.tv_title).setText(item.getName());
        // The center cell only shows a title. Other cells always set the check mark's visibility
        // explicitly, so a recycled holder never keeps a stale check.
        if (getItemViewType(position) != centerViewType) {
            ImageLoader2.getInstance().loadUrlImage(activity, item.getImage(), holder.getImageView(R.id.iv_store), R.color.oms_mmc_transparent);
            if (checkPosition == position) {
                holder.getImageView(R.id.iv_check).setVisibility(View.VISIBLE);
            } else {
                holder.getImageView(R.id.iv_check).setVisibility(View.GONE);
            }
        }
    }
}
