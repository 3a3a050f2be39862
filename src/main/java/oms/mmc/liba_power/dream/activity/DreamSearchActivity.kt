/*
 * Lists dreams for a key. startActivity packs the "key" and "isSearch" extras, and initView reads
 * them to set searchKey and choose the title. refreshData passes searchKey to
 * DreamSearchModel.requestData and reports the result through the load view. Tapping a row in the
 * bound DreamResultAdapter opens DreamResultActivity with that row's DreamHot id. A receiver
 * registered in initView refreshes the user view on VIP-status broadcasts and is unregistered in
 * onDestroy.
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
import app.databinding3.DreamSearchActivityBinding
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.liba_power.R
import oms.mmc.liba_power.dream.bean.DreamHot
import oms.mmc.liba_power.dream.model.DreamSearchModel

/**
 *
 * 周公解梦搜索列表
 */
class DreamSearchActivity : BaseLoadingFragmentHelper<DreamSearchActivityBinding>() {

    var statusReceiver: BroadcastReceiver? = null
    val viewModel: DreamSearchModel by viewModels()
    /**
     * Becomes an empty string when there is no "key" extra; that value then feeds both the title
     * and the request.
     */
    var searchKey = ""

    companion object{
        /**
         * isSearch defaults to false, so callers that leave it out get the key-based title.
         */
        fun startActivity(context: Context?,key: String?, isSearch: Boolean = false){
            var intent =Intent(context, DreamSearchActivity::class.java)
            intent.putExtra("key",key)
            intent.putExtra("isSearch",isSearch)  //搜索界面 or 更多界面
            context?.startActivity(intent)
        }
    }

    override fun setupViewBinding(): DreamSearchActivityBinding {
        return DreamSearchActivityBinding.inflate(layoutInflater)
    }

    override fun createBindingConfig(): BindingConfig {
        viewModel.setActivity(this)
        //===================================      相关梦境    =================
        var resultAdapter = DreamResultAdapter().apply {  //点击
            // Passes the adapter itself (this inside apply), so the handler can read the tapped
            // row from its list.
            setAdapterItemOnClickListener { view, position ->
                onSearchItemClick(this@DreamSearchActivity,this, view, position)
            }
        }

        return BindingConfig(viewModel).addBindingParam(AdapterIds.resultAdapter, resultAdapter)
    }

    override fun initView() {
        searchKey =  intent.getStringExtra("key")?:""
        // With isSearch true the title is the fixed search-result string. Otherwise the key comes
        // before the lj_dream_pian string, so a key "蛇" gives "蛇" followed by that string.
        if (intent.getBooleanExtra("isSearch",false)){
            viewBinding.vBaseTopView.setTitle(getStringForResExt(R.string.lj_service_search_result))
        }else{
            viewBinding.vBaseTopView.setTitle("$searchKey" + getStringForResExt(R.string.lj_dream_pian))
        }
        // Both the error click and the retry click rerun refreshData with the current searchKey.
        viewBinding.vBaseLoadView.setClickErrorOrRetryListener(
            {refreshData()},
            {refreshData()}
        )

        statusReceiver = LJUserManage.registerBRWithChangeRecord(context, { _, _, _ ->
            viewBinding.vMultipleUserView.refreshData(10)
        }, arrayListOf("lj_action_vip_status_change"))

    }

    /**
     * Refreshes only vMultipleUserView, with 10, before loading the list.
     */
    override fun onInitFinished() {
        viewBinding.vMultipleUserView.refreshData(10)
        refreshData()
    }

    override fun onDestroy() {
        super.onDestroy()
        SuperIntentManage.unRegisterBroadcastReceiver(this,statusReceiver)
    }
    private fun onSearchItemClick(activity: DreamSearchActivity,resultAdapter: DreamResultAdapter, view: View, position: Int){
        // The cast requires every entry in the adapter's list to be a DreamHot. Its id becomes the
        // "id" extra that DreamResultActivity reads.
        DreamResultActivity.startActivity(activity, (resultAdapter.list[position] as DreamHot).id)
    }

    fun refreshData(){
        // Shows loading first, so the load view stays in that state until the callback passes
        // loadStatus and msg to showType.
        viewBinding.vBaseLoadView.showLoading()
        viewModel.requestData(searchKey){ loadStatus, msg ->
            viewBinding.vBaseLoadView.showType(loadStatus,msg)
        }
    }
}
