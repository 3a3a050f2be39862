/*
 * ViewPager2 adapter over a fixed fragment list. The page count is the list size, and
 * createFragment returns the existing instance at that position.
 */
package oms.mmc.app.chat_room.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentListPagerAdapter(
    fragmentActivity: FragmentActivity,
    var fragments: List<Fragment>
) :
    FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
