/*
 * Shows what is fetched for one dream id. startActivity puts the id in the "id" extra, initView
 * reads it back, and refreshData hands it to DreamResultModel.requestData. That request's callback
 * sets the load view's state. createBindingConfig binds the view model together with a
 * DreamResultAdapter, and the broadcast receiver registered in initView is released in onDestroy.
 */
package oms.mmc.liba_power.dream.activity

import app.dream.DreamResultAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import databinding3.AdapterIds
import app.databinding2.BindingConfig
import app.databinding3.DreamResultBinding
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.liba_power.dream.model.DreamResultModel

/**
 *
 * 梦境全文
 */
class DreamResultActivity : BaseLoadingFragmentHelper<DreamResultBinding>() {

    /**
     * Kept so that onDestroy can unregister the same receiver initView registered; it stays null
     * until initView runs.
     */
    var statusReceiver: BroadcastReceiver? = null
    val viewModel: DreamResultModel by viewModels()
    /**
     * Becomes an empty string when the intent has no "id" extra, and requestData is then called
     * with "".
     */
    var dreamId = ""

    companion object{
        /**
         * The context may be null; the intent is still built, but then no activity is started.
         */
        fun startActivity(context: Context?,id: String?){
            var intent =Intent(context, DreamResultActivity::class.java)
            intent.putExtra("id",id)
            context?.startActivity(intent)
        }
    }

    override fun setupViewBinding(): DreamResultBinding {
        return DreamResultBinding.inflate(layoutInflater)
    }

    override fun createBindingConfig(): BindingConfig {
        // Hands this activity to the view model before the binding config that wraps the view
        // model is created.
        viewModel.setActivity(this)
        //===================================      相关梦境    =================
        var resultAdapter = DreamResultAdapter().apply {  //点击
            setAdapterItemOnClickListener { view, position ->
                onResultItemClick(view, position)
            }

        }
        return BindingConfig(viewModel).addBindingParam(AdapterIds.resultAdapter, resultAdapter)
    }

    override fun initView() {
        dreamId =  intent.getStringExtra("id")?: ""
        // Both the error click and the retry click rerun refreshData with the same dreamId.
        viewBinding.vBaseLoadView.setClickErrorOrRetryListener(
            {refreshData()},
            {refreshData()}
        )

        // On a "lj_action_vip_status_change" broadcast, only vMultipleUserView is refreshed with
        // 10; vMultipleUserViewContent is not refreshed again here.
        statusReceiver = LJUserManage.registerBRWithChangeRecord(context, { _, _, _ ->
            viewBinding.vMultipleUserView.refreshData(10)
        }, arrayListOf("lj_action_vip_status_change"))

    }

    override fun onInitFinished() {
        viewBinding.vMultipleUserView.refreshData(10)
        viewBinding.vMultipleUserViewContent.refreshData(11)
        refreshData()
    }


    override fun onDestroy() {
        super.onDestroy()
        SuperIntentManage.unRegisterBroadcastReceiver(this,statusReceiver)
    }


    private fun onResultItemClick(view: View, position: Int){ }


    fun refreshData(){
        // Shows loading first, so the load view stays in that state until the callback passes
        // loadStatus and msg to showType.
        viewBinding.vBaseLoadView.showLoading()
        viewModel.requestData(dreamId){ loadStatus, msg ->
            viewBinding.vBaseLoadView.showType(loadStatus,msg)
        }
    }
}
