/*
 * Money screen that shows a loading state, asks its view model for money data, and switches the
 * load view to content or to an error message depending on the result. The view model is bound
 * through the binding config and receives this activity before use. A VIP-status broadcast
 * receiver is registered in initView and unregistered in onDestroy. A VIP change reloads
 * everything, while a non-VIP change only re-queries pay status. Pay status LiveData drives one
 * item of the user view.
 */
package oms.mmc.liba_power.xzpp.activity

import android.content.BroadcastReceiver
import android.content.Intent
import androidx.activity.viewModels
import app.databinding2.BindingConfig
import app.databinding3.XzppMoneyBinding
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.liba_power.R
import oms.mmc.liba_power.xzpp.model.XzPPMoneyModel

/**
 * @ClassName: XzPPMoneyActivity
 * @Package: oms.mmc.liba_power.xzpp.activity
 */
class XzPPMoneyActivity : BaseLoadingFragmentHelper<XzppMoneyBinding>() {

    /**
     * viewModels() creates the model lazily and scopes it to this activity, so the binding config
     * and every callback share one instance.
     */
    val viewModel: XzPPMoneyModel by viewModels()
    /**
     * Kept so onDestroy can unregister the same receiver that dealVip registered; it stays null
     * until dealVip runs.
     */
    var broadcastReceiver: BroadcastReceiver? = null

    override fun createBindingConfig(): BindingConfig =
        BindingConfig(viewModel.apply {
            // Called inside apply so the model already holds its activity when it is handed to
            // BindingConfig.
            setActivity(this@XzPPMoneyActivity)
        })

    override fun setupViewBinding(): XzppMoneyBinding =
        XzppMoneyBinding.inflate(layoutInflater)

    override fun initView() {
        viewBinding.vBaseLoadView.apply {
            // Error and retry clicks both lead to the same full reload.
            setClickErrorOrRetryListener({ refreshData() }, { refreshData() })
        }
        dealVip()
    }

    override fun onInitFinished() {
        viewBinding.vMultipleUserView.refreshData(12)
        viewBinding.vMultipleUserViewContent.refreshData(13)
        refreshData()
    }

    fun dealVip() {
        broadcastReceiver = LJUserManage.registerBRWithChangeRecord(
            context,
            { _, _, isVip ->
                if (isVip) {
                    refreshData()
                } else {
                    // When the user is not VIP, only the pay status is re-queried and the shown
                    // content is left in place.
                    viewModel.requestPayStatus()
                }
            },
            arrayListOf("lj_action_vip_status_change")
        )

        viewBinding.vMultipleUserView.setVipClickListener {
            // Only a click that reports 3 starts payment; any other value is ignored.
            if (it == 3) {
                viewModel.goToPay()
            }
        }

        // Item 5 gets the negated pay flag, so paid passes false and unpaid passes true; the
        // observer follows this activity's lifecycle.
        viewModel.mIsPay.observe(this) {
            viewBinding.vMultipleUserView.upVipItem(
                5,
                !it,
                R.string.lj_xzpp_money_explain_pay.getStringForResExt()
            )
        }
    }

    fun refreshData() {
        viewBinding.vBaseLoadView.apply {
            showLoading()
        }

        viewModel.requestPayStatus()
        // Pay status and money data are requested together, but only the money data callback moves
        // the load view out of loading.
        viewModel.requestMoneyData { isOk, msg ->
            if (isOk) {
                viewBinding.vBaseLoadView.showContent()
            } else {
                viewBinding.vBaseLoadView.showError(msg)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded after super so the view model also receives results from screens it launched.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        SuperIntentManage.unRegisterBroadcastReceiver(context, broadcastReceiver)
    }
}
