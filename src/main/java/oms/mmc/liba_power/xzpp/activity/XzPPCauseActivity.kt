/*
 * Shows a loading, content or error screen for cause data fetched by XzPPCauseModel, and keeps a
 * pay item in sync with the model's pay flag. The activity hands itself to the model, sets up
 * retry, and registers a receiver for the VIP status action that onDestroy unregisters.
 * refreshData requests pay status and cause data, and only the cause result decides between
 * content and error. Activity results are forwarded to the model.
 */
package oms.mmc.liba_power.xzpp.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import app.databinding2.BindingConfig
import app.databinding3.XzPPCauseActivityBinding
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.liba_power.R
import oms.mmc.liba_power.xzpp.model.XzPPCauseModel

class XzPPCauseActivity : BaseLoadingFragmentHelper<XzPPCauseActivityBinding>() {
    val modelLazy = viewModels<XzPPCauseModel>()

    var vipReceiver: BroadcastReceiver? = null
    override fun createBindingConfig(): BindingConfig {
        // The model receives the activity before it is wrapped into the binding config.
        getModel().setActivity(this)
        return BindingConfig(getModel())
    }

    override fun initView() {
        viewBinding.vBaseLoadView.setClickErrorOrRetryListener({ refreshData() }, { refreshData() })
        setupVipListeners()
    }

    override fun onInitFinished() {
        viewBinding.vMultipleUserView.refreshData(12)
        viewBinding.vMultipleUserViewContent.refreshData(13)
        refreshData()
    }

    fun setupVipListeners() {
        // A broadcast with a changed record reloads the whole screen, while any other VIP change
        // only re-requests pay status. The receiver is kept so it can be unregistered later.
        vipReceiver = LJUserManage.registerBRWithChangeRecord(
            context, { context: Context?, intent: Intent?, isChangeRecord: Boolean ->
                if (isChangeRecord) refreshData() else getModel().requestPayStatus()
            }, arrayListOf("lj_action_vip_status_change")
        )
        viewBinding.vMultipleUserView.setVipClickListener {
            // Only click value 3 starts payment; other values are ignored.
            if (it == 3) getModel().goToPay()
        }
        getModel().mIsPay.observe(this) {
            // The item gets the negated pay flag, and it is updated on each new mIsPay value.
            viewBinding.vMultipleUserView.upVipItem(5, !it, getStringForResExt(R.string.lj_xzpp_cause_explain_pay))
        }
    }

    fun getModel(): XzPPCauseModel = modelLazy.value

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the model after the base class has handled it.
        getModel().onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        SuperIntentManage.unRegisterBroadcastReceiver(context, vipReceiver)
    }

    override fun setupViewBinding(): XzPPCauseActivityBinding = XzPPCauseActivityBinding.inflate(layoutInflater)

    fun refreshData() {
        viewBinding.vBaseLoadView.showLoading()
        // Pay status is requested on its own; its outcome does not switch the loading view.
        getModel().requestPayStatus()
        getModel().requestCauseData { isSuccess, errMsg ->
            if (isSuccess) {
                viewBinding.vBaseLoadView.showContent()
            } else {
                viewBinding.vBaseLoadView.showError(errMsg)
            }
        }
    }
}
