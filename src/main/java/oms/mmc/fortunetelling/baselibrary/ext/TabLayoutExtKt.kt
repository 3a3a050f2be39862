/*
 * Links a TabLayout with its pages. bindViewPager keeps the tabs and a ViewPager2 in step in both
 * directions, while addTabChangeListener only observes tab changes. Both report every selection
 * change to the caller's lambda. They also forward it to the fragment at the tab's index when that
 * fragment implements TabLayout.OnTabSelectedListener. Since fms is indexed by tab position, it
 * needs an entry for every tab.
 */
package oms.mmc.fortunetelling.baselibrary.ext

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/**
 * 绑定 ViewPager2，Tab 与页面双向联动
 */
fun TabLayout.bindViewPager(
    viewPager: ViewPager2,
    fms: List<Fragment>,
    smoothScroll: Boolean = false,
    tabChangeListener: (TabLayout.Tab, Boolean) -> Unit,
) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabUnselected( tab: TabLayout.Tab) {
            tabChangeListener(tab,false)
            // The caller's lambda still runs, but pager and fragment forwarding are skipped while
            // ViewPager2 has no child views.
            if (viewPager.childCount==0) return
            val currentFragment = fms[tab.position]
            if (currentFragment is TabLayout.OnTabSelectedListener){
                currentFragment.onTabUnselected(tab)
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            tabChangeListener(tab,true)
            if (viewPager.childCount==0) return
            viewPager.setCurrentItem(tab.position, smoothScroll)
            val currentFragment = fms[tab.position]
            if (currentFragment is TabLayout.OnTabSelectedListener){
                currentFragment.onTabSelected(tab)
            }
            currentFragment.view?.requestLayout()
        }
    })

    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Selecting a tab calls setCurrentItem, which fires this callback for the same
            // position. The check keeps that from selecting the tab a second time.
            if (position != selectedTabPosition) {
                getTabAt(position)?.select()
            }
        }
    })
}

/**
 * 添加 Tab 切换监听，并转发给实现了 [TabLayout.OnTabSelectedListener] 的 Fragment
 */
fun TabLayout.addTabChangeListener(
    fms: List<Fragment>? = null,
    tabChangeListener: (TabLayout.Tab, Boolean) -> Unit,
) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabUnselected(tab: TabLayout.Tab) {
            tabChangeListener(tab, false)
            // Redraws the custom tab view so any state the lambda changed is shown. When fms is
            // null, no fragment is notified.
            tab.customView?.invalidate()
            val currentFragment = fms?.get(tab.position)
            if (currentFragment is TabLayout.OnTabSelectedListener) {
                currentFragment.onTabUnselected(tab)
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            tabChangeListener(tab, true)
            tab.customView?.invalidate()
            val currentFragment = fms?.get(tab.position)
            if (currentFragment is TabLayout.OnTabSelectedListener) {
                currentFragment.onTabSelected(tab)
            }
        }
    })
}
