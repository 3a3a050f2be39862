/*
 * Shows a career-analysis screen as a multi-type list, with loading, error and pay states handled
 * around it. createBindingConfig gives the view model this activity and an adapter that maps each
 * card item class to its binder. initView wires the pay-status broadcast, the pay button and the
 * retry actions, and onInitFinished starts the first load through refreshUserData. Pay status
 * flows from the view model's mIsPay into the bottom bar, and payment results come back to the
 * view model through onActivityResult.
 */
package oms.mmc.liba_bzpp.activity

import app.multitype.binder.ContentAdapter
import android.content.BroadcastReceiver
import android.content.Intent
import androidx.activity.viewModels
import app.binding.CauseExplainBinding
import com.drakeet.multitype.MultiTypeAdapter
import app.databinding2.BindingConfig
import databinding3.AdapterIds
import app.bazi.chart.CauseAnalyseBinder
import app.bazi.chart.CauseBusinessBinder
import app.bazi.chart.CauseCreateBinder
import app.bazi.chart.CauseGeJuBinder
import app.bazi.chart.CauseGoodBinder
import app.bazi.chart.CauseNextDayBinder
import app.bazi.chart.CausePowerBinder
import app.bazi.chart.NormalCardBinder
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.model.CauseExplainModel

/**
 * class描述：事业解释
 */
class CauseExplainActivity : BaseLoadingFragmentHelper<CauseExplainBinding>() {

    /**
     * Created lazily on first access; createBindingConfig, the observers and the callbacks all
     * share this one instance.
     */
    val viewModel: CauseExplainModel by viewModels()
    /**
     * Set by dealVip and passed to the unregister call in onDestroy; it stays null until dealVip
     * runs.
     */
    var vipReceiver: BroadcastReceiver? = null

    override fun initView() {
        EventUtils.onEvent("进入八字事业：v1024_bazi_syfx_enter")

        dealVip()

        // Both the error action and the retry action of the load view run the full reload.
        viewBinding.vBaseLoadView.setClickErrorOrRetryListener({
            refreshUserData()
        }, {
            refreshUserData()
        })
    }

    override fun onInitFinished() {
        viewModel.initData()

        viewBinding.vMultipleUserView.refreshData(2)
        refreshUserData()
    }

    override fun createBindingConfig(): BindingConfig
        {
            viewModel.setActivity(this)
            val adapter: MultiTypeAdapter = ContentAdapter()
            // Each item class the view model puts in the list needs a binder registered here,
            // because the adapter finds the binder by the item's class.
            adapter.register(
                NormalCardBinder.Item::class.java,
                NormalCardBinder()
            )
            adapter.register(
                CauseAnalyseBinder.Item::class.java,
                CauseAnalyseBinder()
            )
            adapter.register(
                CauseGeJuBinder.CauseGeJuItem::class.java,
                CauseGeJuBinder()
            )
            adapter.register(
                CausePowerBinder.Item::class.java,
                CausePowerBinder()
            )
            adapter.register(
                CauseNextDayBinder.Item::class.java,
                CauseNextDayBinder()
            )
            adapter.register(
                CauseCreateBinder.Item::class.java,
                CauseCreateBinder()
            )
            adapter.register(
                CauseBusinessBinder.Item::class.java,
                CauseBusinessBinder()
            )
            adapter.register(
                CauseGoodBinder.CauseGoodItem::class.java,
                CauseGoodBinder()
            )
            // The adapter is exposed to the binding under the AdapterIds.mAdapter id, next to the
            // view model.
            return BindingConfig(viewModel)
                .addBindingParam(AdapterIds.mAdapter, adapter)
        }

    fun dealVip() {
        // Listens for the vip status change action. When the record has changed, the whole screen
        // reloads through refreshUserData; otherwise only the pay status is refreshed.
        vipReceiver = LJUserManage.registerBRWithChangeRecord(
            context,
            { _, _, isChange ->
                if (isChange) {
                    refreshUserData()
                } else {
                    viewModel.refreshPayStatus()
                }
            },
            arrayListOf(
                "lj_action_vip_status_change"
            )
        )

        viewBinding.vMultipleUserViewBottom.setVipClickListener { clickType ->
            if (clickType == 3) {
                viewModel.goToPay()
            }
        }

        // Item 1 of the bottom bar gets the negated pay state, so its flag is true while the
        // content is unpaid.
        viewModel.mIsPay.observe(this) { isPay ->
            viewBinding.vMultipleUserViewBottom.upVipItem(
                1,
                !isPay,
                getStringForResExt(R.string.lj_bzpp_cause_explain_pay)
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onPayResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventUtils.onEvent("八字事业_返回按钮：v1024_bazi_syfx_fanhui")
        // Unregisters the receiver from dealVip so that it does not outlive the activity.
        SuperIntentManage.unRegisterBroadcastReceiver(context, vipReceiver)
    }

    override fun setupViewBinding(): CauseExplainBinding {
        return CauseExplainBinding.inflate(layoutInflater)
    }

    fun refreshUserData() {
        // Shows the loading state, then refreshes the pay status and requests the chart data. On
        // success the callback switches the load view to content; on failure it shows the error
        // message as a toast and in the load view.
        viewBinding.vBaseLoadView.showLoading()
        viewModel.refreshPayStatus()
        viewModel.getChartData { isLoadMainDataSuccess, errorMessage ->
            if (isLoadMainDataSuccess) {
                viewBinding.vBaseLoadView.showContent()
            } else {
                showToastExt(errorMessage)
                viewBinding.vBaseLoadView.showError(errorMessage)
            }
        }
    }
}
