/*
 * Hosts a ranking screen with a monthly tab (index 0) and an all-time tab (index 1), each a
 * WishRankingFragment in a ViewPager2 under the swipe-refresh vSrl. All requests go through
 * WishRankingModel, and each result is routed back to the fragment at the same index, which also
 * serves as the monthly flag. rankingTabs must therefore keep month first and all-time second.
 */
package oms.mmc.aldalor.power.ranking

import androidx.activity.viewModels
import app.wish.binding.WishRankingBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding2.BindingConfig
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.baserainadapter.NormalFragmentPager2Adapter
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.setStatusBarColorExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.aldalor.R

class WishRankingActivity :
    BaseLoadingFragmentHelper<WishRankingBinding>() {
    private val rankingModel : WishRankingModel by viewModels()
    /**
     * Holds the fragment instances themselves, so result callbacks reach a tab's fragment by index
     * through this list.
     */
    private val rankingTabs = ArrayList<NormalFragmentPager2Adapter.Normal2Bean>()

    override fun setupViewBinding(): WishRankingBinding = WishRankingBinding.inflate(layoutInflater)

    override fun createBindingConfig(): BindingConfig {
        getViewModel().setActivity(this)
        return BindingConfig( getViewModel())
    }

    override fun initView() {
        setStatusBarColorExt(0)
        rankingTabs.clear()
        rankingTabs.add(
            NormalFragmentPager2Adapter.Normal2Bean(
                WishRankingFragment.getInstance(0),
                getStringForResExt(R.string.lj_wish_ranking_month)
            )
        )
        rankingTabs.add(
            NormalFragmentPager2Adapter.Normal2Bean(
                WishRankingFragment.getInstance(1),
                getStringForResExt(R.string.lj_wish_ranking_all)
            )
        )

        binding.vVpWish.adapter = NormalFragmentPager2Adapter(this, rankingTabs)
        // A limit equal to the tab count keeps both pages created instead of letting ViewPager2
        // drop the hidden one.
        binding.vVpWish.offscreenPageLimit = rankingTabs.size
        TabLayoutMediator(binding.vTlUser, binding.vVpWish) { tab: TabLayout.Tab, position: Int ->
            tab.text = rankingTabs[position].title
        }.attach()

        // 上拉下拉设置
        binding.vSrl.setEnableRefresh(true)
        binding.vSrl.setEnableLoadMore(false)
        binding.vSrl.setOnRefreshListener {
            refreshData(true, binding.vVpWish.getCurrentItem())
        }
        getViewModel().registerBR()


    }


    override fun onInitFinished() {
        showLoading()
        // Loading is hidden and msg is toasted on every response, whatever it carries.
        getViewModel().requestRankingData { _, msg ->
            hideLoading()
            showToastExt(msg)
        }
    }

    /**
     * 按月/总 排行榜
     */
    fun refreshData( isRefresh: Boolean, type: Int) {
        val isMonth = type == 0
        getViewModel().requestRankingList(isMonth, isRefresh) {  _, status, msg, bean ->
                val f = rankingTabs.getListItemExt(type)?.fragment as? WishRankingFragment

                // Only statuses 1 and 2 with a bean update the list; for example, status 3 just
                // calls finishLoad(type, 2) and leaves the data unchanged.
                if ((status == 1 || status == 2) && bean != null) {
                    f?.setData(type, bean)
                }

                // -1 and 1 end the pull refresh, -1 and -2 toast msg, and the fragment gets a load
                // state: 1 for statuses 1 or 2, 2 for status 3, -1 for status -2.
                when (status) {
                    -1 -> {
                        showToastExt(msg)
                        binding.vSrl.finishRefresh()
                    }
                    1 -> {
                        binding.vSrl.finishRefresh()
                        f?.finishLoad(type, 1)
                    }
                    2 -> {
                        f?.finishLoad(type, 1)
                    }
                    3 -> {
                        f?.finishLoad(type, 2)
                    }
                    -2 -> {
                        showToastExt(msg)
                        f?.finishLoad(type, -1)
                    }
                    else -> {}
                }

            }

    }

    /**
     * 点赞 (item)
     */
    fun likeShe(type: Int, position: Int) {

        showLoading()
        // The returned bean replaces the fragment's list without a status check; a null bean
        // leaves it untouched.
        getViewModel().requestWishLike( type == 0, position) {  _, bean ->

            hideLoading()
            if (bean != null) {
                //得到对应的fragment
                val f = rankingTabs.getListItemExt(type)?.fragment as? WishRankingFragment

                f?.setData(type, bean)
            }
        }
    }


    fun refreshAllData(){

        // The callback here drops its result, so neither loading nor a toast is shown.
        getViewModel().requestRankingData{  _, _ ->}

        refreshData( true, 0)

        refreshData( true, 1)


    }


    fun getViewModel(): WishRankingModel = rankingModel

}
