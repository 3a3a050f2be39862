/*
 * Recycler adapter in which each item is a group of online entries shown in one card layout.
 * convertData puts the first entry's banner in the banner view and each entry's picture into one
 * of four fixed image slots by index. It also attaches click handlers that log an analytics event
 * and open that entry's link with a fixed channel string. The isYunshi flag picks which of two
 * event names is logged.
 */
package oms.mmc.fortunetelling.baselibrary.adapter;

import android.app.Activity;
import android.view.View;

import java.util.List;

import almanac.ClickListener;

import app.base.binder.BaseRecyclerAdapter;
import app.base.binder.ItemViewHolder;
import app.offering.ApiConstants;

import image.ImageLoader2;

import oms.mmc.fortunetelling.baselibrary.R;
import oms.mmc.fortunetelling.baselibrary.bean.OnlineCalraVioBean;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;

public class CalraVioAdapter2 extends BaseRecyclerAdapter<List<OnlineCalraVioBean.DataBean>> {

    /**
     * Read inside each click handler, so changing it after binding still changes the event logged
     * on the next click.
     */
    public boolean isYunshi = false;

    public CalraVioAdapter2(Activity activity, List<List<OnlineCalraVioBean.DataBean>> list) {
        super(activity, list);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Every view type uses this one layout.
        return R.layout.lingji_adapter_normal_ce_suan;
    }

    @Override
    public void convertData(ItemViewHolder holder, List<OnlineCalraVioBean.DataBean> dataBeans, final int position) {

        // Null or empty groups bind nothing.
        if (dataBeans != null && !dataBeans.isEmpty()) {

            // The banner always shows entry 0's banner image, and its click opens entry 0's link.
            ImageLoader2.getInstance().loadUrlImage(activity, dataBeans.get(0).getBanner(), holder.getImageView(R.id.iv_banner), 0);

            for (int i = 0; i < dataBeans.size(); i++) {
                // A final copy of i that the anonymous listeners can capture.
                final int finalI = i;
                if (i == 0) {
                    ImageLoader2.getInstance().loadUrlImage(activity, dataBeans.get(finalI).getPic(), holder.getImageView(R.id.iv_res_1), 0);

                    // The banner and the first slot get the same behaviour, both tied to entry 0.
                    holder.getImageView(R.id.iv_banner).setOnClickListener(new ClickListener() {
                        @Override
                        public void onViewClick(View v) {
                            EventUtils.onEvent(isYunshi ? "运势页_点击测算：v1024_yunshi_cs" : "命主分析_内容跳转测算：v1024_mzfx_nrtz");
                            // dataBeans is read when the view is clicked, not when it is bound.
                            ApiConstants.openUrlChangeChannel(activity, dataBeans.get(finalI).getLink(), "appzxcs_az_2000_sy_mrys");
                        }
                    });
                    holder.getImageView(R.id.iv_res_1).setOnClickListener(new ClickListener() {
                        @Override
                        public void onViewClick(View v) {
                            EventUtils.onEvent(isYunshi ? "运势页_点击测算：v1024_yunshi_cs" : "命主分析_内容跳转测算：v1024_mzfx_nrtz");
                            ApiConstants.openUrlChangeChannel(activity, dataBeans.get(finalI).getLink(), "appzxcs_az_2000_sy_mrys");
                        }
                    });

                } else if (i == 1) {
                    ImageLoader2.getInstance().loadUrlImage(activity, dataBeans.get(finalI).getPic(), holder.getImageView(R.id.iv_res_2), 0);

                    holder.getImageView(R.id.iv_res_2).setOnClickListener(new ClickListener() {
                        @Override
                        public void onViewClick(View v) {
                            EventUtils.onEvent(isYunshi ? "运势页_点击测算：v1024_yunshi_cs" : "命主分析_内容跳转测算：v1024_mzfx_nrtz");
                            ApiConstants.openUrlChangeChannel(activity, dataBeans.get(finalI).getLink(), "appzxcs_az_2000_sy_mrys");
                        }
                    });

                } else if (i == 2) {
                    ImageLoader2.getInstance().loadUrlImage(activity, dataBeans.get(finalI).getPic(), holder.getImageView(R.id.iv_res_3), 0);
                    holder.getImageView(R.id.iv_res_3).setOnClickListener(new ClickListener() {
                        @Override
                        public void onViewClick(View v) {
                            EventUtils.onEvent(isYunshi ? "运势页_点击测算：v1024_yunshi_cs" : "命主分析_内容跳转测算：v1024_mzfx_nrtz");
                            ApiConstants.openUrlChangeChannel(activity, dataBeans.get(finalI).getLink(), "appzxcs_az_2000_sy_mrys");
                        }
                    });

                } else if (i == 3) {
                    ImageLoader2.getInstance().loadUrlImage(activity, dataBeans.get(finalI).getPic(), holder.getImageView(R.id.iv_res_4), 0);
                    holder.getImageView(R.id.iv_res_4).setOnClickListener(new ClickListener() {
                        @Override
                        public void onViewClick(View v) {
                            EventUtils.onEvent(isYunshi ? "运势页_点击测算：v1024_yunshi_cs" : "命主分析_内容跳转测算：v1024_mzfx_nrtz");
                            ApiConstants.openUrlChangeChannel(activity, dataBeans.get(finalI).getLink(), "appzxcs_az_2000_sy_mrys");
                        }
                    });
                }

            }
        }

    }


}
