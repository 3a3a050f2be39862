/*
 * Shows a binding-driven screen whose data and pay state come from ZwLifeAnalyseViewModel, keyed
 * by an integer "type" set through newInstance's arguments. createBindingConfig hands the view
 * model and two adapters to the layout binding. loadData fetches data for the type and refreshes
 * pay status; onLazyLoaded calls it after refreshing the top user view. dealVip registers a
 * receiver that repeats loadData on a VIP change and otherwise only refreshes pay status, and it
 * is unregistered in onDestroy.
 */
package oms.mmc.zwplus.fragment

import android.content.BroadcastReceiver
import android.os.Bundle
import androidx.fragment.app.viewModels
import app.databinding.LifeAnalyseBinding
import app.databinding2.BindingConfig
import databinding.BR
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragment
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.zwplus.model.ZwLifeAnalyseViewModel
import elrevan.analyse.adapter.LifeAnalyseCenterAdapter
import elrevan.analyse.adapter.LifeAnalyseTopAdapter

class ZWLifeAnalyseFragment : BaseLoadingFragment<LifeAnalyseBinding>() {

    private var vipReceiver: BroadcastReceiver? = null

    private val viewModel by viewModels<ZwLifeAnalyseViewModel>()

    companion object {
        // Bundle.getInt returns 0 when "type" is missing, so initView and the pay-text observer
        // both fall back to type 0.
        fun newInstance(type: Int) = ZWLifeAnalyseFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)
            }
        }
    }


    override fun createBindingConfig(): BindingConfig {
        viewModel.setActivity(activity)
        return BindingConfig(viewModel)
            .addBindingParam(BR.mTopAdapter, LifeAnalyseTopAdapter())
            .addBindingParam(BR.mCenterAdapter, LifeAnalyseCenterAdapter())
    }

    override fun onLazyLoaded() {
        viewBinding.vMultipleUserView.refreshData(2)
        loadData()
    }

    override fun initView() {
        EventUtils.onEvent(
            "\u7d2b\u5fae\u547d\u76d8\u9876\u90e8tab\u5207\u6362\uff1av1024_elrevan_mpfx_detail_tab",
            (arguments?.getInt("type") ?: 0).toString()
        )
        dealVip()
    }

    private fun dealVip() {
        // Reload everything on a VIP status change, otherwise only refresh the pay status
        vipReceiver = LJUserManage.registerBRWithChangeRecord(context, { _, _, isChange ->
            viewModel.mIsPay.postValue(viewModel.mIsPay.value)
            if (isChange) {
                loadData()
            } else {
                viewModel.refreshPayStatus()
            }
        }, arrayListOf("lj_action_vip_status_change"))
        viewBinding.vMultipleUserViewBottom.setVipClickListener {
            // Only click code 3 starts payment; other codes are ignored.
            if (it == 3) {
                viewModel.goToPay()
            }
        }
        // Each emission passes the negated pay flag and the type-specific pay text to VIP item 2.
        viewModel.mIsPay.observe(this) { isPay ->
            viewBinding.vMultipleUserViewBottom.upVipItem(
                2,
                !isPay,
                viewModel.getPayTxt(arguments?.getInt("type", 0) ?: 0)
            )
        }
    }

    private fun loadData() {
        // With null arguments the data fetch is skipped, but pay status is still refreshed.
        arguments?.let {
            val type = it.getInt("type")
            viewModel.getData(type)
        }
        updatePayStatus()
    }

    fun updatePayStatus() {
        viewModel.refreshPayStatus()
    }


    override fun setupViewBinding(): LifeAnalyseBinding {
        return LifeAnalyseBinding.inflate(layoutInflater)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the dealVip receiver so broadcasts stop reaching the view model after
        // destruction.
        SuperIntentManage.unRegisterBroadcastReceiver(context, vipReceiver);
    }

}
