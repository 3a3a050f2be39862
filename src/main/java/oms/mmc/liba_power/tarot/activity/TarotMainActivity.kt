/*
 * Tarot home screen: it loads the home data through the view model and switches the load view to
 * content or error from the callback's success flag. Its entries open the personality and soul
 * card details, the daily and weekly results, the card meanings, and the record chooser through
 * the plugin service. A VIP status broadcast reloads the whole screen, and the receiver is
 * unregistered in onDestroy.
 */
package oms.mmc.liba_power.tarot.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.activity.viewModels
import app.databinding2.BindingConfig
import app.databinding3.ActivityTarotMainBinding
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.ext.setStatusBarColorExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants
import oms.mmc.fortunetelling.baselibrary.widget.PositionClickListener
import oms.mmc.liba_power.tarot.viewmodel.TarotMainViewModel

class TarotMainActivity : BaseLoadingFragmentHelper<ActivityTarotMainBinding>() {

    companion object {

        /**
         * 启动这个Activity的最简单的方法
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, TarotMainActivity::class.java)
            context.startActivity(intent)
        }
    }

    private var vipStatusReceiver: BroadcastReceiver? = null
    private val viewModel by viewModels<TarotMainViewModel>()

    /**
     * The view model is given this activity before the binding config is built around it.
     */
    override fun createBindingConfig(): BindingConfig {
        viewModel.setActivity(this)
        return BindingConfig(viewModel)
    }

    override fun initView() {
        setStatusBarColorExt(this, Color.TRANSPARENT)
    }

    override fun onInitFinished() {
        super.onInitFinished()
        // Listeners are set before the first load, so the error view's retry already calls
        // refreshData when that view appears.
        initListener()

        refreshData()
    }

    fun initListener() {
        // 重新加载
        viewBinding.vBaseLoadView.setClickErrorOrRetryListener({ refreshData() },
            { refreshData() })

        // 人格卡牌
        viewBinding.vLlKaPaiLeft.setOnClickListener {
            // The detail screen reads this type from its extra to pick its title and history
            // record.
            TarotLifeCardDetailActivity.startActivity(
                this,
                TarotLifeCardDetailActivity.CARD_TYPE_RG
            )
        }

        // 灵魂卡牌
        viewBinding.vLlKaPaiRight.setOnClickListener {
            TarotLifeCardDetailActivity.startActivity(
                this,
                TarotLifeCardDetailActivity.CARD_TUPE_LH
            )
        }

        // 每日运势
        viewBinding.vLlLuckPai.setOnClickListener {
            TaLuoDayResultActivity.startActivity(this)
        }

        // 一周运势
        viewBinding.vLlYsPai.setOnClickListener {
            TaLuoWeekResultActivity.startActivity(this)
        }

        // 塔牌含义
        viewBinding.vLlPaiYi.setOnClickListener {
            TarotMeanActivity.startActivity(this)
        }

        // 切换档案
        viewBinding.vFlChangeFile.setOnClickListener {
            // Opens the same record-choice module as the top view's end button, with an empty
            // extra argument.
            BaseLingJiApplication.getApp().getPluginService()
                .openModule(activity, ActionConstants.ACTION_BZ_CHOICE_RECORD, "")
        }

        // 返回点击
        viewBinding.vBaseTopView.setTopViewListener(object : PositionClickListener {
            //点击起始位置按钮
            override fun onClickStartPosition() {
                super.onClickStartPosition()
                // The start-position button closes this screen.
                finish()
            }

            // 记录
            override fun onClickEndOnePosition() {
                super.onClickEndOnePosition()
                BaseLingJiApplication.getApp().getPluginService()
                    .openModule(activity, ActionConstants.ACTION_BZ_CHOICE_RECORD, "")
            }
        })

        //  注册 VIP 状态改变广播
        vipStatusReceiver =
            LJUserManage.registerBRWithChangeRecord(context, { context, intent, changed ->
                refreshData()
            }, arrayListOf("lj_action_vip_status_change"))
    }

    override fun setupViewBinding(): ActivityTarotMainBinding {
        return ActivityTarotMainBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 取消 VIP 状态改变广播
        SuperIntentManage.unRegisterBroadcastReceiver(this, vipStatusReceiver)
    }

    /**
     * Shows loading first, and only the callback's success flag decides the next view state. A
     * failure always ends on the error view, from which retry reloads again.
     */
    private fun refreshData() {
        viewBinding.vBaseLoadView.showLoading()
        viewBinding.vMultipleUserView.refreshData(14)
        viewModel.requestHomeData { success, errorMsg ->
            if (success) {
                viewBinding.vBaseLoadView.showContent()
            } else {
                viewBinding.vBaseLoadView.showError()
            }
        }
    }

}
