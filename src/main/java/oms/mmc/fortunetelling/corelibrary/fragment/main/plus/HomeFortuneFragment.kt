/*
 * Shows four child pages in a ViewPager2 whose swiping is turned off, so the RadioGroup tabs are
 * the only way to change pages, and each page selection reports an analytics event. The page
 * instances are kept in fragmentList, which feeds the adapter and receives the refresh, scroll and
 * shield calls. A refresh requested while the fragment is not resumed is deferred through
 * refreshPending and replayed in onResume. The Month and Year tabs do not change the page; they
 * set the check back to Week and open another module.
 */
package oms.mmc.fortunetelling.corelibrary.fragment.main.plus

import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.fortune.view.LoadingView
import fortune.binding.HomeFortuneBinding
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.base.BaseViewBindingFragment
import oms.mmc.fortunetelling.baselibrary.manage.ShieldManager
import oms.mmc.fortunetelling.baselibrary.manage.ShieldQiFuStatusListener
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.fortunetelling.corelibrary.R

class HomeFortuneFragment : BaseViewBindingFragment<HomeFortuneBinding>(), LoadingView {

    override fun getPresenters(): MutableList<Any> {
        return mutableListOf()
    }

    /**
     * Set when refreshData arrives while not resumed and cleared only when a refresh actually
     * runs.
     */
    private var refreshPending = false
    /**
     * Overwritten on every call, so a full refresh followed by a current-page refresh while paused
     * replays only the current-page refresh.
     */
    private var lastRefreshAll = false
    private val fragmentList: ArrayList<Fragment> = ArrayList()

    // 是否上报“运势”子页切换事件（区别于Tab切换事件）
    private var reportPageEvents = true

    override fun getLayoutId(): Int {
        return R.layout.lj_fragment_home_fortune

    }

