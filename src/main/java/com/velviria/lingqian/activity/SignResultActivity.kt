/*
 * Shows a sign result screen backed by SignResultModel, reading the sign position and type from
 * the extras set by the companion startActivity. onInitFinished requests the sign list and then
 * the user data, and a successful load triggers a payment check whose mIsPay value drives the
 * bottom VIP item. A VIP broadcast, a tap on VIP item 3 and activity results are all routed into
 * the view model. Tapping a recommended entry opens SignDetailActivity for it and closes this
 * screen.
 */
package com.velviria.lingqian.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import databinding3.AdapterIds
import com.velviria.lingqian.R
import com.velviria.lingqian.adapter.SignGodRecommendAdapter
import com.velviria.lingqian.adapter.SignMainNewTopAdapter
import com.velviria.lingqian.model.SignResultModel
import app.databinding2.BindingConfig
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import app.sign.binding.SignResultBinding

class SignResultActivity : BaseLoadingFragmentHelper<SignResultBinding>() {

    val viewModel: SignResultModel by viewModels()

    override fun createBindingConfig(): BindingConfig {
        viewModel.setActivity(this)
        val signGodRecommendAdapter = SignGodRecommendAdapter()

        // The position is looked up in the current mRecommendList value, and the let block runs
        // only when getListItemExt returns a non-null item, so a stale position does nothing.
        signGodRecommendAdapter.setAdapterItemOnClickListener { _, position ->
            getListItemExt(viewModel.mRecommendList.value, position)?.let {
                SignDetailActivity.startActivity(this, it.product_id)
                finish()
            }
        }

        return BindingConfig(viewModel).addBindingParam(AdapterIds.mTopAdapter, SignMainNewTopAdapter())
            .addBindingParam(AdapterIds.mRecommendAdapter, signGodRecommendAdapter)
    }


    override fun initView() {
        viewBinding.vBaseLoadView.setClickErrorOrRetryListener({ onInitFinished() }, { onInitFinished() })
        dealVip()
    }

    /**
     * The sign list request is started first, and then refreshUserData shows loading and loads the
     * result for the intent's extras.
     */
    override fun onInitFinished() {
        viewModel.requestSignList()
        refreshUserData()
    }

    /**
     * 注册vip通知
     */
    var vipReceiver: BroadcastReceiver? = null
    fun dealVip() {
        // Only a broadcast whose third callback argument is false triggers a new payment check; a
        // true value is ignored here.
        vipReceiver = LJUserManage.registerBRWithChangeRecord(context, { _, _, isSuccess ->
            if (!isSuccess) {
                viewModel.checkIsPay()
            }
        }, arrayListOf("lj_action_vip_status_change"))
        // Only a tap on position 3 starts payment; taps on every other position fall through the
        // when without effect.
        viewBinding.vMultipleUserViewBottom.setVipClickListener { position ->
            when (position) {
                3 -> {
                    viewModel.goToPay()
                }
            }
        }
        // When isVip is false, item 3 is updated with true as its second argument and the
        // current-sign pay string; when isVip is true, it is updated with false.
        viewModel.mIsPay.observe(this, Observer { isVip ->
            viewBinding.vMultipleUserViewBottom.upVipItem(3, !isVip, getStringForResExt(R.string.lj_sign_pay_dangqianqianwen))
        })

    }


    fun refreshUserData() {
        viewBinding.vBaseLoadView.showLoading()
        // A missing signPosition extra arrives as -1 and a missing signType extra as null, and
        // both are passed to requestData unchanged.
        viewModel.requestData(intent.getIntExtra("signPosition", -1), intent.getStringExtra("signType")) { isSuccess, error ->
            if (isSuccess) {
                viewBinding.vBaseLoadView.showContent()
                // The payment check runs only after a successful load, so mIsPay is refreshed for
                // the newly loaded sign.
                viewModel.checkIsPay()

            } else {
                viewBinding.vBaseLoadView.showError(error)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        SuperIntentManage.unRegisterBroadcastReceiver(context, vipReceiver)
    }

    override fun setupViewBinding(): SignResultBinding {
        return SignResultBinding.inflate(layoutInflater)
    }


    /**
     * Results are forwarded to the view model after the superclass has handled them, leaving it to
     * decide what each request code means.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * 启动灵签结果页
         */
        fun startActivity(context: Context?, signPosition: Int, signType: String?) {
            // A null context returns without starting anything.
            if (context == null) {
                return
            }
            // These extra keys must match the names read in refreshUserData; otherwise the result
            // screen falls back to -1 and null.
            val intent = Intent(context, SignResultActivity::class.java)
            intent.putExtra("signPosition", signPosition)
            intent.putExtra("signType", signType)
            context.startActivity(intent)
        }
    }
}
