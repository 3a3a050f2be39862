/*
 * Shows a wealth-analysis card list whose content and pay state come from MoneyExplainModel.
 * createBindingConfig gives the model this activity and binds a ContentAdapter with one binder per
 * item type. onInitFinished initialises the model and calls loadData, which moves the loading view
 * to content or error. A VIP-status broadcast and the model's mIsPay flag keep the bottom pay
 * entry in step, and activity results are passed on to the model.
 */
package oms.mmc.liba_bzpp.activity

import android.content.BroadcastReceiver
import android.content.Intent
import androidx.activity.viewModels
import app.binding.MoneyExplainBinding
import app.databinding2.BindingConfig
import app.multitype.binder.ContentAdapter
import databinding3.AdapterIds
import app.bazi.chart.DataHolder
import app.bazi.chart.MoneyGeJuBinder
import app.bazi.chart.MoneyInvestBinder
import app.bazi.chart.MoneyLevelBinder
import app.bazi.chart.MoneyStartDayBinder
import app.bazi.chart.NormalCardMarkBinder
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.model.MoneyExplainModel

class MoneyExplainActivity : BaseLoadingFragmentHelper<MoneyExplainBinding>() {

    val viewModel: MoneyExplainModel by viewModels()

    /**
     * Every item class the model emits must be registered here against its binder; the layout
     * receives the adapter through the AdapterIds.mAdapter binding parameter.
     */
    override fun createBindingConfig(): BindingConfig {
        viewModel.setActivity(this@MoneyExplainActivity)
        val mAdapter = ContentAdapter()
        mAdapter.register(DataHolder.Item::class.java, DataHolder())
        mAdapter.register(MoneyGeJuBinder.Item::class.java, MoneyGeJuBinder())
        mAdapter.register(MoneyStartDayBinder.Item::class.java, MoneyStartDayBinder())
        mAdapter.register(MoneyLevelBinder.Item::class.java, MoneyLevelBinder())
        mAdapter.register(MoneyInvestBinder.Item::class.java, MoneyInvestBinder())
        mAdapter.register(NormalCardMarkBinder.MarkCardItem::class.java, NormalCardMarkBinder())
        return BindingConfig(viewModel).addBindingParam(AdapterIds.mAdapter, mAdapter)
    }

    override fun initView() {
        EventUtils.onEvent("进入八字财运：v1024_bazi_cyfx_enter")
        dealVip()
        // Both the error action and the retry action rerun the full load.
        viewBinding.vBaseLoadView.setClickErrorOrRetryListener({
            loadData()
        }, {
            loadData()
        })
    }

    override fun onInitFinished() {
        viewModel.initData()
        viewBinding.vMultipleUserView.refreshData(2)
        //加载数据
        loadData()
    }

    /**
     * Kept so that onDestroy can unregister it; it stays null until dealVip runs.
     */
    var receiver: BroadcastReceiver? = null
    fun dealVip() {
        // Becoming VIP reloads the whole chart, while any other status change only re-checks pay
        // status.
        receiver = LJUserManage.registerBRWithChangeRecord(context, { context, intent, isVipActive ->
            if (isVipActive) {
                loadData()
            } else {
                viewModel.refreshPayStatus()
            }
        }, arrayListOf("lj_action_vip_status_change"))

        viewBinding.vMultipleUserViewBottom.setVipClickListener {
            // Only click code 3 starts payment; other codes are ignored here.
            if (it == 3) {
                viewModel.goToPay()
            }
        }

        viewModel.mIsPay.observe(this) {
            // The second argument is the inverse of the paid flag, updated on each mIsPay change
            // while the activity is at least started.
            viewBinding.vMultipleUserViewBottom.upVipItem(1, !it, getStringForResExt(R.string.lj_bzpp_money_explain_pay))
        }
    }

    override fun setupViewBinding() = MoneyExplainBinding.inflate(layoutInflater)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onPayResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventUtils.onEvent("八字财运_返回按钮：v1024_bazi_cyfx_fanhui")
        SuperIntentManage.unRegisterBroadcastReceiver(context, receiver)
    }

    fun loadData() {
        // Pay status is refreshed on every load, so a retry also picks up a completed purchase; on
        // failure the same message goes to both a toast and the error view.
        viewBinding.vBaseLoadView.showLoading()
        viewModel.refreshPayStatus()
        viewModel.getChartData { success, msg ->
            if (!success) {
                showToastExt(msg)
                viewBinding.vBaseLoadView.showError(msg)
            } else {
                viewBinding.vBaseLoadView.showContent()
            }
        }
    }

}
