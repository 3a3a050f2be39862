/*
 * Binds each item's accumulate and today statistics into one row layout, filling the time, times
 * and reward text views of each section. Each section is written only when its part is non-null,
 * so a missing part leaves those views holding whatever they showed before.
 */
package app.daytask;

import android.app.Activity;

import java.util.List;

import oms.mmc.meirixiuxing.R;
import oms.mmc.meirixiuxing.bean.DalteVelBean;

import app.base.binder.BaseRecyclerAdapter;
import app.base.binder.ItemViewHolder;

public class DalteVelAdapter extends BaseRecyclerAdapter<DalteVelBean.DataBean> {

    public DalteVelAdapter(Activity mContext, List<DalteVelBean.DataBean> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.lingji_adapter_doctrine;
    }

    @Override
    public void convertData(ItemViewHolder holder, DalteVelBean.DataBean mData, int position) {
            if (mData.getAccumulate() != null) {
                holder.getTextView(R.id.vTvAllTime).setText(mData.getAccumulate().getTime()+"次");
                holder.getTextView(R.id.vTvAllTimes).setText(mData.getAccumulate().getTimes()+"分钟");
                // Prepending an empty string turns the reward into text; if the reward is an int,
                // passing it bare to setText would be read as a string resource id instead.
                holder.getTextView(R.id.vTvAllNum).setText(""+mData.getAccumulate().getReward());
            }
            if (mData.getToday() != null) {
                holder.getTextView(R.id.vTvToDayTime).setText(mData.getToday().getTime()+"次");
                holder.getTextView(R.id.vTvToDayTimes).setText(mData.getToday().getTimes()+"分钟");
                holder.getTextView(R.id.vTvToDayNum).setText(""+mData.getToday().getReward());
            }
    }
}
