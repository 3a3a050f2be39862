/*
 * Hosts a page that loads chart data through RealCharacterModel and shows it in a list whose row
 * layout depends on each item's type. createBindingConfig gives the view model this activity and
 * hands the layout a ContentAdapter. initView registers a VIP-change receiver and wires the
 * loading view's error and retry actions, and onInitFinished starts the first load. Every load
 * goes through refreshUserData, which moves the loading view to loading and then to content or
 * error from the view model's callback. The receiver kept in vipReceiver is unregistered in
 * onDestroy.
 */
package oms.mmc.liba_bzpp.activity

import android.content.BroadcastReceiver
import androidx.activity.viewModels
import app.bazi.chart.BaziChartBinder
import app.bazi.chart.CharacterChartBinder
import app.bazi.chart.CharacterPatternBinder
import app.binding.RealCharacterBinding
import app.databinding2.BindingConfig
import app.multitype.binder.ContentAdapter
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.liba_bzpp.bean.CharacterItem
import oms.mmc.liba_bzpp.model.RealCharacterModel
import databinding3.AdapterIds

/**
 * @Des 真实性格页面
 */
class RealCharacterActivity : BaseLoadingFragmentHelper<RealCharacterBinding>() {

    private val viewModel: RealCharacterModel by viewModels()

    override fun createBindingConfig(): BindingConfig {
        viewModel.setActivity(this)

        val mAdapterContent = ContentAdapter()
        // Each CharacterItem is routed by its type: 2 uses BaziChartBinder, 3 uses
        // CharacterPatternBinder, and any other value, such as 1, falls back to
        // CharacterChartBinder. The linker can only return binders that are listed in to().
        mAdapterContent.register(CharacterItem::class).to(
            CharacterChartBinder(),
            BaziChartBinder(),
            CharacterPatternBinder()
        ).withKotlinClassLinker { _, item ->
            when (item.type) {
                2 -> BaziChartBinder::class
                3 -> CharacterPatternBinder::class
                else -> CharacterChartBinder::class
            }
        }
        // The layout reaches the adapter through AdapterIds.mContentAdapter, alongside the view
        // model.
        return BindingConfig(viewModel).addBindingParam(AdapterIds.mContentAdapter, mAdapterContent)
    }

    override fun initView() {
        EventUtils.onEvent("\u8fdb\u5165\u516b\u5b57\u6027\u683c\uff1av1024_bazi_xgtz_enter")
        //注册VIP变化广播接收器
        registerVipReceiver()
        // The error click and the retry click both reload through the same path.
        viewBinding.vBaseLoadView.setClickErrorOrRetryListener({ refreshUserData() }, { refreshUserData() })
    }

    override fun onInitFinished() {
        refreshUserData()
    }

    private var vipReceiver: BroadcastReceiver? = null

    /**
     * 注册接收器
     */
    private fun registerVipReceiver() {
        // Every "lj_action_vip_status_change" broadcast updates the bottom view's VIP item, but
        // chart data is reloaded only when isRefresh is true. The returned receiver is stored so
        // onDestroy can unregister it.
        vipReceiver = LJUserManage.registerBRWithChangeRecord(context, { _, _, isRefresh ->
            //升级VIP，刷新报告数据
            viewBinding.vMultipleUserViewBottom.upVipItem(1)
            if (isRefresh) {
                refreshUserData()
            }
        }, arrayListOf<String>("lj_action_vip_status_change"))
    }

    private fun refreshUserData() {
        viewBinding.vBaseLoadView.showLoading()
        // Loading is shown first and stays up until the callback. On failure, msg appears both as
        // a toast and as the error text.
        viewModel.getChartData(
            callback = { isSuccess, msg ->
                if (!isSuccess) {
                    showToastExt(msg)
                    viewBinding.vBaseLoadView.showError(msg)
                } else {
                    viewBinding.vBaseLoadView.showContent()
                }
            }
        )
    }

    override fun setupViewBinding() = RealCharacterBinding.inflate(layoutInflater)

    override fun onDestroy() {
        super.onDestroy()
        EventUtils.onEvent("\u516b\u5b57\u6027\u683c\u7279\u5f81_\u8fd4\u56de\uff1av1024_bazi_xgtz_fanhui")
        // Releases the receiver saved by registerVipReceiver, pairing the registration made in
        // initView.
        SuperIntentManage.unRegisterBroadcastReceiver(context, vipReceiver)
    }
}
