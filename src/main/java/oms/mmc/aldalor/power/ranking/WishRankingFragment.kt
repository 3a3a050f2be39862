/*
 * Shows one ranking list, chosen by an integer type from the arguments, and hands all loading and
 * liking to the hosting WishRankingActivity. The activity is asked for data when the view is set
 * up and again on each load-more. It sends results back through setData and finishLoad, which act
 * only when their type matches this fragment's. Taps on the like icon are forwarded only for items
 * not yet praised.
 */
package oms.mmc.aldalor.power.ranking

import android.os.Bundle
import android.view.View
import app.wish.binding.RankingFragmentBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragment
import oms.mmc.aldalor.R
import oms.mmc.aldalor.bean.WishRankingBeanItem

class WishRankingFragment : BaseLoadingFragment<RankingFragmentBinding>() {

    var type = 0

    override fun setupViewBinding(): RankingFragmentBinding {
        return RankingFragmentBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Missing arguments or a missing key both fall back to type 0.
        type = arguments?.getInt("type", 0) ?: 0

        // Pull-to-refresh is off, so only load-more at the bottom asks for further data, while the
        // call below with true makes the first request.
        viewBinding.vSrl.setEnableRefresh(false)
        viewBinding.vSrl.setOnLoadMoreListener { onLoadMore(it) }
        val rankingAdapter = WishRankingAdapter()
        rankingAdapter.setNeedListenerChildId({ view: View, position: Int ->
            onLikeClick(rankingAdapter, view, position)
        }, *intArrayOf(R.id.vIvLike))
        viewBinding.vRv.adapter = rankingAdapter
        (activity as? WishRankingActivity)?.refreshData(true, type)
    }

    private fun onLoadMore(it: RefreshLayout) {
        (activity as? WishRankingActivity)?.refreshData(false, type)
    }

    private fun onLikeClick(rankingAdapter: WishRankingAdapter, view: View, position: Int) {
        val item = rankingAdapter.list[position]
        // Only an isPraise of exactly "no" triggers a like; any other value leaves the tap with no
        // effect.
        if (item.isPraise == "no") {
            (activity as? WishRankingActivity)?.likeShe(type, position)
        }
    }

    fun setData(type: Int, list: List<WishRankingBeanItem>) {
        if (type == this.type) {
            (viewBinding.vRv.adapter as? WishRankingAdapter)?.upData(list)
        }
    }

    fun finishLoad(type: Int, status: Int) {
        if (type == this.type) {
            // Status 1 ends load-more successfully and clears the no-more-data flag, 2 ends it and
            // marks the list complete, and -1 marks it failed; any other value changes nothing.
            when (status) {
                1 -> {
                    viewBinding.vSrl.finishLoadMore(true)
                    viewBinding.vSrl.resetNoMoreData()
                }
                2 -> {
                    viewBinding.vSrl.finishLoadMoreWithNoMoreData()
                }
                -1 -> {
                    viewBinding.vSrl.finishLoadMore(false)
                }
            }
        }
    }

    companion object {
        /**
         * The type is stored in the arguments and read back in initView, so it survives fragment
         * recreation.
         */
        fun getInstance(type: Int): WishRankingFragment {
            val fragment = WishRankingFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
