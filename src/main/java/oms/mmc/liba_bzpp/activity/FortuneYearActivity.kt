/*
 * Shows yearly fortune pages in a ViewPager2 with linked tabs: either one page for a single year
 * or ten years in a row. startActivity puts isFromOrder and year into the intent. initView reads
 * them, builds the pages and picks the starting tab. onInitFinished uploads a history record, and
 * onActivityResult passes results to every year page.
 */
package oms.mmc.liba_bzpp.activity

import android.content.Context
import android.content.Intent
import app.binding.FortuneYearActivityBinding
import com.google.android.material.tabs.TabLayoutMediator
import oms.mmc.centerservice.manage.HistoryRecordManager
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.baserainadapter.NormalFragmentPager2Adapter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.fragment.FortuneYearDetailFragment

/**
 * class描述：流年Activity
 */
class FortuneYearActivity : BaseLoadingFragmentHelper<FortuneYearActivityBinding>() {

    /**
     * Holds the fragment instances that onActivityResult later passes results to.
     */
    val pageBeans = arrayListOf<NormalFragmentPager2Adapter.Normal2Bean>()

    override fun initView() {
        pageBeans.clear()
        // Kept as 1 or 0 because the same value is also passed to setTabMode below.
        val isFromOrder = if (intent.getBooleanExtra("isFromOrder", false)) 1 else 0
        val startYear = DateUtil.getCurLunarYear()
        // Defaults to the current lunar year when the extra is absent.
        val year = intent.getIntExtra("year", startYear)
        // Index of the tab selected at start. It stays 0 in the single-year case and when year
        // lies outside the ten pages.
        var showPositionYear = 0
        if (isFromOrder == 1) {
            pageBeans.add(
                NormalFragmentPager2Adapter.Normal2Bean(
                    FortuneYearDetailFragment.newInstance(year),
                    year.toString() + getStringForResExt(R.string.lj_bzpp_liunianyunshi)
                )
            )
        } else {
            // one page per year, ten years from the current year
            for (index in 0..9) {
                val titleYear = index + startYear
                // For example, year = startYear + 3 selects index 3, while a year before startYear
                // or after startYear + 9 leaves the first tab selected.
                if (year == titleYear) {
                    showPositionYear = index
                }
                pageBeans.add(
                    NormalFragmentPager2Adapter.Normal2Bean(
                        FortuneYearDetailFragment.newInstance(titleYear),
                        titleYear.toString() + getStringForResExt(R.string.lj_bzpp_liunianyunshi)
                    )
                )
            }
        }

        viewBinding.vVp2.adapter = NormalFragmentPager2Adapter(this, pageBeans)
        // Equal to the page count, so no year fragment is dropped while the user swipes between
        // tabs.
        viewBinding.vVp2.offscreenPageLimit = pageBeans.size
        TabLayoutMediator(viewBinding.vTl, viewBinding.vVp2) { tab, position ->
            tab.text = pageBeans[position].title
        }.attach()

        viewBinding.vVp2.setCurrentItem(showPositionYear, false)
        // TabLayout mode 1 is fixed and mode 0 is scrollable, so the single order tab is fixed and
        // the ten-year strip scrolls.
        viewBinding.vTl.setTabMode(isFromOrder)
    }

    override fun onInitFinished() {
        // Records a visit for the default user record, with the yearly fortune titles.
        HistoryRecordManager.upLoadHistoryRecord(
            activity,
            LJUserManage.getDefaultUserRecord(),
            1,
            "8",
            getStringForResExt(R.string.lj_bzpp_liunianyunshi),
            getStringForResExt(R.string.lj_service_nianyun)
        )
    }

    override fun setupViewBinding(): FortuneYearActivityBinding {
        return FortuneYearActivityBinding.inflate(layoutInflater)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every year page receives the result, whichever tab is showing.
        pageBeans.forEach { pageBean ->
            if (pageBean.fragment is FortuneYearDetailFragment) {
                (pageBean.fragment as? FortuneYearDetailFragment)?.onRefreshActivityResult(
                    requestCode,
                    resultCode,
                    data
                )
            }
        }
    }

    companion object {
        /**
         *
         * 跳转流年Activity
         *
         * @param context  context
         * @param year     year 不传代表 从今年开始的10年流年
         * @param isFromOrder isFromOrder
         */
        fun startActivity(
            context: Context?,
            year: Int? = null,
            isFromOrder: Boolean = false
        ) {
            // With isFromOrder true, only the given year is shown. Without a year, the pages start at
            // the current year.
            val intent = Intent(context, FortuneYearActivity::class.java)
            intent.putExtra("isFromOrder", isFromOrder)
            intent.putExtra("year", year)
            context?.startActivity(intent)
        }
    }
}
