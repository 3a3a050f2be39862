/*
 * Runs a screen that shows a loaded data set through two list adapters and wraps the load in a
 * loading, content or error state. createBindingConfig gives the view model this activity before
 * binding, initView wires the retry and VIP listeners, and onInitFinished starts the first load. A
 * VIP-status broadcast and the observed mIsPay value keep the paid section in step with the user's
 * state. onDestroy unregisters the receiver that setupVipListeners stored.
 */
package oms.mmc.liba_power.xzpp.activity

import android.content.BroadcastReceiver
import android.content.Intent
import androidx.activity.viewModels
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.liba_power.R
import oms.mmc.liba_power.xzpp.model.XzPPLoveModel
import databinding3.AdapterIds
import app.braberex.adapter.LoveChapterAdapter
import app.braberex.adapter.LoveDecisionAdapter
import app.databinding2.BindingConfig
import app.databinding3.XzPPLoveActivityBinding

/**
 * 爱情合盘
 */
class XzPPLoveActivity : BaseLoadingFragmentHelper<XzPPLoveActivityBinding>() {

    /**
     * Activity-scoped view model, shared by the binding config, the broadcast callback and the pay
     * observer.
     */
    val viewModel: XzPPLoveModel by viewModels()
    /**
     * Keeps the registration from setupVipListeners so onDestroy can unregister that same
     * receiver.
     */
    var receiver: BroadcastReceiver? = null

    override fun createBindingConfig(): BindingConfig {
        // The model gets the activity before it is wrapped for binding, so it already holds it
        // when the layout binds.
        viewModel.setActivity(this)
        return BindingConfig(viewModel)
            .addBindingParam(AdapterIds.adapter, LoveChapterAdapter())
            .addBindingParam(AdapterIds.xzAdapter, LoveDecisionAdapter())
    }

    override fun setupViewBinding(): XzPPLoveActivityBinding {
        return XzPPLoveActivityBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Both the empty and the error retry rerun the full refresh, pay status included.
        viewBinding.vBaseLoadView.setClickErrorOrRetryListener(
            onClickEmptyRefresh = { refreshData() },
            onClickErrorRetry = { refreshData() }
        )
        setupVipListeners()
    }

    override fun onInitFinished() {
        viewBinding.vMultipleUserView.refreshData(12)
        viewBinding.vMultipleUserViewContent.refreshData(13)
        refreshData()
    }

    /**
     * VIP 点击购买
     */
    fun setupVipListeners() {
        // Only the third callback argument is used: VIP users get a full reload, and others only
        // have their pay status requested again.
        receiver =
            LJUserManage.registerBRWithChangeRecord(context, { _, _, isVip ->
                if (isVip) {
                    refreshData()
                } else {
                    viewModel.requestPayStatus()
                }
            }, arrayListOf("lj_action_vip_status_change"))
        // Only id 3 starts payment, and clicks on any other id are ignored.
        viewBinding.vMultipleUserView.setVipClickListener { id ->
            if (id == 3) {
                viewModel.goToPay()
            }
        }
        // The observer is tied to this activity's lifecycle. When isPay is false, item 5 gets
        // !isPay = true along with the explanation text.
        viewModel.mIsPay.observe(this) { isPay ->
            //是否隐藏支付以后的解锁内容模块
            viewBinding.vMultipleUserView.upVipItem(5, !isPay, getStringForResExt(R.string.lj_xzpp_love_explain_pay))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded after super, and the view model decides which request codes
        // matter.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        SuperIntentManage.unRegisterBroadcastReceiver(context, receiver)
    }

    /**
     * 刷新全部数据
     */
    fun refreshData() {
        // Loading stays visible until the requestLoveData callback switches it to content or
        // error, and requestPayStatus does not touch this view.
        viewBinding.vBaseLoadView.showLoading()
        //是否支付的请求
        viewModel.requestPayStatus()
        //获取数据
        viewModel.requestLoveData { isRequest, errorMsg ->
            if (isRequest) {
                viewBinding.vBaseLoadView.showContent()
            } else {
                viewBinding.vBaseLoadView.showError(errorMsg)
            }
        }
    }

}
