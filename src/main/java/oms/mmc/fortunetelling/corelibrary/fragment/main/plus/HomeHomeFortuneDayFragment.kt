/*
 * Shows a day's fortune feed, for today or tomorrow, as a RecyclerView list driven by a
 * MultiTypeAdapter. A HomeFortuneDayPresenter builds the items and hands them back through the
 * ListUpdateLoadView callbacks, which replace or re-bind adapter rows. initView reads the tomorrow
 * flag and attaches the adapter, and initListener registers one binder per item type, turning each
 * click into an analytics event plus a plugin module, URL or activity launch. lazyLoad and
 * refreshData reload the data for the default record and reset a banner that prompts for a record
 * or a VIP purchase. Refreshes asked for while the fragment is not resumed are held in flags that
 * onResume acts on.
 */
package oms.mmc.fortunetelling.corelibrary.fragment.main.plus

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import fortune.binding.FortuneDayFragmentBinding

import com.drakeet.multitype.MultiTypeAdapter
import com.velviria.lingqian.activity.LingQianListActivity

import binder.SpaceBinder

import app.login.facade.LoginManager2 as LoginManager

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.base.BaseViewBindingFragment
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.ShieldManager
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants
import oms.mmc.fortunetelling.baselibrary.util.ConstellationUtils
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.fortunetelling.baselibrary.util.MmkvStore
import oms.mmc.fortunetelling.baselibrary.util.OnlineDataManager
import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.fortunetelling.corelibrary.activity.MemberIntroduceActivity
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune.DayDreamAdapter
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune.DayPowerAdapter
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune.HomeFortuneDayFortuneBinder
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune.HomeFortuneDayLuckyBinder
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune.HomeFortuneDayQianBinder
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune.HomeFortuneDayQifuBinder
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune.HomeFortuneDayQuestionBinder
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune.HomeFortuneDayRecommendBinder
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune.HomeFortuneDayReportBinder
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune.HomeFortuneDayWishBinder
import oms.mmc.fortunetelling.corelibrary.mvp.presenter.HomeFortuneDayPresenter

import app.fortune.pay.BroadcastHelper

import app.fortune.view.ListUpdateLoadView

/**
 * Implements ListUpdateLoadView so the presenter can push whole lists or single-row changes into
 * this fragment's adapter.
 */
class HomeHomeFortuneDayFragment : BaseViewBindingFragment<FortuneDayFragmentBinding>() , ListUpdateLoadView {

    /**
     * One lazily created presenter serves every request here, and the same instance is returned
     * from getPresenters.
     */
    private val mPresenter by lazy { HomeFortuneDayPresenter() }

    /**
     * Its item list is replaced wholesale in updateAdapterList, and every item class the presenter
     * emits must be registered in initListener.
     */
    private val mAdapter by lazy { MultiTypeAdapter() }
    /**
     * Set by refreshData when the fragment is not resumed, so the reload is run by the next
     * onResume instead.
     */
    private var pendingRefresh: Boolean = false
    /**
     * Filled only in initView from the arguments, so any presenter call made before initView sees
     * false.
     */
    private var isTomorrow = false
    /**
     * Set by needRefreshQiFuData and consumed in onResume, which then refetches only the qi-fu
     * data.
     */
    private var qiFuRefreshPending = false

    override fun getLayoutId(): Int {
        return R.layout.lj_fragment_fortune_day
    }

    override fun getPresenters(): MutableList<Any>? {
        return arrayListOf(
            mPresenter
        )
    }

