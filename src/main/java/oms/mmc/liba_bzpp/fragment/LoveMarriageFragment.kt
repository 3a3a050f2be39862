/*
 * Shows love and marriage advice whose full content depends on the user's pay status. A lazy load
 * logs an analytics event, initialises the model, refreshes the user view and then calls loadData.
 * loadData shows the loader, refreshes the pay status and fetches the chart data, ending in
 * content or an error with a toast. The mIsPay LiveData drives the bottom VIP item, and clicking
 * that item with value 3 starts payment. The payment result reaches the model through
 * onRefreshActivityResult, and a VIP broadcast either reloads everything or only rechecks the pay
 * status.
 */
package oms.mmc.liba_bzpp.fragment

import android.content.BroadcastReceiver
import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.binding.LoveMarriageBinding
import app.databinding2.BindingConfig
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragment
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.model.LoveMarriageModel

/**
 * @desc：恋爱婚姻
 */
class LoveMarriageFragment : BaseLoadingFragment<LoveMarriageBinding>() {

    private val viewModel: LoveMarriageModel by viewModels()

    override fun setupViewBinding(): LoveMarriageBinding {
        return LoveMarriageBinding.inflate(layoutInflater)
    }

    override fun createBindingConfig(): BindingConfig {
        // The model receives the hosting activity each time a binding config is built.
        viewModel.setActivity(activity)
        return BindingConfig(viewModel)
    }

    override fun onLazyLoaded() {
        // Logged on every lazy load, but not on retries, which call loadData directly.
        EventUtils.onEvent("八字婚恋_婚恋建议：v1024_bazi_hljy_tab", "感情婚姻")
        viewModel.initData()
        viewBinding.vMultipleUserView.refreshData(2)
        loadData()
    }

    override fun initView() {
        initVipObservers()
        // Retry and error clicks skip initData and the analytics event; they only repeat the data
        // request.
        viewBinding.vBaseLoadView.setClickErrorOrRetryListener({ loadData() }, { loadData() })
    }

    private var vipReceiver: BroadcastReceiver? = null

    private fun initVipObservers() {
        vipReceiver = LJUserManage.registerBRWithChangeRecord(context, { _, _, changed ->
            if (changed) loadData() else viewModel.refreshPayStatus()
        }, arrayListOf(
            "lj_action_vip_status_change"
        ))

        viewBinding.vMultipleUserViewBottom.setVipClickListener {
            // Only the value 3 starts payment; any other click value is ignored.
            if (it == 3) viewModel.goToPay()
        }

        // Observed with the fragment as lifecycle owner; each update passes the negated pay flag,
        // so a false mIsPay sends true along with the love-suggestion pay text.
        viewModel.mIsPay.observe(this, Observer {
            viewBinding.vMultipleUserViewBottom.upVipItem(1, !it, getStringForResExt(R.string.lj_bzpp_love_suggest_pay))
        })
    }

    private fun loadData() {
        viewBinding.vBaseLoadView.showLoading()
        // The pay status is refreshed on every load so the VIP item stays in step with a reloaded
        // chart.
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


    /**
     * The fragment is called from outside with the activity result, which is forwarded to the
     * model's payment handling.
     */
    fun onRefreshActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel.onPayResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the VIP receiver registered in initVipObservers.
        SuperIntentManage.unRegisterBroadcastReceiver(context, vipReceiver)
    }
}
