/*
 * Drives the home screen: a header with a strip of user records and the current record's details,
 * a two-page pager, a list of "fu" and "deng" sections, a three-row grid, and a prayer-altar card
 * fed by an activity-scoped SuperMainViewModel. initView builds the adapters and the pager,
 * initData sends the first requests, and initListener wires the scroll, tab, click and LiveData
 * handlers. HomePresenter answers through the RecordView callbacks below. fragmentList and
 * recordModel are the shared state: the pager, the callbacks and refreshRecord all reach the child
 * pages through fragmentList by position. initListener reads the user adapter and the view model
 * that initView sets up, so initView must run first.
 */
package oms.mmc.fortunetelling.corelibrary.fragment.main.plus

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.google.android.material.appbar.AppBarLayout
import com.talvavan.pay.http.JsonParser
import com.talvavan.pay.model.RecordModel

import analytics.AnalyticsUtil
import almanac.Logger
import app.fortune.pay.BroadcastHelper
import app.fortune.pay.Settings2
import app.fortune.view.RecordView
import app.login.facade.LoginManager2
import app.multitype.binder.ContentAdapter
import fortune.binding.HomeFragmentBinding
import home.binder.HomeDadeBinder
import home.binder.HomeUserAdapter
import home.binder.ElreVanHomeBinder
import image.ImageLoader2

import kotlin.math.abs

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.base.BaseViewBindingFragment
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.ext.dp2pxExt
import oms.mmc.fortunetelling.baselibrary.ext.getColorForResExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.fortunetelling.baselibrary.util.MmkvStore
import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.fortunetelling.corelibrary.activity.SearchListActivity
import oms.mmc.fortunetelling.corelibrary.activity.newest.SuperMainActivity
import oms.mmc.fortunetelling.corelibrary.bean.HomeDdMdTopBeanData
import oms.mmc.fortunetelling.corelibrary.bean.ElreVanHomeTopBean
import oms.mmc.fortunetelling.corelibrary.mvp.presenter.HomePresenter
import oms.mmc.fortunetelling.corelibrary.viewmodel.SuperMainViewModel
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil
import oms.mmc.fortune.HomeActivity
import oms.mmc.liba_md.MDMainActivity

/**
 * Implements RecordView so HomePresenter can push record lists, header data and refresh signals
 * back into the views held here.
 */
class HomeFragment : BaseViewBindingFragment<HomeFragmentBinding>(),RecordView {


     /**
      * Looked up once in initView and read with ?. everywhere, so when the layout has no
      * vLayoutQiFuTai view the prayer card is skipped silently.
      */
     var qiFuLayout: LinearLayout? = null;

     /**
      * Scoped to the hosting activity rather than to this fragment; it stays null when initView
      * runs without an activity, and every use is null-safe.
      */
     var viewModel: SuperMainViewModel? = null;

     /**
      * The record the header and child pages show. initData, refreshRecord and the order-update
      * observer replace it.
      */
     var recordModel: RecordModel? = null;

    /**
     * Last AppBarLayout offset seen; starts at 0 (fully expanded) and is compared with the next
     * offset to tell the scroll direction.
     */
    var mlastOffest: Int = 0;

    val presenter: HomePresenter by lazy { HomePresenter() }

    /**
     * Index equals pager position: 0 is HomeHoroscopeFragment and 1 is HomeFortuneFragment, which
     * the casts in onPageSelected and refreshRecord rely on.
     */
    val fragmentList = ArrayList<Fragment>()

    var elreVanTopAdapter = ContentAdapter()

    /**
     * The instance built here is replaced in initView before any binder is registered on it.
     */
    var topDaDeMingDengAdapter = ContentAdapter()

    override fun getLayoutId(): Int {
        return R.layout.lj_fragment_home;
    }

    override fun getPresenters(): MutableList<Any> {
        return arrayListOf(presenter);
    }

