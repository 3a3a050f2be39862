/*
 * Hosts a tabbed pager with one analysis page per item loaded by ZWLifeAnalyseMainModel, plus a
 * final master-suggestion tab, and opens on the tab chosen by the "type" extra. Loading starts in
 * onInitFinished and again from the load view's error and retry clicks. On success setupTabs
 * rebuilds the tabs; on failure the message is shown. Payment checks, payment requests and
 * activity results go to the view model. The tabs list is shared by the tab titles and the refresh
 * after payment.
 */
package oms.mmc.zwplus.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding2.BindingConfig
import app.databinding.ZwLifeAnalyseBinding
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.baserainadapter.NormalFragmentPager2Adapter
import oms.mmc.fortunetelling.baselibrary.baserainadapter.NormalFragmentPager2Adapter.Normal2Bean
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLMingPanDetail
import oms.mmc.lingji.plug.R
import oms.mmc.zwplus.fragment.ZWLifeAnalyseFragment
import oms.mmc.zwplus.fragment.ZWMasterSuggestFragment
import oms.mmc.zwplus.model.ZWLifeAnalyseMainModel

/**
 *  命盘十二宫位分析详情
 */
class ZWLifeAnalyseActivity : BaseLoadingFragmentHelper<ZwLifeAnalyseBinding>() {

    companion object {
        // 页面位置转换为宫位编号
        fun changePositionToGWPosition(position: String?): Int {
            return when (position) {
                "0" -> 0
                "1" -> 10
                "2" -> 2
                "3" -> 3
                "4" -> 11
                "5" -> 9
                "6" -> 1
                "7" -> 8
                "8" -> 4
                "9" -> 7
                "10" -> 5
                "11" -> 6
                "12" -> -1
                else -> 0
            }
        }

        // 宫位编号转换为页面位置
        fun changeGWPositionToPosition(gwPosition: String?): Int {
            return when (gwPosition) {
                "0" -> 0
                "1" -> 6
                "2" -> 2
                "3" -> 3
                "4" -> 8
                "5" -> 10
                "6" -> 11
                "7" -> 9
                "8" -> 7
                "9" -> 5
                "10" -> 1
                "11" -> 4
                "-1" -> 12
                else -> 0
            }
        }

        /**
         * The type becomes the "type" extra that setupTabs reads: a gong_position value selects
         * that tab, and -1 selects the master suggestion. A null context starts nothing.
         */
        fun startActivity(context: Context?, type: Int) {
            val intent = Intent(context, ZWLifeAnalyseActivity::class.java)
            intent.putExtra("type", type)
            context?.startActivity(intent)
        }
    }

    val viewModel by viewModels<ZWLifeAnalyseMainModel>()

    override fun setupViewBinding(): ZwLifeAnalyseBinding {
        return ZwLifeAnalyseBinding.inflate(layoutInflater)
    }

    override fun initView() {
        viewBinding.vBaseLoadView.setClickErrorOrRetryListener({
            getData()
        }) {
            getData()
        }
    }

    override fun onInitFinished() {
        getData()
    }

    fun getMPDataForType(position: Int): ZwPPALLMingPanDetail? {
        return viewModel.getMPDataForType(position)
    }

    /**
     * A successful call with null data skips setupTabs but still shows the content state.
     */
    fun getData() {
        viewBinding.vBaseLoadView.showLoading()
        viewModel.getData { success, data, msg ->
            if (success) {
                if (data != null) {
                    setupTabs(data)
                }
                viewBinding.vBaseLoadView.showContent()
            } else {
                viewBinding.vBaseLoadView.showError(msg)
            }
        }
    }

    override fun createBindingConfig(): BindingConfig {
        viewModel.setActivity(this)
        return BindingConfig(viewModel)
    }

    val tabs: ArrayList<Normal2Bean> = ArrayList()

    /**
     * Clears tabs first, so a retry does not add duplicate tabs. If no item matches the type, the
     * pager opens on index 0. If several match, the last one wins.
     */
    fun setupTabs(list: List<ZwPPALLMingPanDetail>) {
        val type = intent.getIntExtra("type", 0)
        tabs.clear()
        var currentIndex = 0
        list.forEachIndexed { index, it ->
            val isCurrent = type == it.gong_position?.toIntOrNull()
            if (isCurrent) {
                currentIndex = index
            }
            tabs.add(
                Normal2Bean(
                    ZWLifeAnalyseFragment.newInstance(it.gong_position?.toIntOrNull() ?: 0),
                    it.title
                )
            )
        }
        tabs.add(
            Normal2Bean(
                ZWMasterSuggestFragment(),
                getString(R.string.lj_plug_zw_dashizengyan)
            )
        )
        // The master-suggestion tab is always added last, so tabs.size - 1 points to it whatever
        // the list length.
        currentIndex = if (type == -1) {
            // 说明是“大师赠言”
            tabs.size - 1
        } else {
            currentIndex
        }

        viewBinding.vVp2.adapter = NormalFragmentPager2Adapter(this, tabs)
        // Setting the limit to the tab count keeps every page from being dropped while the user
        // swipes.
        viewBinding.vVp2.offscreenPageLimit = tabs.size
        TabLayoutMediator(
            viewBinding.vTl,
            viewBinding.vVp2,
            object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    configureTab(tab, position)
                }
            }).attach()

        // Runs after attach and without animation, so the pager opens directly on the chosen tab.
        viewBinding.vVp2.setCurrentItem(currentIndex, false)
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = tabs[position].title
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    fun requestIsPay(position: Int): Boolean {
        return viewModel.requestIsPay(position)
    }

    fun requestPay(position: Int) {
        // On success every analysis and master-suggestion fragment in tabs refreshes its pay
        // status, not just the one at position. On failure nothing changes.
        viewModel.requestPay(position) { success, _ ->
            if (success) {
                tabs.forEach {
                    val f = it.fragment
                    if (f is ZWLifeAnalyseFragment) {
                        f.updatePayStatus()
                    }
                    if (f is ZWMasterSuggestFragment) {
                        f.updatePayStatus()
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Refreshing in onStart picks up a changed default user name when the user returns to this
        // screen.
        updateTitle()
    }

    fun updateTitle() {
        viewBinding.vBaseTopView.setTitle(
            getString(
                R.string.elrevan_plug_top_title,
                LJUserManage.getDefaultUserRecord().name
            )
        )
    }
}
