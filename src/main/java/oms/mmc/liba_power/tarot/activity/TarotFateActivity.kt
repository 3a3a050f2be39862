/*
 * Shows a tarot detail screen with a transparent status bar and lets other code move its tab strip
 * through changeTag.
 */
package oms.mmc.liba_power.tarot.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import app.databinding3.TarotFateBinding
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.ext.setStatusBarColorExt

/**
 * 塔罗牌详情界面
 */

class TarotFateActivity : BaseLoadingFragmentHelper<TarotFateBinding>() {

    companion object {

         fun startActivity(context: Context) {
            context.startActivity(Intent(context, TarotFateActivity::class.java))
        }

    }

    override fun initView() {
        setStatusBarColorExt(Color.TRANSPARENT)
    }

    /**
     * Selects the tab at position on vSelfTab, so the binding must already be inflated.
     */
    fun changeTag( position: Int) {
        binding.vSelfTab.selectTab(position)
    }

    override fun setupViewBinding(): TarotFateBinding = TarotFateBinding.inflate(layoutInflater)

}
