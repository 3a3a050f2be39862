/*
 * Shows a two-page swipeable guide made of drawable images, and lets the user close it only from
 * the end: a page-change callback swaps which of the two dot indicators is dimmed, and shows the
 * "know" button that finishes the activity.
 */
package oms.mmc.zwplus.activity

import adapter.DalroZaAdapter
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.databinding.LjPlugZwGuideBinding
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.lingji.plug.R

class ZWGuideActivity : BaseLoadingFragmentHelper<LjPlugZwGuideBinding>() {

    override fun setupViewBinding(): LjPlugZwGuideBinding {
        return LjPlugZwGuideBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val adapter = DalroZaAdapter()
        adapter.upData(
            arrayListOf(
                R.drawable.lj_zw_guide_main_1,
                R.drawable.lj_zw_guide_main_2
            )
        )
        viewBinding.vVp2.adapter = adapter
        viewBinding.vTvKnow.dealClickExt {
            finish()
        }
        viewBinding.vVp2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

                // Any page past the first counts as the end, so with two images only page 1 shows
                // the button; swiping back to page 0 hides it again.
                if (position >= 1) {
                    viewBinding.vIvDot1.alpha = 0.5f
                    viewBinding.vIvDot2.alpha = 1f
                    viewBinding.vTvKnow.visibility = View.VISIBLE
                } else {
                    viewBinding.vIvDot1.alpha = 1f
                    viewBinding.vIvDot2.alpha = 0.5f
                    viewBinding.vTvKnow.visibility = View.GONE
                }
            }
        })
    }
}
