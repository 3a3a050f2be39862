/*
 * Hosts four love-and-marriage fragments in a ViewPager2 with matching tab titles, and opens on
 * the page index passed as the "type" extra. initView rebuilds the tab list, wires the pager
 * adapter and TabLayoutMediator, then jumps to the start page. onActivityResult passes each result
 * to whichever of the four fragments the fragment manager currently holds. Entering and leaving
 * the screen are each logged as analytics events.
 */
package oms.mmc.liba_bzpp.activity

import android.content.Context
import android.content.Intent
import app.binding.LoveSuggestBinding
import com.google.android.material.tabs.TabLayoutMediator
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.baserainadapter.NormalFragmentPager2Adapter
import oms.mmc.fortunetelling.baselibrary.baserainadapter.NormalFragmentPager2Adapter.Normal2Bean
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.fragment.LoveMarriageFragment
import oms.mmc.liba_bzpp.fragment.LoveSuggestFragment
import oms.mmc.liba_bzpp.fragment.LoveTimeFragment
import oms.mmc.liba_bzpp.fragment.MarriageTimeFragment

/**
 * 婚恋建议
 *
 * @ClassName: LoveSuggestActivity
 */
class LoveSuggestActivity : BaseLoadingFragmentHelper<LoveSuggestBinding>() {

    /**
     * Fragments are built once per initView and kept here for the pager and the tab titles.
     */
    val tabs = ArrayList<Normal2Bean>()

    companion object {

        // The type value becomes the starting tab index read in initView, so 0 opens the first tab
        // and 3 the last; with a null context the intent is built but nothing is started.
        fun startActivity(context: Context?, type: Int? = 0) {
            val intent = Intent(context, LoveSuggestActivity::class.java).apply {
                putExtra("type", type)
            }
            context?.startActivity(intent)
        }
    }

    override fun setupViewBinding(): LoveSuggestBinding {
        return LoveSuggestBinding.inflate(layoutInflater)
    }

    override fun initView() {
        EventUtils.onEvent("进入八字婚恋：v1024_bazi_hljy_enter")
        // Cleared first so that a repeated initView does not append a second set of four tabs
        // behind the first.
        tabs.clear()
        tabs.add(
            Normal2Bean(
                LoveSuggestFragment(), getString(R.string.lj_bzpp_hunlianjianyi)
            )
        )
        tabs.add(
            Normal2Bean(
                LoveMarriageFragment(), getString(R.string.lj_bzpp_ganqinghunyin)
            )
        )
        tabs.add(Normal2Bean(LoveTimeFragment(), getString(R.string.lj_bzpp_lianaishiji)))
        tabs.add(
            Normal2Bean(
                MarriageTimeFragment(), getString(R.string.lj_bzpp_jiehunshiji)
            )
        )

        viewBinding.vVp2.adapter = NormalFragmentPager2Adapter(this, tabs)
        // With the limit equal to the tab count, every page is created and kept alive in the
        // fragment manager, which lets onActivityResult reach tabs the user has not opened.
        viewBinding.vVp2.offscreenPageLimit = tabs.size
        TabLayoutMediator(
            viewBinding.vTl, viewBinding.vVp2
        ) { tab, position ->
            tab.text = tabs[position].title
        }.attach()

        //设置初始页码
        val type = intent.getIntExtra("type", 0)
        // Jumps without animation; for example, type 2 lands on the third tab, the love-timing
        // page.
        viewBinding.vVp2.setCurrentItem(type, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.forEach { f ->
            (f as? LoveSuggestFragment)?.onRefreshActivityResult(
                requestCode, resultCode, data
            )
            (f as? LoveMarriageFragment)?.onRefreshActivityResult(
                requestCode, resultCode, data
            )
            (f as? LoveTimeFragment)?.onRefreshActivityResult(
                requestCode, resultCode, data
            )
            (f as? MarriageTimeFragment)?.onRefreshActivityResult(
                requestCode, resultCode, data
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventUtils.onEvent("八字婚恋_返回按钮：v1024_bazi_hljy_fanhui")
    }
}
