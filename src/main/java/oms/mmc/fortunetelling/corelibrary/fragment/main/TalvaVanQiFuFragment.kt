/*
 * Pages through two immortals in a ViewPager2 with image tabs, and shows each immortal's guide
 * dialog once to users who have no gods saved in QifuDaoUtil. Observers on an activity-scoped
 * SuperMainViewModel feed a counter, and from the second count on the dialog is requested for the
 * current page; page swipes after the first also request it. showGuideDialog waits in a coroutine
 * held in mJob. onPause cancels that wait and sets mIsZhongDuan, so onResume retries at once.
 * Per-immortal flags in MmkvStore keep each dialog from being scheduled again.
 */
package oms.mmc.fortunetelling.corelibrary.fragment.main

import analytics.AnalyticsUtil
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseBindingFragment
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import fortune.binding.FragmentHomeQifuShenmingBinding
import fortune.binding.ImmortalItemBinding
import app.guide.dialog.GuideDialog as FuDialog
import oms.mmc.fortunetelling.baselibrary.ext.dp2pxExt
import ui.adapter.RecyclerHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.livedata.FixedLiveData
import oms.mmc.fortunetelling.baselibrary.adapter.BaseRecyclerAdapter
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.setColorMultiTextClickExt
import oms.mmc.fortunetelling.baselibrary.ext.setMultipleClick
import oms.mmc.fortunetelling.baselibrary.util.MmkvStore
import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.fortunetelling.corelibrary.activity.newest.SuperMainActivity
import oms.mmc.fortunetelling.corelibrary.bean.ImmortalData
import oms.mmc.fortunetelling.corelibrary.bean.QiFuHuanYuanEntity
import oms.mmc.fortunetelling.corelibrary.viewmodel.SuperMainViewModel
import oms.mmc.fortunetelling.pray.qifutai.activity.GodIntroduceActivity
import oms.mmc.fortunetelling.pray.qifutai.activity.GodListActivity
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil

/**
 * Main page fragment listing the immortals available for prayer.
 */
class TalvaVanQiFuFragment : BaseBindingFragment<FragmentHomeQifuShenmingBinding>() {

    companion object {
        fun getInstance(): TalvaVanQiFuFragment {
            return TalvaVanQiFuFragment()
        }
    }

    /**
     * Set in initView from the activity, so it stays null if there is no activity then; every use
     * is null-safe.
     */
    var mViewModel: SuperMainViewModel? = null

    /**
     * Counts values from mCountLiveData; the dialog is first requested when this reaches 2.
     */
    var mCount = 0
    /**
     * Becomes true the first time immortal data arrives while the user has no gods, so that event
     * counts only once.
     */
    var isAlreadly = false
    /**
     * Last selected page, used when the dialog is requested from outside the page callback.
     */
    var mCurrentPostion = 0

    /**
     * Pending delayed-dialog coroutine, cancelled before a new one starts and in onPause.
     */
    var mJob: Job? = null
    /**
     * Lets the first onPageSelected call pass without requesting a dialog.
     */
    var mIsFirstTime = true
    /**
     * True when a dialog wait was cut off by onPause or ended while the activity showed another
     * fragment; onResume then retries with no delay.
     */
    var mIsZhongDuan: Boolean = false

    /**
     * Each emitted value adds one to mCount, whatever the value.
     */
    var mCountLiveData = FixedLiveData<Int>()
    /**
     * Index order matters: position 0 uses the mazu guide keys and texts in showGuideDialog, and
     * position 1 the huangdaxian ones. Each entry holds a title image, a page image and the id
     * passed to GodIntroduceActivity.
     */
    val immortalList = mutableListOf<ImmortalData>().apply {
        add(ImmortalData(R.drawable.core_qifu_shengmu_title, R.drawable.core_qifu_shengmu_picture,"31"))
        add(ImmortalData(R.drawable.core_qifu_daxian_title, R.drawable.core_qifu_daxian_picture,"77"))
    }

