/*
 * Drives a screen with a list that supports pull-to-refresh and load-more, and lets the user tap a
 * button inside a row. createBindingConfig binds the view model and the adapter to the layout.
 * initView connects both refresh gestures to refreshData, and onInitFinished starts the first
 * refresh automatically. Request results come back through callbacks that close the refresh
 * layout's state, show a message, or give new data to the adapter.
 */
package oms.mmc.aldalor.power.wishcenter

import android.view.View
import androidx.activity.viewModels
import app.databinding2.BindingConfig
import databinding3.AdapterIds
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.ext.setStatusBarColorExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.aldalor.R
import viewbinding.WishCenterBinding

class WishCenterActivity : BaseLoadingFragmentHelper<WishCenterBinding>() {
    val viewModel: WishCenterModel by viewModels()

    override fun setupViewBinding(): WishCenterBinding = WishCenterBinding.inflate(layoutInflater)

    override fun createBindingConfig(): BindingConfig {
        viewModel.setActivity(this)
        val mAdapter = WishCenterAdapter()
        // A tap on the vTvGo view in any row reaches onLikeClick with that row's position and this
        // same adapter instance.
        mAdapter.setNeedListenerChildId({ view, pos -> onLikeClick(mAdapter, view, pos) }, R.id.vTvGo)
        return BindingConfig(viewModel).addBindingParam(AdapterIds.mAdapter, mAdapter)
    }

    override fun initView() {
        setStatusBarColorExt(0)
        getBinding().vSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) = refreshData(false)

            override fun onRefresh(refreshLayout: RefreshLayout) = refreshData(true)
        })
    }

    override fun onInitFinished() {
        getBinding().vSrl.autoRefresh()
    }

    /**
     * isClean is true for a pull-down refresh and false for load-more.
     */
    fun refreshData(isClean: Boolean) {
        viewModel.requestAllUserWish(isClean) { _, requestState, msg, _ ->
            // Ends the refresh or load-more state reported by the request
            when (requestState) {
                // State 1 resets no-more-data so load-more works again after a refresh. Negative
                // states end the gesture as failed. The message is shown for every state,
                // including unlisted ones.
                1 -> {
                    getBinding().vSrl.finishRefresh()
                    getBinding().vSrl.resetNoMoreData()
                }
                2 -> getBinding().vSrl.finishLoadMore()
                3 -> getBinding().vSrl.finishLoadMoreWithNoMoreData()
                -1 -> getBinding().vSrl.finishRefresh(false)
                -2 -> getBinding().vSrl.finishLoadMore(false)
            }
            msg.showToastExt()
        }
    }

    private fun onLikeClick(adapter: WishCenterAdapter, view: View, pos: Int) {
        showLoading()
        // The loading overlay is hidden whatever the outcome, but the adapter's data is replaced
        // only on success.
        viewModel.requestWishLike(pos) { success, dataList ->
            hideLoading()
            if (success) adapter.upData(dataList)
        }
    }
}
