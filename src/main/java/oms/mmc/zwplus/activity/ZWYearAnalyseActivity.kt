/*
 * Shows the fortune analysis for one lunar year as a set of tabbed pages. The year comes from the
 * launch intent and sets the title, and then refreshData asks the view model for the data. The
 * data is a list of groups, and each group that is not empty becomes one fragment page with a tab.
 * The loading view switches between loading, content and error, and both of its retry callbacks
 * run refreshData again.
 */
package oms.mmc.zwplus.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding2.BindingConfig
import app.databinding.YearAnalyseActivityBinding
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.baserainadapter.NormalFragmentPager2Adapter
import oms.mmc.fortunetelling.baselibrary.baserainadapter.NormalFragmentPager2Adapter.Normal2Bean
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLLiuNianXiangPi
import oms.mmc.lingji.plug.R
import oms.mmc.zwplus.fragment.ZWYearAnalyseFragment
import oms.mmc.zwplus.model.ZWYearAnalyseModel

class ZWYearAnalyseActivity : BaseLoadingFragmentHelper<YearAnalyseActivityBinding>() {

    companion object {
        /**
         * The extra key "lunarYear" must match the key that onInitFinished reads, or the screen
         * falls back to the current lunar year.
         */
        fun startActivity(context: Context?, lunarYear: Int) {
            val intent = Intent(context, ZWYearAnalyseActivity::class.java)
            intent.putExtra("lunarYear", lunarYear)
            context?.startActivity(intent)
        }
    }

    override fun createBindingConfig(): BindingConfig {
        return BindingConfig(mViewModel)
    }

    private val mViewModel by viewModels<ZWYearAnalyseModel>()
    /**
     * This stays 0 until onInitFinished reads the intent, so refreshData should run only after
     * that.
     */
    private var lunarYear = 0

    /**
     * The position here is an index into the full group list, the same index given to
     * ZWYearAnalyseFragment.newInstance, not the tab position.
     */
    fun getDataForPosition(position: Int) = mViewModel.getDataForPosition(position)

    override fun initView() {
        viewBinding.vBaseLoadView.setClickErrorOrRetryListener({ refreshData() }) { refreshData() }
    }

    override fun onInitFinished() {
        lunarYear = intent.getIntExtra("lunarYear", DateUtil.getCurLunarYear())
        viewBinding.vBaseTopView.setTitle(
            getString(
                R.string.elrevan_plug_liunian_year_yuncheng, lunarYear
            )
        )
        refreshData()
    }

    /**
     * Null or empty groups are skipped, so tab positions can differ from group indexes: groups [a,
     * null, b] give two tabs whose fragments hold indexes 0 and 2. Each tab's title is the top of
     * the group's first item.
     */
    fun setupPages(it: List<List<ZwPPALLLiuNianXiangPi>?>) {
        val vpList = ArrayList<Normal2Bean>()
        it.forEachIndexed { index, zwPPALLLiuNianXiangPis ->
            if (!zwPPALLLiuNianXiangPis.isNullOrEmpty()) {
                vpList.add(Normal2Bean(ZWYearAnalyseFragment.newInstance(index), zwPPALLLiuNianXiangPis[0].top))
            }
        }
        viewBinding.vVp2.adapter = NormalFragmentPager2Adapter(this, vpList)
        // Every page stays alive, and the limit is raised to 1 because ViewPager2 rejects a limit
        // of 0 when no groups produce pages.
        viewBinding.vVp2.offscreenPageLimit = vpList.size.coerceAtLeast(1)
        TabLayoutMediator(viewBinding.vTl, viewBinding.vVp2) { tab, position ->
            tab.text = vpList[position].title
        }.attach()
    }

    override fun setupViewBinding(): YearAnalyseActivityBinding {
        return YearAnalyseActivityBinding.inflate(layoutInflater)
    }

    fun refreshData() {
        viewBinding.vBaseLoadView.showLoading()
        // On success with null data, the content is shown but the pages are not rebuilt, so any
        // earlier pages remain.
        mViewModel.getData(lunarYear) { success, data, msg ->
            if (success) {
                data?.let {
                    setupPages(it)
                }
                viewBinding.vBaseLoadView.showContent()
            } else {
                viewBinding.vBaseLoadView.showError(msg)
            }
        }
    }
}
