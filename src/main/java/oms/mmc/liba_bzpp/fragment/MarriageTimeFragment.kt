/*
 * Shows marriage-timing content behind a loading view, with MarriageTimeModel doing the work. When
 * the fragment is lazily loaded, it logs an event, initializes the model, refreshes the user view
 * and loads chart data. The chart-data callback switches the load view between loading, error and
 * content. dealVip runs from initView and registers a VIP-status receiver, which onDestroy
 * unregisters. Pay results passed to onRefreshActivityResult go to the model, and the model's
 * mIsPay LiveData updates the bottom view's VIP item.
 */
package oms.mmc.liba_bzpp.fragment

import android.content.BroadcastReceiver
import android.content.Intent
import androidx.fragment.app.viewModels
import app.binding.MarriageTimeBinding
import app.databinding2.BindingConfig
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragment
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.model.MarriageTimeModel

class MarriageTimeFragment : BaseLoadingFragment<MarriageTimeBinding>() {
    val viewModel: MarriageTimeModel by viewModels()
    private var vipReceiver: BroadcastReceiver? = null
    override fun createBindingConfig(): BindingConfig {
        // The model gets the hosting activity before the binding config is built, so the activity
        // is already set when later model calls run.
        viewModel.setActivity(activity)
        return BindingConfig(viewModel)
    }

    override fun onLazyLoaded() {
        EventUtils.onEvent(
            "八字婚恋_婚恋建议：v1024_bazi_hljy_tab",
            "结婚时机"
        )
        viewModel.initData()
        viewBinding.vMultipleUserView.refreshData(2)
        refreshUserData()
    }

    override fun initView() {
        dealVip()
        // Both the error click and the retry click rerun refreshUserData, which puts the view back
        // into the loading state first.
        viewBinding.vBaseLoadView.setClickErrorOrRetryListener(
            { refreshUserData() },
            { refreshUserData() })
    }


    override fun setupViewBinding(): MarriageTimeBinding {
        return MarriageTimeBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        SuperIntentManage.unRegisterBroadcastReceiver(context, vipReceiver)
    }

    fun onRefreshActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel.onPayResult(requestCode, resultCode, data)
    }

    /**
     * VIP支付监听
     */
    fun dealVip() {
        // A status change whose current flag is true reloads all user data; any other change
        // refreshes only the pay status.
        vipReceiver = LJUserManage.registerBRWithChangeRecord(context, { _, _, current ->
            if (current) {
                refreshUserData()
            } else {
                viewModel.refreshPayStatus()
            }
        }, arrayListOf("lj_action_vip_status_change"))
        viewBinding.vMultipleUserViewBottom.setVipClickListener {
            // Only the value 3 starts payment; every other value is ignored.
            if (it == 3) {
                viewModel.goToPay()
            }
        }
        // Observed with the fragment as lifecycle owner; the item at index 1 gets the inverse of
        // the pay flag together with the pay text.
        viewModel.mIsPay.observe(this) { isPay ->
            viewBinding.vMultipleUserViewBottom.upVipItem(1,
                !isPay,
                R.string.lj_bzpp_love_suggest_pay.getStringForResExt()
            )
        }
    }

    fun refreshUserData() {
        viewBinding.vBaseLoadView.showLoading()
        viewModel.refreshPayStatus()
        // On failure the same message is shown both as a toast and in the error view.
        viewModel.getChartData { isSuccess, msg ->
            if (!isSuccess) {
                showToastExt(msg)
                viewBinding.vBaseLoadView.showError(msg)
            } else {
                viewBinding.vBaseLoadView.showContent()
            }
        }
    }

}
