/*
 * Shows a four-tab pager of chart fragments, with tab titles taken from string resources and the
 * starting tab chosen by an int extra. startActivity packs the requested index as "type", and
 * initView builds the pages and reads that index back. checkPosition lets other code switch tabs
 * later.
 */
package oms.mmc.liba_bzpp.activity

import android.content.Context
import android.content.Intent
import com.google.android.material.tabs.TabLayoutMediator
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.baserainadapter.NormalFragmentPager2Adapter
import oms.mmc.fortunetelling.baselibrary.baserainadapter.NormalFragmentPager2Adapter.Normal2Bean
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.fragment.GodChartFragment
import oms.mmc.liba_bzpp.fragment.ImageChartFragment
import oms.mmc.liba_bzpp.fragment.LifeExplainFragment
import oms.mmc.liba_bzpp.fragment.MajorChartFragment
import app.binding.InnateChartBinding

/**
 * 先天命盘
 */
class InnateChartActivity : BaseLoadingFragmentHelper<InnateChartBinding>() {

    companion object {
        /**
         * A null context means nothing is started. type is the zero-based tab index, so passing 2
         * opens the third page.
         */
        fun startActivity(context: Context?, type: Int? = 0) {
            context?.run {
                startActivity(Intent(this, InnateChartActivity::class.java).apply {
                    putExtra("type", type)
                })
            }
        }
    }

    override fun setupViewBinding(): InnateChartBinding {
        return InnateChartBinding.inflate(layoutInflater)
    }

    /**
     * 外界传递进来的Fragment的位置
     */
    fun checkPosition(position: Int) {
        // position follows the same zero-based page order as the list built in initView.
        viewBinding.vVp2Chart.currentItem = position
    }

    override fun initView() {
        EventUtils.onEvent("\u8fdb\u5165\u5148\u5929\u547d\u76d8\uff1av1024_bazi_bzmp_enter")
        // The order of the adds defines the page indexes (0 image chart, 1 major chart, 2 god
        // chart, 3 life explain), and both the "type" extra and checkPosition rely on it.
        val vpList: ArrayList<Normal2Bean> = arrayListOf<Normal2Bean>().apply {
            val imageChartFragment = ImageChartFragment()
            add(Normal2Bean(imageChartFragment, getString(R.string.lj_bzpp_image_chart)))

            val majorChartFragment = MajorChartFragment()
            add(Normal2Bean(majorChartFragment, getString(R.string.lj_bzpp_major_chart)))

            val godChartFragment = GodChartFragment()
            add(Normal2Bean(godChartFragment, getString(R.string.lj_bzpp_shishen_explain)))

            val lifeExplainFragment = LifeExplainFragment()
            add(Normal2Bean(lifeExplainFragment, getString(R.string.lj_bzpp_life_explain)))
        }

        val termAdapter = NormalFragmentPager2Adapter(this, vpList)

        viewBinding.apply {
            vVp2Chart.adapter = termAdapter
            // The limit keeps pages on either side of the current one retained. With 4 pages, none
            // is dropped when switching tabs.
            vVp2Chart.offscreenPageLimit = vpList.size

            // 设置TabLayout的title
            TabLayoutMediator(vTlChart, vVp2Chart) { tab, position ->
                tab.text = vpList[position].title
            }.attach()

            // This runs after attach and without animation, so the screen opens directly on the
            // requested tab. A missing extra falls back to tab 0.
            vVp2Chart.setCurrentItem(intent.getIntExtra("type", 0), false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Logs an event through EventUtils as the screen is destroyed.
        EventUtils.onEvent("\u8fd4\u56de\u5148\u5929\u547d\u76d8\uff1av1024_bazi_bzmp_back")
    }
}
