/*
 * Shows an analysis report as six paged AiReportFragment pages, one per ReportType, under a tab
 * bar whose custom tabs carry a title and a free or VIP label. initView builds the pager and tabs,
 * selects the tab named by the "Type" extra that startUI puts in the intent, and maps the view
 * model's loading state onto the loading view before starting the first load. Retry clicks, new
 * intents and VIP status broadcasts all go through reload to viewModel.loadData, and activity
 * results are passed on to the view model.
 */
package oms.mmc.liba_power.ai.activity

import oms.mmc.app.chat_room.adapter.FragmentListPagerAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.AiAnalysisReportBinding
import app.databinding3.LjAiTabAnalysisReportBinding
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.ext.bindViewPager
import oms.mmc.fortunetelling.baselibrary.ext.getColorForResExt
import oms.mmc.fortunetelling.baselibrary.ext.layoutInflater
import oms.mmc.fortunetelling.baselibrary.ext.setStatusBarColorExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.liba_power.ai.fragment.AiReportFragment
import oms.mmc.liba_power.ai.type.LoadingState
import oms.mmc.liba_power.ai.type.ReportType
import oms.mmc.liba_power.ai.vm.AiReportViewModel

class AnalysisReportActivity : BaseLoadingFragmentHelper<AiAnalysisReportBinding>() {

    val viewModel: AiReportViewModel by viewModels()

    override fun setupViewBinding() = AiAnalysisReportBinding.inflate(layoutInflater)

    override fun initView() {
        setStatusBarColorExt(this, getColorForResExt(android.R.color.white))
        // The view model is set up with this activity before the observers below are attached and
        // before loadData is called.
        viewModel.init(this)

        val pagerFragmentData = mutableListOf<AiReportFragment>()
        pagerFragmentData.add(AiReportFragment().setType(ReportType.PalmistryShape))
        pagerFragmentData.add(AiReportFragment().setType(ReportType.PalmistryFinger))
        pagerFragmentData.add(AiReportFragment().setType(ReportType.PalmistryVeins))
        pagerFragmentData.add(AiReportFragment().setType(ReportType.Face))
        pagerFragmentData.add(AiReportFragment().setType(ReportType.FaceSenses))
        pagerFragmentData.add(AiReportFragment().setType(ReportType.Resultant))
        // ViewPager2 holds its pages in an internal RecyclerView child, found here by scanning
        // children; getChildAt returns null for index childCount, which mapNotNull drops.
        viewBinding.vpReport.run {
            // With six pages this is 5, so every page stays attached whichever page is shown.
            offscreenPageLimit = pagerFragmentData.size - 1
            adapter =
                FragmentListPagerAdapter(this@AnalysisReportActivity, pagerFragmentData)
            //这里禁止越界滑动效果和预加载所有的view
            ((0..childCount).asSequence().mapNotNull { getChildAt(it) }
                .firstOrNull { it is RecyclerView } as? RecyclerView)?.let {
                it.overScrollMode = View.OVER_SCROLL_NEVER
                // A cache of 6 views holds every page's view, so switching tabs does not rebind
                // pages.
                it.setItemViewCacheSize(pagerFragmentData.size)
            }
        }

        // The callback restyles a tab on every check change, bold with the selected color or plain
        // with the other one; customView!! depends on each tab getting a custom view in the loop
        // below.
        viewBinding.tabLayout.bindViewPager(
            viewBinding.vpReport,
            pagerFragmentData,
            true
        ) { tab, isCheck ->
            val view = LjAiTabAnalysisReportBinding.bind(tab.customView!!)
            view.tvTab.paint.isFakeBoldText = isCheck
            view.tvTab.setTextColor(
                getColorForResExt(
                    if (isCheck) oms.mmc.liba_power.R.color.lj_service_color_e6b476
                    else oms.mmc.liba_power.R.color.lj_power_color_333333
                )
            )
        }

        // The same six types in the same order as the pages, so tab i maps to page i.
        mutableListOf(
            ReportType.PalmistryShape,
            ReportType.PalmistryFinger,
            ReportType.PalmistryVeins,
            ReportType.Face,
            ReportType.FaceSenses,
            ReportType.Resultant
        ).forEach {
            val tab = viewBinding.tabLayout.newTab()
            val tabView = LjAiTabAnalysisReportBinding.inflate(
                tab.view.layoutInflater,
                tab.view,
                false
            ).apply {
                tab.customView = root
                tvTab.setText(it.title)
                //标签
                when (it.freeType) {
                    // freeType 0 shows the free label and 1 the VIP label; any other value hides
                    // only the label text, leaving ivLabel as inflated.
                    0 -> {
                        ivLabel.setImageResource(oms.mmc.liba_power.R.mipmap.lj_power_label_free)
                        tvLabel.setTextColor(Color.WHITE)
                        tvLabel.setText(oms.mmc.liba_power.R.string.lj_power_label_free)
                    }
                    1 -> {
                        ivLabel.setImageResource(oms.mmc.liba_power.R.mipmap.lj_power_label_vip)
                        tvLabel.setTextColor(
                            ContextCompat.getColor(
                                this@AnalysisReportActivity,
                                oms.mmc.liba_power.R.color.lj_power_color_7a4300
                            )
                        )
                        tvLabel.setText(oms.mmc.liba_power.R.string.lj_power_label_vip_free)
                    }
                    else -> tvLabel.isVisible = false
                }
            }
            viewBinding.tabLayout.addTab(tab)

            //标签默认选中
            if ((intent.getSerializableExtra(
                    "Type"
                ) as? ReportType) == it
            ) {
                // If the extra is missing or not a ReportType, the as? cast gives null, nothing
                // matches, and no tab is selected here.
                tab.select()
            }
        }

        // Any other state leaves the loading view unchanged.
        viewModel.loadingState.observe(this) {
            when (it) {
                LoadingState.LOADING -> {
                    viewBinding.vLoading.showLoading()
                }
                LoadingState.ERROR -> {
                    viewBinding.vLoading.showError()
                }
                LoadingState.SUCCESS -> {
                    viewBinding.vLoading.showContent()
                }
                else -> {}
            }
        }
        // Tapping the empty view does nothing; only the error view's retry reloads.
        viewBinding.vLoading.setClickErrorOrRetryListener(onClickEmptyRefresh = {}, onClickErrorRetry = { reload() })
        //监听VIP状态刷新界面
        LJUserManage.registerBRWithChangeRecord(
            this,
            this,
            { _, _, _ -> reload() },
            arrayListOf(
                "lj_action_vip_status_change"
            )
        )
        // This is the first load; every later load goes through reload.
        viewModel.loadData(this)
    }

    fun reload() {
        // Loading is shown at once instead of waiting for the view model to post LOADING.
        viewBinding.vLoading.showLoading()
        viewModel.loadData(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A new launch of the running activity reloads the data.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        reload()
    }

    companion object {
        fun startUI(context: Context, type: ReportType? = null) {
            context.startActivity(Intent(context, AnalysisReportActivity::class.java).apply {
                // A null type is still stored under "Type" and leads to no tab being preselected.
                putExtra("Type", type)
            })
        }
    }
}
