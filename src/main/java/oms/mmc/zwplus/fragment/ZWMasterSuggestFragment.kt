/*
 * Shows master suggestion data through a view model and list adapter, and keeps the bottom pay
 * item and the data in step with VIP status broadcasts. createBindingConfig hands the activity to
 * the view model and attaches a MasterSuggestAdapter to the binding. initView registers the VIP
 * receiver, the bottom click listener and the mIsPay observer. onLazyLoaded then starts the first
 * load with a loading indicator. onDestroy unregisters the receiver.
 */
package oms.mmc.zwplus.fragment

import android.content.BroadcastReceiver
import androidx.fragment.app.viewModels
import app.databinding.MasterSuggestBinding
import app.databinding2.BindingConfig
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragment
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.lingji.plug.R
import oms.mmc.zwplus.model.ZWMasterSuggestModel
import databinding3.AdapterIds
import elrevan.analyse.adapter.MasterSuggestAdapter

class ZWMasterSuggestFragment : BaseLoadingFragment<MasterSuggestBinding>() {

    /**
     * Kept so onDestroy can unregister the receiver created in registerVipHandlers.
     */
    private var vipStatusReceiver: BroadcastReceiver? = null
    val viewModel: ZWMasterSuggestModel by viewModels()

    override fun createBindingConfig(): BindingConfig {
        viewModel.setActivity(activity)
        return BindingConfig(viewModel)
                .addBindingParam(AdapterIds.mAdapter, MasterSuggestAdapter())
    }

    override fun initView() {
       registerVipHandlers()
    }

     override fun onLazyLoaded() {
        viewBinding.vMultipleUserView.refreshData(2)
        showLoading()
        requestUserData()
    }

    fun registerVipHandlers() {
        // A VIP change reloads everything, including pay status, while any other broadcast only
        // refreshes pay status.
        vipStatusReceiver=LJUserManage.registerBRWithChangeRecord(
        context,
        { _, _, isVipChanged -> if (isVipChanged) requestUserData() else updatePayStatus()},
        arrayListOf("lj_action_vip_status_change")
        )

        // Item 3 of the bottom user view starts the payment
        viewBinding.vMultipleUserViewBottom.setVipClickListener { position ->
            when(position){
                3 -> viewModel.goToPay()
                else->{}
            }
        }
        // Bound to the fragment lifecycle; item 2 of the bottom view gets the negation of mIsPay
        // plus the pay label.
        viewModel.mIsPay.observe(this){
            viewBinding.vMultipleUserViewBottom.upVipItem(
                2,
                !it,
                getStringForResExt(R.string.lj_zw_dashizengyan_pay)
            )
        }
    }

    fun requestUserData() {
        viewModel.requestData { isSuccess, msg ->
            hideLoading()
            // Loading is hidden on both outcomes, and only a failure shows the message as a toast.
            if (!isSuccess) {
                msg.showToastExt()
            }
        }
        // Runs after requestData returns rather than inside its callback, so the pay status
        // refresh does not depend on the data request succeeding.
        updatePayStatus()
    }

    fun updatePayStatus() {
        viewModel.refreshPayStatus()
    }

    override fun setupViewBinding(): MasterSuggestBinding {
        return MasterSuggestBinding.inflate(layoutInflater)
    }


   override fun onDestroy() {
       super.onDestroy()
       SuperIntentManage.unRegisterBroadcastReceiver(context,vipStatusReceiver)
   }

}