    override fun initView() {
        AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v892_sy_home");
        Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN"))
        // NewInstanceFactory builds SuperMainViewModel through its no-argument constructor, and
        // keying by the activity returns the same instance for the activity's whole lifetime.
        viewModel = if (activity != null) {
            ViewModelProvider(activity!!, ViewModelProvider.NewInstanceFactory()).get(
                SuperMainViewModel::class.java
            )
        } else {
            null
        };
        viewModel?.setActivity(activity)
        qiFuLayout = findViewById<LinearLayout>(R.id.vLayoutQiFuTai)
        viewBinding.vLlTop.visibility = View.VISIBLE
        viewBinding.vClTopMain.visibility = View.VISIBLE
        viewBinding.vClTopMain.setBackgroundColor(getColorForResExt(R.color.lingji_chart_color_f5f5f5))
        viewBinding.vIvTopMainShadeBg.setBackgroundColor(getColorForResExt(R.color.lingji_chart_color_f5f5f5))
        viewBinding.vLjTopUserViewMain.setShowSearchBar(0)
        viewBinding.vSrlHome.setEnableLoadMore(false)
        // FragmentStateAdapter tags each child "f" plus its item id, and the default id equals the
        // position. Reusing a restored child here avoids a second, unattached instance after
        // recreation.
        fragmentList.add(childFragmentManager.findFragmentByTag("f0") ?: HomeHoroscopeFragment())
        fragmentList.add(childFragmentManager.findFragmentByTag("f1") ?: HomeFortuneFragment())
        // The adapter returns the same instances held in fragmentList instead of new ones, and
        // pages the pager restored are taken back by their tags, so calls made through
        // fragmentList reach the fragments the pager shows.
        viewBinding.vVpHome.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getItemCount(): Int {
                return fragmentList.size
            }
        }
        // With the limit equal to the page count (2), both pages stay created, so updates sent
        // through fragmentList also reach the page that is not on screen.
        viewBinding.vVpHome.offscreenPageLimit = fragmentList.size
        // Swiping is off; pages change only through the radio group, which showTab also drives.
        viewBinding.vVpHome.isUserInputEnabled = false
        viewBinding.includeTopLayout.vRvHomeTopUser.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Starts empty; requestRecordModelDataSuccess fills it once the presenter answers.
        viewBinding.includeTopLayout.vRvHomeTopUser.adapter = HomeUserAdapter(activity, ArrayList())
        topDaDeMingDengAdapter = ContentAdapter()
        topDaDeMingDengAdapter.register(HomeDadeBinder.SectionItem::class.java, HomeDadeBinder())
        viewBinding.vTopRecyclerView.adapter =topDaDeMingDengAdapter
        viewBinding.vTopRecyclerView.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.VERTICAL,
            false
        )
        elreVanTopAdapter.register(ElreVanHomeTopBean::class.java, ElreVanHomeBinder())
        viewBinding.includeTopLayout.vRecyclerView.adapter = elreVanTopAdapter
        // Three spans laid out horizontally give three rows that scroll sideways; seven items, for
        // example, fill columns of 3, 3 and 1.
        viewBinding.includeTopLayout.vRecyclerView.layoutManager = GridLayoutManager(activity, 3, RecyclerView.HORIZONTAL, false)
    }

    override fun initData() {
        checkMessageStatus()
        LJUserManage.isNeedUpdateModelList()
        // The list request is asynchronous, so the cached default record is pushed to the
        // presenter right away and the header can fill before the list returns.
        presenter.requestRecordModelData()
        recordModel = LJUserManage.getDefaultUserRecord()
        recordModel?.let {
            presenter.chooseDefaultRecordModel(it)
        }
        viewModel?.requestItemQiFuTaiData()
        viewBinding.vLjTopUserViewMain.setUserData(activity)
        requestTopDaDeAndMingDeng();
        requestElreVanTopData()
    }

    override fun initListener() {
        presenter.bingBroadcastReceiver()
        // 250dp in pixels is the scroll distance over which the activity's top background fades
        // in; on a 3x screen that is 750px.
        val mTopOffset: Float = dp2pxExt(250f).toFloat()
        viewBinding.vAblHome.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
            var offect = abs(verticalOffset)
            var alpha = 0f
            if (offect > 0) {
                alpha = if (offect.toFloat() > 0 && offect.toFloat() < mTopOffset) {
                    offect / mTopOffset
                } else {
                    1f
                }
            }
            var homeActivity = activity
            if (homeActivity is SuperMainActivity) {
                homeActivity.setHomeTopBgAlpha(alpha)
            }
            // AppBarLayout reports 0 when expanded and more negative values as it collapses, so an
            // equal or larger magnitude than last time counts as scrolling up.
            if (abs(verticalOffset) >= abs(mlastOffest)) {
                /*向上滑动效果*/
                viewBinding.vLjTopUserViewMain.changeBackground(
                    true,
                    verticalOffset,
                    viewBinding.vAblHome.totalScrollRange
                )
            } else {
                /*向下滑动效果*/
                viewBinding.vLjTopUserViewMain.changeBackground(
                    false,
                    verticalOffset,
                    viewBinding.vAblHome.totalScrollRange
                )
            }
             // Saved only after the comparison, so the next callback compares against this offset.
             mlastOffest = verticalOffset
             // The status changes only at the two ends (fully expanded false, fully collapsed
             // true); offsets in between keep the previous status.
             if (verticalOffset == 0) {
                 viewBinding.vLjTopUserViewMain.setLastStatus(false)
            } else if (abs(verticalOffset) >= viewBinding.vAblHome.totalScrollRange) {
                 viewBinding.vLjTopUserViewMain.setLastStatus(true)
            }
        })
        // Pull-to-refresh ends only when the presenter calls hideRefresh.
        viewBinding.vSrlHome.setOnRefreshListener {
            refreshAll()
        }
        // Recolours the two tabs, then moves the pager, which fires onPageSelected below.
        viewBinding.vRgHomeTab.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.vRbHomeBZ) {
                viewBinding.vRbHomeBZ.setTextColor(getColorForResExt(R.color.lj_service_color_e6b476))
                viewBinding.vRbHomeYS.setTextColor(getColorForResExt(R.color.lj_service_color_333333))
                viewBinding.vVpHome.setCurrentItem(0)
            } else if (checkedId == R.id.vRbHomeYS) {
                viewBinding.vRbHomeYS.setTextColor(getColorForResExt(R.color.lj_service_color_e6b476))
                viewBinding.vRbHomeBZ.setTextColor(getColorForResExt(R.color.lj_service_color_333333))
                viewBinding.vVpHome.setCurrentItem(1)
            }
        }
        // The safe casts skip the scroll rather than crash if fragmentList ever holds another type
        // at that index.
        viewBinding.vVpHome.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        EventUtils.onEvent("首页_TAB切换_八字报告：v10211_sy_tab_bazi")
                        (fragmentList[0] as? HomeHoroscopeFragment)?.scrollToHead()
                    }
                    1 -> {
                        EventUtils.onEvent("首页_TAB切换_每日运势：v10211_sy_tab_yunshi")
                        (fragmentList[1] as? HomeFortuneFragment)?.scrollToHead()
                    }
                }
            }
        })
        val mUserAdapter = viewBinding.includeTopLayout.vRvHomeTopUser.adapter as? HomeUserAdapter
        // A tap on the already selected record does nothing. Any other tap switches the default,
        // moves the highlight and refreshes every page through refreshRecord with a non-null
        // model. The loading shown here is cleared in hideRefresh.
        mUserAdapter?.setAdapterItemOnClickListener {view, position ->
            if (position != mUserAdapter.mSelectPosition) {
                showLoading()
                EventUtils.onEvent("首页_切换档案：v10211_sy_bazi_baogao")
                LJUserManage
                    .changeDefaultRecord(context, mUserAdapter.list[position] as RecordModel, false)
                mUserAdapter.mSelectPosition = position
                mUserAdapter.notifyDataSetChanged()
                refreshRecord(mUserAdapter.list[position] as RecordModel)
            }
        }
        // Opens the same record-choice module as onChangeFileClick, adding an analytics event.
        viewBinding.includeTopLayout.vRlHomeTopAdd.dealClickExt{
            EventUtils.onEvent("首页_添加档案：v10211_sy_add_dangan")
            BaseLingJiApplication.getApp().pluginService.openModule(context, ActionConstants.ACTION_BZ_CHOICE_RECORD, "")
        }
        viewBinding.includeTopLayout.vRlHomeTopUser.dealClickExt{
            context?.let {
                EventUtils.onEvent("首页_档案跳转八字：v10211_sy_dangan_bazi")
                BaseLingJiApplication.getApp().pluginService.openModule(
                    it,
                    ActionConstants.ACTION_ZIWEIDOUSHU,
                    ""
                )
            }
        }

        // Same event and module as the header user row above, so both views lead to the same
        // screen.
        viewBinding.includeTopLayout.vLlGoElreVan.dealClickExt{
            context?.let {
                EventUtils.onEvent("首页_档案跳转八字：v10211_sy_dangan_bazi")
                BaseLingJiApplication.getApp().pluginService.openModule(
                    it,
                    ActionConstants.ACTION_ZIWEIDOUSHU,
                    ""
                )
            }
        }

        // The observer is tied to the activity's lifecycle, so it keeps firing as long as the
        // activity lives.
        this.activity?.let {
            /*仙佛*/
            viewModel?.mQiFuDataLiveData?.observe(it, {
                // The JSON produced in debug builds is not stored or printed here.
                if (Logger.Debug) {
                    JsonParser.toJson(it)
                }
                // Null or empty signNum leaves the count blank; otherwise the value is placed into
                // the lj_format_qifu string resource.
                qiFuLayout?.findViewById<TextView>(R.id.vTvNum)?.let {v->
                    v.text = it.signNum?.takeIf { it.isNotEmpty() }?.let {s-> getStringForResExt(R.string.lj_format_qifu,s) }?:""
                }
                qiFuLayout?.findViewById<TextView>(R.id.vTvName)?.text = it.name
                qiFuLayout?.findViewById<TextView>(R.id.vTvDay)?.text = it.day
                qiFuLayout?.findViewById<TextView>(R.id.vTvContent)?.text = it.content
                qiFuLayout?.findViewById<TextView>(R.id.vTvStatus)?.text = it.status
                ImageLoader2.getInstance().loadUrlImage(activity, it.img,qiFuLayout?.findViewById<ImageView>(R.id.vIvIcon),0)
                if(!TextUtils.isEmpty(it.mendingUrl)){
                    ImageLoader2.getInstance().loadUrlImage(activity, it.mendingUrl,qiFuLayout?.findViewById<ImageView>(R.id.vIvMingDeng),R.drawable.lamp_default)
                }else{
                    ImageLoader2.getInstance().loadUrlImage(activity, "",qiFuLayout?.findViewById<ImageView>(R.id.vIvMingDeng),R.drawable.lamp_default)
                }
                // Falls back to the lj_core_mingdeng_weigongfeng string when mengdingName is null
                // or empty.
                qiFuLayout?.findViewById<TextView>(R.id.vTvMingDengName)?.let {v->
                    v.text = if(!TextUtils.isEmpty(it.mengdingName)) it.mengdingName else getStringForResExt(R.string.lj_core_mingdeng_weigongfeng)
                }
            })
        }
        qiFuLayout?.setOnClickListener {
            onQiFuTaiClick(it)
        }
        qiFuLayout?.findViewById<LinearLayout>(R.id.vLlGongQingFu)?.setOnClickListener {
            onGongQingFuClick(it)
        }
        qiFuLayout?.findViewById<LinearLayout>(R.id.vLlMingDeng)?.setOnClickListener {
            onMingDengClick(it)
        }
        // The emitted value is ignored; each emission re-queries the stored gods. A non-empty
        // result shows vClTopMain and hides vBaseTopViewMain1, and an empty one does the reverse.
        viewModel?.mIsShowTopLiveData?.observe(this, {
            val isShowTop = QifuDaoUtil.queryAllUserGods().isNotEmpty()
            if(isShowTop){
                viewBinding.vClTopMain.visibility = View.VISIBLE
                viewBinding.vBaseTopViewMain1.visibility = View.GONE
            }else{
                viewBinding.vClTopMain.visibility = View.GONE
                viewBinding.vBaseTopViewMain1.visibility = View.VISIBLE
            }
        })
        viewBinding.vLjTopUserViewMain.setSearchBarClick { v-> onSearchClick(v)}
        viewBinding.vLjTopUserViewMain.setChangeFileClick { v-> onChangeFileClick(v)}
        // After an order update the record list is reloaded with the flag true, and the current
        // default is chosen again.
        viewModel?.mOrderUpdateFinishLiveData?.observe(this, {
            presenter.requestRecordModelData(true)
            recordModel = LJUserManage.getDefaultUserRecord()
            recordModel?.let {
                presenter.chooseDefaultRecordModel(it)
            }
        })

    }
    fun onQiFuTaiClick(view: View){
        EventUtils.onEvent("首页_运势_祈福：v10211_sy_yunshi_qifu")
        // The broadcast goes out before the prayer-altar module opens.
        BroadcastHelper.sendGoQifutaiBroadcast(activity)
        BaseLingJiApplication.getApp().pluginService.openModule(context, ActionConstants.ACTION_QIFUTAI, "")
    }
    fun onGongQingFuClick(view: View){
        HomeActivity.startActivity(activity)
    }
    fun onMingDengClick(view: View){
        startActivity(Intent(activity, MDMainActivity::class.java))
    }
    fun onSearchClick(view: View){
        startActivity(
            Intent(
                activity,
                SearchListActivity::class.java
            )
        )

        EventUtils.onEvent("V950_qifu_sousuo_click")
    }
    fun onChangeFileClick(view: View){
            BaseLingJiApplication.getApp().pluginService.openModule(
                context,
                ActionConstants.ACTION_BZ_CHOICE_RECORD,
                ""
            )
    }

    /**
     * The example record is always placed first, then the fetched records. For example, fetched
     * [A, B] with B as the default gives [example, A, B] and position 2. A null list leaves only
     * the example. If nothing matches, mSelectPosition keeps its old value, and the scroll runs
     * only when it is not negative.
     */
    override fun requestRecordModelDataSuccess(list: List<RecordModel>?) {
        val records = ArrayList<RecordModel>()
        records.add(LJUserManage.getExampleRecord())
        if (list != null) {
            records.addAll(list)
        }
        var position = 0
        for (record in records) {
            if (LJUserManage.isDefaultRecord(record.id)) {
                (viewBinding.includeTopLayout.vRvHomeTopUser.adapter as? HomeUserAdapter)?.mSelectPosition = position
            }
            position += 1
        }
        (viewBinding.includeTopLayout.vRvHomeTopUser.adapter as? HomeUserAdapter)?.let {
            it.upData(records)
            if (it.mSelectPosition >= 0) {
                viewBinding.includeTopLayout.vRvHomeTopUser.scrollToPosition(it.mSelectPosition)
            }
        }

    }

    /**
     * The gender "male" gets the man icon; any other value, including null, gets the woman icon.
     * The example badge shows only for the example record.
     */
    override fun requestUserDataSuccess(recordModel: RecordModel, tagList: List<String>) {
        recordModel.let {
            viewBinding.includeTopLayout.vTvHomeTopName.setText(it.name)
            viewBinding.includeTopLayout.vTvHomeTopName
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    if ("male" == it.gender) R.drawable.lj_sex_man else R.drawable.lj_sex_woman,
                    0
                )
            viewBinding.includeTopLayout.vTvHomeTopBirthday.setText(DateUtil.getFormatBirthdayStr(it.birthday))
            if (LJUserManage.isExampleRecord(it.id)) {
                viewBinding.includeTopLayout.vIvHomeTopExample.visibility=View.VISIBLE
            } else {
                viewBinding.includeTopLayout.vIvHomeTopExample.visibility=View.GONE
            }
        }
    }

    /**
     * Ends both the pull-to-refresh spinner and the loading view, so one presenter callback closes
     * out either refreshAll or a record switch.
     */
    override fun hideRefresh() {
        viewBinding.vSrlHome.finishRefresh()
        hideLoading()
    }

    /**
     * Only the horoscope page has a card list; the fortune page is skipped by the cast.
     */
    override fun updateCommentCard() {
        for (fragment in fragmentList) {
            (fragment as? HomeHoroscopeFragment)?.updateCardList()
        }
    }

    /**
     * The current default may be null. refreshRecord then skips the page refresh but still updates
     * the header and the top grid.
     */
    override fun updateUserData() {
        presenter.requestRecordModelData()
        // Refreshes with the current default, which may be null; refreshRecord then skips the tab
        // refresh but still updates the header and elrevan data.
        refreshRecord(LJUserManage.getDefaultUserRecord())
    }

    override fun horoscopePositionChange() {
        for (fragment in fragmentList) {
            (fragment as? HomeHoroscopeFragment)?.updateCardList()
        }
    }

    /**
     * Both page types are flagged, so the prayer data reloads whichever tab is shown later.
     */
    override fun notifyGoToQiFu() {
        for (fragment in fragmentList) {
            (fragment as? HomeHoroscopeFragment)?.needRefreshQiFuData()
            (fragment as? HomeFortuneFragment)?.needRefreshQiFuData()
        }
    }
    /**
     * refreshRecord(null) reloads the stored default and refreshes only the visible page, with the
     * flag false.
     */
    private fun refreshAll() {
        loadDaDeInfo()
        presenter.requestRecordModelData()
        refreshRecord(null)
        viewModel?.getPrice()
        requestTopDaDeAndMingDeng()
        viewModel?.requestItemQiFuTaiData()
    }

    /**
     * Items tagged "fu" form section 1 and "deng" form section 2; other tags are dropped. For
     * example, [fu, deng, fu, other] gives a section of two fu items and one of a single deng
     * item. An empty or untagged result leaves the old content and shows no guide.
     */
    fun requestTopDaDeAndMingDeng() {
        viewModel?.requestBottomData{
            if (it.isNotEmpty()) {
                val daDeList = ArrayList<HomeDdMdTopBeanData>()
                val mingDengList = ArrayList<HomeDdMdTopBeanData>()
                for (datum in it) {
                    if ("fu" == datum.tag) {
                        daDeList.add(datum)
                    } else if ("deng" == datum.tag) {
                        mingDengList.add(datum)
                    }
                }
                val showDataList = ArrayList<Any>()
                if (daDeList.isNotEmpty()) {
                    showDataList.add(HomeDadeBinder.SectionItem(1, daDeList))
                }
                if (mingDengList.isNotEmpty()) {
                    showDataList.add(HomeDadeBinder.SectionItem(2, mingDengList))
                }
                if (showDataList.isNotEmpty()) {
                    topDaDeMingDengAdapter.swapData(showDataList)
                    topDaDeMingDengAdapter.notifyDataSetChanged()
                    showDaDeGuide()
                }
            }
        }
    }

    /**
     * Asks for the prayer data with the flag true on every resume, in addition to the first
     * request in initData.
     */
    override fun onResume() {
        super.onResume()
        viewModel?.requestItemQiFuTaiData(true)
    }

    /**
     * Checking the button fires the radio group listener, which switches the page. Indices other
     * than 0 and 1 are ignored, and checking an already checked button does not fire the listener
     * again.
     */
    fun showTab(index: Int) {
        when (index) {
            0 -> {//八字
                viewBinding.vRgHomeTab.check(R.id.vRbHomeBZ)
            }
            1 -> {//运势
                viewBinding.vRgHomeTab.check(R.id.vRbHomeYS)
            }
        }
    }

    /**
     * A null model means "reload the stored default" and refreshes only the visible page with
     * false. A given model refreshes both pages with true. The header and the top grid refresh
     * either way, even if no default exists.
     */
    private fun refreshRecord(model: RecordModel?) {
        if (model != null) {
            recordModel = model
        } else {
            recordModel = LJUserManage.getDefaultUserRecord();
        }
        recordModel?.let {
            presenter.chooseDefaultRecordModel(it)
            if (model == null) {
               (fragmentList[viewBinding.vVpHome.currentItem] as? HomeHoroscopeFragment)?.refreshRecordModel()
                (fragmentList[viewBinding.vVpHome.currentItem] as? HomeFortuneFragment)?.refreshData(false)
            } else {
                for (fragment in fragmentList) {
                    (fragment as? HomeHoroscopeFragment)?.refreshRecordModel()
                    (fragment as? HomeFortuneFragment)?.refreshData(true)
                }
            }
        }
        viewBinding.vLjTopUserViewMain.setUserData(activity)
        requestElreVanTopData()
    }
    /**
     * Element 0 supplies the title line, its title and zhuXing joined by a full-width colon. The
     * rest go to the grid; 4 items give the title from item 0 and grid items 1 to 3. An empty
     * result changes nothing. A single item sets the title and leaves the grid as it was.
     */
    fun requestElreVanTopData() {
        presenter.requestElreVanTopData {
           if (it.size>0){
               val topBean= it[0]
               viewBinding.includeTopLayout.vTvTitleTop.visibility = View.VISIBLE
               viewBinding.includeTopLayout.vTvTitleTop.text = topBean.title+"："+topBean.zhuXing
           }
            if (it.size>1){
                val dataList= it.subList(1,it.size)
                elreVanTopAdapter.swapData(dataList)
                elreVanTopAdapter.notifyDataSetChanged()
            }
        }
    }

  /**
   * Shows the guide at most once per install through the stored flag. The flag is saved inside the
   * coroutine after the 500 ms delay, so if the fragment is destroyed before then, lifecycleScope
   * cancels the launch and the guide can appear on a later visit.
   */
  private fun  showDaDeGuide() {
        if(MmkvStore.getBoolData("kv_home_dade_ming_guide_pop_show",false)){
            return;
        }
        lifecycleScope.launch {
            delay(500)
            val page = GuidePage.newInstance().setLayoutRes(R.layout.lj_core_home_dade_guide)
                .setBackgroundColor(getColorForResExt(R.color.lj_service_colore_b3000000))
            NewbieGuide.with(activity).setLabel("homeDeDeGuide").addGuidePage(page).show();
            MmkvStore.saveData("kv_home_dade_ming_guide_pop_show",true)
        }
    }

    override fun configViewBinding(): HomeFragmentBinding {
        return HomeFragmentBinding.inflate(layoutInflater)
    }

    /**
     * In debug builds the logged-in user's info is converted to JSON, then the record manager is
     * asked to load the data for the activity.
     */
    private  fun loadDaDeInfo() {
        if (Logger.Debug) {
            if (LoginManager2.getMsgHandler().isLogin) {
                LoginManager2.getMsgHandler().userInFo?.also {
                    JsonParser.toJson(it)
                }
            }
        }
        LJUserManage.getV3DaDe(activity)
    }

    /**
     * Passes the last stored message data to the header, which decides whether to show the
     * new-message state.
     */
    fun checkMessageStatus() {
        val mlastMsg = Settings2.getSettings().lastMessageData
        viewBinding.vLjTopUserViewMain.setHasMsg(mlastMsg);
    }

}
