/*
 * Hosts the wish main screen: it inflates its view binding, makes the status bar transparent, and
 * places a back-enabled WishMainFragment into the vFl container.
 */
package oms.mmc.aldalor.power.main

import android.graphics.Color
import app.wish.binding.ActivityWishMainBinding
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.ext.setStatusBarColorExt
import oms.mmc.aldalor.R

class WishMainActivity : BaseLoadingFragmentHelper<ActivityWishMainBinding>() {
    override fun setupViewBinding() = ActivityWishMainBinding.inflate(layoutInflater)

    override fun initView() {
        setStatusBarColorExt(Color.TRANSPARENT)
        // commitAllowingStateLoss lets this replace go through even if the activity state has
        // already been saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.vFl, WishMainFragment.newInstance(true)).commitAllowingStateLoss()
    }
}
