/*
 * Shows a four-tab pager of order lists, where each tab holds a ChatDaShiOrderFragment built with
 * an index from 0 to 3 and a matching title string. initView builds the page list once, hands it
 * to a ViewPager2 adapter and then links a TabLayout so each tab takes its title from the same
 * list. This fragment has no presenters, data loading or listeners.
 */
package oms.mmc.app.chat_room.fragment

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.chat.binding.ChatFragmentMainOrderDashiBinding
import oms.mmc.app.chat_room.R
import oms.mmc.fortunetelling.baselibrary.base.BaseViewBindingFragment
import oms.mmc.fortunetelling.baselibrary.baserainadapter.NormalFragmentPager2Adapter

class ChatMainOrderFragment : BaseViewBindingFragment<ChatFragmentMainOrderDashiBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.chat_fragment_main_order_dashi
    }

    override fun getPresenters(): List<Any>? {
        return null
    }

    override fun configViewBinding(): ChatFragmentMainOrderDashiBinding {
        return ChatFragmentMainOrderDashiBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val fragmentList: MutableList<NormalFragmentPager2Adapter.Normal2Bean> =
            ArrayList()
        // The list order fixes both the page order and the tab order, since the adapter and the
        // tab titles read the same list by position.
        fragmentList.add(
            NormalFragmentPager2Adapter.Normal2Bean(
                ChatDaShiOrderFragment.getInstance(0),
                getString(R.string.chatOrderPayNo)
            )
        )
        fragmentList.add(
            NormalFragmentPager2Adapter.Normal2Bean(
                ChatDaShiOrderFragment.getInstance(1),
                getString(R.string.chatOrderPaying)
            )
        )
        fragmentList.add(
            NormalFragmentPager2Adapter.Normal2Bean(
                ChatDaShiOrderFragment.getInstance(2),
                getString(R.string.chatOrderPayFinish)
            )
        )
        fragmentList.add(
            NormalFragmentPager2Adapter.Normal2Bean(
                ChatDaShiOrderFragment.getInstance(3),
                getString(R.string.chatOrderPayOutDate)
            )
        )

        // If the fragment has no activity at this point, the adapter is set to null and the pager
        // shows no pages.
        viewBinding.vVp2OrderContent.adapter = activity?.let {
            NormalFragmentPager2Adapter(it, fragmentList)
        }


        // The limit equals the page count (4), so all four order pages stay created once built
        // instead of being recreated when the user swipes between tabs.
        viewBinding.vVp2OrderContent.offscreenPageLimit = fragmentList.size
        // The mediator calls bindTabTitle for each tab position after attach, so it relies on the
        // adapter being set on the pager first.
        TabLayoutMediator(viewBinding.vTlOrderTab,viewBinding.vVp2OrderContent){ tab, position -> bindTabTitle(fragmentList, tab, position) }.attach()
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    private fun bindTabTitle(
        fragmentsParams: List<NormalFragmentPager2Adapter.Normal2Bean>,
        tab: TabLayout.Tab,
        position: Int
    ) {
        // The position always matches an entry because the tabs come from the adapter built on
        // this same list.
        tab.text = fragmentsParams[position].title
    }


}
