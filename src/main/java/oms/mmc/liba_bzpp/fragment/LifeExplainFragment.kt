/*
 * Shows the life explanation chart behind a loading view, fetching its data through
 * LifeExplainModel and switching the view to content or to an error with a toast. onLazyLoaded is
 * the single load path: it runs on first display, on error or retry clicks, and when a VIP status
 * broadcast reports a change. The receiver is registered in initView and released in onDestroy.
 */
package oms.mmc.liba_bzpp.fragment

import android.content.BroadcastReceiver
import androidx.fragment.app.viewModels
import app.binding.LifeExplainBinding
import app.databinding2.BindingConfig
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragment
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.liba_bzpp.model.LifeExplainModel

/**
 * @desc：人生说明
 */
class LifeExplainFragment : BaseLoadingFragment<LifeExplainBinding>() {

    private val viewModel: LifeExplainModel by viewModels()

    /**
     * The view model is handed to the binding config so the layout can bind to it.
     */
    override fun createBindingConfig(): BindingConfig {
        return BindingConfig(viewModel)
    }

    /**
     * Each call resets the loader to its loading state and re-marks the bottom VIP item before
     * requesting data, so a reload looks the same as the first load.
     */
    override fun onLazyLoaded() {
        viewBinding.vBaseLoadView.showLoading()
        viewBinding.vMultipleUserViewBottom.upVipItem(1)
        viewModel.getChartData { success, msg ->
            if (!success) {
                showToastExt(msg)
                viewBinding.vBaseLoadView.showError(msg)
            } else {
                viewBinding.vBaseLoadView.showContent()
            }
        }
    }

    override fun setupViewBinding(): LifeExplainBinding {
        return LifeExplainBinding.inflate(layoutInflater)
    }

    override fun initView() {
        registerVipReceiver()
        // Error and retry clicks both rerun the full load.
        viewBinding.vBaseLoadView.setClickErrorOrRetryListener({ onLazyLoaded() }, { onLazyLoaded() })
    }

    private var vipReceiver: BroadcastReceiver? = null
    private fun registerVipReceiver() {
        vipReceiver = LJUserManage.registerBRWithChangeRecord(context, { _, _, changed ->
            viewBinding.vMultipleUserViewBottom.upVipItem(1)
            if (changed) {
                onLazyLoaded()
            }
        }, arrayListOf(
            "lj_action_vip_status_change"
        ))
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases the receiver registered in initView.
        SuperIntentManage.unRegisterBroadcastReceiver(context, vipReceiver)
    }
}
