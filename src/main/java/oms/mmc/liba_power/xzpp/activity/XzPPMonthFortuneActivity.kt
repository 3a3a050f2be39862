/*
 * Monthly fortune screen built on the same load, VIP and pay pattern as the money screen, with
 * date, card and detail adapters bound through the binding config. A tap on a date item selects a
 * month in the view model and triggers a reload. The model's initData runs before the first
 * refresh. The load view's state comes from a type reported by the model. The VIP broadcast
 * receiver lives from initView to onDestroy. A VIP change reloads the data, while a non-VIP change
 * only re-queries pay status.
 */
package oms.mmc.liba_power.xzpp.activity

import android.content.BroadcastReceiver
import android.content.Intent
import androidx.activity.viewModels
import app.braberex.adapter.FortuneCareerAdapter
import app.braberex.adapter.NormalCardAdapter
import app.databinding2.BindingConfig
import databinding3.AdapterIds
import app.databinding3.XzppMonthFortuneBinding
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.liba_power.R
import oms.mmc.liba_power.xzpp.adapter.XzPPMonthDateAdapter
import oms.mmc.liba_power.xzpp.model.XzPPMonthFortuneModel

/**
 * @ClassName: XzPPMonthFortuneActivity
 * @Package: oms.mmc.liba_power.xzpp.activity
 */
class XzPPMonthFortuneActivity : BaseLoadingFragmentHelper<XzppMonthFortuneBinding>() {

    val viewModel: XzPPMonthFortuneModel by viewModels()
    var broadcastReceiver: BroadcastReceiver? = null

    override fun createBindingConfig(): BindingConfig =
        BindingConfig(viewModel.apply {
            setActivity(this@XzPPMonthFortuneActivity)
        })
            .addBindingParam(
                AdapterIds.dateAdapter, XzPPMonthDateAdapter().apply {
                    // The tapped index is shifted to a one-based value before it is passed, so
                    // index 0 becomes 1. The reload that follows fetches data for the new
                    // selection.
                    setAdapterItemOnClickListener { view, item ->
                        viewModel.checkMonth(-1, item + 1)
                        refreshData()
                    }
                })
            .addBindingParam(AdapterIds.cardAdapter, NormalCardAdapter())
            .addBindingParam(AdapterIds.detailAdapter, FortuneCareerAdapter())

    override fun setupViewBinding(): XzppMonthFortuneBinding =
        XzppMonthFortuneBinding.inflate(layoutInflater)

    override fun initView() {
        viewBinding.vBaseLoadView.apply {
            setClickErrorOrRetryListener({ refreshData() }, { refreshData() })
        }
        dealVip()
    }

    override fun onInitFinished() {
        viewBinding.vMultipleUserView.refreshData(12)
        viewBinding.vMultipleUserViewContent.refreshData(13)
        // initData runs once, before the first refreshData. Retries, date taps and VIP changes do
        // not call it again.
        viewModel.initData()
        refreshData()
    }

    fun dealVip() {
        broadcastReceiver = LJUserManage.registerBRWithChangeRecord(
            context,
            { _, _, isVip ->
                if (isVip) {
                    refreshData()
                } else {
                    // When the user is not VIP, only the pay status is refreshed, without
                    // reloading the fortune data.
                    viewModel.requestPayStatus()
                }
            },
            arrayListOf("lj_action_vip_status_change")
        )

        viewBinding.vMultipleUserView.setVipClickListener {
            // Only a click that reports 3 starts payment.
            if (it == 3) {
                viewModel.goToPay()
            }
        }

        viewModel.mIsPay.observe(this) {
            // Item 5 receives the negated pay flag, with this screen's own pay text.
            viewBinding.vMultipleUserView.upVipItem(
                5,
                !it,
                R.string.lj_xzpp_month_fortune_pay.getStringForResExt()
            )
        }
    }

    fun refreshData() {
        viewBinding.vBaseLoadView.apply {
            showLoading()
        }
        viewModel.requestPayStatus()
        // Unlike the money screen's boolean result, this callback hands a type straight to
        // showType, so the model chooses which load state appears.
        viewModel.requestMonthFortuneData { type, msg ->
            viewBinding.vBaseLoadView.showType(type, msg)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded after super so the view model can react to results such as payment.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the receiver from dealVip so VIP broadcasts stop reaching this destroyed
        // activity.
        SuperIntentManage.unRegisterBroadcastReceiver(context, broadcastReceiver)
    }
}
