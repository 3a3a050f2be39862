/*
 * Shows a chart list whose items come from LuckyChartModel, with a bottom bar that offers payment.
 * createBindingConfig hands the view model and an adapter of three item binders to the binding.
 * initView registers a receiver for the VIP status change action and wires the bottom bar and
 * retry clicks. refreshUserData drives the load view from loading to content or error. onDestroy
 * unregisters that receiver.
 */
package oms.mmc.liba_bzpp.fragment

import app.multitype.binder.ContentAdapter
import android.content.BroadcastReceiver
import android.content.Intent
import androidx.fragment.app.viewModels
import app.bazi.chart.DaYunPaiPanBinder
import app.bazi.chart.DayunPanBinder
import app.bazi.chart.TenYearChartDyBinder
import databinding3.AdapterIds
import app.databinding2.BindingConfig
import app.login.facade.LoginManager2 as LoginMsgHandler
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragment
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.bean.TenYearDYPlugDaYunPaiPan
import oms.mmc.liba_bzpp.bean.TenYearDYPlugDayunpan
import oms.mmc.liba_bzpp.bean.TenYearDYPlugDec
import oms.mmc.liba_bzpp.model.LuckyChartModel
import app.binding.LuckyChartBinding

internal class LuckyChartFragment : BaseLoadingFragment<LuckyChartBinding>() {
    private val viewModel by viewModels<LuckyChartModel>()
    private var vipChangeReceiver: BroadcastReceiver? = null

    override fun setupViewBinding(): LuckyChartBinding {
        return LuckyChartBinding.inflate(layoutInflater)
    }

    /**
     * Maps each bean type to its binder, so the model's list can mix plain year, pai-pan and
     * description items in one adapter.
     */
    override fun createBindingConfig(): BindingConfig {
        viewModel.setActivity(activity)
        val contentAdapter = ContentAdapter().apply {
            register(TenYearDYPlugDayunpan::class.java, DayunPanBinder())
            register(TenYearDYPlugDaYunPaiPan::class.java, DaYunPaiPanBinder())
            register(TenYearDYPlugDec::class.java, TenYearChartDyBinder())
        }
        return BindingConfig(viewModel).addBindingParam(AdapterIds.mContentAdapter, contentAdapter)
    }

    override fun initView() {
        LoginMsgHandler.getMsgHandler()?.getUserInFo()?.isVip()

        EventUtils.onEvent("\u8fdb\u5165\u516b\u5b57\u5341\u5e74\uff1av1024_bazi_dyln_enter")
        // A true event reloads both pay status and chart data; any other value re-checks pay
        // status only.
        vipChangeReceiver = LJUserManage.registerBRWithChangeRecord(context, { _, _, jsEvent ->
            when (jsEvent) {
                true -> refreshUserData()
                else -> viewModel.requestPayStatus()
            }
        }, arrayListOf("lj_action_vip_status_change"))

        viewBinding.vMultipleUserViewBottom.setVipClickListener {
            // Only click id 3 starts payment; clicks with any other id do nothing.
            if (it == 3) {
                viewModel.goToPay()
            }
        }

        // The negated pay flag is passed for item 1, so paying flips that bottom-bar item's state
        // without a reload.
        viewModel.mIsPay.observe(this@LuckyChartFragment) { isPaid ->
            viewBinding.vMultipleUserViewBottom.upVipItem(
                1, !isPaid, getStringForResExt(R.string.lj_bzpp_dayun_pay)
            )
        }
        // Both the error click and the retry click run the same full reload.
        viewBinding.vBaseLoadView.setClickErrorOrRetryListener({
            refreshUserData()
        }, {
            refreshUserData()
        })
    }

    private fun refreshUserData() {
        // Loading is shown before both requests start, so the view stays in the loading state
        // until the data callback switches it.
        viewBinding.vBaseLoadView.showLoading()
        viewModel.requestPayStatus()
        // On failure the same message goes to a toast and to the error view. The pay status
        // request has no callback here, so its result reaches the bar only through mIsPay.
        viewModel.requestDataPlug { success, data ->
            if (!success) {
                showToastExt(data)
                viewBinding.vBaseLoadView.showError(data)
            } else {
                viewBinding.vBaseLoadView.showContent()
            }
        }
    }

    override fun onLazyLoaded() {
        refreshUserData()
    }

    /**
     * The fragment does not receive results on its own; the host must call this to pass them to
     * the view model.
     */
    fun onRefreshActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventUtils.onEvent("\u516b\u5b57\u5341\u5e74_\u8fd4\u56de\u6309\u94ae\uff1av1024_bazi_dyln_fanhui")
        // Unregisters the receiver stored in initView; it is still null if initView never ran.
        SuperIntentManage.unRegisterBroadcastReceiver(context, vipChangeReceiver)
    }
}
