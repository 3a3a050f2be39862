/*
 * Shows image chart data from ImageChartModel inside the shared loading view, together with a
 * bottom user view that tracks VIP status. initView registers a receiver for the VIP status change
 * action before it sets up the error and retry taps. Every load refreshes the bottom VIP item
 * first, then sets the loading view to content or error depending on the model's callback.
 * createBindingConfig gives the model the host activity before wrapping it in the binding config.
 * onDestroy unregisters the stored receiver.
 */
package oms.mmc.liba_bzpp.fragment

import android.content.BroadcastReceiver
import androidx.fragment.app.viewModels
import app.binding.ImageChartBinding
import app.databinding2.BindingConfig
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragment
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.liba_bzpp.model.ImageChartModel

class ImageChartFragment : BaseLoadingFragment<ImageChartBinding>() {

    private val viewModel: ImageChartModel by viewModels()

    override fun setupViewBinding(): ImageChartBinding {
        return ImageChartBinding.inflate(layoutInflater)
    }

    /**
     * Keeps the registered receiver so onDestroy can remove it. It is null before initView.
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
        // Refreshes the VIP item again on each load, so a retry also picks up any change in
        // membership.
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
        // The activity is set on the model before the config is built from it.
        viewModel.setActivity(activity)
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
                // Reloads the chart only when server info changed. Otherwise only the bottom item
                // is redrawn.
                if (isServerInfoChanged) {
                    onLazyLoaded()
                }
            },
            arrayListOf("lj_action_vip_status_change")
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the receiver registered in initView, which stops VIP broadcasts from reaching
        // this fragment once it is destroyed.
        SuperIntentManage.unRegisterBroadcastReceiver(context, vipReceiver)
    }

}
