/*
 * Hosts the app's main screen: a ViewPager2 of five fragment pages driven by a four-item bottom
 * tab bar, with a shared top bar whose look and analytics change per tab. initView builds the
 * pages, the tab adapter and the view model, and initListener then wires tab and top-bar clicks.
 * initData starts the ad, intent-action, contract, message, price and order-migration work through
 * SuperMainPresenter. selectBottomTab maps a tab index to a page index, which depends on the
 * presenter's ask-tab flag, and redraws the top bar through updateTopBarForTab. The presenter and
 * the pages call back through the TabView methods to switch tabs, refresh fragments held in
 * pagerItems, or react to shield and login changes.
 */
package oms.mmc.fortunetelling.corelibrary.activity.newest

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import calravio.talvavan.com.lib.CalraVioController
import calravio.talvavan.com.lib.model.CalraVioEntity

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.talvavan.pay.http.JsonParser

import analytics.AnalyticsUtil
import analytics.OnlineParamManager
import almanac.Logger
import almanac.PreferenceHelper
import app.calculator.CalraVioFragment
import app.fortune.pay.Settings2
import app.fortune.view.TabView
import app.login.facade.LoginManager2
import app.offering.EventKeys
import fortune.binding.SuperMainBinding
import home.binder.MainBottomTabAdapter
import image.ImageLoader2
import dialog.BaseDialog

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.base.BaseViewBindingActivity
import oms.mmc.fortunetelling.baselibrary.baserainadapter.NormalFragmentPager2Adapter
import oms.mmc.fortunetelling.baselibrary.core.pay.OrderMigrationUtils
import oms.mmc.fortunetelling.baselibrary.ext.JsonUtils
import oms.mmc.fortunetelling.baselibrary.ext.addStatusBarExt
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.ext.getColorForResExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.manage.ShieldManager
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.fortunetelling.corelibrary.activity.CardInfoSortActivity
import oms.mmc.fortunetelling.corelibrary.activity.SearchListActivity
import oms.mmc.fortunetelling.corelibrary.bean.MainBottomTabBean
import oms.mmc.fortunetelling.corelibrary.fragment.main.HomeQiFuFragment
import oms.mmc.fortunetelling.corelibrary.fragment.main.plus.HomeFragment
import oms.mmc.fortunetelling.corelibrary.mvp.presenter.SuperMainPresenter
import oms.mmc.fortunetelling.corelibrary.util.AdManager
import oms.mmc.fortunetelling.corelibrary.viewmodel.SuperMainViewModel
import oms.mmc.mine.person.PersonCenterFragment
import oms.mmc.wish.main.WishFragment
import oms.mmc.aldalor.power.main.WishMainFragment

/**
 * Implements TabView so the presenter can drive tab switching, ad results and page refreshes. The
 * viewBinding used throughout comes from configViewBinding.
 */
class SuperMainActivity : BaseViewBindingActivity<SuperMainBinding>(), TabView {

    /**
     * Time in milliseconds of the last back press that only showed the exit toast. Because it
     * starts at 0, the first press always toasts.
     */
    private var lastBackPressTime = 0L

    /**
     * Reads the stored new-message flag and pushes it both to the top bar's message dot and to
     * each PersonCenterFragment page, so after a call the two agree.
     */
    fun checkMessageStatus() {
        val messageData: Boolean = Settings2.getSettings().getLastMessageData()
        viewBinding.vLjTopUserViewMain.setHasMsg(messageData)
        pagerItems.forEach {
            if (it.fragment is PersonCenterFragment) {
                (it.fragment as PersonCenterFragment).setMessageStatus(messageData)
            }
        }
    }

    /**
     * Bottom-tab index last requested through selectBottomTab, not the pager index. The top-bar
     * observer in initView compares it with 0.
     */
    var mCurrentFragmentPosition = 0

