/*
 * Shows a list of gong entries backed by ZWMainModel, with a load view that switches between
 * loading, error and content. createBindingConfig gives the model this activity and binds an
 * adapter; tapping an item looks up that entry in the model's bean list and calls goToGong.
 * initView registers a receiver for VIP status broadcasts and sets the top bar and retry handlers.
 * onInitFinished starts the first load, and onDestroy unregisters the receiver. Every reload goes
 * through refreshUserData.
 */
package oms.mmc.zwplus.activity

import android.content.BroadcastReceiver
import androidx.activity.viewModels
import databinding3.AdapterIds
import app.databinding.MainBinding
import app.databinding2.BindingConfig
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.ext.getColorForResExt
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.ext.setStatusBarColorExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.fortunetelling.baselibrary.widget.PositionClickListener
import oms.mmc.lingji.plug.R
import oms.mmc.zwplus.model.ZWMainModel
import elrevan.analyse.adapter.HomeGongAdapter

class ZWMainActivity : BaseLoadingFragmentHelper<MainBinding>() {

    /**
     * The model is obtained lazily through viewModels, so it is scoped to this activity and
     * outlives configuration changes.
     */
    val model by viewModels<ZWMainModel>()
    /**
     * Kept so onDestroy can unregister it; it stays null until initView assigns it.
     */
    private var vipReceiver: BroadcastReceiver? = null

    override fun createBindingConfig(): BindingConfig {
        // The model gets the activity before the binding config that holds it is built.
        model.setActivity(this@ZWMainActivity)
        val homeGongAdapter = HomeGongAdapter()
        homeGongAdapter.setAdapterItemOnClickListener { _, position ->
            val item = getListItemExt(model.getMBean().value?.list, position)
            if (item != null) {
                // An item with no gong_position is sent as position 0.
                model.goToGong(item.gong_position ?: 0)
            }
        }
        // The adapter is bound under AdapterIds.mAdapter so the layout can reach it next to the
        // model.
        return BindingConfig(model).addBindingParam(AdapterIds.mAdapter, homeGongAdapter)
    }

    override fun setupViewBinding(): MainBinding {
        return MainBinding.inflate(layoutInflater)
    }

    override fun initView() {
        EventUtils.onEvent("进入紫微命盘页：v1024_elrevan")
        setStatusBarColorExt(getColorForResExt(R.color.transparent))

        // Refresh the VIP item on every VIP status change, reload the data when it changed
        vipReceiver =
            LJUserManage.registerBRWithChangeRecord(context, { _, _, isVipValid ->
                viewBinding.vMultipleUserViewBottom.upVipItem(2)
                // The VIP item is redrawn on every broadcast, but data is reloaded only when
                // isVipValid is true.
                if (isVipValid) {
                    refreshUserData()
                }
            }, arrayListOf("lj_action_vip_status_change"))

        viewBinding.vBaseTopView.setTopViewListener(object : PositionClickListener {
            // The end button opens the record module through the plugin service, with an empty
            // extra.
            override fun onClickEndOnePosition() {
                BaseLingJiApplication.getApp().getPluginService()
                    .openModule(this@ZWMainActivity, ActionConstants.ACTION_BZ_CHOICE_RECORD, "")
            }

            override fun onClickStartPosition() {
                finish()
            }
        })

        // The error click and the retry click both run the same reload.
        viewBinding.vBaseLoadView.setClickErrorOrRetryListener({
            refreshUserData()
        }, {
            refreshUserData()
        })
    }

    override fun onInitFinished() {
        refreshUserData()
    }

    fun refreshUserData() {
        // Loading shows first; the callback then shows either the error with msg or the content.
        viewBinding.vBaseLoadView.showLoading()
        model.requestHomeData { isSuccess, msg ->
            if (!isSuccess) {
                viewBinding.vBaseLoadView.showError(msg)
            } else {
                viewBinding.vBaseLoadView.showContent()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        SuperIntentManage.unRegisterBroadcastReceiver(this, vipReceiver)
    }

}
