/*
 * Shows the meaning of one tarot card whose id arrives as an intent extra. The base class builds
 * the binding and the BindingConfig. initView then hands the RecyclerView to the view model, and
 * onInitFinished registers listeners, reads the id and starts the first load. Each load shows the
 * loading state and asks TarotMeanDetailViewModel for the card, and mNetLiveData then switches the
 * load view to content or error.
 */
package oms.mmc.liba_power.tarot.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import app.databinding2.BindingConfig
import app.databinding3.ActivityTarotMeanDetailBinding
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.ext.setStatusBarColorExt
import oms.mmc.fortunetelling.baselibrary.ext.setStatusBarLightModeExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.liba_power.tarot.viewmodel.TarotMeanDetailViewModel

class TarotMeanDetailActivity : BaseLoadingFragmentHelper<ActivityTarotMeanDetailBinding>() {
    private val viewModel by viewModels<TarotMeanDetailViewModel>()
    private var receiver: BroadcastReceiver? = null
    private var cardId: String? = null

    companion object {
        /**
         * The same key is written by startActivity and read in onInitFinished.
         */
        val INTENT_STRING_CARDID = "intent_string_cardid"
        fun startActivity(mContext: Context, cardId: String) {
            val intent = Intent(mContext, TarotMeanDetailActivity::class.java)
            intent.putExtra(INTENT_STRING_CARDID, cardId)
            mContext.startActivity(intent)
        }
    }

    override fun setupViewBinding(): ActivityTarotMeanDetailBinding {
        return ActivityTarotMeanDetailBinding.inflate(layoutInflater)
    }

    override fun createBindingConfig(): BindingConfig {
        // The view model receives the activity before the BindingConfig is built around it.
        viewModel.setActivity(this)
        return BindingConfig(viewModel)
    }

    override fun initView() {
        setStatusBarColorExt()
        setStatusBarLightModeExt(false)
        viewModel.setAdapter(viewBinding.vRecyvlerView)
        viewBinding.mMultipleUserView.refreshData(14)
    }

    override fun onInitFinished() {
        super.onInitFinished()
        initListener()
        // If the extra is absent, cardId stays null and refreshData shows loading without sending
        // a request.
        cardId = intent.getStringExtra(INTENT_STRING_CARDID)
        refreshData()
    }

    fun initListener() {
        // The error and retry callbacks both rerun the same load.
        viewBinding.vBaseLoadView.setClickErrorOrRetryListener({
            refreshData()
        }, {
            refreshData()
        })
        viewModel.mNetLiveData.observe(this, {
            // Only a value of exactly 1 shows content, and null or any other value shows the error
            // view.
            if (it == null || it != 1) {
                viewBinding.vBaseLoadView.showError()
            } else {
                viewBinding.vBaseLoadView.showContent()
            }
        })
        receiver = LJUserManage.registerBRWithChangeRecord(this, { _, _, _ ->
            viewBinding.mMultipleUserView.refreshData(14)
        }, arrayListOf("lj_action_vip_status_change"))
    }

    override fun onDestroy() {
        super.onDestroy()
        SuperIntentManage.unRegisterBroadcastReceiver(this, receiver)
    }

    fun refreshData() {
        viewBinding.vBaseLoadView.showLoading()
        cardId?.let { viewModel.requestToratMeanDetail(it) }
    }
}
