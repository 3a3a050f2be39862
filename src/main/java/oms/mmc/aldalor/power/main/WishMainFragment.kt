/*
 * Shows the user's wish trees in a pager, plus a wish notification list and a scrollable page
 * whose top bar fades in as the user scrolls. The fragment forwards clicks to WishMainModel and
 * observes its LiveData (userTreeList, allWishList, showClickWish) to redraw the pager, page
 * indicator, notification panel and center layout. Loading starts in onLazyLoaded through
 * refreshData, which fires three requests; only the user-tree request drives the loading, content
 * and error states. createBindingConfig hands the view model the host activity before any adapter
 * callback can use it.
 */
package oms.mmc.aldalor.power.main

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import databinding3.AdapterIds
import app.databinding2.BindingConfig
import app.wish.binding.WishMainFragmentBinding
import app.elvevex.WishNavigator
import almanac.Logger
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragment
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.aldalor.R

class WishMainFragment : BaseLoadingFragment<WishMainFragmentBinding>() {
    val viewModel by viewModels<WishMainModel>()

    companion object {
        fun newInstance(isShowBack: Boolean) = WishMainFragment().apply {
            arguments = Bundle().also {
                it.putBoolean("isShowBack", isShowBack)
            }
        }
    }

    override fun createBindingConfig(): BindingConfig {
        viewModel.setActivity(activity)
        // Each item is handled by its type string; any type other than "1", "2" or "3" is ignored.
        val notifyAdapter = WishMainNotifyAdapter(itemClickCallback = { position, item ->
            when (item.type) {
                "1" -> {
                    // A wish_id that is null or not numeric opens nothing.
                    item.wish_id?.toIntOrNull()?.let {
                        WishNavigator.showElveVexChooseDetail(activity, it, 0)
                    }
                }

                "2" -> {
                    showLoading()
                    // The loading overlay is hidden when the request completes, whether or not it
                    // succeeds.
                    viewModel.requestSendHope(position) { success, _ ->
                        hideLoading()
                    }
                }

                "3" -> {
                    showLoading()
                    viewModel.requestInstallHope(position, item) { success, _ ->
                        hideLoading()
                    }
                }
            }
        })
        notifyAdapter.setNeedListenerChildId({ _, _ -> }, R.id.vTvGo)
        return BindingConfig(viewModel)
            .addBindingParam(AdapterIds.notifyAdapter, notifyAdapter)
    }

    override fun onLazyLoaded() {
        refreshData()
    }

    override fun initView() {
        // If the fragment has no arguments, the back option defaults to false.
        viewModel.isShowBack(arguments?.getBoolean("isShowBack", false) ?: false)
        val wishMainTreeAdapter = WishUserTreeAdapter(clickCardCallback = {
            viewModel.showCardDetail(true, it)
        })
        viewBinding.vVp2AldaLor.adapter = wishMainTreeAdapter
        viewModel.userTreeList.observe(this) {
            it?.let {
                // Select the tree holding the most wishes
                var cachePosition = 0
                // Only a strictly larger count moves the selection, so ties keep the earlier tree,
                // and when every tree is empty the pager stays on page 0. For example, counts [2,
                // 5, 5] select index 1.
                var cacheMax = 0
                it.forEachIndexed { index, item ->
                    val wishCount = (item.treeData?.high?.size ?: 0) +
                        (item.treeData?.middle?.size ?: 0) +
                        (item.treeData?.low?.size ?: 0)
                    if (wishCount > cacheMax) {
                        cacheMax = wishCount
                        cachePosition = index
                    }
                }
                // The adapter and indicator are updated before the position is set, so the page
                // count already matches the new list when the pager moves.
                wishMainTreeAdapter.upData(it)
                viewBinding.vIndicatorView.setTotalCount(it.size)
                viewBinding.vIndicatorView.setSelectPosition(cachePosition)
                viewBinding.vVp2AldaLor.setCurrentItem(cachePosition)
            }
        }
        viewBinding.vVp2AldaLor.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewBinding.vIndicatorView.setSelectPosition(position)
                // The wish effect is redrawn for each newly selected tree.
                viewModel.showWishEffect(viewBinding.vSuperShapeFlowViewWish, position)
            }
        })
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // View.setOnScrollChangeListener needs API 23, which is why this runs only from M
            // onward. The top bar is hidden at scrollY 0 or less, and its alpha grows linearly up
            // to 500; for example, scrollY 250 gives alpha 0.5. From 500 on, it is fully opaque.
            viewBinding.vNsvWish.setOnScrollChangeListener(View.OnScrollChangeListener { scrollView: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                if (scrollY <= 0) {
                    viewBinding.vBaseTopViewWish.visibility = View.GONE
                    viewBinding.vBaseTopViewWish.alpha = 0f
                } else if (scrollY in 1..499) {
                    viewBinding.vBaseTopViewWish.visibility = View.VISIBLE
                    viewBinding.vBaseTopViewWish.alpha = scrollY / 500f
                } else {
                    viewBinding.vBaseTopViewWish.visibility = View.VISIBLE
                    viewBinding.vBaseTopViewWish.alpha = 1f
                }
            })
        } else {
            Logger.e("Not worth it on earth")
        }
        // Whatever value is emitted, the view model redraws the notification panel from its own
        // data.
        viewModel.allWishList.observe(this) {
            viewModel.showWishData(viewBinding.vClNotify)
        }
        viewBinding.vIvWishNotifyClose.dealClickExt {
            viewModel.hideWishData(viewBinding.vClNotify)
        }
        viewModel.registerBR()
        viewBinding.vBaseLoadViewWish.setClickErrorOrRetryListener({
            refreshData()
        }, {
            refreshData()
        })
        // true shifts the center layout with toggleRight; false restores it with reset.
        viewModel.showClickWish.observe(this) {
            if (it) {
                viewBinding.vFlWishCenter.toggleRight()
            } else {
                viewBinding.vFlWishCenter.reset()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first one, so returning to the screen refreshes
        // its views.
        viewModel.onDealViewShow(viewBinding)
    }

    override fun setupViewBinding() = WishMainFragmentBinding.inflate(layoutInflater)

    /**
     * Used for the first lazy load and for both the error and retry actions of the load view.
     */
    fun refreshData() {
        viewBinding.vBaseLoadViewWish.showLoading()
        viewModel.requestUserAldaLor { isSuccess, msg ->
            if (isSuccess) {
                viewBinding.vBaseLoadViewWish.showContent()
                viewModel.showGuide(viewBinding.vViewWishGuide, viewBinding.vFlWishParent)
            } else {
                viewBinding.vBaseLoadViewWish.showError(msg)
            }
        }
        // These two requests are started without waiting for the user-tree result, and their
        // outcome does not change the loading, content or error state.
        viewModel.requestWishNotify()
        viewModel.requestWishData()
    }
}
