/*
 * Feeds a ViewPager2 from a list of Normal2Bean entries, each holding a ready-made fragment plus
 * an optional title, id and extra string. Page ids come from fragmentId when it is set and
 * otherwise from the base adapter. containsItem answers through the same id lookup, so pages keep
 * their fragments across updateData calls that reuse ids.
 */
package oms.mmc.fortunetelling.baselibrary.baserainadapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.io.Serializable
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt

/**
 * Describe : 自有适配器，能自己通过数据扩展Data
 */
class NormalFragmentPager2Adapter : FragmentStateAdapter {

    /**
     * Replaced as a whole by updateData rather than edited in place.
     */
    private var fragmentBeans: List<Normal2Bean>
    val fragmentList: List<Normal2Bean> get() = fragmentBeans

    data class Normal2Bean(
        var fragment: Fragment,
        var title: String? = null,
        var fragmentId: Long? = null,
        var extendData: String? = null,
    ) : Serializable

    constructor(fragment: Fragment, fragmentList: List<Normal2Bean>) : super(fragment) {
        fragmentBeans = fragmentList
    }

    constructor(fragmentActivity: FragmentActivity, fragmentList: List<Normal2Bean>) : super(fragmentActivity) {
        fragmentBeans = fragmentList
    }

    override fun getItemCount() = fragmentBeans.size

    override fun createFragment(position: Int): Fragment = fragmentBeans[position].fragment

    /**
     * An id counts as present when any bean carries it; otherwise the base check applies, which
     * treats ids as positions.
     */
    override fun containsItem(itemId: Long): Boolean {
        val target = getFragmentForId(itemId)
        return if (target != null) {
            true
        } else {
            super.containsItem(itemId)
        }
    }

    override fun getItemId(position: Int): Long {
        return fragmentBeans[position].fragmentId ?: super.getItemId(position)
    }

    fun getPositionData(position: Int): Normal2Bean? {
        return fragmentBeans.getListItemExt(position)
    }

    fun getFragmentForId(fragmentId: Long?): Normal2Bean? {
        if (fragmentId != null) {
            return fragmentBeans.firstOrNull { it.fragmentId != null && it.fragmentId == fragmentId }
        }
        return null
    }

    /**
     * A bean whose fragmentId matches a current entry takes over that entry's fragment, so the
     * pager keeps the instance it already holds; a null list clears every page.
     */
    fun updateData(list: List<Normal2Bean>?) {
        val newList = mutableListOf<Normal2Bean>()
        list?.forEach {
            // reuse the fragment instance already held for the same id
            getFragmentForId(it.fragmentId)?.fragment?.apply {
                it.fragment = this
            }
            newList.add(it)
        }
        fragmentBeans = newList
        notifyDataSetChanged()
    }
}