    //顶部头部View的背景
    private fun updateTopBarForTab(position: Int, isShieldChange: Boolean = false) {
        // Each call first resets the top bar to the common default: shown, gold background,
        // secondary top view hidden. Every case below then only overrides what differs, and an
        // unknown position keeps the defaults.
        viewBinding.vLlTop.setVisibility(View.VISIBLE)
        viewBinding.vClTopMain.setVisibility(View.VISIBLE)
        viewBinding.vLjTopUserViewMain.setVisibility(View.VISIBLE)
        viewBinding.vBaseTopViewMain1.setVisibility(View.GONE)
        viewBinding.vClTopMain.setBackgroundColor(getColorForResExt(R.color.lj_service_color_e6b476))
        viewBinding.vIvTopMainShadeBg.setBackgroundColor(getColorForResExt(R.color.lj_service_color_e6b476))
        // Cases are top-bar layouts rather than pager pages. selectBottomTab passes 0, 1, 3 and 4,
        // while shieldQFStatusChange passes the adapter's checked tab index.
        when (position) {
            0 -> {
                //首页
                if (!isShieldChange) {
                    EventUtils.onEvent("进入首页：v1024_tab_show_shouye")
                    EventUtils.onEvent(EventKeys.BOTTOM_TAB_YUNCHENG)
                    EventUtils.onEvent(
                        EventKeys.GROUP_BOTTOM_TAB,
                        EventKeys.GROUP_BOTTOM_TAB_YUNCHENG
                    )
                    EventUtils.onEvent(EventKeys.GROUP_BOTTOM_TAB_GERENYUNSHI)
                }
                viewBinding.vLlTop.setVisibility(View.GONE)
                viewBinding.vClTopMain.setVisibility(View.VISIBLE)
                // With a deity enshrined the tab shows HomeFragment, which has its own top bar.
                viewBinding.vLjTopUserViewMain.setVisibility(if (QifuDaoUtil.queryAllUserGods().isEmpty()) View.VISIBLE else View.GONE)
                viewBinding.vClTopMain.setBackgroundColor(
                    getColorForResExt(
                        R.color.lingji_chart_color_f5f5f5
                    )
                )
                viewBinding.vIvTopMainShadeBg.setBackgroundColor(
                    getColorForResExt(
                        R.color.lingji_chart_color_f5f5f5
                    )
                )
                // With qifu not shielded, the home tab swaps its title for the search bar. When
                // shielded, the title comes back and the bar is hidden.
                if(!ShieldManager.isShieldQiFu()){
                    viewBinding.vLjTopUserViewMain.setTitleVisibility(View.GONE)
                    viewBinding.vLjTopUserViewMain.setShowSearchBar(View.VISIBLE)
                }else{
                    viewBinding.vLjTopUserViewMain.setTitleVisibility(View.VISIBLE)
                    viewBinding.vLjTopUserViewMain.setShowSearchBar(View.GONE)
                }
                viewBinding.vLjTopUserViewMain.setSearchVisibility(View.GONE)
                viewBinding.vLjTopUserViewMain.setLeftTextVisibility(View.GONE)
                viewBinding.vLjTopUserViewMain.setTitleText(getStringForResExt(R.string.lingji_main_bottom_text_1))
            }

            1 -> {
                //测算
                if (!isShieldChange) {
                    EventUtils.onEvent("进入测算页：v1024_tab_show_calravio")
                    EventUtils.onEvent(EventKeys.BOTTOM_TAB_CALRAVIO)
                    EventUtils.onEvent(
                        EventKeys.GROUP_BOTTOM_TAB,
                        EventKeys.GROUP_BOTTOM_TAB_CALRAVIO
                    )
                    EventUtils.onEvent(EventKeys.GROUP_BOTTOM_TAB_MILICESUAN)
                    // Runs the presenter's newcomer handling only on a real visit to this tab, not
                    // on a shield redraw.
                    getPresenter().dealNewcomer()
                }
                viewBinding.vClTopMain.setVisibility(View.VISIBLE)
                viewBinding.vLjTopUserViewMain.setSearchVisibility(View.VISIBLE)
                viewBinding.vLjTopUserViewMain.setTitleVisibility(View.VISIBLE)
                viewBinding.vLjTopUserViewMain.setShowSearchBar(View.GONE)
                viewBinding.vLjTopUserViewMain.setLeftTextVisibility(View.GONE)
                viewBinding.vLjTopUserViewMain.setTitleText(getStringForResExt(R.string.lingji_main_bottom_text_2))
            }

            2 -> {
                viewBinding.vClTopMain.setVisibility(View.GONE)
                viewBinding.vLjTopUserViewMain.setSearchVisibility(View.VISIBLE)
                viewBinding.vLjTopUserViewMain.setTitleVisibility(View.VISIBLE)
                viewBinding.vLjTopUserViewMain.setShowSearchBar(View.GONE)
                viewBinding.vLjTopUserViewMain.setLeftTextVisibility(View.GONE)
                viewBinding.vLjTopUserViewMain.setTitleText(getStringForResExt(R.string.lingji_main_bottom_text_center))
            }

            3 -> {
                //祈福页面
                if (!isShieldChange) {
                    EventUtils.onEvent("进入祈福页：v1024_tab_show_qifu")
                    EventUtils.onEvent("V962_qifutab_click")
                }
                // This layout's top container follows the shield state: it is hidden while qifu is
                // shielded.
                viewBinding.vClTopMain.setVisibility(if (ShieldManager.isShieldQiFu()) View.GONE else View.VISIBLE)
                viewBinding.vLjTopUserViewMain.setSearchVisibility(View.VISIBLE)
                viewBinding.vLjTopUserViewMain.setTitleVisibility(View.VISIBLE)
                viewBinding.vLjTopUserViewMain.setShowSearchBar(View.GONE)
                viewBinding.vLjTopUserViewMain.setLeftTextVisibility(View.GONE)
                viewBinding.vLjTopUserViewMain.setTitleText(getStringForResExt(R.string.lingji_main_bottom_text_3))
            }

            4 -> {
                viewBinding.vClTopMain.setVisibility(View.GONE)
                viewBinding.vLjTopUserViewMain.setSearchVisibility(View.VISIBLE)
                viewBinding.vLjTopUserViewMain.setTitleVisibility(View.VISIBLE)
                viewBinding.vLjTopUserViewMain.setShowSearchBar(View.GONE)
                viewBinding.vLjTopUserViewMain.setLeftTextVisibility(View.GONE)
                viewBinding.vLjTopUserViewMain.setTitleText(getStringForResExt(R.string.lingji_main_bottom_text_4))
            }

            else -> {

            }
        }
    }

