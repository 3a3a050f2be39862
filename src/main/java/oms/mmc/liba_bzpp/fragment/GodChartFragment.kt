/*
 * Shows chart data from GodChartModel inside the shared loading view, with a bottom user view that
 * follows VIP changes. initView first registers a broadcast receiver for the VIP status action,
 * then sets up the retry taps. Each load, whether started by the base class, a retry tap or a
 * broadcast, refreshes the bottom VIP item before it asks the model for data. The receiver is
 * stored in vipReceiver, and onDestroy unregisters it.
 */
package oms.mmc.liba_bzpp.fragment

import android.content.BroadcastReceiver
import androidx.fragment.app.viewModels
import app.binding.FragmentGodChartBinding
import app.databinding2.BindingConfig
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragment
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.liba_bzpp.model.GodChartModel

class GodChartFragment : BaseLoadingFragment<FragmentGodChartBinding>() {

    private val viewModel: GodChartModel by viewModels()

    override fun setupViewBinding(): FragmentGodChartBinding {
        return FragmentGodChartBinding.inflate(layoutInflater)
    }

    /**
     * Holds the receiver returned by registration so onDestroy can unregister that same instance.
     * It stays null until initView runs.
     */
    private var vipReceiver: BroadcastReceiver? = null

    override fun initView() {
        registerVipReceiver()
        viewBinding.vBaseLoadView.setClickErrorOrRetryListener(
            {
                onLazyLoaded()
            }, {
                onLazyLoaded()
            }
        )
    }

    override fun onLazyLoaded() {
        viewBinding.vBaseLoadView.showLoading()
        // Refreshing the VIP item on every load keeps the bottom view in step with the data being
        // shown.
        viewBinding.vMultipleUserViewBottom.upVipItem(1)
        viewModel.getChartData { success, msg ->
            if (!success) {
                msg.showToastExt()
                viewBinding.vBaseLoadView.showError(msg)
            } else {
                viewBinding.vBaseLoadView.showContent()
            }
        }
    }

    override fun createBindingConfig(): BindingConfig {
        return BindingConfig(
            viewModel
        )
    }

    /**
     * 注册广播接收vip变化
     */
    private fun registerVipReceiver() {
        vipReceiver = LJUserManage.registerBRWithChangeRecord(
            context,
            { _, _, isServerInfoChanged ->
                viewBinding.vMultipleUserViewBottom.upVipItem(1)
                // A full reload happens only when server info changed. Other broadcasts only
                // refresh the bottom VIP item.
                if (isServerInfoChanged) {
                    onLazyLoaded()
                }
            },
            arrayListOf("lj_action_vip_status_change")
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver set up in initView, so broadcasts no longer reach this fragment
        // after it is destroyed.
        SuperIntentManage.unRegisterBroadcastReceiver(context, vipReceiver)
    }

}