    override fun configViewBinding(): HomeFortuneBinding {
        return HomeFortuneBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initListener() {
        // Positions 0–3 match the tab order in onFortuneTabChecked; any other position returns
        // early and leaves the flag as it is.
        viewBinding.vVp2Fortune.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        if (reportPageEvents) {
                            EventUtils.onEvent("首页_运势_今日：v10211_sy_yunshi_jinri")
                        }
                    }

                    1 -> {
                        if (reportPageEvents) {
                            EventUtils.onEvent("首页_运势_黄历：v10211_sy_yunshi_huangli")
                        }
                    }

                    2 -> {
                        if (reportPageEvents) {
                            EventUtils.onEvent("首页_运势_明日：v10211_sy_yunshi_mingri")
                        }
                    }

                    3 -> {
                        if (reportPageEvents) {
                            EventUtils.onEvent("首页_运势_本周：v10211_sy_yunshi_zhou")
                        }
                    }

                    else -> return
                }
                // Re-arms reporting after a suppressed selection, so a Month or Year click hides
                // only the Week event it causes.
                reportPageEvents = true
            }
        })

        viewBinding.vRgFortuneTab.setOnCheckedChangeListener { group, checkedId ->
            onFortuneTabChecked(group, checkedId)
        }

        // Registered under the class name; onDestroy removes it with the same key.
        ShieldManager.addShieldQiFuStatusListener(
            tag = HomeFortuneFragment::class.java.name,
            listener = object : ShieldQiFuStatusListener {
                override fun shieldQiFuStatusChange(isShielded: Boolean) {
                    // Only the day pages (today and tomorrow) react to shield changes; the others
                    // are skipped.
                    fragmentList.forEach {
                        when (it) {
                            is HomeHomeFortuneDayFragment -> {
                                it.shieldQFStatusChange()
                            }
                        }
                    }
                }
            })
    }

    override fun initView() {
        // ViewPager2's FragmentStateAdapter tags its pages "f" plus the item id, which here equals
        // the position. Reusing restored instances after recreation keeps fragmentList pointing at
        // the pages that are really attached, so forwarded calls reach live pages.
        fragmentList.add(childFragmentManager.findFragmentByTag("f0") ?: HomeHomeFortuneDayFragment.newInstance())
        fragmentList.add(childFragmentManager.findFragmentByTag("f1") ?: HomeFortuneAlmanacFragment())
        // The tomorrow page at position 2 is a day page created with true.
        fragmentList.add(childFragmentManager.findFragmentByTag("f2") ?: HomeHomeFortuneDayFragment.newInstance(true))
        fragmentList.add(childFragmentManager.findFragmentByTag("f3") ?: HomeHomeFortuneWeekFragment())

        viewBinding.vVp2Fortune.adapter = object : FragmentStateAdapter(this@HomeFortuneFragment) {
            override fun getItemCount(): Int {
                return fragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                // Returns the held instance instead of building a new one, so the adapter and
                // fragmentList share objects.
                return fragmentList[position]
            }
        }
        viewBinding.vVp2Fortune.isUserInputEnabled = false
        // With the limit equal to the page count (4), every page stays created, so refreshAll and
        // scrollToHead reach pages that are not visible.
        viewBinding.vVp2Fortune.offscreenPageLimit = fragmentList.size
    }

    /**
     * Forwarded to both day pages; the almanac and week pages do not receive it.
     */
    fun needRefreshQiFuData() {
        fragmentList.forEach {
            when (it) {
                is HomeHomeFortuneDayFragment -> {
                    it.needRefreshQiFuData()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ShieldManager.removeShieldQiFuStatusListener(HomeFortuneFragment::class.java.name)
    }

    override fun onResume() {
        super.onResume()
        // Replays the refresh deferred while paused, using the last requested scope.
        if (refreshPending) {
            refreshData(lastRefreshAll)
        }
    }

    fun refreshData(refreshAll: Boolean) {
        lastRefreshAll = refreshAll
        if (isResumed) {
            refreshPending = false
            if (refreshAll) {
                fragmentList.forEach {
                    when (it) {
                        is HomeHomeFortuneDayFragment -> it.refreshData()
                        is HomeFortuneAlmanacFragment -> it.refreshData()
                        is HomeHomeFortuneWeekFragment -> it.refreshData()
                    }
                }
            } else {
                // currentItem is a valid index because the adapter counts the same list.
                val f = fragmentList[viewBinding.vVp2Fortune.currentItem]
                when (f) {
                    is HomeHomeFortuneDayFragment -> f.refreshData()
                    is HomeFortuneAlmanacFragment -> f.refreshData()
                    is HomeHomeFortuneWeekFragment -> f.refreshData()
                }
            }
        } else {
            refreshPending = true
        }

    }

    fun scrollToHead() {
        // Resets every page, not only the visible one.
        fragmentList.forEach {
            when (it) {
                is HomeHomeFortuneDayFragment -> it.scrollToHead()
                is HomeFortuneAlmanacFragment -> it.scrollToHead()
                is HomeHomeFortuneWeekFragment -> it.scrollToHead()
            }
        }
    }

    private fun onFortuneTabChecked(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.vRbFortuneToday -> {
                viewBinding.vVp2Fortune.currentItem = 0
            }

            R.id.vRbFortuneAlmanac -> {
                viewBinding.vVp2Fortune.currentItem = 1
            }

            R.id.vRbFortuneTomorrow -> {
                viewBinding.vVp2Fortune.currentItem = 2
            }

            R.id.vRbFortuneWeek -> {
                viewBinding.vVp2Fortune.currentItem = 3
            }

            R.id.vRbFortuneMonth -> {
                // check(Week) re-enters this listener with the Week id and moves to page 3. With
                // the flag off, only the month event below is recorded, not a week event.
                reportPageEvents = false
                viewBinding.vRgFortuneTab.check(R.id.vRbFortuneWeek)

                EventUtils.onEvent("首页_运势_本月：v10211_sy_yunshi_yue")
                BaseLingJiApplication.getApp().pluginService.openModule(
                    context,
                    ActionConstants.ACTION_BAZIPAIPAN,
                    "9",
                )
            }

            R.id.vRbFortuneYear -> {
                // Same flow as Month: the Week tab stays checked and only the year event is
                // reported before the module opens.
                reportPageEvents = false
                viewBinding.vRgFortuneTab.check(R.id.vRbFortuneWeek)

                EventUtils.onEvent("首页_运势_本年：v10211_sy_yunshi_nian")
                BaseLingJiApplication.getApp().pluginService.openModule(
                    context,
                    ActionConstants.ACTION_BAZIPAIPAN,
                    "8"
                )
            }
        }
    }
}