    /**
     * Called by TabLayoutMediator for each page. It inflates the custom tab view and shows the
     * title image at half alpha, which the tab listener raises to full on selection. It logs the
     * slide event each time a tab is configured.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        val tabRoot = layoutInflater.inflate(R.layout.lj_core_tab_qifu_title, null)
        tab.customView = tabRoot
        val ivTab = tabRoot.findViewById<ImageView>(R.id.ivTab)!!
        ivTab.setImageResource(immortalList[position].titlePic)
        ivTab.alpha = 0.5f
        AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v889_sy_simiao_tab_slide")
    }

    /**
     * mViewModel is assigned in initView, so this call does nothing while it is still null.
     */
    override fun onLazyLoaded() {
        super.onLazyLoaded()
        mViewModel?.loadQifuNumber()
    }

    override fun initView() {
        AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v889_sy_simiao")
        Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN"))
        viewBinding.run {
            ivFinger.visibility = View.GONE
            val immortalAdapter = ImmortalAdapter()
            immortalAdapter.loadData(immortalList)
            viewPager.adapter = immortalAdapter
            // ViewPager2 keeps its pages in an inner RecyclerView child. It is found by scanning
            // the children, so that overscroll can be turned off and five item views kept in
            // cache.
            var recyclerView: RecyclerView? = null

            for (i in 0 until viewPager.childCount) {
                val child: View = viewPager.getChildAt(i)
                if (child is RecyclerView) {
                    recyclerView = child
                    break
                }
            }

            if (recyclerView != null) {
                recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
                recyclerView.setItemViewCacheSize(5)
            }


            // On each selection it stores the page and counts it for the finger hint. After the
            // first call it also requests that page's dialog with the default delay.
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Counts every selection, including the first. For example, counts 1 and 2 leave
                // the finger hidden and count 3 shows it.
                private var selectCount = 0
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    this@TalvaVanQiFuFragment.mCurrentPostion = position
                    selectCount++
                    animateFinger(selectCount)

                    if (mIsFirstTime) {
                        mIsFirstTime = false
                    } else {
                        showGuideDialog(position)
                    }

                }
            })

            // Registered before the mediator attaches, so the tab selected during attach is also
            // brightened.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {

                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v889_sy_simiao_tab_click")
                    val customView = tab.customView
                    val tabImageView = customView?.findViewById<ImageView>(R.id.ivTab)
                    tabImageView?.alpha = 1f
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    val customView = tab.customView
                    val tabImageView = customView?.findViewById<ImageView>(R.id.ivTab)
                    tabImageView?.alpha = 0.5f
                }

            })
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                configureTab(tab, position)
            }.attach()

            // Returns when there are no tabs, because selectedTabPosition would then not index
            // immortalList.
            btnInvite.setMultipleClick {
                if (tabLayout.tabCount == 0){
                    return@setMultipleClick
                }
                val text = if (tabLayout.selectedTabPosition == 0) {
                    "v889_sy_simiao_mazu_qingshen"
                } else {
                    "v889_sy_simiao_huangdaxian_qingshen"
                }
                AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), text)
                GodIntroduceActivity.startUI(it.context, immortalList[tabLayout.selectedTabPosition].id)
            }

            btnMore.setMultipleClick {
                AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v889_sy_simiao_more")
                val intent = Intent(activity, GodListActivity::class.java)
                startActivity(intent)
            }
        }

        // Scoped to the activity, so the instance is shared with other users of this provider in
        // that activity.
        mViewModel = activity?.run {
            ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(SuperMainViewModel::class.java)
        }

        // With no user gods, the first arrival adds one count. With gods, both guides are marked
        // as shown, so showGuideDialog returns early.
        mViewModel?.mDaXianDataLiveData?.observe(this) {
            if (!isAlreadly) {
                if (QifuDaoUtil.queryAllUserGods().isEmpty()) {
                    isAlreadly = true
                    mCountLiveData.value = 1
                } else {
                    if (!MmkvStore.getBoolData("kv_home_mazu_guide_show", false)){
                        MmkvStore.saveData("kv_home_mazu_guide_show",true)
                    }
                    if (!MmkvStore.getBoolData("kv_home_huangdaxian_guide_show", false)){
                        MmkvStore.saveData("kv_home_huangdaxian_guide_show",true)
                    }
                }
            }
        }

        // The emitted value is ignored: the animation runs only while the user has no gods and
        // stops once there are some.
        mViewModel?.mIsShowTopLiveData?.observe(this) {
            if (QifuDaoUtil.queryAllUserGods().isEmpty()) {
                if (!viewBinding.vSvgImage.isAnimating) {
                    viewBinding.vSvgImage.startAnimation()
                }
            } else {
                if (viewBinding.vSvgImage.isAnimating) {
                    viewBinding.vSvgImage.stopAnimation()
                }
            }
        }
        // A null entity is skipped. The resource string is filled with praying and votive, then
        // both substrings are highlighted; a null field is highlighted as empty text.
        mViewModel?.mHuanYuanNumLiveData?.observe(this) { entity: QiFuHuanYuanEntity? ->
            entity?.run {
                val textQifuHuanYuan = getString(R.string.core_qifu_huanyuan)
                val format = String.format(textQifuHuanYuan, praying, votive)
                viewBinding.tvQiFuHuanYuan.setColorMultiTextClickExt(format, mutableListOf(praying ?: "", votive ?: ""), Color.parseColor("#c29e68"))
            }
        }

        // Every emission counts. For example, data without gods makes mCount 1, then this makes it
        // 2, which requests the dialog for mCurrentPostion.
        mViewModel?.mIsShowBaZiDialogLiveData?.observe(this) {
            mCountLiveData.value = 1
        }
        // Requests the dialog at every count from 2 upward; the flags in showGuideDialog keep it
        // from repeating.
        mCountLiveData.observe(this) {
            mCount += 1
            if (mCount >= 2) {
                showGuideDialog(mCurrentPostion)
            }
        }
    }

    /**
     * Only a wait that is still pending gets cancelled and flagged, so a dialog that was already
     * shown is not requested again on resume.
     */
    override fun onPause() {
        super.onPause()
        val job = mJob
        if (job != null && !job.isCompleted) {
            job.cancel()
            mIsZhongDuan = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (mIsZhongDuan) {
            showGuideDialog(mCurrentPostion, 0)
        }
    }

    override fun setupViewBinding(): FragmentHomeQifuShenmingBinding {
        return FragmentHomeQifuShenmingBinding.inflate(layoutInflater)
    }

    /**
     * Cancels any earlier wait. It returns early if this page's flag is set, or if the user has
     * gods, in which case both flags are saved. Otherwise it waits time milliseconds (default
     * 3000), then shows the dialog only if the activity is a SuperMainActivity on fragment
     * position 0; any other position sets mIsZhongDuan.
     */
    fun showGuideDialog(position: Int, time: Long = 3000) {
        mJob?.run {
            if (!isCompleted) {
                cancel()
            }
        }
        // Read before the wait. A position other than 0 or 1 passes these checks but matches no
        // branch below.
        val showMuzu = MmkvStore.getBoolData("kv_home_mazu_guide_show", false)
        val showHuangDaXian = MmkvStore.getBoolData("kv_home_huangdaxian_guide_show", false)
        if (position == 0 && showMuzu) {
            return
        }
        if (position == 1 && showHuangDaXian) {
            return
        }
        // Checked after the flags, so users with gods never start the delay.
        val queryAllUserGods = QifuDaoUtil.queryAllUserGods()
        if (queryAllUserGods.isNotEmpty()) {
            MmkvStore.saveData("kv_home_mazu_guide_show",true)
            MmkvStore.saveData("kv_home_huangdaxian_guide_show",true)
            return
        }
        // Runs in lifecycleScope, and the handle is kept so that later calls and onPause can
        // cancel it.
        mJob = lifecycleScope.launch {
            delay(time)
            activity?.let {
                run {
                    // An activity of any other type gets neither a dialog nor a retry flag.
                    if (it is SuperMainActivity) {
                        if (it.mCurrentFragmentPosition == 0) {
                            mIsZhongDuan = false
                            when (position) {
                                0 -> {
                                    if (!showMuzu) {
                                        // Hides the bottom bar while the dialog is up, and the
                                        // dismiss listener restores it. The first lambda logs and
                                        // opens this immortal's introduction; the trailing lambda
                                        // logs the shut event.
                                        viewBinding.vClBottom.visibility = View.GONE
                                        val fuDialog = FuDialog(it, {
                                            AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v889_sy_simiao_mazu_intro_qingshen")
                                            GodIntroduceActivity.startUI(getActivity(), immortalList[position].id)
                                        }) {
                                            AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v889_sy_simiao_mazu_intro_shut")
                                        }
                                        fuDialog.setQiYuanContent(R.string.lj_core_qingshen_mazu_qiyuan_content.getStringForResExt())
                                        fuDialog.setXiaoYongContent(R.string.lj_core_qingshen_mazu_xiaoyong_content.getStringForResExt())
                                        fuDialog.setOnDismissListener {
                                            viewBinding.vClBottom.visibility = View.VISIBLE
                                        }
                                        fuDialog.show()

                                        AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v889_sy_simiao_mazu_intro")
                                        // Saved after showing, so later calls for position 0
                                        // return early.
                                        MmkvStore.saveData("kv_home_mazu_guide_show",true)
                                    }
                                }
                                1 -> {
                                    if (!showHuangDaXian) {
                                        viewBinding.vClBottom.visibility = View.GONE
                                        val fuDialog = FuDialog(it, {
                                            AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v889_sy_simiao_huangdaxian_intro_qingshen")
                                            GodIntroduceActivity.startUI(getActivity(), immortalList[position].id)
                                        }) {
                                            AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v889_sy_simiao_huangdaxian_intro_shut")
                                        }
                                        fuDialog.setQiYuanContent(R.string.lj_core_qingshen_huangdaxian_qiyuan_content.getStringForResExt())
                                        fuDialog.setXiaoYongContent(R.string.lj_core_qingshen_huangdaxian_xiaoyong_content.getStringForResExt())
                                        fuDialog.setOnDismissListener {
                                            viewBinding.vClBottom.visibility = View.VISIBLE
                                        }
                                        fuDialog.show()
                                        AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v889_sy_simiao_huangdaxian_intro")
                                        MmkvStore.saveData("kv_home_huangdaxian_guide_show",true)
                                    }
                                }
                            }
                        } else {
                            // onResume retries if it runs while this flag is set.
                            mIsZhongDuan = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Takes the selection count, not a page index. From the third selection on, the finger is
     * shown and animated. This happens only once, because a visible finger skips the block.
     */
    @SuppressLint("WrongConstant")
    fun animateFinger(position: Int) {
        viewBinding.run {
            if (position > 2 && ivFinger.visibility == View.GONE) {
                ivFinger.visibility = View.VISIBLE
                val firstTranslationX = -10.dp2pxExt().toFloat()
                val twoTranslationX = ivFinger.translationX
                val threeTranslationX = ivFinger.translationX
                // Keyframes go from the current offset to 10 dp left and back to the same offset,
                // so each 1500 ms cycle swings out and returns. The interpolator pulls back before
                // the move and overshoots after it.
                val animator = ObjectAnimator.ofFloat(ivFinger, "translationX", twoTranslationX, firstTranslationX, threeTranslationX).apply {
                    interpolator = AnticipateOvershootInterpolator()
                    repeatMode = ValueAnimator.INFINITE
                    repeatCount = Int.MAX_VALUE - 1
                    duration = 1500
                }
                animator.start()
            }

        }
    }

    /**
     * Inner class over immortalList; each page shows only the picture, while the tab carries the
     * title.
     */
    inner class ImmortalAdapter : BaseRecyclerAdapter<ImmortalData, RecyclerHolder>() {
        override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
            val uiData = data[position]
            holder.getBinding<ImmortalItemBinding>().run {
                ivPicture.setImageResource(uiData.picture)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return RecyclerHolder(ImmortalItemBinding.inflate(layoutInflater, parent, false))
        }

        /**
         * The pages are the fixed immortalList, so load-more is off.
         */
        override fun isLoadMoreEnabled(): Boolean {
            return false
        }
    }
}