    /**
     * Entry points for launching this screen. A null context starts nothing, because takeIf passes
     * null on to the safe call. The action strings and extras set here travel in the intent that
     * initData and onNewIntent hand to the presenter's dealAction.
     */
    companion object {
        const val ACTION_SHOW_QIFUTAI = "oms.mmc.fortunetelling.QIFUTAI"
        const val ACTION_SHOW_TALVAVAN = "oms.mmc.fortunetelling.SHOW_TALVAVAN"
        const val ACTION_SHOW_ACTION = "oms.mmc.fortunetelling.ACTION"

        const val KEY_URL = "url"
        const val KEY_PAGER_INDEX = "pager_index"
        private var loginDialog: BaseDialog? = null

        fun startActivity(context: Context?, openSplashAd: Boolean = false) {
            context.takeIf { it != null }?.apply {
                this.startActivity(Intent().also {
                    it.setClass(this, SuperMainActivity::class.java)
                    it.putExtra("openSplashAd", openSplashAd)
                })
            }
        }

        fun startActivityAndGoQFT(context: Context?) {
            context.takeIf { it != null }?.apply {
                this.startActivity(Intent(ACTION_SHOW_QIFUTAI).also {
                    it.setClass(this, SuperMainActivity::class.java)
                })
            }
        }

        fun startActivityAndOpenUrl(context: Context?, url: String?) {
            context.takeIf { it != null }?.apply {
                this.startActivity(Intent(ACTION_SHOW_TALVAVAN).also {
                    it.setClass(this, SuperMainActivity::class.java)
                    it.putExtra(KEY_URL, url)
                })
            }
        }

        fun startActivityAndGoForAction(context: Context?, action: String, actionContent: String) {
            context.takeIf { it != null }?.apply {
                this.startActivity(Intent(ACTION_SHOW_ACTION).also {
                    // FLAG_ACTIVITY_NEW_TASK lets this be called with a non-Activity context, such
                    // as the application, which Android requires for such starts. The extras
                    // "action" and "actioncontent" carry the request.
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    it.putExtra("action", action)
                    it.putExtra("actioncontent", actionContent)
                    it.setClass(this, SuperMainActivity::class.java)
                })
            }
        }
    }

