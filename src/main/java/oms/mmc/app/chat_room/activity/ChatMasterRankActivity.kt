/*
 * Shows a teacher ranking with three tabs, for day, week and month, each a ChatMasterRankFragment
 * that gets its period through the "type" argument. A ViewPager2 holds the fragments, and
 * TabLayoutMediator ties it to the tab row and labels each tab by its position. Each tab selection
 * logs the same analytics event through EventUtils, and the back image closes the screen.
 */
package oms.mmc.app.chat_room.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.chat.binding.MasterRankBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import oms.mmc.app.chat_room.R
import oms.mmc.app.chat_room.adapter.FragmentListPagerAdapter
import oms.mmc.app.chat_room.fragment.ChatMasterRankFragment
import oms.mmc.fortunetelling.baselibrary.base.BaseViewBindingActivity
import oms.mmc.fortunetelling.baselibrary.util.EventUtils

class ChatMasterRankActivity : BaseViewBindingActivity<MasterRankBinding>() {

    override fun configViewBinding(): MasterRankBinding {
        return MasterRankBinding.inflate(layoutInflater)
    }

    override fun isHideStatus(): Boolean {
        return true
    }

    override fun getPresenters(): List<Any>? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.chat_activity_master_rank
    }

    override fun initData() {
    }

    override fun initListener() {
        viewBinding.vImgBack.setOnClickListener {
            finish()
        }
    }

    override fun initView() {
        val fragments = ArrayList<Fragment>()
        fragments.add(makeFragment("day"))
        fragments.add(makeFragment("week"))
        fragments.add(makeFragment("month"))

        val fastFragmentAdapter = FragmentListPagerAdapter(this, fragments)

        viewBinding.vVp2MasterRank.setAdapter(fastFragmentAdapter)

        // Positions outside 0–2 return early and leave that tab without text; the three fragments
        // built above fill exactly positions 0–2.
        TabLayoutMediator(viewBinding.vTbRankTab, viewBinding.vVp2MasterRank, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.chatRankDay)
                1 -> getString(R.string.chatRankWeek)
                2 -> getString(R.string.chatRankMonth)
                else -> return@TabConfigurationStrategy
            }
        }
        ).apply {
            attach()
        }

        viewBinding.vTbRankTab.addOnTabSelectedListener(TabSelectedListener())

        // With three pages this is 2, so from any page the other two stay within the offscreen
        // limit and remain loaded.
        viewBinding.vVp2MasterRank.offscreenPageLimit = fragments.size - 1
    }

    class TabSelectedListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // The tab itself is not inspected, so day, week and month selections log the same
            // event.
            EventUtils.onEvent("问大师-老师榜单：v1050wds_bangdan")
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }
    }

    /**
     * Passes the period under the "type" argument key.
     */
    fun makeFragment(type: String): Fragment {
        val fragment =
            ChatMasterRankFragment()
        val bundle = Bundle()
        bundle.putString("type", type)
        fragment.arguments = bundle
        return fragment
    }
}
