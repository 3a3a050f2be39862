/*
 * Runs a hub screen whose list items at positions 0, 1 and 2 open three separate detail
 * activities. It loads home data through the view model under a loading, content or error state.
 * The top bar either closes the screen or opens a module through the plugin service. A receiver,
 * registered in initView and removed in onDestroy, watches a VIP-status action and a record-change
 * action, refreshes the user view and reloads the data.
 */
package oms.mmc.liba_power.xzpp.activity

import android.content.BroadcastReceiver
import android.content.Intent
import androidx.activity.viewModels
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.ext.setStatusBarColorExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants
import oms.mmc.fortunetelling.baselibrary.widget.PositionClickListener
import oms.mmc.liba_power.xzpp.model.XzPPMainModel
import databinding3.AdapterIds
import app.braberex.adapter.MainDetailAdapter
import app.databinding2.BindingConfig
import app.databinding3.XzPPMainActivityBinding

class XzPPMainActivity : BaseLoadingFragmentHelper<XzPPMainActivityBinding>() {

    val viewModel: XzPPMainModel by viewModels()
    var receiver: BroadcastReceiver? = null

    override fun createBindingConfig(): BindingConfig {
        viewModel.setActivity(this)
        // The adapter is built here so that its click listener can capture this activity for
        // starting the other screens.
        val adapter = MainDetailAdapter()
        // item 点击
        adapter.setAdapterItemOnClickListener { _, position ->
            when (position) {
                0 -> startActivity(Intent(this, XzPPLoveActivity::class.java))
                1 -> startActivity(Intent(this, XzPPCauseActivity::class.java))
                2 -> startActivity(Intent(this, XzPPMoneyActivity::class.java))
            }
        }
        return BindingConfig(viewModel).addBindingParam(AdapterIds.mAdapter, adapter)

    }

    override fun setupViewBinding(): XzPPMainActivityBinding {
        return XzPPMainActivityBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setStatusBarColorExt(this, 0)
        //设置顶部
        viewBinding.vBaseTopView.setTopViewListener(object : PositionClickListener {
            // The start position of the top bar closes this screen.
            override fun onClickStartPosition() {
                finish()
            }

            override fun onClickEndOnePosition() {
                // If pluginService is null, the safe call skips openModule and the tap has no
                // effect.
                val pluginService = BaseLingJiApplication.getApp().pluginService
                pluginService?.openModule(
                    this@XzPPMainActivity,
                    ActionConstants.ACTION_BZ_CHOICE_RECORD,
                    ""
                )
            }
        })
        // Both the empty and the error retry run the same home-data reload.
        viewBinding.vBaseLoadView.setClickErrorOrRetryListener(
            onClickEmptyRefresh = { refreshData() },
            onClickErrorRetry = { refreshData() }
        )
        // Every matching broadcast refreshes the user view first. The two checks are independent,
        // so a record-change broadcast received while vip is true calls refreshData twice.
        receiver =
            LJUserManage.registerBRWithChangeRecord(context, { _, intent, vip ->
                viewBinding.vMultipleUserView.refreshData(12)
                //是否为VIP
                if (vip) {
                    refreshData()
                }
                if (intent?.action == "lj_action_bz_hehun_record_change") {
                    refreshData()
                }
            }, arrayListOf("lj_action_vip_status_change", "lj_action_bz_hehun_record_change"))
    }

    override fun onInitFinished() {
        // The user view refreshes before the first data load starts.
        viewBinding.vMultipleUserView.refreshData(12)
        refreshData()
    }

    /**
     * 刷新全部数据
     */
    fun refreshData() {
        // The loading state is shown first, then the requestHomeData callback replaces it with
        // content, or with an error carrying errorMsg.
        viewBinding.vBaseLoadView.showLoading()
        viewModel.requestHomeData { isResult, errorMsg ->
            if (isResult) {
                viewBinding.vBaseLoadView.showContent()
            } else {
                viewBinding.vBaseLoadView.showError(errorMsg)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver stored by initView after the superclass teardown.
        SuperIntentManage.unRegisterBroadcastReceiver(this, receiver)
    }

}