    /**
     * Created on first use, whichever lifecycle method reaches it first. getPresenters hands out
     * this same single instance.
     */
    private val mPresenter by lazy { SuperMainPresenter() }
    /**
     * Null until initView creates it, so calls made earlier through viewModel?. do nothing.
     */
    private var viewModel: SuperMainViewModel? = null

    private fun getPresenter(): SuperMainPresenter {
        return mPresenter
    }

    override fun getLayoutId(): Int {
        return R.layout.lj_core_activity_super_main
    }

    /**
     * Requests ads, then handles the launch intent's action and contract before reading message
     * state, user gods and prices. migrateOrdersV1ToV3 runs last.
     */
    override fun initData() {
        getPresenter().requestAdData()
        getPresenter().dealAction(intent)
        getPresenter().showContract(intent) //协议管理
        checkMessageStatus()
        viewModel?.loadUserGods()
        if (Logger.Debug) {
            if (LoginManager2.getMsgHandler().getUserInFo() != null) {
                var value = JsonParser.toJson(LoginManager2.getMsgHandler().getUserInFo())
                StringBuilder("toJson ").append(value)
            }
        }
        viewModel?.getPrice()
        migrateOrdersV1ToV3()
    }

    override fun configViewBinding(): SuperMainBinding {
        return SuperMainBinding.inflate(layoutInflater)
    }

    override fun getPresenters(): MutableList<Any> {
        return arrayListOf(getPresenter())
    }

    override fun initListener() {
        getPresenter().registerReceiver()

        // The tab listener attaches only if setupBottomTabs has already set a
        // MainBottomTabAdapter, so initView must run before this. Otherwise tab taps do nothing.
        viewBinding.vRvMainBottom.adapter?.let {
            if (it is MainBottomTabAdapter) {
                it.setAdapterItemOnClickListener { view, index ->
                    selectBottomTab(index)
                }
            }
        }
        viewBinding.vLjTopUserViewMain.setLeftTextClick {
            startActivity(Intent(this, CardInfoSortActivity::class.java))
            EventUtils.onEvent("首页_左上角管理：v1024_toolbar_guanli")
        }
        viewBinding.vLjTopUserViewMain.setSearchClick {
            startActivity(Intent(this, SearchListActivity::class.java))
            EventUtils.onEvent("V950_qifu_sousuo_click")
        }

        // The search icon and the search bar open the same SearchListActivity and log the same
        // event.
        viewBinding.vLjTopUserViewMain.setSearchBarClick {
            startActivity(Intent(this, SearchListActivity::class.java))
            EventUtils.onEvent("V950_qifu_sousuo_click")
        }
    }

