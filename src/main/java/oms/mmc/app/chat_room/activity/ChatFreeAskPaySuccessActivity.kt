/*
 * Confirmation screen shown after a free question is paid. Both buttons close it; the order button
 * also asks the app's plugin service to open the master-ask order module.
 */
package oms.mmc.app.chat_room.activity

import app.chat.binding.PaySuccessAskBinding
import oms.mmc.app.chat_room.R
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.base.BaseViewBindingActivity
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants

class ChatFreeAskPaySuccessActivity : BaseViewBindingActivity<PaySuccessAskBinding>() {
    override fun configViewBinding(): PaySuccessAskBinding = PaySuccessAskBinding.inflate(layoutInflater)

    override fun getPresenters(): List<Any>? = null

    override fun getLayoutId(): Int = R.layout.chat_activity_pay_free_ask_success

    override fun initData() {}

    override fun initListener() {
        viewBinding.vStvBackToHome.dealClickExt {
            finish()
        }

        viewBinding.vStvGoToOrder.dealClickExt {
            // 去查看订单
            finish()
            BaseLingJiApplication.getApp().pluginService.openModule(this@ChatFreeAskPaySuccessActivity, ActionConstants.ACTION_MASTER_ASK_ORDER, "")
        }
    }

    override fun initView() {}
}
