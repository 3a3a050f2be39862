/*
 * Shows three order lists (free, ask and web) as swipeable pages with matching tabs. initData
 * builds one list of fragment and title pairs and passes it to the pager adapter. It keeps every
 * page offscreen and attaches a TabLayoutMediator that takes each tab's title from the same list
 * by position. There is no presenter, and initView and initListener do nothing.
 */
package oms.mmc.app.chat_room.activity

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.chat.binding.OrderBinding
import oms.mmc.app.chat_room.R
import oms.mmc.app.chat_room.fragment.ChatAskOrderFragment
import oms.mmc.app.chat_room.fragment.ChatFreeOrderFragment
import oms.mmc.app.chat_room.fragment.ChatMainOrderFragment
import oms.mmc.fortunetelling.baselibrary.base.BaseViewBindingActivity
import oms.mmc.fortunetelling.baselibrary.baserainadapter.NormalFragmentPager2Adapter
import oms.mmc.fortunetelling.baselibrary.baserainadapter.NormalFragmentPager2Adapter.Normal2Bean

class ChatOrderActivity : BaseViewBindingActivity<OrderBinding>() {

    override fun configViewBinding(): OrderBinding {

        return OrderBinding.inflate(layoutInflater)

    }

    /**
     * Returns null because this screen has no presenter.
     */
    override fun getPresenters(): List<Any>? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.chat_activity_order
    }

    override fun initData() {

        val fragmentList = mutableListOf<Normal2Bean>()
        fragmentList.add(
            Normal2Bean(ChatFreeOrderFragment(), getString(oms.mmc.app.chat_room.R.string.chatOrderFree))
        )
        fragmentList.add(
            Normal2Bean(ChatAskOrderFragment(), getString(oms.mmc.app.chat_room.R.string.chatOrderAsk))
        )
        fragmentList.add(
            Normal2Bean(ChatMainOrderFragment(), getString(oms.mmc.app.chat_room.R.string.chatOrderWeb))
        )
        viewBinding.vVp2OrderContent.adapter = NormalFragmentPager2Adapter(
            this@ChatOrderActivity, fragmentList
        )
        // A limit equal to the page count (3) keeps the other two fragments alive while one is
        // shown.
        viewBinding.vVp2OrderContent.offscreenPageLimit = fragmentList.size

        // The adapter must be set before attach(); TabLayoutMediator throws IllegalStateException
        // if the ViewPager2 has no adapter.
        TabLayoutMediator(
            viewBinding.vTlOrderTab, viewBinding.vVp2OrderContent
        ) { tab, position ->
            setTabTitle(fragmentList, tab, position)
        }.attach()

    }

    private fun setTabTitle(
        fragmentList: MutableList<Normal2Bean>,
        tab: TabLayout.Tab,
        position: Int
    ) {
        // The tab position lines up with the list order, so tab 0 gets the free-order title.
        tab.text = fragmentList[position].title
    }

    override fun initListener() {}

    override fun initView() {

    }

}
