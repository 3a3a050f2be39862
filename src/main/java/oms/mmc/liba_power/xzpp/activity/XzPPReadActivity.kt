/*
 * Loads reading data through the view model and shows three formatted pattern ratios in a ring
 * view, with a loading, content or error state around each load. createBindingConfig gives the
 * view model and six list adapters to data binding. initView sets up retry clicks and a VIP-status
 * receiver, and onInitFinished starts the first load. onDestroy unregisters the receiver that
 * initView stored.
 */
package oms.mmc.liba_power.xzpp.activity

import android.content.BroadcastReceiver
import androidx.activity.viewModels
import app.braberex.adapter.ElementAdapter
import app.braberex.adapter.PlanetAdapter
import app.braberex.adapter.PowerAdapter
import astrology.AstroConverter
import app.databinding2.BindingConfig
import databinding3.AdapterIds
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.liba_power.xzpp.model.XzPPReadModel
import app.databinding3.XzPPReadActivityBinding

class XzPPReadActivity : BaseLoadingFragmentHelper<XzPPReadActivityBinding>() {
    val viewModel by viewModels<XzPPReadModel>()
    /**
     * Kept so onDestroy can unregister it; it stays null until initView assigns it.
     */
    var vipStatusReceiver: BroadcastReceiver? = null
    override fun createBindingConfig(): BindingConfig {
        // The view model receives this activity before it is placed in the binding config.
        viewModel.setActivity(this)
        // Each adapter is registered under its own id, and each of the four planet ids gets a
        // separate PlanetAdapter instance, so those lists never share one adapter.
        return BindingConfig(viewModel)
            .addBindingParam(AdapterIds.elmentAdapter, ElementAdapter())
            .addBindingParam(AdapterIds.powerAdapter, PowerAdapter())
            .addBindingParam(AdapterIds.planetAdapter1, PlanetAdapter())
            .addBindingParam(AdapterIds.planetAdapter2, PlanetAdapter())
            .addBindingParam(AdapterIds.planetAdapter3, PlanetAdapter())
            .addBindingParam(AdapterIds.planetAdapter4, PlanetAdapter())
    }

    override fun initView() {
        // Both the error click and the retry click run the same full reload.
        viewBinding.vBaseLoadView.setClickErrorOrRetryListener({ refreshData() }, { refreshData() })
        // Refresh the user view whenever the VIP status changes
        vipStatusReceiver =
            LJUserManage.registerBRWithChangeRecord(context,
                { _, _, _ ->
                    viewBinding.vMultipleUserView.refreshData(12)
                }, arrayListOf("lj_action_vip_status_change")
            )
    }

    override fun onInitFinished() {
        // The receiver only reacts to later broadcasts, so the user view is also refreshed once
        // here at start.
        viewBinding.vMultipleUserView.refreshData(12)
        refreshData()
    }

    override fun setupViewBinding(): XzPPReadActivityBinding {
        return XzPPReadActivityBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the receiver from initView after the base teardown has run.
        SuperIntentManage.unRegisterBroadcastReceiver(this, vipStatusReceiver)
    }

    fun refreshData() {
        val vBaseLoadView = viewBinding.vBaseLoadView
        vBaseLoadView.showLoading()
        // On success the ratios are pushed and content is shown; on failure the fail message goes
        // to the error state.
        viewModel.requestReadData { success, data, failMsg ->
            if (success) {
                // Order is initiation, fixed, change; null data or a null pattern set passes null
                // into formatRatio through the safe calls.
                viewBinding.vAnnulusViewMode.setData(
                    AstroConverter.formatRatio(data?.pattern_set?.initiation_ratio),
                    AstroConverter.formatRatio(data?.pattern_set?.fixed_ratio),
                    AstroConverter.formatRatio(data?.pattern_set?.change_ratio)
                )
                viewBinding.vBaseLoadView.showContent()
            } else {
                viewBinding.vBaseLoadView.showError(failMsg)
            }
        }

    }
}
