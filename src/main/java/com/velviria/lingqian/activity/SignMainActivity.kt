/*
 * Shows a sign-selection screen backed by SignMainModel, whose two list adapters both send a
 * tapped item's product_id to viewModel.goToSign. Loading goes through onInitFinished, which
 * drives the shared load view from the result of viewModel.requestData. A VIP broadcast receiver
 * is registered in initView and kept in a field so onDestroy can unregister it.
 */
package com.velviria.lingqian.activity

import android.content.BroadcastReceiver
import android.content.Intent
import androidx.activity.viewModels
import databinding3.AdapterIds
import com.velviria.lingqian.R
import com.velviria.lingqian.adapter.SignMainNewAdapter
import com.velviria.lingqian.adapter.SignMainPlugAdapter
import com.velviria.lingqian.model.SignMainModel
import app.databinding2.BindingConfig
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.ext.getColorForResExt
import oms.mmc.fortunetelling.baselibrary.ext.setStatusBarColorExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.fortunetelling.baselibrary.widget.PositionClickListener
import app.sign.binding.LjSignActivityMainBinding

class SignMainActivity : BaseLoadingFragmentHelper<LjSignActivityMainBinding>() {

    val viewModel: SignMainModel by viewModels()

    /**
     * The view model is handed this activity before the adapters are built, and each adapter is
     * registered under its own AdapterIds key (mOldAdapter or mNewAdapter) alongside the view
     * model.
     */
    override fun createBindingConfig(): BindingConfig {
        viewModel.setActivity(this)
        val mOldAdapter =
            SignMainPlugAdapter { viewModel.goToSign(it.product_id) }

        val mNewAdapter =
            SignMainNewAdapter { viewModel.goToSign(it.product_id) }

        return BindingConfig(viewModel).addBindingParam(AdapterIds.mOldAdapter, mOldAdapter)
            .addBindingParam(AdapterIds.mNewAdapter, mNewAdapter)
    }

    override fun initView() {
        EventUtils.onEvent("灵签_进入：v1024_qian")

        setStatusBarColorExt(this, getColorForResExt(R.color.translucent))

        // Both the error tap and the retry tap rerun onInitFinished, so a failed load can be
        // repeated without recreating the activity.
        viewBinding.vBaseLoadView.setClickErrorOrRetryListener({ onInitFinished() }, { onInitFinished() })

        // The start position closes this screen, and the first end position opens
        // LingQianListActivity after logging an event.
        viewBinding.vBaseTopView.setTopViewListener(object : PositionClickListener {
            override fun onClickStartPosition() {
                finish()
            }

            override fun onClickEndOnePosition() {
                EventUtils.onEvent("灵签_查看我的签文：v1024_qian_my")
                startActivity(Intent(this@SignMainActivity, LingQianListActivity::class.java))
            }
        })

        dealVip()
    }

    /**
     * Loading is shown first; the requestData callback then switches to content on success or
     * passes its error to showError, so a retry restarts from the loading state.
     */
    override fun onInitFinished() {
        viewBinding.vBaseLoadView.showLoading()
        viewModel.requestData { isSuccess, error ->
            if(isSuccess){
                viewBinding.vBaseLoadView.showContent()
            }else{
                viewBinding.vBaseLoadView.showError(error)
            }
        }
    }


    var vipReceiver: BroadcastReceiver? = null

    // Refreshes the VIP item whenever the VIP status broadcast arrives
    fun dealVip() {
        // The returned receiver is stored in vipReceiver so that onDestroy can pass it to
        // unRegisterBroadcastReceiver.
        vipReceiver = LJUserManage.registerBRWithChangeRecord(context, { _, _, _ ->
            viewBinding.vMultipleUserView.upVipItem(3)
        }, arrayListOf("lj_action_vip_status_change"))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventUtils.onEvent("灵签_灵签返回：v1024_qian_back")
        SuperIntentManage.unRegisterBroadcastReceiver(context, vipReceiver)
    }

    override fun setupViewBinding(): LjSignActivityMainBinding {
        return LjSignActivityMainBinding.inflate(layoutInflater)
    }
}
