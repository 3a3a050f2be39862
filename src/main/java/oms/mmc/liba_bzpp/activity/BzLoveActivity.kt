/*
 * Shows a love chart as a multi-type list and ties its content to the user's pay status.
 * ContentAdapter maps each item class the model supplies to its binder, and the model is handed to
 * the binding config. initView logs an entry event, registers a VIP-status broadcast receiver and
 * wires retry on the load view. onInitFinished initialises the model and loads the chart.
 * refreshUserData moves vBaseLoadView between its loading, error and content states from the
 * getChartData callback. Payment results go to the model, and the receiver is unregistered in
 * onDestroy.
 */
package oms.mmc.liba_bzpp.activity

import android.content.BroadcastReceiver
import android.content.Intent
import androidx.activity.viewModels
import app.bazi.chart.LoveAnalyseBinder
import app.bazi.chart.LoveCharacterBinder
import app.bazi.chart.LoveFeelBinder
import app.bazi.chart.LovePeachBinder
import app.bazi.chart.LovePlugLuckBinder
import app.bazi.chart.NormalCardMarkBinder
import app.binding.LoveActivityBinding
import app.databinding2.BindingConfig
import app.multitype.binder.ContentAdapter
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.model.BzLoveModel
import databinding3.AdapterIds

class BzLoveActivity : BaseLoadingFragmentHelper<LoveActivityBinding>() {

    private val viewModel: BzLoveModel by viewModels()
    private var vipReceiver: BroadcastReceiver? = null

    override fun createBindingConfig(): BindingConfig {
        getModel().setActivity(this)
        // Registers one binder per item class, and the adapter picks a row's binder by the class
        // of its item.
        val adapter = ContentAdapter().apply {
            register(
                NormalCardMarkBinder.MarkCardItem::class.java,
                NormalCardMarkBinder()
            )
            register(LoveAnalyseBinder.Item::class.java, LoveAnalyseBinder())
            register(LoveFeelBinder.Item::class.java, LoveFeelBinder())
            register(LovePeachBinder.Item::class.java, LovePeachBinder())
            register(LovePlugLuckBinder.Item::class.java, LovePlugLuckBinder())
            register(
                LoveCharacterBinder.Item::class.java,
                LoveCharacterBinder()
            )
        }
        return BindingConfig(getModel()).addBindingParam(AdapterIds.mAdapter, adapter)
    }

    override fun initView() {
        EventUtils.onEvent("进入八字婚恋：v1024_bazi_hljy_enter")
        dealVip()
        // The error listener and the retry listener both rerun the full refresh.
        getBinding().vBaseLoadView.setClickErrorOrRetryListener({
            refreshUserData()
        }, {
            refreshUserData()
        })
    }

    override fun onInitFinished() {
        getModel().initData()
        getBinding().vMultipleUserView.refreshData(2)
        refreshUserData()
    }

    override fun setupViewBinding(): LoveActivityBinding {
        return LoveActivityBinding.inflate(layoutInflater)
    }

    fun getModel(): BzLoveModel {
        return viewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Called after super, so the model sees every result and matches it to its own pay
        // request.
        getModel().onPayResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventUtils.onEvent("八字婚恋_返回按钮：v1024_bazi_hljy_fanhui")
        SuperIntentManage.unRegisterBroadcastReceiver(context, vipReceiver)
    }

    fun dealVip() {
        // The receiver is kept in a field so onDestroy can unregister it. Only the
        // lj_action_vip_status_change action is listened to. A true status reloads everything,
        // while false only rechecks pay status.
        vipReceiver = LJUserManage.registerBRWithChangeRecord(context, { context, intent, status ->
            if (status) {
                refreshUserData()
            } else {
                getModel().refreshPayStatus()
            }
        }, arrayListOf("lj_action_vip_status_change"))
        getBinding().vMultipleUserViewBottom.setVipClickListener {
            // Only the value 3 starts payment, and the other values are ignored.
            if (it == 3) {
                getModel().goToPay()
            }
        }
        getModel().mIsPay.observe(this) {
            // Receives the negated pay flag, so mIsPay false passes true with the pay-suggestion
            // text.
            getBinding().vMultipleUserViewBottom.upVipItem(
                1,
                !it,
                getStringForResExt(R.string.lj_bzpp_love_suggest_pay)
            )
        }
    }

    fun refreshUserData() {
        // Loading shows first, then the pay status is rechecked alongside the chart request. A
        // failure both toasts and shows the message in the error view.
        getBinding().vBaseLoadView.showLoading()
        getModel().refreshPayStatus()
        getModel().getChartData { success, msg ->
            if (!success) {
                showToastExt(msg)
                getBinding().vBaseLoadView.showError(msg)
            } else {
                getBinding().vBaseLoadView.showContent()
            }
        }
    }

}
