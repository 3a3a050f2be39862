/*
 * Loads one year's analysis for the position passed to newInstance, listing it through a
 * YearAnalyseAdapter. initView registers a VIP broadcast receiver. onLazyLoaded does the first
 * refresh of the user views and the first data load. Each broadcast refreshes bottom item 2, and
 * only a VIP change reloads the year data. onDestroy unregisters the receiver.
 */
package oms.mmc.zwplus.fragment

import android.content.BroadcastReceiver
import android.os.Bundle
import androidx.fragment.app.viewModels
import app.databinding.YearAnalyseFragmentBinding
import app.databinding2.BindingConfig
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragment
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.zwplus.model.LiuNianViewModel
import databinding3.AdapterIds
import elrevan.analyse.adapter.YearAnalyseAdapter

class ZWYearAnalyseFragment : BaseLoadingFragment<YearAnalyseFragmentBinding>() {

    var vipStatusReceiver :BroadcastReceiver?=null
    val viewModel: LiuNianViewModel by viewModels()

    override fun createBindingConfig(): BindingConfig {
        viewModel.setActivity(activity)
        return BindingConfig(viewModel)
            .addBindingParam(AdapterIds.mAdapter, YearAnalyseAdapter())
    }



    override fun onLazyLoaded() {
        viewBinding.vMultipleUserView.refreshData(2)
        // The same item refresh the receiver performs, so the item is set before any broadcast
        // arrives.
        viewBinding.vMultipleUserViewBottom.upVipItem(2)
       loadYearData()
    }


    fun registerVipReceiver() {
        vipStatusReceiver=LJUserManage.registerBRWithChangeRecord(
            context,{ _, _, isVipChanged ->

                viewBinding.vMultipleUserViewBottom.upVipItem(2)

               // Other broadcasts update only the bottom item and leave the loaded data as is.
               if(isVipChanged){
                   loadYearData()
               }

            },
            arrayListOf("lj_action_vip_status_change")
        )
    }



    override fun setupViewBinding(): YearAnalyseFragmentBinding {
       return YearAnalyseFragmentBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * The position goes into arguments, which the framework keeps when the fragment is
         * recreated.
         */
        fun newInstance(position: Int)= ZWYearAnalyseFragment().apply {
            val bundle = Bundle()
            bundle.putInt("position", position)
            arguments=bundle
        }
    }

    override fun initView() {
        registerVipReceiver()
    }

    fun loadYearData(){
        // A missing bundle or key falls back to 0; newInstance(3) leads to getData(3).
        viewModel.getData(arguments?.getInt("position", 0) ?: 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        SuperIntentManage.unRegisterBroadcastReceiver(context,vipStatusReceiver)
    }
}
