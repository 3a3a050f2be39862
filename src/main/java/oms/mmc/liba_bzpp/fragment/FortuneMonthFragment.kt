package oms.mmc.liba_bzpp.fragment

import android.content.BroadcastReceiver
import android.content.Intent
import androidx.fragment.app.viewModels
import databinding3.AdapterIds
import app.databinding2.BindingConfig
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragment
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.adapter.BZDetailCardAdapter
import oms.mmc.liba_bzpp.adapter.MonthChooseAdapter
import oms.mmc.liba_bzpp.model.FortuneMonthModel
import app.binding.FortuneMonthBinding

class FortuneMonthFragment : BaseLoadingFragment<FortuneMonthBinding>() {

    private var vipStatusReceiver: BroadcastReceiver? = null
    private val viewModel by viewModels<FortuneMonthModel>()
    override fun createBindingConfig(): BindingConfig {
        // The activity is handed to the model before the adapters are built, because the model's
        // pay flow is started from here.
        viewModel.setActivity(this.activity)
        val adapter = MonthChooseAdapter().also { adapter ->
            adapter.setAdapterItemOnClickListener { _, position ->
                EventUtils.onEvent("八字月运_切换月份：v1024_bazi_byyc_qiehuan")
                // The adapter position is zero-based, so position + 1 turns it into a month number
                // from 1 upward; for example, position 0 gives month 1.
                viewModel.setLunarData(-1, position + 1)
            }
        }

        return BindingConfig(viewModel)
                .addBindingParam(AdapterIds.mAdapter, adapter)
                .addBindingParam(AdapterIds.mCenterAdapter, BZDetailCardAdapter())
    }

    override fun setupViewBinding(): FortuneMonthBinding {
        return FortuneMonthBinding.inflate(layoutInflater)
    }


    override fun initView() {
        EventUtils.onEvent("进入八字月运：v1024_bazi_byyc_enter")

        // Becoming VIP reloads the whole chart, while losing VIP only re-checks the pay status and
        // keeps the data already shown.
        vipStatusReceiver = LJUserManage.registerBRWithChangeRecord(context, { _, _, isVip ->
            if (isVip) refreshData() else viewModel.refreshPayStatus()
        }, arrayListOf("lj_action_vip_status_change"))

        viewBinding.vMultipleUserViewBottom.setVipClickListener {
            // Only click code 3 opens payment; every other code from the bottom view is ignored.
            if (it == 3) {
                viewModel.goToPay()
            }
        }
        viewModel.mIsPay.observe(this) {
            // Item 1 of the bottom bar is shown only while unpaid, since the flag passed in is the
            // negation of mIsPay.
            viewBinding.vMultipleUserViewBottom.upVipItem(1, !it, getStringForResExt(R.string.lj_bzpp_month_fortune_pay))
        }
    }

    /**
     * Loading is deferred until the fragment is first shown, and initData runs before the first
     * chart request.
     */
    override fun onLazyLoaded() {
        viewModel.initData()
        refreshData()
    }

    private fun refreshData() {
        viewModel.getChartData { isSuccess, msg ->
            if (!isSuccess) msg.showToastExt()
        }
        viewModel.refreshPayStatus()
    }

    fun onRefreshActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel.onPayResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventUtils.onEvent("八字月运_返回按钮：v1024_bazi_byyc_fanhui")
        // This receiver is registered in initView and released here so it does not outlive the
        // fragment.
        SuperIntentManage.unRegisterBroadcastReceiver(context, vipStatusReceiver)
    }
}