    companion object {
        /**
         * Stores the flag under "key_is_tomorrow", the same key initView reads back, and defaults
         * to today's feed.
         */
        fun newInstance(isTomorrow: Boolean = false): HomeHomeFortuneDayFragment =
            HomeHomeFortuneDayFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("key_is_tomorrow", isTomorrow)
                }
            }
    }


    /**
     * Reloads the feed for the current day flag and recomputes the record and VIP banner.
     */
    override fun lazyLoad() {
        mPresenter.refreshRecordModel(isTomorrow)
        updateVipStatus()
    }

    override fun configViewBinding(): FortuneDayFragmentBinding {
        return FortuneDayFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Fetches the record list through a callback and sets banner visibility. With no records and a
     * live activity, the frame shows the record button and hides the VIP one. Otherwise the frame
     * and record button are hidden, then shown again with the VIP button when the user is missing
     * or not VIP. For example, a logged-in VIP with records ends with the frame and record button
     * gone.
     */
    private fun updateVipStatus() {
        LJUserManage.getRecordModeList({ list ->
            if (activity != null && !activity!!.isFinishing && (list == null || list.isEmpty())) {
                //没有档案
                viewBinding.vFlFortuneDayRecommend?.visibility = View.VISIBLE
                viewBinding.vTvFortuneDayGoRecord?.visibility = View.VISIBLE
                viewBinding.vTvFortuneDayGoVip?.visibility = View.GONE
            } else {
                viewBinding.vFlFortuneDayRecommend?.visibility = View.GONE
                viewBinding.vTvFortuneDayGoRecord?.visibility = View.GONE
                viewBinding.vFlFortuneDayRecommend?.visibility = View.GONE
                // A null user is handled like a non-VIP user, so a logged-out user with records
                // still sees the VIP prompt.
                var userInFo = LoginManager.getMsgHandler().userInFo
                if (userInFo != null) {
                    if (!userInFo.isVip()) {
                        viewBinding.vFlFortuneDayRecommend?.visibility = View.VISIBLE
                        viewBinding.vTvFortuneDayGoVip?.visibility = View.VISIBLE
                    }
                } else {
                    viewBinding.vFlFortuneDayRecommend?.visibility = View.VISIBLE
                    viewBinding.vTvFortuneDayGoVip?.visibility = View.VISIBLE
                }
            }
        }, false)
    }

    /**
     * Asks the presenter for the initial item list, which comes back through updateAdapterList.
     */
    override fun initData() {
        mPresenter.setItemList()
    }


    override fun initListener() {
        // The fortune binder reports a slot number from 1 to 5, and any other value is ignored.
        // Every slot logs the same event with a label naming the feature it opens.
        mAdapter.register(HomeFortuneDayFortuneBinder.Item::class.java, HomeFortuneDayFortuneBinder {
            when (it) {
                1 -> {
                    EventUtils.onEvent(
                        "首页_运势_金刚区点击：v10211_sy_yunshi_icon",
                        "好运方位"
                    )
                    BaseLingJiApplication.getApp().pluginService.openModule(
                        context,
                        ActionConstants.ACTION_COMPASS,
                        ""
                    )
                }

                2 -> {
                    EventUtils.onEvent(
                        "首页_运势_金刚区点击：v10211_sy_yunshi_icon",
                        "每日塔罗"
                    )
                    BaseLingJiApplication.getApp().pluginService.openUrl(
                        context,
                        OnlineDataManager.getStringValue("lingji_home_meiritaluo_url", "https://tarot.example/taluozhanbu/index.html")
                    )
                }

                3 -> {
                    // When qi-fu is shielded, slots 3 to 5 open horoscope, elrevan and festival
                    // features; otherwise they open lingqian, lamp and qi-fu features. The click
                    // event label changes to match.
                    if (ShieldManager.isShieldQiFu()) {
                        EventUtils.onEvent(
                            "首页_运势_金刚区点击：v10211_sy_yunshi_icon",
                            "每日星座"
                        )
                        // The star_id query value is the astro calendar id of the default record's
                        // birthday, parsed with the pattern yyyyMMddHHmmss, plus one. An id of 0
                        // gives "?star_id=1".
                        BaseLingJiApplication.getApp().pluginService.openUrl(
                            context, OnlineDataManager.getStringValue("lingji_home_meirixingzuo_url", "https://astro.example/xingzuoyunshimf/index")
                                    + "?star_id=" + ((ConstellationUtils.getAstroCalendarId(
                                DateUtil.strToCalendar(
                                    LJUserManage.getDefaultUserRecord()
                                        .getBirthday(), "yyyyMMddHHmmss"
                                )
                            )) + 1)
                        )
                    } else {
                        EventUtils.onEvent(
                            "首页_运势_金刚区点击：v10211_sy_yunshi_icon",
                            "每日灵签"
                        )
                        BaseLingJiApplication.getApp().pluginService.openModule(
                            context,
                            ActionConstants.ACTION_NICE_SIGN,
                            ""
                        )
                    }
                }

                4 -> {
                    if (ShieldManager.isShieldQiFu()) {
                        EventUtils.onEvent(
                            "首页_运势_金刚区点击：v10211_sy_yunshi_icon",
                            "今日紫微"
                        )
                        BaseLingJiApplication.getApp().pluginService.openModule(
                            context,
                            ActionConstants.ACTION_ZIWEIDOUSHU,
                            ""
                        )
                    } else {
                        EventUtils.onEvent(
                            "首页_运势_金刚区点击：v10211_sy_yunshi_icon",
                            "每日点灯"
                        )
                        BaseLingJiApplication.getApp().pluginService.openModule(
                            context,
                            ActionConstants.ACTION_QIFUMINGDENG,
                            ""
                        )
                    }
                }

                5 -> {
                    if (ShieldManager.isShieldQiFu()) {
                        EventUtils.onEvent(
                            "首页_运势_金刚区点击：v10211_sy_yunshi_icon",
                            "今日节日"
                        )
                        BaseLingJiApplication.getApp().pluginService.openModule(
                            context,
                            ActionConstants.ACTION_FESTIVAL_HELPER,
                            ""
                        )
                    } else {
                        EventUtils.onEvent(
                            "首页_运势_金刚区点击：v10211_sy_yunshi_icon",
                            "每日祈福"
                        )
                        BaseLingJiApplication.getApp().pluginService.openModule(
                            context,
                            ActionConstants.ACTION_QIFUTAI,
                            ""
                        )
                    }
                }
            }
        })
        mAdapter.register(DayPowerAdapter.Item::class.java, DayPowerAdapter())
        // Each of the three lucky types logs the same event and opens the compass module, passing
        // "0", "2" or "3" as the extra for types 1, 2 and 3. Other types do nothing.
        mAdapter.register(HomeFortuneDayLuckyBinder.Item::class.java, HomeFortuneDayLuckyBinder { type ->
            when (type) {
                1 -> {
                    EventUtils.onEvent(
                        "运势页_开运建议罗盘工具：v1024_yunshi_luopan"
                    )
                    BaseLingJiApplication.getApp().pluginService.openModule(
                        context,
                        ActionConstants.ACTION_COMPASS,
                        "0"
                    )
                }

                2 -> {
                    EventUtils.onEvent(
                        "运势页_开运建议罗盘工具：v1024_yunshi_luopan"
                    )
                    BaseLingJiApplication.getApp().pluginService.openModule(
                        context,
                        ActionConstants.ACTION_COMPASS,
                        "2"
                    )
                }

                3 -> {
                    EventUtils.onEvent(
                        "运势页_开运建议罗盘工具：v1024_yunshi_luopan"
                    )
                    BaseLingJiApplication.getApp().pluginService.openModule(
                        context,
                        ActionConstants.ACTION_COMPASS,
                        "3"
                    )
                }
            }
        })
        mAdapter.register(HomeFortuneDayWishBinder.DayWishItem::class.java, HomeFortuneDayWishBinder {
            EventUtils.onEvent(
                "首页_运势_许愿：v10211_sy_yunshi_xuyuan"
            )
            BaseLingJiApplication.getApp().pluginService.openModule(
                context,
                ActionConstants.ACTION_XUYUANSHU,
                ""
            )
        })
        mAdapter.register(HomeFortuneDayQifuBinder.QifuItem::class.java, HomeFortuneDayQifuBinder {
            EventUtils.onEvent(
                "首页_运势_祈福：v10211_sy_yunshi_qifu"
            )
            // The qi-fu broadcast is sent before the module is opened, and it passes this
            // fragment's activity.
            BroadcastHelper.sendGoQifutaiBroadcast(activity)
            BaseLingJiApplication.getApp().pluginService.openModule(
                context,
                ActionConstants.ACTION_QIFUTAI,
                ""
            )
        })
        // Type 0 records today's date and then asks the presenter for fresh lingqian data for that
        // row. Type 1 opens the lingqian list screen.
        mAdapter.register(HomeFortuneDayQianBinder.Item::class.java, HomeFortuneDayQianBinder {
            when (it) {
                0 -> {//每日求签
                    EventUtils.onEvent(
                        "首页_运势_求签：v10211_sy_yunshi_qiuqian"
                    )
                    // The date is saved under "key_is_today_qiuqian" before the request, so it is
                    // stored even if the request fails.
                    MmkvStore.saveData ("key_is_today_qiuqian",DateUtil.curDate())
                    mPresenter.requestItemLingQianData()
                }
                1 -> {//抽取灵签
                    startActivity(Intent(context, LingQianListActivity::class.java))
                }
            }
        })
        // Code -1 asks the presenter for a new batch of hot questions and code 1 opens the
        // free-ask module. Other codes are ignored.
        mAdapter.register(HomeFortuneDayQuestionBinder.Item::class.java, HomeFortuneDayQuestionBinder { code, url ->
            when (code) {
                -1 -> {//换一批热门问题
                    EventUtils.onEvent(
                        "首页_运势_换热门问题：v10211_sy_yunshi_wenti_changge"
                    )
                    mPresenter.requestHotQuestionData()
                }
                1 -> {//立即提问
                    EventUtils.onEvent(
                        "首页_运势_提问：v10211_sy_yunshi_tiwen"
                    )
                    BaseLingJiApplication.getApp().pluginService.openModule(
                        context,
                        ActionConstants.ACTION_MASTER_FREE_ASK_MAIN,
                        ""
                    )
                }
            }
        })
        // A code of -1 treats url as a web page to open. Any other code passes url as the extra to
        // the master detail module.
        mAdapter.register(HomeFortuneDayRecommendBinder.Item::class.java, HomeFortuneDayRecommendBinder { code, url ->
            if (code == -1) {//更多大师
                EventUtils.onEvent(
                    "首页_运势_更多大师：v10211_sy_yunshi_dashi_more"
                )
                BaseLingJiApplication.getApp().pluginService.openUrl(
                    context,
                    url
                )
            } else {//跳转大师详情
                EventUtils.onEvent(
                    "首页_运势_大师详情：v10211_sy_yunshi_dashi_detail"
                )
                BaseLingJiApplication.getApp().pluginService.openModule(
                    context,
                    ActionConstants.ACTION_MASTER_DETAIL,
                    url
                )
            }
        })
        // Logs two events, the first labelled with the card's name and the second generic, then
        // opens the card's action through SuperIntentManage.
        mAdapter.register(DayDreamAdapter.Item::class.java, DayDreamAdapter { index, pagerCardBean ->
            EventUtils.onEvent(
                "运势页_梦的解析：v1024_yunshi_meng",
                pagerCardBean.name
            )
            EventUtils.onEvent(
                "首页_运势_解梦：v10211_sy_yunshi_jiemeng"
            )
            SuperIntentManage.openUrl(context, pagerCardBean.action)
        })
        // The report binder hands over clickOpenData, which is opened directly as a URL after the
        // event is logged.
        mAdapter.register(HomeFortuneDayReportBinder.DayReportItem::class.java, HomeFortuneDayReportBinder { pos, clickOpenData ->
            EventUtils.onEvent(
                "首页_运势_查看测算：v10211_sy_yunshi_calravio"
            )
            BaseLingJiApplication.getApp().pluginService.openUrl(context, clickOpenData)
        })
        // Registered so that spacer items in the presenter's list have a binder.
        mAdapter.register(SpaceBinder.SpaceItem::class.java, SpaceBinder())

        // The record prompt opens the bazipaipan module, where the user can add a record.
        viewBinding.vTvFortuneDayGoRecord.dealClickExt {
            EventUtils.onEvent(
                "首页_运势_登录档案：v10211_sy_yunshi_add_dangan"
            )
            BaseLingJiApplication.getApp().pluginService.openModule(
                context,
                ActionConstants.ACTION_BAZIPAIPAN,
                ""
            )
        }
        // The VIP prompt opens the member introduction screen.
        viewBinding.vTvFortuneDayGoVip.dealClickExt {
            EventUtils.onEvent(
                "首页_运势_购买VIP：v10211_sy_yunshi_VIP"
            )
            startActivity(Intent(context, MemberIntroduceActivity::class.java))
        }
    }


    override fun initView() {
        // Missing arguments leave isTomorrow false, which shows today's feed.
        arguments?.let {
            isTomorrow = it.getBoolean("key_is_tomorrow", false)
        }
        // Keeps up to 15 off-screen rows bound, so scrolling back to them does not rebind them.
        viewBinding.vRvFortuneDay.setItemViewCacheSize(15)
        viewBinding.vRvFortuneDay.layoutManager = LinearLayoutManager(activity)
        viewBinding.vRvFortuneDay.adapter = mAdapter
    }
    /**
     * Only raises a flag. The qi-fu request runs at the next onResume, and only if no full refresh
     * is pending then.
     */
    fun needRefreshQiFuData() {
        qiFuRefreshPending = true
    }


    override fun onResume() {
        super.onResume()
        // A pending full refresh takes priority. That branch leaves qiFuRefreshPending set, so a
        // later resume with no full refresh pending still refetches qi-fu data.
        if (pendingRefresh) {
            refreshData()
        } else if (qiFuRefreshPending) {
            mPresenter.requestItemQiFuTaiData() // 只重新拉接口
            qiFuRefreshPending = false
        }
    }

    fun refreshData() {
        // When resumed, the fragment reloads at once and clears the flag. Otherwise it only marks
        // the reload as pending for onResume.
        pendingRefresh = if (isResumed) {
            mPresenter.refreshRecordModel(isTomorrow) // 直接刷新
            updateVipStatus()
            false
        } else {
            true
        }
    }

    /**
     * Any exception from scrolling is printed and dropped, so callers never see it.
     */
    fun scrollToHead() {
        try {
            viewBinding.vRvFortuneDay?.scrollToPosition(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds the item list the same way initData does, through the presenter and
     * updateAdapterList.
     */
    fun shieldQFStatusChange() {
        mPresenter.setItemList()
    }

    /**
     * A null or out-of-range index is ignored. With 5 items, index 4 re-binds the last row and
     * index 5 does nothing.
     */
    override fun updateAdapterItem(index: Int?) {
        if (index != null && mAdapter.items.size > index) {
            mAdapter.notifyItemChanged(index)
        }
    }

    /**
     * The adapter takes the presenter's list itself rather than a copy, then re-binds every row.
     */
    override fun updateAdapterList(mItemList: MutableList<Any>) {
        mAdapter.items = mItemList
        mAdapter.notifyDataSetChanged()
    }



}
