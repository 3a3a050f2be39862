/*
 * Builds the home horoscope feed: a RecyclerView backed by one MultiTypeAdapter whose items come
 * from HomeHoroscopePresenter through the LoadMoreListView callbacks updateAdapterList,
 * updateAdapterItem and finishLoadMore. initListener registers a binder per card class, and each
 * binder's click lambda logs analytics events and then opens a plugin module, an address read from
 * OnlineDataManager, or an activity. initData asks the presenter to rebuild the cards, and the
 * public refresh methods reach the presenter only while the view binding exists. A shield-status
 * listener keyed by the class name is added in initListener and removed in onDestroy. A flag set
 * by needRefreshQiFuData delays the QiFuTai reload until the next onResume.
 */
package oms.mmc.fortunetelling.corelibrary.fragment.main.plus

import android.content.Intent
import android.text.TextUtils
import analytics.AnalyticsUtil
import fortune.binding.HomeHoroscopeBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.velviria.lingqian.activity.LingQianListActivity
import com.scwang.smart.refresh.footer.ClassicsFooter
import app.order.PluginAppController
import app.fortune.view.LoadMoreListView
import app.login.facade.LoginManager2
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.base.BaseViewBindingFragment
import oms.mmc.fortunetelling.baselibrary.manage.ShieldManager
import oms.mmc.fortunetelling.baselibrary.manage.ShieldQiFuStatusListener
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.fortunetelling.baselibrary.recyclerview.ScrollLinearLayoutManager
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.fortunetelling.baselibrary.util.HaoPingManager
import oms.mmc.fortunetelling.baselibrary.util.OnlineDataManager
import oms.mmc.fortunetelling.baselibrary.util.PrefsProvider
import oms.mmc.fortunetelling.baselibrary.util.RatingPrefs
import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.fortunetelling.corelibrary.activity.newest.SuperMainActivity
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope.HomeHoroscopeAlmanacBinder
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope.HomeHoroscopeAskTeacherBinder
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope.HomeHoroscopeConstellationBinder
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope.HomeHoroscopeFortuneBinder
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope.HomeHoroscopeHotAnswersBinder
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope.HomeHoroscopeLingQianBinder
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope.HomeHoroscopeNiceCalraVioBinder
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope.HomeHoroscopeNiceCommentBinder
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope.HomeHoroscopeQiFuTaiBinder
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope.HomeHoroscopeResRecommendBinder
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope.HomeHoroscopeElreVanBinder
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope.HomeUtilBinder
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope.RecommendMessageBinder
import oms.mmc.fortunetelling.corelibrary.mvp.presenter.HomeHoroscopePresenter
import oms.mmc.fortunetelling.pray.qifutai.MainActivity
import oms.mmc.fortunetelling.pray.qifutai.modul.UserManager
import app.fortune.pay.BroadcastHelper

/**
 * Acts as the presenter's view: the presenter pushes whole lists or single positions back through
 * the three overridden LoadMoreListView methods.
 */
class HomeHoroscopeFragment : BaseViewBindingFragment<HomeHoroscopeBinding>(), LoadMoreListView {

