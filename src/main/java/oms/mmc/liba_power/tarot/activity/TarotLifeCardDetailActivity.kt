/*
 * Shows the text of one tarot life card, personality or soul, chosen by an int extra.
 * onInitFinished wires up the observers and the VIP receiver, reads the card type, sets the title
 * and calls refreshData, which shows loading and requests that type from the view model. The data
 * LiveData fills the card text. The network-status LiveData then picks the content or error view
 * and, on success, uploads a history record built from the loaded title.
 */
package oms.mmc.liba_power.tarot.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import app.databinding2.BindingConfig
import app.databinding3.TarotLifeCardDetailBinding
import oms.mmc.centerservice.manage.HistoryRecordManager
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.liba_power.R
import oms.mmc.liba_power.tarot.viewmodel.TarotLifeCardViewModel

class TarotLifeCardDetailActivity : BaseLoadingFragmentHelper<TarotLifeCardDetailBinding>() {

    companion object {
        /**
         * Extra key under which startActivity stores the card type; onInitFinished reads it back
         * with CARD_TYPE_RG as the default.
         */
        val INTENT_STRING_CARDID = "intent_int_type"

        // 人格卡片
        val CARD_TYPE_RG = 1

        // 灵魂卡片
        val CARD_TUPE_LH = 2

        /**
         * 启动这个Activity的最简单的方法
         */
        fun startActivity(context: Context, type: Int) {
            val intent = Intent(context, TarotLifeCardDetailActivity::class.java)
            intent.putExtra(INTENT_STRING_CARDID, type)
            context.startActivity(intent)
        }
    }

    private var vipStatusReceiver: BroadcastReceiver? = null
    private val viewModel by viewModels<TarotLifeCardViewModel>()
    /**
     * Starts as the personality type and is overwritten from the intent before the first request.
     * Any value other than CARD_TYPE_RG is treated as the soul card, so type 5 gets the soul title
     * and the "2###2" record.
     */
    private var cardType = CARD_TYPE_RG

    override fun createBindingConfig(): BindingConfig {
        viewModel.setActivity(this)
        return BindingConfig(viewModel)
    }

    override fun initView() {
    }

    fun initListener() {
        // 监听数据返回
        viewModel.mShengRiLiveData.observe(this) {
            it.analysesContent?.dec?.apply {
                if (size > 0) {
                    val str = StringBuilder()
                    // Joins every entry of dec with no separator, so ["ab", "cd"] shows as "abcd";
                    // a null or empty list leaves the current text unchanged.
                    for (i in this) {
                        val value = i
                        str.append(value)
                    }
                    viewBinding.vTvPaiContent.text = str.toString()
                }
            }
        }

        // 重新加载
        viewBinding.vBaseLoadView.setClickErrorOrRetryListener({ refreshData() },
            { refreshData() })


        // 检查网络
        viewModel.mNetStatusLiveData.observe(this) {
            // A null status or any value other than 1 shows the error view, whose retry and error
            // clicks call refreshData again.
            if (it != null && it == 1) {
                if (cardType == CARD_TYPE_RG) {
                    // The record is built from the data LiveData's current value; if no title has
                    // arrived yet, nothing is uploaded but the content view is still shown.
                    viewModel.mShengRiLiveData.value?.titleContent?.dec?.let {
                        HistoryRecordManager.upLoadHistoryRecord(
                            this@TarotLifeCardDetailActivity,
                            LJUserManage.getDefaultUserRecord(),
                            6,
                            "2###1",
                            getStringForResExt(R.string.lj_tarot_personality_card),
                            it
                        )
                    }
                } else {
                    viewModel.mShengRiLiveData.value?.titleContent?.dec?.let {
                        HistoryRecordManager.upLoadHistoryRecord(
                            this@TarotLifeCardDetailActivity,
                            LJUserManage.getDefaultUserRecord(),
                            6,
                            "2###2",
                            getStringForResExt(R.string.lj_tarot_linghun_card), it
                        )
                    }
                }
                viewBinding.vBaseLoadView.showContent()
            } else {
                viewBinding.vBaseLoadView.showError()
            }
        }

        //  注册 VIP 状态改变广播
        vipStatusReceiver =
            LJUserManage.registerBRWithChangeRecord(context, { context, intent, changed ->
                viewBinding.vMultipleUserView.refreshData(14)
            }, arrayListOf("lj_action_vip_status_change"))
    }

    override fun onInitFinished() {
        super.onInitFinished()
        initListener()

        // Read after initListener but before refreshData, so the request and the later history
        // upload both use the intent's type.
        cardType = intent.getIntExtra(INTENT_STRING_CARDID, CARD_TYPE_RG)
        if (cardType == CARD_TYPE_RG) {
            viewBinding.vBaseTopView.setTitle(getString(R.string.lj_tarot_personality_card))
        } else {
            viewBinding.vBaseTopView.setTitle(getString(R.string.lj_tarot_linghun_card))
        }
        refreshData()
    }

    override fun setupViewBinding(): TarotLifeCardDetailBinding {
        return TarotLifeCardDetailBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 取消 VIP 状态改变广播
        SuperIntentManage.unRegisterBroadcastReceiver(this, vipStatusReceiver)
    }

    /**
     * Each reload also refreshes the user view with the same 14 that the VIP receiver passes, then
     * leaves the two LiveData observers to set the load view's state.
     */
    private fun refreshData() {
        viewBinding.vBaseLoadView.showLoading()
        viewBinding.vMultipleUserView.refreshData(14)
        viewModel.requestData(cardType)
    }
}
