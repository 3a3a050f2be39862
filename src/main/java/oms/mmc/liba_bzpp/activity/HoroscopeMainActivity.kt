/*
 * Hosts the main chart screen. HoroscopeMainModel fetches home data, and a loading view switches
 * between loading, content and error states around that fetch. initView sets a transparent status
 * bar and wires the top bar: the start button closes the screen, and the end button asks the
 * plugin service to open the record chooser. It also registers a VIP-change receiver and makes
 * error and retry taps reload. onInitFinished refreshes coupons and then loads data, and onDestroy
 * unregisters the receiver.
 */
package oms.mmc.liba_bzpp.activity

import android.content.BroadcastReceiver
import androidx.activity.viewModels
import app.databinding2.BindingConfig
import oms.mmc.centerservice.manage.CouponAllManage
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.ext.getColorForResExt
import oms.mmc.fortunetelling.baselibrary.ext.setStatusBarColorExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.fortunetelling.baselibrary.widget.PositionClickListener
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.model.HoroscopeMainModel
import app.binding.HoroscopeMainBinding

class HoroscopeMainActivity : BaseLoadingFragmentHelper<HoroscopeMainBinding>() {

    val viewModel by viewModels<HoroscopeMainModel>()

    override fun createBindingConfig(): BindingConfig {
        viewModel.setActivity(this)
        return BindingConfig(viewModel)
    }

    override fun setupViewBinding(): HoroscopeMainBinding {
        return HoroscopeMainBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setStatusBarColorExt(R.color.transparent.getColorForResExt())
        EventUtils.onEvent("v1024_bazi_enter")
        viewBinding.vBaseTopView.setTopViewListener(object : PositionClickListener{
            override fun onClickStartPosition() {
                finish()
            }

            override fun onClickEndOnePosition() {
                EventUtils.onEvent("\u516b\u5b57\u6392\u76d8_\u5207\u6362\u6863\u6848\uff1av1024_bazi_qhda")
                // If pluginService is null, the tap does nothing beyond the EventUtils call.
                val pluginService = BaseLingJiApplication.getApp().pluginService
                pluginService?.openModule(
                    this@HoroscopeMainActivity,
                    ActionConstants.ACTION_BZ_CHOICE_RECORD,
                    ""
                )
            }
        })

        // Any VIP broadcast updates item 1 of the bottom bar, but data reloads only when the new
        // state is VIP. Losing VIP leaves the current content showing.
        vipStatusReceiver = LJUserManage.registerBRWithChangeRecord(
            context,
            { _, _, isVip ->
                viewBinding.vMultipleUserViewBottom.upVipItem(1)
                if (isVip) refreshUserData()
            },
            arrayListOf("lj_action_vip_status_change")
        )

        viewBinding.vBaseLoadView.setClickErrorOrRetryListener({
            refreshUserData()
        }, {
            refreshUserData()
        })
    }

    override fun onInitFinished() {
        // The coupon refresh is triggered before the home data request starts.
        CouponAllManage.refreshCouponData()
        refreshUserData()
    }

    private var vipStatusReceiver: BroadcastReceiver? = null
    fun refreshUserData() {
        viewBinding.vBaseLoadView.showLoading()

        // On success the user view is refreshed with 1 before content appears, so it updates only
        // after a successful load. On failure msg is shown both as a toast and as the error text,
        // and retry taps call this method again.
        viewModel.getHomeData { isSuc, msg ->
            if (isSuc) {
                viewBinding.vMultipleUserView.refreshData(1)
                viewBinding.vBaseLoadView.showContent()
            } else {
                msg.showToastExt()
                viewBinding.vBaseLoadView.showError(msg)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventUtils.onEvent("\u516b\u5b57\u6392\u76d8_\u516b\u5b57\u6392\u76d8\u8fd4\u56de\uff1av1024_bazi_fanhui")
        // Unregisters the receiver stored at registration, using this activity as the context.
        SuperIntentManage.unRegisterBroadcastReceiver(this, vipStatusReceiver)
    }
}
