/*
 * Hosts three fortune pages (lucky chart, yearly fortune and monthly fortune) in a ViewPager2,
 * with tabs linked by TabLayoutMediator. initView builds the page list and opens the tab given by
 * the type extra, which startActivity sets. onActivityResult passes results on to the lucky-chart
 * and monthly pages.
 */
package oms.mmc.liba_bzpp.activity

import android.content.Context
import android.content.Intent
import app.binding.FortuneCenterBinding
import com.google.android.material.tabs.TabLayoutMediator
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.baserainadapter.NormalFragmentPager2Adapter
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.fragment.FortuneMonthFragment
import oms.mmc.liba_bzpp.fragment.FortuneYearFragment
import oms.mmc.liba_bzpp.fragment.LuckyChartFragment

/**
 * class描述：人生走势
 */
class FortuneCenterActivity : BaseLoadingFragmentHelper<FortuneCenterBinding>() {

    /**
     * Shared by the adapter, the tab titles and onActivityResult, which finds the fragment
     * instances through this list.
     */
    val pageBeans = arrayListOf<NormalFragmentPager2Adapter.Normal2Bean>()

    override fun initView() {

        // Cleared first so that a repeated initView does not add duplicate pages.
        pageBeans.clear()

        pageBeans.add(
            NormalFragmentPager2Adapter.Normal2Bean(
                LuckyChartFragment(),
                getString(R.string.lj_bzpp_dayunmingpan)
            )
        )

        pageBeans.add(
            NormalFragmentPager2Adapter.Normal2Bean(
                FortuneYearFragment(),
                getString(R.string.lj_bzpp_liunianyunshi)
            )
        )

        pageBeans.add(
            NormalFragmentPager2Adapter.Normal2Bean(
                FortuneMonthFragment(),
                getString(R.string.lj_bzpp_liuyueyunshi)
            )
        )

        viewBinding.vVp2.adapter = NormalFragmentPager2Adapter(this, pageBeans)
        // The limit equals the page count, so all three fragments stay created while the user
        // switches tabs.
        viewBinding.vVp2.offscreenPageLimit = pageBeans.size
        TabLayoutMediator(viewBinding.vTl, viewBinding.vVp2) { tab, position ->
            tab.text = pageBeans[position].title
        }.attach()
        // type is the tab index: 0 is the lucky chart, 1 the yearly page and 2 the monthly page.
        // The tab is selected without a smooth scroll.
        viewBinding.vVp2.setCurrentItem(intent.getIntExtra("type", 0), false)
    }

    override fun onInitFinished() {
    }

    override fun setupViewBinding(): FortuneCenterBinding {
        return FortuneCenterBinding.inflate(layoutInflater)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the lucky-chart and monthly pages get the result; the yearly page is not passed it.
        pageBeans.forEach {
            if (it.fragment is LuckyChartFragment) {
                (it.fragment as? LuckyChartFragment)?.onRefreshActivityResult(
                    requestCode,
                    resultCode,
                    data
                )
            }
            if (it.fragment is FortuneMonthFragment) {
                (it.fragment as? FortuneMonthFragment)?.onRefreshActivityResult(
                    requestCode,
                    resultCode,
                    data
                )
            }
        }
    }

    companion object {
        /**
         * A null context starts nothing.
         */
        fun startActivity(context: Context?, type: Int? = 0) {
            val intent = Intent(context, FortuneCenterActivity::class.java)
            intent.putExtra("type", type)
            context?.startActivity(intent)
        }
    }
}
