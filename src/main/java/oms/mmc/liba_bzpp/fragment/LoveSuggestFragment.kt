/*
 * Loads data through LoveSuggestModel, drives the shared loading view, and keeps the bottom bar's
 * VIP item in step with the pay state. Every reload goes through loadChartData, which runs on lazy
 * load, on error or retry clicks, and when the record-change broadcast reports a changed record.
 * The model's mIsPay LiveData feeds the bottom item. Payment results come back through
 * onRefreshActivityResult, and the receiver registered in bindObservers is released in onDestroy.
 */
package oms.mmc.liba_bzpp.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.fragment.app.viewModels
import app.binding.LoveSuggestFragmentBinding
import app.databinding2.BindingConfig
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragment
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.model.LoveSuggestModel
import databinding3.AdapterIds
import app.bazi.adapter.LoveFlowersAdapter

class LoveSuggestFragment : BaseLoadingFragment<LoveSuggestFragmentBinding>() {
    private var recordChangeReceiver: BroadcastReceiver? = null
    private val viewModel: LoveSuggestModel by viewModels<LoveSuggestModel>()

    override fun createBindingConfig(): BindingConfig {
        // The model gets the host activity before the config is built; `activity` is nullable, so
        // it can be null if the fragment is detached.
        viewModel.setActivity(activity)
        // A new LoveFlowersAdapter is handed to the binding under AdapterIds.mAdapter, so each
        // config build makes a fresh adapter.
        return BindingConfig(viewModel)
            .addBindingParam(AdapterIds.mAdapter, LoveFlowersAdapter())
    }

    override fun onLazyLoaded() {
        EventUtils.onEvent("八字婚恋_婚恋建议：v1024_bazi_hljy_tab", "婚恋建议")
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
            // Only the click value 3 starts payment; all other values are ignored.
            if (it == 3) {
                viewModel.goToPay()
            }
        }

        // Observing with the fragment as lifecycle owner ties updates to its lifecycle.
        viewModel.mIsPay.observe(this) {
            // The second argument is the inverse of mIsPay, so a paid state passes false.
            viewBinding.vMultipleUserViewBottom.upVipItem(1, !it, R.string.lj_bzpp_love_suggest_pay.getStringForResExt())
        }
    }

    override fun initView() {
        bindObservers()
        // Error clicks and retry clicks both run the same full reload.
        viewBinding.vBaseLoadView.setClickErrorOrRetryListener({ loadChartData() }, { loadChartData() })
    }

    private fun loadChartData() {
        viewBinding.vBaseLoadView.showLoading()
        // Pay status is refreshed on every reload, whatever the chart request's outcome.
        viewModel.refreshPayStatus()
        viewModel.getChartData { success, message ->
            if (!success) {
                // On failure the message is shown twice, as a toast and as the error view's text.
                message.showToastExt()
                viewBinding.vBaseLoadView.showError(message)
            } else {
                viewBinding.vBaseLoadView.showContent()
            }
        }
    }


    override fun setupViewBinding(): LoveSuggestFragmentBinding {
        return LoveSuggestFragmentBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops the broadcast callback from calling loadChartData on this
        // fragment's views after destroy.
        SuperIntentManage.unRegisterBroadcastReceiver(context, recordChangeReceiver);
    }

    /**
     * Entry point for the host to forward activity results; the arguments go to the model
     * unchanged so it can handle payment returns.
     */
    fun onRefreshActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel.onPayResult(requestCode, resultCode, data)
    }

}
