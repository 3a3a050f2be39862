/*
 * Shows a chart for the default user record behind a loading view, and reloads a user view
 * whenever the VIP status action is broadcast. When init finishes it uploads a history record and
 * then calls refreshData. refreshData asks XzPPDetailModel for pan data, and on success passes it
 * to the astrolabe view. It also fires requestZXData without using the result. The receiver is
 * unregistered in onDestroy.
 */
package oms.mmc.liba_power.xzpp.activity

import android.content.BroadcastReceiver
import androidx.activity.viewModels
import app.databinding2.BindingConfig
import app.databinding3.XzPPDetailBinding
import oms.mmc.centerservice.manage.HistoryRecordManager
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.liba_power.R
import oms.mmc.liba_power.xzpp.model.XzPPDetailModel

class XzPPDetailActivity : BaseLoadingFragmentHelper<XzPPDetailBinding>() {
    override fun createBindingConfig(): BindingConfig {
        getModel().setActivity(this)
        return BindingConfig(getModel())
    }

    val modelLazy = viewModels<XzPPDetailModel>()

    var vipReceiver: BroadcastReceiver? = null

    override fun initView() {
        viewBinding.vBaseLoadView.setClickErrorOrRetryListener({ refreshData() }, { refreshData() })
        // Any broadcast of this action refreshes only the user view with the same argument used at
        // start, and never reloads the pan data.
        vipReceiver = LJUserManage.registerBRWithChangeRecord(context, { _, _, _ ->
            viewBinding.vMultipleUserView.refreshData(10)
        }, arrayListOf("lj_action_vip_status_change"))
    }

    override fun onInitFinished() {
        viewBinding.vMultipleUserView.refreshData(10)
        // Runs on each onInitFinished, before the first data request.
        HistoryRecordManager.upLoadHistoryRecord(
            this,
            LJUserManage.getDefaultUserRecord(),
            4,
            "1",
            getStringForResExt(R.string.lj_service_xzpp),
            getStringForResExt(R.string.lj_service_zhuanyepaipangongju)
        )
        refreshData()
    }

    fun getModel(): XzPPDetailModel {
        return modelLazy.value
    }

    override fun setupViewBinding(): XzPPDetailBinding = XzPPDetailBinding.inflate(layoutInflater)

    override fun onDestroy() {
        super.onDestroy()
        SuperIntentManage.unRegisterBroadcastReceiver(this, vipReceiver)
    }

    fun refreshData() {
        viewBinding.vBaseLoadView.showLoading()
        getModel().requestPanData { isSuccess, gdPan, errMsg ->
            if (isSuccess) {
                viewBinding.vBaseLoadView.showContent()
                // A successful result with a null gdPan still shows content but leaves the
                // astrolabe view unchanged.
                gdPan?.let {
                    viewBinding.vAstrolabeView.setUpData(it, 3000L)
                }
            } else {
                viewBinding.vBaseLoadView.showError(errMsg)
            }
        }
        // The callback is empty, so this request never affects the loading, content or error
        // state.
        getModel().requestZXData { _, _ ->
        }
    }
}
