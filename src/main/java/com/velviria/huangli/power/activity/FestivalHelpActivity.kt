/*
 * Shows festival lists in tabs. Two parallel string arrays supply each tab's title and the type id
 * for its page, and each page is a FestivalHelpFragment created for that id. TabLayoutMediator
 * ties the tab strip to the ViewPager2, so the tab labels come from the same list as the pages.
 */
package com.velviria.huangli.power.activity

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.velviria.huangli.R
import bindings.FestivalHelpBinding
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.baserainadapter.NormalFragmentPager2Adapter
import oms.mmc.fortunetelling.baselibrary.ext.getStringArrayForResExt

class FestivalHelpActivity : BaseLoadingFragmentHelper<FestivalHelpBinding>() {

    override fun initView() {
        val fragmentList = ArrayList<NormalFragmentPager2Adapter.Normal2Bean>()
        //生成titles
        val titles = getStringArrayForResExt(R.array.lj_hl_festival_type)
        val ids = getStringArrayForResExt(R.array.lj_hl_festival_type_id)
        // Titles and ids are paired by index. If the arrays differ in length, no pages are added
        // and the pager stays empty.
        if (titles.size == ids.size) {
            for ((index, s) in titles.withIndex()) {
                fragmentList.add(
                    NormalFragmentPager2Adapter.Normal2Bean(
                        FestivalHelpFragment.newInstance(ids[index]),
                        s
                    )
                )
            }
        }
        viewBinding.vVp2.adapter = NormalFragmentPager2Adapter(this, fragmentList)
        TabLayoutMediator(
            viewBinding.vTl, viewBinding.vVp2
        ) { tab: TabLayout.Tab, position: Int -> bindTabTitle(fragmentList, tab, position) }
            .attach()


    }

    private fun bindTabTitle(
        fragmentList: ArrayList<NormalFragmentPager2Adapter.Normal2Bean>,
        tab: TabLayout.Tab,
        position: Int
    ) {
        // position indexes the same list given to the adapter, so tab i always shows the title of
        // page i.
        tab.text = fragmentList[position].title
    }

    override fun setupViewBinding(): FestivalHelpBinding = FestivalHelpBinding.inflate(layoutInflater)


}