    /**
     * mCurrentFragmentPosition is set even when the tab is already checked. The method then
     * returns early, so tapping the current tab changes no page and logs nothing.
     */
    private fun selectBottomTab(position: Int) {
        mCurrentFragmentPosition = position
        if (viewBinding.vRvMainBottom != null && viewBinding.vRvMainBottom.getAdapter() != null && (viewBinding.vRvMainBottom.getAdapter() as MainBottomTabAdapter?) != null) {
            if ((viewBinding.vRvMainBottom.getAdapter() as MainBottomTabAdapter?)?.getCheckPosition() == position) {
                return
            }
            // The page index follows the order built in initView. With qifu not shielded, tab 2
            // shows WishFragment at page 3 with the ask tab and at page 2 without it. Tab 3 shows
            // PersonCenterFragment at page 4 or page 3.
            when (position) {
                0 -> {
                    (viewBinding.vRvMainBottom.getAdapter() as? MainBottomTabAdapter)?.setCheckPosition(
                        position,
                        true
                    )
                    viewBinding.vVp2Main.setCurrentItem(0, false)
                    updateTopBarForTab(0)
                }

                1 -> {
                    (viewBinding.vRvMainBottom.getAdapter() as? MainBottomTabAdapter)?.setCheckPosition(
                        position,
                        true
                    )
                    viewBinding.vVp2Main.setCurrentItem(1, false)
                    updateTopBarForTab(1)
                }

                2 -> {

                    (viewBinding.vRvMainBottom.getAdapter() as MainBottomTabAdapter?)?.setCheckPosition(
                        position,
                        true
                    )
                    if (getPresenter().mIsOpenAskTab) {
                        //有问答tab
                        viewBinding.vVp2Main.setCurrentItem(if (ShieldManager.isShieldQiFu()) 6 else 3, false)
                    } else {
                        viewBinding.vVp2Main.setCurrentItem(if (ShieldManager.isShieldQiFu()) 5 else 2, false)
                    }
                    updateTopBarForTab(3)


                }

                3 -> {
                    // Tab 3 logs its analytics here, because top-bar case 4 logs none.
                    EventUtils.onEvent("进入我的页：v1024_tab_show_my")
                    EventUtils.onEvent(EventKeys.GROUP_BOTTOM_TAB_MY)
                    (viewBinding.vRvMainBottom.getAdapter() as MainBottomTabAdapter?)?.setCheckPosition(
                        position,
                        true
                    )
                    if (!getPresenter().mIsOpenAskTab) {
                        viewBinding.vVp2Main.setCurrentItem(3, false)
                    } else {
                        viewBinding.vVp2Main.setCurrentItem(4, false)
                    }


                    updateTopBarForTab(4)
                }
            }
        }
    }

    override fun isHideStatus(): Boolean {
        return true
    }

