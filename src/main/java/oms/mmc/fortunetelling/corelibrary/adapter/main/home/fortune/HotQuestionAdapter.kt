/*
 * A list adapter on BaseRecyclerAdapter that shows each hot question's name in one row layout.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune

import android.app.Activity
import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.fortunetelling.corelibrary.bean.HomeFortuneHotQuestionDetailData

/**
 * @desc 热门咨询
 */
class HotQuestionAdapter(activity: Activity?, list: MutableList<HomeFortuneHotQuestionDetailData>) :
    BaseRecyclerAdapter<HomeFortuneHotQuestionDetailData>(activity, list) {

    /**
     * The same layout is returned whatever the position.
     */
    override fun getLayoutId(position: Int): Int = R.layout.lj_adapter_home_fortune_hot_question

    override fun convertData(holder: ItemViewHolder?, data: HomeFortuneHotQuestionDetailData?, position: Int) {
        // A null entry leaves the row as it was.
        data?.let {
            holder?.getTextView(R.id.vTvQuestion)?.text = data.name
        }
    }
}
