/*
 * Shows a chart screen whose list content comes from HealthGoodModel through a ContentAdapter
 * bound into the layout. A loading view switches between loading, content and error states around
 * each fetch. createBindingConfig hands the model this activity, initView wires the VIP receiver,
 * the pay button and the pay-state observer, and onInitFinished then loads data. refreshUserData
 * reloads everything on first load, on error or retry taps, and after a purchase broadcast. Pay
 * results return through onActivityResult to the model, and the receiver from dealVip is released
 * in onDestroy.
 */
package oms.mmc.liba_bzpp.activity

import android.content.BroadcastReceiver
import android.content.Intent
import androidx.activity.viewModels
import app.databinding2.BindingConfig
import app.multitype.binder.ContentAdapter
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.model.HealthGoodModel
import databinding.BR
import app.binding.RealHealthGoodBinding
import app.bazi.chart.HealthAnalyseBinder
import app.bazi.chart.NormalCardBinder

class HealthGoodActivity : BaseLoadingFragmentHelper<RealHealthGoodBinding>() {
    val viewModel by viewModels<HealthGoodModel>()

    override fun createBindingConfig(): BindingConfig {
        viewModel.setActivity(this)

        // The adapter reaches the layout as the mAdapter binding variable, so the list can draw
        // NormalCardBinder and HealthAnalyseBinder items supplied through the model.
        val contentAdapter = ContentAdapter().apply {
            register(NormalCardBinder.Item::class.java, NormalCardBinder())
            register(HealthAnalyseBinder.Item::class.java, HealthAnalyseBinder())
        }

        return BindingConfig(viewModel).addBindingParam(BR.mAdapter, contentAdapter)
    }

    override fun setupViewBinding(): RealHealthGoodBinding {
        return RealHealthGoodBinding.inflate(layoutInflater)
    }

    override fun initView() {
        EventUtils.onEvent("\u8fdb\u5165\u516b\u5b57\u5065\u5eb7\uff1av1024_bazi_jkys_enter")
        dealVip()
        // Both the error-tap handler and the retry-tap handler run the full reload.
        viewBinding.vBaseLoadView.setClickErrorOrRetryListener({
            refreshUserData()
        },{
            refreshUserData()
        })
    }

    override fun onInitFinished() {
        viewModel.initData()
        // Passes 2 to the user view, where the horoscope main screen passes 1 to the same call.
        viewBinding.vMultipleUserView.refreshData(2)
        refreshUserData()
    }

    private var vipStatusReceiver: BroadcastReceiver? = null
    fun dealVip() {

        // A purchase reloads both pay status and chart data, while any other status change only
        // rechecks pay status. The receiver is stored so that onDestroy can unregister it.
        vipStatusReceiver = LJUserManage.registerBRWithChangeRecord(context, { _, _, isBuy ->
            if (isBuy) {
                refreshUserData()
            } else {
                viewModel.refreshPayStatus()
            }
        }, arrayListOf("lj_action_vip_status_change"))

        viewBinding.vMultipleUserViewBottom.setVipClickListener {
            // Only click value 3 starts payment, and other values are ignored.
            if (it == 3) {
                viewModel.goToPay()
            }
        }

        // 定义为了付费状态改变掉接口
        viewModel.mIsPay.observe(this) {
            // Item 1 of the bottom bar is updated on every mIsPay emission with the negated flag,
            // so a paid state passes false.
            viewBinding.vMultipleUserViewBottom.upVipItem(
                1,
                !it,
                R.string.lj_bzpp_health_good_pay.getStringForResExt()
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes are not checked here, so every result reaches onPayResult.
        viewModel.onPayResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()

        EventUtils.onEvent("\u516b\u5b57\u5065\u5eb7_\u8fd4\u56de\u6309\u94ae\uff1av1024_bazi_jkys_fanhui")
        SuperIntentManage.unRegisterBroadcastReceiver(context, vipStatusReceiver)
    }

    /**
     * 获取当前界面需要获取的接口数据
     */
    fun refreshUserData() {
        // Pay status is refreshed alongside the chart request. The callback shows content on
        // success, or on failure shows msg both as a toast and as the error text, from which a
        // retry tap reruns this method.
        viewBinding.vBaseLoadView.showLoading()

        // 刷新是否付费
        viewModel.refreshPayStatus()
        viewModel.getChartData { isSuc, msg ->
            if (isSuc) {
                viewBinding.vBaseLoadView.showContent()
            } else {
                msg.showToastExt()
                viewBinding.vBaseLoadView.showError(msg)
            }

        }
    }

}