    /**
     * Two back presses within 2000 ms exit. A first press at 10000 ms toasts and stores the time.
     * A second at 11500 ms (gap 1500) calls super and leaves, while one at 12500 ms (gap 2500)
     * toasts again and restarts the window.
     */
    private fun handleBackPress() {
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            lastBackPressTime = System.currentTimeMillis()
            showToastExt(getString(R.string.lingji_back_exit_tips))
        } else {
            // Calls super directly, since calling the override would loop back into this method.
            super.onBackPressedSupport()
        }
    }

    override fun onBackPressedSupport() {
        handleBackPress()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // An intent delivered to the running activity goes to the same action handling as the
        // launch intent in initData. A null intent is ignored.
        intent.takeIf { it != null }?.apply {
            getPresenter().dealAction(this)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // super runs first, so the framework's own dispatch happens before the presenter sees the
        // result.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        getPresenter().onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    /**
     * Pages in pager order, filled once in initView. The refresh methods search it by fragment
     * type and find nothing if they are called before initView.
     */
    private val pagerItems: ArrayList<NormalFragmentPager2Adapter.Normal2Bean> = ArrayList()

    override fun initView() {
        // The content runs under the status bar's block (isHideStatus), so the top bar starts below it.
        viewBinding.vClTopMain.addStatusBarExt()
        // preInit and the presenter's initConfig run before the view model is created and before
        // the page list, which reads mIsOpenAskTab, is built.
        BaseLingJiApplication.getApp().preInit()
        getPresenter().initConfig(intent)
        // NewInstanceFactory builds the view model with its no-argument constructor. The activity
        // and presenter receive it before any page is added.
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            SuperMainViewModel::class.java
        )
        if (viewModel != null) {
            viewModel!!.setActivity(this)
        }
        getPresenter().setViewModel(viewModel)
        // HomeQiFuFragment posts this when it switches between the deity page and HomeFragment.
        viewModel?.mIsShowTopLiveData?.observe(this) { if (mCurrentFragmentPosition == 0) updateTopBarForTab(0, true) }
        pagerItems.add(
            NormalFragmentPager2Adapter.Normal2Bean(
                HomeQiFuFragment(),
                getStringForResExt(R.string.lingji_main_bottom_text_1)
            )
        )
        pagerItems.add(
            NormalFragmentPager2Adapter.Normal2Bean(
                CalraVioFragment.newInstance("calravio-tab"),
                getStringForResExt(R.string.lingji_main_bottom_text_2)
            )
        )

        // Both branches add the same five pages, but with the ask tab the WishMainFragment page
        // comes third, moving the other pages up one to match selectBottomTab.
        if (getPresenter().mIsOpenAskTab) {
            pagerItems.add(
                NormalFragmentPager2Adapter.Normal2Bean(
                    WishMainFragment(),
                    getStringForResExt(R.string.lingji_main_bottom_text_3)
                )
            )
            pagerItems.add(
                NormalFragmentPager2Adapter.Normal2Bean(
                    WishFragment.getInstance(),
                    getStringForResExt(R.string.lingji_main_bottom_text_3)
                )
            )
            pagerItems.add(
                NormalFragmentPager2Adapter.Normal2Bean(
                    PersonCenterFragment(),
                    getStringForResExt(R.string.lingji_main_bottom_text_4)
                )
            )
        } else {
            pagerItems.add(
                NormalFragmentPager2Adapter.Normal2Bean(
                    WishFragment.getInstance(),
                    getStringForResExt(R.string.lingji_main_bottom_text_3)
                )
            )
            pagerItems.add(
                NormalFragmentPager2Adapter.Normal2Bean(
                    PersonCenterFragment(),
                    getStringForResExt(R.string.lingji_main_bottom_text_4)
                )
            )
            pagerItems.add(
                NormalFragmentPager2Adapter.Normal2Bean(
                    WishMainFragment(),
                    getStringForResExt(R.string.lingji_main_bottom_text_3)
                )
            )
        }
        viewBinding.vVp2Main.adapter = NormalFragmentPager2Adapter(this, pagerItems)
        // Swiping is off, so only the bottom tabs change pages. The off-screen limit equals the
        // page count (five), so every page stays alive across tab switches once created.
        viewBinding.vVp2Main.isUserInputEnabled = false
        viewBinding.vVp2Main.offscreenPageLimit = pagerItems.size
        setupBottomTabs()
        // Starting top bar: the search icon, search bar and left text begin hidden. The left text
        // gets the card-sort label, and its click is wired in initListener.
        viewBinding.vLjTopUserViewMain.setSearchVisibility(View.GONE)
        viewBinding.vLjTopUserViewMain.setShowSearchBar(View.GONE)
        viewBinding.vLjTopUserViewMain.setLeftTextVisibility(View.GONE)
        viewBinding.vLjTopUserViewMain.setmLeftText(getString(R.string.lingji_card_sort))
        AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v892_sy_main")
        // An Adjust event is sent each time the view is built, that is, on each creation of this
        // activity.
        val adjustEvent = AdjustEvent("ADJUST_EVENT_TOKEN")
        Adjust.trackEvent(adjustEvent)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume. Clearing the preference flag inside showLoginDialog keeps the
        // dialog from repeating.
        showLoginDialog()
    }

    override fun onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog's window from outliving the activity.
        // Clearing the companion field makes the next instance build its dialog on itself.
        loginDialog?.dismiss()
        loginDialog = null
        super.onDestroy()
    }

    override fun newUserGuide() {

    }

    /**
     * A change in login reloads the user gods and has the CalraVio pages reload their data with
     * true.
     */
    override fun loginStatusChange(login: Boolean) {
        viewModel?.loadUserGods()
        refreshUserLevel()
    }

    /**
     * Builds the four bottom tabs in the order selectBottomTab numbers them, 0 to 3, using text
     * resources 1, 2, 3 and 4.
     */
    private fun setupBottomTabs() {
        val items = mutableListOf<MainBottomTabBean>()
        items.add(
            MainBottomTabBean(
                getString(R.string.lingji_main_bottom_text_1),
                "",
                "",
                R.drawable.lingji_maintab_01_false,
                R.drawable.lingji_maintab_01_true
            )
        )
        items.add(
            MainBottomTabBean(
                getString(R.string.lingji_main_bottom_text_2),
                "",
                "",
                R.drawable.lingji_maintab_02_false,
                R.drawable.lingji_maintab_02_true
            )
        )


        items.add(
            MainBottomTabBean(
                getString(R.string.lingji_main_bottom_text_3),
                "",
                "",
                R.drawable.lingji_maintab_06_false,
                R.drawable.lingji_maintab_06_true
            )
        )

        items.add(
            MainBottomTabBean(
                getString(R.string.lingji_main_bottom_text_4),
                "",
                "",
                R.drawable.lingji_maintab_04_false,
                R.drawable.lingji_maintab_04_true
            )
        )
        // One grid span per tab, so with four items each tab takes a quarter of the row.
        viewBinding.vRvMainBottom.layoutManager =
            GridLayoutManager(this, items.size)
        viewBinding.vRvMainBottom.adapter = MainBottomTabAdapter(this, items)
    }

    override fun showTab(position: Int) {
        // Goes through selectBottomTab, so asking for the already checked tab does nothing.
        selectBottomTab(position)
    }

    fun setHomeTopBgAlpha(alpha: Float) {
        // Alpha of the top shade background, in View's range of 0 (clear) to 1 (opaque).
        viewBinding.vIvTopMainShadeBg.setAlpha(alpha)
    }

    /**
     * A checked tab 3 is moved to tab 0. Any other checked tab redraws its top bar with analytics
     * off. updateTopBarForTab reads ShieldManager itself rather than this parameter.
     */
    override fun shieldQFStatusChange(isShield: Boolean) {
        (viewBinding.vRvMainBottom.getAdapter() as? MainBottomTabAdapter)?.let {
            val checkPosition: Int = it.getCheckPosition()
            if (checkPosition == 3) {
                showTab(0)
            } else {
                updateTopBarForTab(checkPosition, true)
            }
        }
    }

    /**
     * Asks LJUserManage for the V3 user data with this activity. migrateOrdersV1ToV3 calls it once
     * the order migration is done, or at once if it was already done.
     */
    fun loadDaDeUser() {
        LJUserManage.getV3DaDe(this@SuperMainActivity)
    }

    override fun refreshUserLevel() {
        pagerItems.forEach {
            if (it.fragment is CalraVioFragment) {
                (it.fragment as CalraVioFragment).requestData(true)
            }
        }
    }

    fun showHomeTab(type: Int) {
        pagerItems.forEach {
            // Forwards type to each page whose fragment is a HomeFragment.
            if ((it.fragment is HomeFragment)) {
                (it.fragment as HomeFragment).showTab(type)
            }
        }
    }


    override fun requestNewUserMessage() {
        pagerItems.forEach {
            if (it.fragment is PersonCenterFragment) {
                (it.fragment as PersonCenterFragment).requestNewUserMessage()
            }
        }
    }

    override fun requestAdDataSuccess(dataList: List<CalraVioEntity>?) {
        // The online parameter feeds the banner views through AdManager. The empty default is used
        // when the key is missing.
        val topAdUrl = OnlineParamManager.getInstance().getKey(this,"lingji_xuanfu_data","")
        AdManager.getInstance()
            .setAdData(this, viewBinding.vRlMainAd,viewBinding.vIvMainAdBanner,viewBinding.vIvMainAdClose,topAdUrl)
        val csEntity = CalraVioController.getInstance().getXuanFuData()
        // The floating entry from CalraVioController is hidden when it is absent or has no
        // material. Otherwise the first material's image is shown, and a tap passes that same
        // first material to the controller's click handler.
        if (csEntity==null
            || csEntity.getMaterial().isNullOrEmpty()){
            viewBinding.vIvMainAd.setVisibility(View.GONE)
            return
        }
        viewBinding.vIvMainAd.setVisibility(View.VISIBLE)
        ImageLoader2.getInstance().loadUrlImage(this,csEntity.getMaterial().get(0).getImg_url(),viewBinding.vIvMainAd,0)
        viewBinding.vIvMainAd.dealClickExt {
            CalraVioController.getInstance().clickItemInterface.click(this@SuperMainActivity,csEntity.getMaterial().get(0))
        }
    }

    /**
     * The prompt appears only when the stored flag is true and the user is not logged in. After
     * showing, the flag is written false, so the prompt appears once each time the flag is set. If
     * the user is already logged in, the flag is left unchanged.
     */
    private fun showLoginDialog() {
        val is_show_dialog = PreferenceHelper.get(this, "SHOW_DADE_LOGIN_DIALOG", false)
        if (is_show_dialog as Boolean && !LoginManager2.getMsgHandler().isLogin) {
            // loginDialog lives in the companion object. It is created once per activity and
            // released when the activity is destroyed.
            if (loginDialog == null) {
                loginDialog = BaseDialog(JsonUtils.getActivity(this))
            }
            // Content and listeners are set on every show, including when the dialog object is
            // reused from an earlier resume.
            loginDialog!!.setContentView(R.layout.qifutai_score_login_dialog)
            loginDialog!!.setCanceledOnTouchOutside(false)
            val loginTv =
                loginDialog!!.findViewById<View>(R.id.lingji_dialog_login) as Button
            val cancelTv =
                loginDialog!!.findViewById<View>(R.id.lingji_dialog_cancel) as ImageView
            val loginTextTv =
                loginDialog!!.findViewById<View>(R.id.lingji_score_login_text) as TextView
            loginTextTv.text = getString(R.string.fy_fu_login_text)
            loginTv.setOnClickListener {
                // Login state is checked again at tap time, because the user may have logged in
                // while the dialog was open. The dialog closes either way.
                if (!LoginManager2.getMsgHandler().isLogin) {
                    LoginManager2.getMsgHandler().msgClick.goLogin(JsonUtils.getActivity(this))
                    AnalyticsUtil.onEvent(
                        BaseLingJiApplication.getApp(),
                        "v899_Sign in_popup",
                        "马上登录"
                    )
                }
                loginDialog!!.dismiss()
            }
            cancelTv.setOnClickListener {
                AnalyticsUtil.onEvent(
                    BaseLingJiApplication.getApp(),
                    "v899_Sign in_popup",
                    "关闭"
                )
                loginDialog!!.dismiss()
            }
            loginDialog!!.show()
            PreferenceHelper.put(this, "SHOW_DADE_LOGIN_DIALOG", false)
        }
    }

    /**
     * If orders were already uploaded, user data loads at once. Otherwise migration runs first,
     * and its callback loads user data and, 1800 ms later, posts 1 to mOrderUpdateFinishLiveData.
     */
    private fun migrateOrdersV1ToV3() {
        if (OrderMigrationUtils.isAlreadyUpload()) {
            loadDaDeUser()
        } else {
            OrderMigrationUtils.migration(this, true) {
                // lifecycleScope cancels the delay if the activity is destroyed first, so the
                // value is posted only while the activity lives. The coroutine runs on the main
                // thread, as LiveData's value setter requires.
                lifecycleScope.launch {
                    delay(1800)
                    viewModel?.mOrderUpdateFinishLiveData?.value = 1
                }
                // Runs as soon as launch returns, so user data loading starts before the 1800 ms
                // delay ends.
                loadDaDeUser()
            }
        }
    }


}
