/*
 * Hosts the VIP center in a one-tab ViewPager2 under a transparent status bar and forwards
 * activity results to VipCenterModel. After init it requests user data and reads the "isBuy"
 * extra. When that extra is "1", the first back press opens the URL stored under the online key
 * "lingji_offline_ceremony" instead of leaving. It then resets the flag, so the next back press
 * leaves normally.
 */
package oms.mmc.mine.vip.center

import android.content.Intent
import android.graphics.Color
import androidx.activity.viewModels
import app.databinding2.BindingConfig
import databinding3.AdapterIds
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.VipCenterActivityBinding
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.baserainadapter.NormalFragmentPager2Adapter
import oms.mmc.fortunetelling.baselibrary.baserainadapter.NormalFragmentPager2Adapter.Normal2Bean
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.setStatusBarColorExt
import oms.mmc.fortunetelling.baselibrary.util.OnlineDataManager
import oms.mmc.lingji.plug.R
import oms.mmc.mine.vip.center.detail.VipCenterDetailFragment

class VipCenterActivity : BaseLoadingFragmentHelper<VipCenterActivityBinding>() {

    override fun setupViewBinding(): VipCenterActivityBinding {
        return VipCenterActivityBinding.inflate(layoutInflater)
    }

    override fun createBindingConfig(): BindingConfig {
        viewModel.setActivity(this)
        return BindingConfig(viewModel)
            .addBindingParam(AdapterIds.powerAdapter, VipPowerAdapter())
    }

    private val viewModel: VipCenterModel by viewModels()

    private val pages: ArrayList<Normal2Bean> = arrayListOf()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results go to the view model after the base handling.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun initView() {
        //沉浸标题栏
        setStatusBarColorExt(this, Color.TRANSPARENT)

        pages.clear()
        pages.add(
            Normal2Bean(
                VipCenterDetailFragment(),
                getStringForResExt(R.string.lj_service_vip_center)
            )
        )
        viewBinding.vVp2Vip.adapter = NormalFragmentPager2Adapter(this, pages)
        viewBinding.vVp2Vip.offscreenPageLimit = pages.size
        TabLayoutMediator(viewBinding.vTlVip, viewBinding.vVp2Vip) { tab: TabLayout.Tab, position: Int ->
            tab.text = pages[position].title
        }.attach()
    }

    override fun onInitFinished() {
        viewModel.requestUserData()
        // With no extra, getStringExtra returns null and the template yields the text "null",
        // which is not "1", so back behaves normally.
        isBuy = "${intent.getStringExtra("isBuy")}"
    }

    private var isBuy = "0"

    override fun onBackPressedSupport() {
        if ("1" == isBuy) {
            //跳转到线下库
            BaseLingJiApplication.getApp().pluginService.openUrl(
                this,
                OnlineDataManager.getStringValue("lingji_offline_ceremony", "")
            )
            // Reset so that a second back press closes the screen.
            isBuy = "0"
        } else {
            super.onBackPressedSupport()
        }
    }
}