    /**
     * Created lazily on first access, and getPresenters hands this same instance to the base
     * class, so every presenter call in this fragment reaches one object.
     */
    private val mPresenter: HomeHoroscopePresenter by lazy { HomeHoroscopePresenter() }
    /**
     * The single adapter for the feed: initListener registers its binders, initView attaches it to
     * the RecyclerView, and updateAdapterList replaces its items.
     */
    private val mAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }

    /**
     * Set by needRefreshQiFuData and cleared in onResume after the request, so several marks
     * before one resume still produce a single QiFuTai request.
     */
    private var needQiFuRefresh = false

    override fun configViewBinding(): HomeHoroscopeBinding {
        return HomeHoroscopeBinding.inflate(layoutInflater)
    }

    override fun getLayoutId(): Int {
        return R.layout.lj_fragment_home_horoscope
    }

    /**
     * Goes through the private getter, which reads the lazy and so creates the presenter if it
     * does not exist yet.
     */
    override fun getPresenters(): MutableList<Any> {
        return arrayListOf(presenter)
    }

    /**
     * Swaps in the presenter's list and redraws every row instead of computing differences, so any
     * change, even to one card, rebinds the whole feed.
     */
    override fun updateAdapterList(mItemList: MutableList<Any>) {
        adapter.items = mItemList
        adapter.notifyDataSetChanged()
    }

    /**
     * A null position, or one at or beyond the item count, is ignored; with 5 items, position 5
     * does nothing, which keeps notifyItemChanged inside the list's range.
     */
    override fun updateAdapterItem(position: Int?) {
        position?.let {
            if (adapter.items.size > it) {
                adapter.notifyItemChanged(it)
            }
        }
    }

    /**
     * Maps the presenter's code onto the refresh layout: 0 ends load-more as success, 1 ends it as
     * failure, and 2 marks that no more data exists; any other code leaves the footer unchanged.
     */
    override fun finishLoadMore(loadState: Int) {
        when (loadState) {
            0 -> viewBinding.vSrlHomeHoroscope.finishLoadMore(
                true
            )
            1 -> viewBinding.vSrlHomeHoroscope.finishLoadMore(false)
            2 -> viewBinding.vSrlHomeHoroscope.finishLoadMoreWithNoMoreData()
            else -> {
            }
        }
    }

    /**
     * Private getters that return the lazy fields; the code below uses these names rather than the
     * fields.
     */
    private val adapter: MultiTypeAdapter
        get() = mAdapter

    private val presenter: HomeHoroscopePresenter
        get() = mPresenter

    /**
     * Goes through refreshRecordModel, so the initial card build is skipped as well when no view
     * binding exists.
     */
    override fun initData() {
        refreshRecordModel()
    }

    /**
     * MultiTypeAdapter chooses a binder by the class of each item, so every item class the
     * presenter may emit needs its binder registered here before that item is shown.
     */
    override fun initListener() {
        with(adapter) {

            // 资源推荐
            register(HomeHoroscopeResRecommendBinder.RecommendItem::class.java, HomeHoroscopeResRecommendBinder { type, index, bean ->
                when (type) {
                    // Type 1 is the icon grid, where index picks the icon; an index outside 0 to 7
                    // matches no branch and does nothing.
                    1 -> when (index) {
                        0 -> {
                            BaseLingJiApplication.getApp().pluginService.openModule(context, ActionConstants.ACTION_ZIWEIDOUSHU, "")
                            EventUtils.onEvent("首页_金刚区_1：v10211_sy_icon_1")
                        }
                        1 -> {
                            BaseLingJiApplication.getApp().pluginService.openModule(context, ActionConstants.ACTION_BAZIPAIPAN, "")
                            EventUtils.onEvent("首页_金刚区_2：v10211_sy_icon_2")
                        }
                        2 -> {
                            EventUtils.onEvent("首页_金刚区_3：v10211_sy_icon_3")
                            BaseLingJiApplication.getApp().pluginService.openModule(context, ActionConstants.ACTION_SHOUMIANSHIBIE, "")
                        }
                        3 -> {
                            EventUtils.onEvent("首页_金刚区_4：v10211_sy_icon_4")
                            BaseLingJiApplication.getApp().pluginService.openModule(context, ActionConstants.ACTION_XINGZUOPAIPAN, "")
                        }
                        4 -> {
                            // Index 4 opens an address read from OnlineDataManager under this key,
                            // passing a built-in address as the second argument.
                            BaseLingJiApplication.getApp().pluginService.openUrl(context, OnlineDataManager.getStringValue("lingji_home_zhanbuduanshi_url", "https://cs.horoscope.example/yishenghunyin/index?channel=app_5qln_00002_sy_icon"))
                        }
                        5 -> {
                            BaseLingJiApplication.getApp().pluginService.openModule(context, ActionConstants.ACTION_TALUOZHANBU, "")
                        }
                        6 -> {
                            BaseLingJiApplication.getApp().pluginService.openModule(context, ActionConstants.ACTION_ZHOUGONGJIEMENG, "")
                        }
                        7 -> {
                            BaseLingJiApplication.getApp().pluginService.openModule(context, ActionConstants.ACTION_NICE_SIGN, "")
                        }
                    }
                    2 -> {
                        EventUtils.onEvent("首页_新手banner：v1024_shouye_banner")
                        // A null bean does nothing; an empty content opens the fixed address, and
                        // any other content is opened directly as a URL.
                        if (null != bean) {
                            if (TextUtils.isEmpty(bean.content)) {
                                BaseLingJiApplication.getApp().pluginService.openUrl(context, "https://hd.horoscope.example/xinshouzhuanqu2020/index?channel=appzxcs_az_2000_xinshou")
                            } else {
                                BaseLingJiApplication.getApp().pluginService.openUrl(context, bean.content)
                            }
                        }
                    }
                    4 -> {//紫微斗数入口
                        // Opens the same module as icon 0, but logs through AnalyticsUtil rather
                        // than EventUtils.
                        AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v899_sy_zhouyisuanming_ziweihomepage")
                        BaseLingJiApplication.getApp().pluginService.openModule(context, ActionConstants.ACTION_ZIWEIDOUSHU, "")
                    }
                    else -> {
                    }
                }
            })

            //运势分析
            register(HomeHoroscopeFortuneBinder.Item::class.java, HomeHoroscopeFortuneBinder {
                // Switches the home tab only when the host activity is a SuperMainActivity; under
                // any other host the click only logs the event.
                EventUtils.onEvent("首页_运势_运势分析：v1024_shouye_ys_ysfx")
                (activity as? SuperMainActivity)?.showHomeTab(1)
            })

            //功能和资源区
            register(HomeUtilBinder.Item::class.java, HomeUtilBinder { type, action, event ->
                EventUtils.onEvent(event)
                // Each utility item carries its own event id and action string, so no per-item
                // switch is needed; the type argument is not read.
                SuperIntentManage.openToAction(context, action)
            })

            //老师或问入口
            register(HomeHoroscopeAskTeacherBinder.AskTeacherItem::class.java, HomeHoroscopeAskTeacherBinder {
                // 1 leads to the free-ask module and 2 to the master list; any other value gives
                // an empty action, which the check below turns into a no-op.
                val ac = when (it) {
                    1 -> {
                        EventUtils.onEvent("首页_自由问入口：v1024_shouye_ziyouwen")
                        ActionConstants.ACTION_MASTER_FREE_ASK_MAIN
                    }
                    2 -> {
                        EventUtils.onEvent("首页_老师入口：v1024_shouye_laoshi")
                        ActionConstants.ACTION_MASTER_LIST
                    }
                    else -> ""
                }
                if (ac.isNotEmpty()) {
                    BaseLingJiApplication.getApp().pluginService.openModule(activity, ac, "")
                }
            })

            // Every entry opens the same module and differs only in the extra string passed as the
            // third argument to openModule.
            register(HomeHoroscopeElreVanBinder.Item::class.java, HomeHoroscopeElreVanBinder {
                val ac = ActionConstants.ACTION_ZIWEIDOUSHU

                // Value 1 passes an empty extra string, and values outside 1 to 6 return from the
                // lambda before anything is opened.
                val kv = when (it) {

                    1 -> {
                        EventUtils.onEvent("首页_紫微斗数_命主分析：v1024_shouye_zw_mzfx")
                        ""
                    }
                    2 -> {
                        EventUtils.onEvent("首页_紫微斗数_自身状况：v1024_shouye_zw_zszk")
                        "5###0"
                    }
                    3 -> {
                        EventUtils.onEvent("首页_紫微斗数_婚姻感情：v1024_shouye_zw_hygq")
                        "5###2"
                    }
                    4 -> {
                        EventUtils.onEvent("首页_紫微斗数_事业发展：v1024_shouye_zw_syfz")
                        "5###7"
                    }
                    5 -> {
                        EventUtils.onEvent("首页_紫微斗数_迁移发展：v1024_shouye_zw_qyfz")
                        "5###11"
                    }
                    6 -> {
                        EventUtils.onEvent("首页_紫微斗数_人际关系：v1024_shouye_zw_rjgx")
                        "5###9"
                    }
                    else -> return@HomeHoroscopeElreVanBinder
                }
                BaseLingJiApplication.getApp().pluginService.openModule(activity, ac, kv)
            })
            //星座入口处
            register(HomeHoroscopeConstellationBinder.Item::class.java, HomeHoroscopeConstellationBinder { type, index ->
                val umengid = when (type) {
                    1 -> {
                        EventUtils.onEvent("fortunetelling_analyse", "星座运程")
                        EventUtils.onEvent("首页_星座运势_运势详情：v1024_fortunetelling_analyse_xz ")
                        "&channel=appzxcs_az_2000_sy_xzys"
                    }
                    2 -> {
                        EventUtils.onEvent("首页_星座运势_今日运势：v1024_shouye_xz_jr")
                        "&channel=appzxcs_az_2000_sy_xzys&tab=0"
                    }
                    3 -> {
                        EventUtils.onEvent("首页_星座运势_明日运势：v1024_shouye_xz_mr")
                        "&channel=appzxcs_az_2000_sy_xzys&tab=1"
                    }
                    4 -> {
                        EventUtils.onEvent("首页_星座运势_本周运势：v1024_shouye_xz_bz")
                        "&channel=appzxcs_az_2000_sy_xzys&tab=2"
                    }
                    5 -> {
                        EventUtils.onEvent("首页_星座运势_明日运势：v1024_shouye_xz_by")
                        "&channel=appzxcs_az_2000_sy_xzys&tab=3"
                    }
                    6 -> {
                        EventUtils.onEvent("首页_星座运势_流年运势：v1024_shouye_xz_ln")
                        "&channel=appzxcs_az_2000_sy_xzys&tab=4"
                    }
                    else -> return@HomeHoroscopeConstellationBinder
                }
                val url = OnlineDataManager.getStringValue("lingji_home_meirixingzuo_url", "https://yy.horoscope.example/xingzuoyunshimf/index")
                // Example: type 3 with index 0 opens
                // "<url>?star_id=1&channel=appzxcs_az_2000_sy_xzys&tab=1"; index starts at zero
                // while star_id starts at 1.
                BaseLingJiApplication.getApp().pluginService.openUrl(context, "$url?star_id=${index + 1}$umengid")
            })

            //黄历入口处
            register(HomeHoroscopeAlmanacBinder.AlmanacItem::class.java, HomeHoroscopeAlmanacBinder {
                EventUtils.onEvent("fortunetelling_analyse", "老黄历")
                EventUtils.onEvent("首页_黄历入口：v1024_fortunetelling_analyse_hl")
                // Unlike the URL entries, this opens a plugin module and passes the activity
                // instead of the context.
                BaseLingJiApplication.getApp().pluginService.openModule(activity, ActionConstants.ACTION_HUANGLI, "")
            })
            //祈福台
            register(HomeHoroscopeQiFuTaiBinder.QiFuTaiItem::class.java, HomeHoroscopeQiFuTaiBinder {
                EventUtils.onEvent("首页_祈福台入口：v1024_fortunetelling_analyse_qft")
                // Records a launch time first, then reads the selected index with argument 1; a
                // negative result sets the intent action to "qingxian" before MainActivity starts.
                val userManager = UserManager(activity)
                userManager.updateLaunchTime()
                val position = userManager.getSelectDaXianIndex(1)
                EventUtils.onEvent("fortunetelling_analyse", "祈福历程")
                val intent = Intent(activity, MainActivity::class.java)
                if (position < 0) {
                    EventUtils.onEvent("fortunetelling_qingxian_no")
                    intent.action = "qingxian"
                }
                activity?.startActivity(intent)
                // The broadcast is sent after the activity start is requested, even when activity
                // is null and no start happens.
                BroadcastHelper.sendGoQifutaiBroadcast(activity)
            })
            //灵签
            register(HomeHoroscopeLingQianBinder.Item::class.java, HomeHoroscopeLingQianBinder { type, isAddictive ->
                when (type) {
                    1 -> {
                        // isAddictive chooses between two config keys, each read with a
                        // PrefsProvider constant as the second argument.
                        val act = if (isAddictive) OnlineDataManager.getStringValue("lingji_huangdaxian_url", PrefsProvider.HUANG_DA_XIAN) else OnlineDataManager.getStringValue("lingji_guanyin_url", PrefsProvider.GUAN_YIN_LING_QIAN)
                        BaseLingJiApplication.getApp().pluginService.openUrl(activity, act)
                        EventUtils.onEvent("首页_灵签_灵签入口：v1024_fortunetelling_analyse_lq")
                        EventUtils.onEvent("fortunetelling_analyse", if(isAddictive) "huangdaxianlingqian" else "guanyinlingqian")
                    }
                    2 -> {
                        EventUtils.onEvent("首页_灵签_求签：v1024_shouye_qiuqian")
                        val method = BaseLingJiApplication.getApp().pluginService

                        // With isAddictive, the same configured address as in type 1 is opened;
                        // otherwise the sign module is opened instead of a URL.
                        if (isAddictive) {
                            val act = OnlineDataManager.getStringValue("lingji_huangdaxian_url", PrefsProvider.HUANG_DA_XIAN)
                            method.openUrl(activity, act)
                        } else {
                            method.openModule(activity, ActionConstants.ACTION_NICE_SIGN, "")
                        }
                    }
                    3 -> {
                        EventUtils.onEvent("首页_灵签_我的签文：v1024_shouye_qianwen")
                        val lingQian = Intent(activity, LingQianListActivity::class.java)
                        // SINGLE_TOP reuses the list activity when it is already on top instead of
                        // stacking a second copy.
                        lingQian.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        activity?.startActivity(lingQian)
                    }
                }

            })
            //测算推荐
            register(HomeHoroscopeNiceCalraVioBinder.Item::class.java, HomeHoroscopeNiceCalraVioBinder { index, calraVioBean ->
                if (index == -1) {
                    //更多测算
                    EventUtils.onEvent("首页_测算推荐_更多测算：v1024_shouye_gdcs")
                    (activity as? SuperMainActivity)?.showTab(1)
                } else {
                    // Index -1 is the "more" entry handled above; any other index passes the whole
                    // bean to openModule instead of an action string, and its title to the event.
                    EventUtils.onEvent("yuncheng_banner", calraVioBean?.title)
                    BaseLingJiApplication.getApp().pluginService.openModule(activity, calraVioBean)
                }
            })
            //热门问答
            register(HomeHoroscopeHotAnswersBinder.Item::class.java, HomeHoroscopeHotAnswersBinder {
                // The three locals start empty, and the checks after the when act only on those
                // the matched branch filled in.
                var eventKey = ""
                var action = ""
                var actionStr = ""
                // Only 2 and 3 set an event key and action, and both lead to the same module; 1
                // asks the presenter to reload the hot-answer card and leaves both empty, so
                // nothing is logged or opened.
                when (it) {
                    1 -> {
                        presenter.requestItemHotAnswerData()
                    }
                    2 -> {
                        //更多问题
                        eventKey = "首页_问答_查看更多问题：v1024_shouye_wd_ckgd"
                        action = ActionConstants.ACTION_MASTER_FREE_ASK_MAIN
                    }
                    3 -> {
                        //快速提问
                        eventKey = "首页_测算推荐_更多测算：v10010_shouye_wenda_kuaisutiwen"
                        action = ActionConstants.ACTION_MASTER_FREE_ASK_MAIN
                    }
                }
                if (eventKey.isNotEmpty()) {
                    AnalyticsUtil.onEvent(activity, eventKey)
                }
                if (action.isNotEmpty()) {
                    BaseLingJiApplication.getApp().pluginService.openModule(activity, action, actionStr)
                }
            })
            //给好评
            register(HomeHoroscopeNiceCommentBinder.Item::class.java, HomeHoroscopeNiceCommentBinder {
                EventUtils.onEvent("fortunetelling_analyse", "给好评")
                // A user who is not logged in gets the login dialog with a tip string; a logged-in
                // user goes to the rating flow, and RatingPrefs then records a start time.
                if (!LoginManager2.getMsgHandler().isLogin) {
                    PluginAppController.showLoginDialog(activity, R.string.lingji_bindphone_yiqiwen_tip2)
                } else {
                    HaoPingManager.getInstance().gotoMark(activity)
                    RatingPrefs.startTime(activity)
                }
            })
            //推荐留言
            register(RecommendMessageBinder.Item::class.java, RecommendMessageBinder())
        }

        viewBinding.vSrlHomeHoroscope.setOnLoadMoreListener { }

        // The class name is the listener key, and onDestroy removes by the same string, so both
        // places must keep using the same key.
        val tag = HomeHoroscopeFragment::class.java.name
        ShieldManager.addShieldQiFuStatusListener(tag, object : ShieldQiFuStatusListener {
            override fun shieldQiFuStatusChange(flag: Boolean) {
                // The flag value is not read; any status change just asks the presenter to update
                // its shield state.
                presenter.updateShieldQFStatus()
            }
        })
    }

    override fun initView() {

        viewBinding.vSrlHomeHoroscope.setEnableRefresh(false) // 是否开启下拉刷新功能
        // Load-more is off as well, but a classic footer is still set so the layout has one in
        // place.
        viewBinding.vSrlHomeHoroscope.setEnableLoadMore(false)
        viewBinding.vSrlHomeHoroscope.setRefreshFooter(ClassicsFooter(context))

        // Keeps up to 15 off-screen item views cached so they come back without rebinding as the
        // user scrolls.
        viewBinding.vRvHomeHoroscope.setItemViewCacheSize(15)
        viewBinding.vRvHomeHoroscope.layoutManager = ScrollLinearLayoutManager(context)
        viewBinding.vRvHomeHoroscope.adapter = adapter
    }

    /**
     * 标记祈福台数据需要刷新，在 onResume 时重新请求
     */
    fun needRefreshQiFuData() {
        // Before the view exists the call is dropped, so a mark made at that time is not
        // remembered for the next resume.
        if (!hasViewBinding) return
        needQiFuRefresh = true
    }


    /**
     * Pairs with the registration in initListener, so the listener does not outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        val tag = HomeHoroscopeFragment::class.java.name
        ShieldManager.removeShieldQiFuStatusListener(tag)
    }

    override fun onResume() {
        super.onResume()
        // The request runs after super.onResume, and the flag is cleared only once the request has
        // been made.
        if (needQiFuRefresh) {
            presenter.requestItemQiFuTaiData()
            needQiFuRefresh = false
        }
    }


    /**
     * 更换【运势记录】的数据源
     */
    fun refreshRecordModel() {
        // Returns at once without a binding, so neither presenter call below runs before the view
        // is set up.
        if (!hasViewBinding) return
        //条目初始化重新刷新卡片数据
        presenter.setItemModel()
        //刷新【运势记录】的数据源
        presenter.changeRecordModel()
    }

    fun scrollToHead() {
        if (!hasViewBinding) return
        // Jumps to the first card without animation.
        viewBinding.vRvHomeHoroscope?.scrollToPosition(0)
    }

    /**
     * 刷新各个卡片
     */
    fun updateCardList() {
        // Unlike refreshRecordModel, this rebuilds only the cards and leaves the record data
        // source unchanged.
        if (!hasViewBinding) return
        presenter.setItemModel()
    }
}
