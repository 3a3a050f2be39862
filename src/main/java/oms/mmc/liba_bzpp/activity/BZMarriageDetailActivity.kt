/*
 * Shows the explanation for one marriage record, chosen by the optional recordId extra.
 * getExplainData drives the load view through its loading, error and content states. Error and
 * retry taps both reload the data. Pay taps on an adapter item's vLlPay child go to the model. VIP
 * broadcasts and activity results are also passed to the model.
 */
package oms.mmc.liba_bzpp.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import app.databinding2.BindingConfig
import app.binding.MarriageDetailBinding
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.model.BZMarriageDetailModel
import databinding3.AdapterIds
import app.bazi.adapter.MarriageDetailAdapter

class BZMarriageDetailActivity : BaseLoadingFragmentHelper<MarriageDetailBinding>() {

    override fun setupViewBinding(): MarriageDetailBinding {
        return MarriageDetailBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * If the context is null, the intent is built but never started. A null recordId is read
         * back as null by refreshUserData.
         */
        fun startActivity(context: Context?, recordId: String? = null) {
            val intent = Intent(context, BZMarriageDetailActivity::class.java)
            intent.putExtra("recordId", recordId)
            context?.startActivity(intent)
        }
    }

    private val model: BZMarriageDetailModel by viewModels()
    private var vipReceiver: BroadcastReceiver? = null

    override fun createBindingConfig(): BindingConfig? {

        model.setActivity(this)
        val adapter = MarriageDetailAdapter()
        // Calls onPayClicked for taps on an item's vLlPay child. The adapter is exposed to the
        // layout under AdapterIds.mAdapter.
        adapter.setNeedListenerChildId(
            this::onPayClicked, R.id.vLlPay
        )

        return BindingConfig(model).addBindingParam(
            AdapterIds.mAdapter, adapter
        )
    }

    override fun initView() {
        dealVip()
        viewBinding.vBaseLoadView.setClickErrorOrRetryListener({
            refreshUserData()
        }, {
            refreshUserData()
        })
    }

    override fun onInitFinished() {
        viewBinding.vMultipleUserView.refreshData(2)
        refreshUserData()
    }

    private fun dealVip() {
        vipReceiver = LJUserManage.registerBRWithChangeRecord(
            context, { context, intent, isSameRecord ->

                viewBinding.vMultipleUserViewBottom.upVipItem(1)
                // For the same record, the whole explanation reloads. Otherwise the model only
                // requests the payment status again.
                if (isSameRecord) {
                    refreshUserData()
                } else {
                    model.requestPayStatus()
                }
            }, arrayListOf("lj_action_vip_status_change")
        )

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result goes to the model unchanged after the base class has handled it.
        model.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        SuperIntentManage.unRegisterBroadcastReceiver(context, vipReceiver)
    }

    private fun refreshUserData() {
        viewBinding.vBaseLoadView.showLoading()
        model.getExplainData(
            intent.getStringExtra("recordId"),
            { isSuccess, msg ->
                if (!isSuccess) {
                    msg.showToastExt()
                    viewBinding.vBaseLoadView.showError(msg)
                } else {
                    viewBinding.vBaseLoadView.showContent()
                }
            }
        )
    }

    private fun onPayClicked(v: View?, pos: Int?) {
        model.goToPay()
    }
}
