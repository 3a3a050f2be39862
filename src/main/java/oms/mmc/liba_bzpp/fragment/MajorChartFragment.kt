/*
 * Loads chart data through MajorChartModel and moves the load view from loading to content or
 * error. It refreshes the bottom bar's item 1 on each load and on each VIP change broadcast. The
 * broadcast receiver is registered in initView and removed in onDestroy. setData is public, so
 * other code can trigger the same reload.
 */
package oms.mmc.liba_bzpp.fragment

import android.content.BroadcastReceiver
import androidx.fragment.app.viewModels
import app.databinding2.BindingConfig
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragment
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.liba_bzpp.model.MajorChartModel
import app.binding.MajorChartBinding

internal class MajorChartFragment : BaseLoadingFragment<MajorChartBinding>() {
    private val viewModel by viewModels<MajorChartModel>()
    private var vipChangeReceiver: BroadcastReceiver? = null

    override fun setupViewBinding(): MajorChartBinding = MajorChartBinding.inflate(layoutInflater)
    override fun createBindingConfig(): BindingConfig {
        viewModel.setActivity(activity)
        return BindingConfig(viewModel)
    }

    override fun onLazyLoaded() = setData()

    fun setData() {
        viewBinding.vBaseLoadView.showLoading()
        // Item 1 is refreshed before every load, so the bar tracks VIP state without waiting for
        // the data.
        viewBinding.vMultipleUserViewBottom.upVipItem(1)
        // On failure the same message goes to a toast and to the error view; on success the
        // content is shown.
        viewModel.getChartData { success, error ->
            if (!success) {
                showToastExt(error)
                viewBinding.vBaseLoadView.showError(error)
            } else {
                viewBinding.vBaseLoadView.showContent()
            }
        }
    }

    override fun initView() {
        dealVip()
        viewBinding.vBaseLoadView.setClickErrorOrRetryListener({
            setData()
        }, {
            setData()
        })
    }

    private fun dealVip() {
        // Every change event refreshes the bar item, but only a true event reloads the chart data.
        vipChangeReceiver = LJUserManage.registerBRWithChangeRecord(context, { _, _, jsEvent ->
            viewBinding.vMultipleUserViewBottom.upVipItem(1)
            if (jsEvent) {
                setData()
            }
        }, arrayListOf("lj_action_vip_status_change"))
    }

    override fun onDestroy() {
        super.onDestroy()
        SuperIntentManage.unRegisterBroadcastReceiver(context, vipChangeReceiver)
    }
}
