/*
 * Loads data through LoveTimeModel, drives the shared loading view, and mirrors the pay state in
 * the bottom bar's VIP item, with the same flow as the suggestion tab but no adapter binding
 * parameter. loadChartData is the one reload path, triggered on lazy load, on error or retry
 * clicks, and by a record-change broadcast. The mIsPay LiveData updates the bottom item, payment
 * results arrive through onRefreshActivityResult, and onDestroy unregisters the receiver that
 * bindObservers created.
 */
package oms.mmc.liba_bzpp.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.fragment.app.viewModels
import app.binding.LoveTimeBinding
import app.databinding2.BindingConfig
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragment
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.model.LoveTimeModel

class LoveTimeFragment : BaseLoadingFragment<LoveTimeBinding>() {
    private var recordChangeReceiver: BroadcastReceiver? = null
    private val viewModel: LoveTimeModel by viewModels<LoveTimeModel>()

    override fun createBindingConfig(): BindingConfig {
        // The activity is passed to the model before the config is built and may be null if the
        // fragment is detached.
        viewModel.setActivity(activity)
        return BindingConfig(viewModel)
    }

    override fun onLazyLoaded() {
        // Same event key as the suggestion tab; only the second label tells the two tabs apart.
        EventUtils.onEvent("八字婚恋_婚恋建议：v1024_bazi_hljy_tab", "恋爱时机")
        viewModel.initData()
        viewBinding.vMultipleUserView.refreshData(2)
        loadChartData()
    }

    private fun bindObservers() {
        // A changed record reloads everything, otherwise only the pay status is refreshed
        recordChangeReceiver = LJUserManage.registerBRWithChangeRecord(
            context,
            { _: Context?, _: Intent?, recordChanged: Boolean ->
                if(recordChanged){
                    loadChartData()
                }else{
                    viewModel.refreshPayStatus()
                }
            },
            arrayListOf("lj_action_vip_status_change")
        )

        viewBinding.vMultipleUserViewBottom.setVipClickListener {
            // Payment starts only when the clicked value is 3.
            if (it == 3) {
                viewModel.goToPay()
            }
        }

        viewModel.mIsPay.observe(this) {
            // Passes the negation of mIsPay, so the item's flag is true only while unpaid.
            viewBinding.vMultipleUserViewBottom.upVipItem(1, !it,R.string.lj_bzpp_love_suggest_pay.getStringForResExt())
        }
    }

    override fun initView() {
        bindObservers()
        // Both error and retry clicks trigger the same full reload.
        viewBinding.vBaseLoadView.setClickErrorOrRetryListener({ loadChartData() }, { loadChartData() })
    }

    private fun loadChartData() {
        viewBinding.vBaseLoadView.showLoading()
        // The pay state is refreshed alongside every data load, separately from the chart
        // callback.
        viewModel.refreshPayStatus()
        viewModel.getChartData { success, message ->
            if (!success) {
                // A failure message is both toasted and shown in the error view.
                message.showToastExt()
                viewBinding.vBaseLoadView.showError(message)
            } else {
                viewBinding.vBaseLoadView.showContent()
            }
        }
    }


    override fun setupViewBinding(): LoveTimeBinding {
        return LoveTimeBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in bindObservers so the broadcast callback no longer reaches
        // this fragment's views after destroy.
        SuperIntentManage.unRegisterBroadcastReceiver(context, recordChangeReceiver);
    }

    /**
     * The host forwards activity results here, and they reach the model's payment handling
     * unchanged.
     */
    fun onRefreshActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel.onPayResult(requestCode, resultCode, data)
    }

}
