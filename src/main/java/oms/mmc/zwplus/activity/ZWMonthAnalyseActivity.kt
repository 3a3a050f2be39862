/*
 * Shows a fortune analysis for the time value passed in the "ysTime" extra, using
 * ZWMonthAnalyseModel and MonthAnalyseAdapter. startActivity is how callers supply that extra.
 * refreshUserData reads it back, shows loading, asks the model for data, switches the load view to
 * error or content, and also calls model.refreshPay. VIP broadcasts redraw the VIP item and reload
 * when valid, activity results are forwarded to the model, and the receiver is unregistered in
 * onDestroy.
 */
package oms.mmc.zwplus.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import databinding3.AdapterIds
import app.databinding.MonthAnalyseBinding
import app.databinding2.BindingConfig
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.zwplus.model.ZWMonthAnalyseModel
import elrevan.analyse.adapter.MonthAnalyseAdapter

/**
 * @description 运势分析
 */
class ZWMonthAnalyseActivity : BaseLoadingFragmentHelper<MonthAnalyseBinding>() {
    companion object {
        /**
         * The "ysTime" key must match the one refreshUserData reads.
         */
        fun startActivity(context: Context?, ysTime: String) {
            var intent = Intent(context, ZWMonthAnalyseActivity::class.java)
            intent.putExtra("ysTime", ysTime)
            context?.startActivity(intent)
        }
    }

    val model by viewModels<ZWMonthAnalyseModel>()
    private var vipReceiver: BroadcastReceiver? = null
    override fun createBindingConfig(): BindingConfig {
        model.setActivity(this@ZWMonthAnalyseActivity)
        return BindingConfig(model).addBindingParam(AdapterIds.mAdapter, MonthAnalyseAdapter())
    }


    override fun setupViewBinding(): MonthAnalyseBinding {
        return MonthAnalyseBinding.inflate(layoutInflater)
    }

    override fun initView() {
        dealVip()
        viewBinding.vBaseLoadView.setClickErrorOrRetryListener({
            refreshUserData()
        }, {
            refreshUserData()
        })
    }

    override fun onInitFinished() {
        // The top user view is refreshed before the first data load starts.
        viewBinding.vMultipleUserView.refreshData(2)
        refreshUserData()
    }

    fun dealVip() {
        // Refresh the VIP item on every VIP status change, reload the data when it changed
        vipReceiver =
            LJUserManage.registerBRWithChangeRecord(context, { _, _, isVipValid ->
                viewBinding.vMultipleUserViewBottom.upVipItem(2)
                if (isVipValid) {
                    refreshUserData()
                }
            }, arrayListOf("lj_action_vip_status_change"))
    }

    fun refreshUserData() {
        viewBinding.vBaseLoadView.showLoading()
        // A missing extra is sent as an empty string rather than null.
        model.requestData(
            intent.getStringExtra("ysTime") ?: ""
        ) { isSuccess, msg ->
            if (!isSuccess) {
                viewBinding.vBaseLoadView.showError(msg)
            } else {
                viewBinding.vBaseLoadView.showContent()
            }
        }
        // refreshPay runs right after the request is issued, without waiting for its callback.
        model.refreshPay()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results go to the model after the base class has handled them.
        model.onActivityResult(requestCode, resultCode, data)
    }


    override fun onDestroy() {
        super.onDestroy()
        SuperIntentManage.unRegisterBroadcastReceiver(context, vipReceiver)
    }
}
