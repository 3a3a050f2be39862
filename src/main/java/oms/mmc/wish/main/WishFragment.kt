/*
 * Fragment showing a pull-to-refresh list bound to WishViewModel. The lazy first load and each
 * pull-to-refresh both go through refreshData, which fires five view-model requests. Only the FD
 * number callback stops the refresh spinner. The list adapter is fed by observing mCSList. On API
 * 23 and up, scrolling to the very bottom asks the view model to check for a good comment.
 */
package oms.mmc.wish.main

import android.os.Build
import android.view.View

import androidx.fragment.app.viewModels

import app.base.BaseBindingFragment
import app.databinding.WishFragmentBinding
import app.databinding2.BindingConfig

import calravio.talvavan.com.lib.adapter.CalraVioAdapter

import oms.mmc.fortunetelling.baselibrary.core.inter.NewPlugInterface

class WishFragment : BaseBindingFragment<WishFragmentBinding>() {

    companion object {
        fun getInstance(): WishFragment {
            return WishFragment()
        }
    }

    val viewModel: WishViewModel by viewModels()

    override fun createBindingConfig(): BindingConfig {
        // The activity is handed over before the config wraps the view model, so the view model
        // has it once binding starts.
        viewModel.setActivity(activity)
        return BindingConfig(viewModel)
    }

    override fun onLazyLoaded() {
        // The first lazy load passes false; pull-to-refresh passes true.
        refreshData(false)
    }


    override fun initView() {
        //禁用加载更多
        viewBinding.vSRLWish.setEnableLoadMore(false)

        viewBinding.vSRLWish.setOnRefreshListener {
            refreshData(true)
        }

        // The adapter is seeded with the list's current value, which may be null; the observer
        // below delivers later updates.
        val mCalraVioAdapter = CalraVioAdapter(activity, viewModel.mCSList.value, NewPlugInterface())
        viewBinding.vRvWish.setAdapter(mCalraVioAdapter)
        viewModel.mCSList.observe(viewLifecycleOwner, WishListObserver(mCalraVioAdapter))
        viewModel.configData()

        //检测滑动至底部
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            viewBinding.vNslWish.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                val child: View? = viewBinding.vNslWish.getChildAt(0)
                if (child != null) {
                    // The bottom is reached only on exact equality, e.g. child height 2000 equals
                    // scrollY 1400 plus viewport height 600.
                    if (child.measuredHeight == viewBinding.vNslWish.getScrollY() + viewBinding.vNslWish.getHeight()) {
                        viewModel.checkGoodComment()
                    }
                }
            }
        }
    }

    override fun setupViewBinding(): WishFragmentBinding {
        return WishFragmentBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onDealViewShow()
    }


    fun refreshData(isRefresh: Boolean) {
        // Only this callback ends the refresh animation; the other requests below do not wait for
        // it.
        viewModel.requestFDNumber { _, _ ->
            viewBinding.vSRLWish.finishRefresh()
        }
        viewModel.requestQFNumber()
        viewModel.requestQFNotify()
        viewModel.requestCSData(isRefresh)
        viewModel.requestFestivalData()
    }
}
