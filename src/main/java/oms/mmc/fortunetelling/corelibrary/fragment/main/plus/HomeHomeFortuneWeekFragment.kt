/*
 * Shows the weekly fortune list in a RecyclerView driven by a MultiTypeAdapter, above a banner
 * that prompts the user to add a record or to buy VIP. Loading starts in lazyLoad, which calls
 * refreshData. That method refreshes the presenter's record model and re-evaluates the banner, but
 * only while the fragment is resumed. Otherwise it sets pendingRefresh so that onResume replays
 * it. The ListItemUpdateView callbacks replace or redraw adapter items, and the binders registered
 * in initListener must cover each item class those lists contain.
 */
package oms.mmc.fortunetelling.corelibrary.fragment.main.plus

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import binder.SpaceBinder
import fortune.binding.FortuneWeekFragmentBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.talvavan.pay.model.RecordModel
import app.login.facade.LoginManager2
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.base.BaseViewBindingFragment
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.fortunetelling.corelibrary.activity.MemberIntroduceActivity
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune.FortuneCeRecommendBinder
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune.FortuneWeekBinder
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune.FortuneWeekBinder2
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune.HomeFortuneDayReportBinder
import oms.mmc.fortunetelling.corelibrary.mvp.presenter.HomeFortuneWeekPresenter
import app.fortune.view.ListItemUpdateView

/**
 * 本周运势
 *
 */
class HomeHomeFortuneWeekFragment : BaseViewBindingFragment<FortuneWeekFragmentBinding>(), ListItemUpdateView {

    /**
     * Set when refreshData is called while the fragment isn't resumed, so the skipped refresh runs
     * on the next onResume. It is cleared only after a refresh actually runs.
     */
    private var pendingRefresh: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.lj_fragment_fortune_week
    }

    private val presenter: HomeFortuneWeekPresenter by lazy {
        HomeFortuneWeekPresenter()
    }

    private val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter()
    }

    override fun getPresenters(): List<Any> {
        return arrayListOf(presenter)
    }

    override fun lazyLoad() {
        refreshData()
    }

    override fun configViewBinding(): FortuneWeekFragmentBinding {
        return FortuneWeekFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Picks the banner state from the record list returned by LJUserManage. If the list is empty
     * or null and the activity is alive, the banner offers adding a record. Otherwise the record
     * prompt is hidden, and the VIP prompt is shown to any user who is not known to be VIP.
     */
    private fun updateVipStatus() {
        LJUserManage.getRecordModeList({models: List<RecordModel>? ->
            if (activity != null && !activity!!.isFinishing && (models == null || models.isEmpty())) {
                viewBinding.vFlFortuneWeekRecommend?.visibility = View.VISIBLE
                viewBinding.vTvFortuneWeekGoRecord?.visibility = View.VISIBLE
                viewBinding.vTvFortuneWeekGoVip?.visibility = View.GONE
            } else {
                viewBinding.vFlFortuneWeekRecommend?.visibility = View.GONE
                viewBinding.vTvFortuneWeekGoRecord?.visibility = View.GONE

                viewBinding.vFlFortuneWeekRecommend?.visibility = View.GONE
                val userInFo = LoginManager2.getMsgHandler().userInFo
                if (userInFo != null) {
                    // A VIP user returns early, leaving the recommend frame hidden and the VIP
                    // button's visibility untouched.
                    if (userInFo.isVip) {
                        return@getRecordModeList
                    }
                    viewBinding.vFlFortuneWeekRecommend?.visibility = View.VISIBLE
                    viewBinding.vTvFortuneWeekGoVip?.visibility = View.VISIBLE
                } else {
                    viewBinding.vFlFortuneWeekRecommend?.visibility = View.VISIBLE
                    viewBinding.vTvFortuneWeekGoVip?.visibility = View.VISIBLE
                }
            }
        }, false)
    }


    override fun initData() {

        presenter.setItemList()
    }

    override fun initListener() {
        adapter.register(FortuneWeekBinder.Item::class.java, FortuneWeekBinder())
        adapter.register(FortuneWeekBinder2.FortuneWeekItem::class.java, FortuneWeekBinder2())
        adapter.register(FortuneCeRecommendBinder.Item::class.java, FortuneCeRecommendBinder())
        adapter.register(SpaceBinder.SpaceItem::class.java, SpaceBinder())
        // A day-report item click hands its open data to the plugin service's openUrl with this
        // fragment's context.
        adapter.register(HomeFortuneDayReportBinder.DayReportItem::class.java, HomeFortuneDayReportBinder { _, clickOpenData ->
            BaseLingJiApplication.getApp().pluginService.openUrl(context, clickOpenData)
        })

        // Each button logs its analytics event before navigating: to the module behind
        // ACTION_BAZIPAIPAN, or to MemberIntroduceActivity.
        viewBinding.vTvFortuneWeekGoRecord.dealClickExt {
            EventUtils.onEvent("首页_运势_登录档案：v10211_sy_yunshi_add_dangan")
            BaseLingJiApplication.getApp().pluginService.openModule(context, ActionConstants.ACTION_BAZIPAIPAN, "")
        }
        viewBinding.vTvFortuneWeekGoVip.dealClickExt {
            EventUtils.onEvent("首页_运势_购买VIP：v10211_sy_yunshi_VIP")
            startActivity(Intent(context, MemberIntroduceActivity::class.java))
        }
    }


    override fun initView() {
        // Keeps up to 15 off-screen item views bound, so they are reused without rebinding when
        // scrolled back into view.
        viewBinding.vRvFortuneWeek.setItemViewCacheSize(15)
        viewBinding.vRvFortuneWeek.layoutManager = LinearLayoutManager(activity)
        viewBinding.vRvFortuneWeek.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        if (pendingRefresh) {
            refreshData()
        }
    }

    /**
     * Can be called from outside at any time. While not resumed it only defers the work, so a call
     * while paused costs nothing until onResume.
     */
    fun refreshData() {
        if (isResumed) {
            presenter.refreshRecordModel()
            updateVipStatus()
            pendingRefresh = false
        } else {
            pendingRefresh = true
        }
    }

    fun scrollToHead() {
        try {
            // Exceptions are caught and printed, so a call made before the view exists does not
            // crash the caller.
            viewBinding.vRvFortuneWeek?.scrollToPosition(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun updateAdapterItem(integer: Int?) {
        integer?.let {
            // Ignores positions past the end of the list. For example, position 5 with 5 items is
            // skipped, so a stale index never reaches notifyItemChanged.
            if (adapter.items.size > it) {
                adapter.notifyItemChanged(it)
            }
        }
    }

    override fun updateAdapterList(mItemList: MutableList<Any>) {
        // Replaces the whole list and redraws every row. No diffing is done, so per-item
        // animations are lost.
        adapter.items = mItemList
        adapter.notifyDataSetChanged()
    }
}
