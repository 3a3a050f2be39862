/*
 * Lists festivals of one type with pull-to-refresh and load-more. The type id travels in the
 * arguments under "type" and is read back on every request to the view model. The first load
 * starts lazily by triggering a refresh. Each response closes whichever refresh or load-more
 * indicator started it, then passes the error to showToastExt.
 */
package com.velviria.huangli.power.activity

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.databinding2.BindingConfig
import bindings.FestivalHelpFragmentBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragment
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import databinding3.AdapterIds

class FestivalHelpFragment : BaseLoadingFragment<FestivalHelpFragmentBinding>() {

    private val viewModel: FestivalHelpModel by viewModels()

    companion object {
        // Callers go through this so the type is present in the arguments; without it, refreshData
        // sends a null type.
        fun newInstance(type: String): FestivalHelpFragment {
            val fragment = FestivalHelpFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }


    }


    override fun setupViewBinding(): FestivalHelpFragmentBinding =
        FestivalHelpFragmentBinding.inflate(layoutInflater)

    override fun createBindingConfig(): BindingConfig {
        // The activity is handed to the view model before the binding config is built around it.
        viewModel.setActivity(activity)
        return BindingConfig(viewModel)
            .addBindingParam(AdapterIds.mAdapter, FestivalHelpAdapter())

    }

    override fun onLazyLoaded() {
        // autoRefresh fires onRefresh on the listener set in initView, which runs
        // refreshData(true).
        viewBinding.vSrl.autoRefresh()
    }

    override fun initView() {
        viewBinding.vSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshData(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshData(true)
            }

        })
    }

    private fun refreshData(isRefresh: Boolean) {
        // The callback closes the indicator that matches isRefresh; if it picked the other one,
        // the indicator that was actually started would keep spinning.
        viewModel.requestFestivalData(arguments?.getString("type"), isRefresh, 20, { data, error ->
            if (isRefresh) {
                viewBinding.vSrl.finishRefresh()
            } else {
                viewBinding.vSrl.finishLoadMore()
            }
            showToastExt(error)
        })
    }
}
