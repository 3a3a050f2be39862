/*
 * Runs the chat room home screen: a top banner, two entry cards, a category grid, recommended
 * teachers grouped by category tabs, a top-three popularity podium, an image carousel and a paged
 * list of user heart-sound posts. initData asks the presenter for four independent loads, and each
 * result comes back through one of the ChatHomeView callbacks here, in any order. The head-info
 * callback builds the category tabs and then starts the teacher request, whose result is read by
 * refreshTeacherList using recommendTeacherItems and selectedTabIndex. Heart-sound paging lives in
 * heartSoundPage and heartSoundTotalPages; pull-to-refresh resets both, clears the accumulated
 * lists and runs initData again.
 */
package oms.mmc.app.chat_room.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.RadioGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import calravio.talvavan.com.lib.model.CalraVioEntity
import chatroom.view.ChatHomeView
import com.google.gson.Gson
import com.youth.banner.indicator.CircleIndicator
import app.chat.binding.ChatFragmentMainBinding
import almanac.ActivityUtils
import app.fortune.pay.Settings2
import com.scwang.smart.refresh.layout.api.RefreshLayout
import image.ImageLoader2
import ui.banner.ImageBannerAdapter
import oms.mmc.app.chat_room.R
import oms.mmc.app.chat_room.activity.ChatFindMasterActivity
import oms.mmc.app.chat_room.activity.ChatFreeAskUserInfoActivity
import oms.mmc.app.chat_room.activity.ChatMasterRankActivity
import oms.mmc.app.chat_room.activity.ChatSearchActivity
import oms.mmc.app.chat_room.adapter.ChatUserHeartSoundAdapter
import oms.mmc.app.chat_room.adapter.HomeRecommendAdapter
import oms.mmc.app.chat_room.adapter.RecommendTeacherAdapter
import oms.mmc.app.chat_room.bean.ChatHomeHeadInfoData
import oms.mmc.app.chat_room.bean.ChatHomeHeadInfoTop
import oms.mmc.app.chat_room.bean.ChatRankListBean
import oms.mmc.app.chat_room.bean.ChatRecommendTeacherChild
import oms.mmc.app.chat_room.bean.ChatRecommendTeacherHomeItem
import oms.mmc.app.chat_room.bean.ChatUserHeartSoundChildData
import oms.mmc.app.chat_room.bean.ChatUserHeartSoundUserHeartData
import oms.mmc.app.chat_room.bean.Popularity
import oms.mmc.app.chat_room.dialog.ChatSecondDialog
import oms.mmc.app.chat_room.presenter.MainFragmentPresenter
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.base.BaseViewBindingFragment
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.ext.dp2pxExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.roundExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.manage.ShieldManager
import oms.mmc.fortunetelling.baselibrary.manage.ShieldQiFuStatusListener
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.fortunetelling.baselibrary.util.IntentNavigator

/**
 * Implements ChatHomeView so the presenter can deliver results to this fragment, and acts as the
 * click listener for several views, which onClick tells apart by identity.
 */
class ChatMasterMainFragment : BaseViewBindingFragment<ChatFragmentMainBinding>(), ChatHomeView, View.OnClickListener {

    override fun getLayoutId(): Int = R.layout.chat_fragment_main
    /**
     * Reading presenter here forces the lazy instance to be created, so the base class and
     * initData share the same presenter.
     */
    override fun getPresenters(): List<Any> = arrayListOf<Any>(presenter)
    override fun configViewBinding(): ChatFragmentMainBinding = ChatFragmentMainBinding.inflate(layoutInflater)

    /**
     * Created on first access, whichever of getPresenters or initData comes first.
     */
    private val presenter: MainFragmentPresenter by lazy { MainFragmentPresenter() }
    /**
     * Accumulates every loaded page of heart-sound posts and is cleared only in onRefresh; this
     * same list is passed to the adapter's constructor and to each upData call.
     */
    private var heartSoundList : MutableList<ChatUserHeartSoundChildData> = mutableListOf()              //用户心声列表的数据
    /**
     * Refilled in place with clear and addAll, so the reference given to HomeRecommendAdapter in
     * initView stays the same; onCategoryItemClick indexes it by adapter position.
     */
    private var categoryList : MutableList<ChatHomeHeadInfoTop> = mutableListOf()                        //顶部分类的数据
    /**
     * Holds one entry per category tab, in tab order, so tab index N reads entry N; it is appended
     * to in requestRecommendTeacherDataFinish and emptied only in onRefresh.
     */
    private var recommendTeacherItems: java.util.ArrayList<ChatRecommendTeacherHomeItem> = arrayListOf()

    /**
     * The teacher list of the tab last shown by refreshTeacherList; onTeacherItemClick only checks
     * it for null.
     */
    private  var teacherList : List<ChatRecommendTeacherChild>?= null
    private  var categoryAdapter : HomeRecommendAdapter ? = null
    private  var heartSoundAdapter : ChatUserHeartSoundAdapter ? = null
    /**
     * Built the first time onActivityResult needs it and reused after that.
     */
    private  var dialogFragment: ChatSecondDialog? = null
    /**
     * Kept from the last head-info response so the top banner click can read top_banner.
     */
    private  var headInfo : ChatHomeHeadInfoData? = null


    /**
     * Replaced by the list passed to requestBannerList; its order matches the URL list given to
     * the banner adapter, so a banner position indexes it directly.
     */
    private var bannerList: MutableList<CalraVioEntity.MaterialBean> = mutableListOf()
    /**
     * Rebuilt on each head-info response with one item per category; its size decides which radio
     * tabs onTeacherTabChanged will accept.
     */
    private var recommendTabItems: java.util.ArrayList<ChatRecommendTeacherHomeItem> = arrayListOf()

    /**
     * 选中的状态
     */
    private var selectedTabIndex: Int = 0

    /**
     * The next heart-sound page to request. It starts at 1 and grows by one after each successful
     * response, so once page 1 has arrived onLoadMore asks for page 2.
     */
    private var heartSoundPage = 1
    /**
     * -1 means no page count has been received yet; while it is -1, onLoadMore always requests
     * another page.
     */
    private var heartSoundTotalPages = -1

    private var teacherAdapter :RecommendTeacherAdapter ?=null
    /**
     * Set only for podium slots that the rank response fills; onClick returns early for a slot
     * whose value is still null.
     */
    private var rankOnePopularity: Popularity? = null
    private var rankTwoPopularity: Popularity? = null
    private var rankThreePopularity: Popularity? = null
    /**
     * Once true, the scroll handler stops changing ivXuanfu's visibility; nothing here sets it
     * back to false.
     */
    private var floatClosed = false

    /**
     * Sends the four requests without waiting for any of them. onRefresh calls this again after it
     * resets the paging state.
     */
    override fun initData() {
        presenter.requestHeadInfo()                 //顶部信息
        presenter.requestHeartList()                //心声列表
        presenter.requestRankList()                 //排名列表
        presenter.requestHomeBanner()               //中间广告Banner位

        // Called right after the requests are sent, so the refresh indicator closes without
        // waiting for any data.
        viewBinding.vSrlRefresh?.finishRefresh()

    }



    /**
     * Hooks up every click, scroll, refresh and shield-status handler.
     */
    override fun initListener() {
        viewBinding.apply {
            vTvRankMore.setOnClickListener(this@ChatMasterMainFragment)
            vTvRankMore.setOnClickListener(this@ChatMasterMainFragment)
            vClFreeAsk.setOnClickListener(this@ChatMasterMainFragment)
            vClFindMaster.setOnClickListener(this@ChatMasterMainFragment)
            includeRankLayout.queryRankTwoLl.setOnClickListener(this@ChatMasterMainFragment)
            includeRankLayout.queryRankOneLl.setOnClickListener(this@ChatMasterMainFragment)
            includeRankLayout.queryRankThreeLl.setOnClickListener(this@ChatMasterMainFragment)
            vIvMainSearcher.setOnClickListener(this@ChatMasterMainFragment)
            vIvMainMessage.setOnClickListener(this@ChatMasterMainFragment)

            // The adapters are created in initView, so these safe calls attach item listeners only
            // if initView has already run; otherwise they do nothing.
            categoryAdapter?.setAdapterItemOnClickListener { view, itemPosition ->
                onCategoryItemClick(view, itemPosition)
            }
            heartSoundAdapter?.setAdapterItemOnClickListener { view, itemPosition ->
                onHeartSoundItemClick(view, itemPosition)
            }
            // Radio tab changes go to onTeacherTabChanged, which may ignore a tab that has no
            // category data behind it.
            vRgRecommend.setOnCheckedChangeListener { group, checkedId ->onTeacherTabChanged(group, checkedId)  }
            vNslMainChat.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                onNestedScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
            }
            // A click on the draggable floating layout opens the free-ask screen, the same screen
            // the vClFreeAsk card opens.
            canDragLayout.setOnDragLayoutClickListener { onFreeAskDragClick() }
            vImgFloatClose.setOnClickListener { onFloatCloseClick(it) }
            vTvRecommendMore.setOnClickListener { onRecommendMoreClick(it) }
            // Pull-to-refresh restarts everything from page one; load-more fetches only the next
            // heart-sound page.
            vSrlRefresh.setOnRefreshListener { onRefresh(it) }
            vSrlRefresh.setOnLoadMoreListener { onLoadMore(it) }

            // Logs an event, then opens the main search module through the application's plugin
            // service.
            vIvMainSearcher.dealClickExt {
                EventUtils.onEvent("V950_qifu_sousuo_click")
                BaseLingJiApplication.getApp().pluginService.openModule(context, ActionConstants.ACTION_MAIN_SEARCH, "")
            }
            // Saves the current time as the last message check, clears the stored new-message flag
            // and hides the red dot, all before the message module opens.
            vIvMainMessage.dealClickExt {
                EventUtils.onEvent("首页_右上角管理：V1024_lingji_ad_count")
                val settings = Settings2.getSettings()
                settings.setLastCheckMessageRedPointTime(System.currentTimeMillis())
                settings.setLastMessageData(false)
                setMessageStatus(false)
                BaseLingJiApplication.getApp().pluginService.openModule(context, ActionConstants.ACTION_MAIN_MESSAGE,"")
            }
        }
        // Registered under the class name, the same key onDestroy uses to remove it. The callback
        // does not use isShield; it reads ShieldManager.isShieldQiFu() again to decide whether to
        // show the search icon.
        ShieldManager.addShieldQiFuStatusListener(ChatMasterMainFragment::class.java.name, object : ShieldQiFuStatusListener {
            override fun shieldQiFuStatusChange(isShield: Boolean) {
                if (ShieldManager.isShieldQiFu()){
                    viewBinding.vIvMainSearcher.visibility = View.GONE
                }else{
                    viewBinding.vIvMainSearcher.visibility = View.VISIBLE
                }
            }
        })

        // Like the adapter listeners above, this is attached only if initView has already created
        // teacherAdapter.
        teacherAdapter?.setAdapterItemOnClickListener { view, itemPosition ->
            onTeacherItemClick(view, itemPosition)
        }

        //点击事件，顶部跳转action
        viewBinding.vImgHeadBanner.dealClickExt {
            // Does nothing when the fragment has no activity, no head info has arrived yet, or
            // top_banner is null or empty; otherwise it opens the detail_url of the first banner
            // in a web page.
            activity?.let { act ->
                headInfo?.apply {
                    val topBanner = top_banner
                    if (topBanner.isNullOrEmpty()) return@dealClickExt
                    EventUtils.onEvent("问大师-顶部banner点击：v1050wds_sy_banner")
                    IntentNavigator.sendToWeb(act, topBanner[0].detail_url)
                }
            }
        }

    }

    /**
     * 滚动监听事件
     */
    private fun onNestedScrollChanged(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Unless the user has closed it, the floating view stays hidden for the first 100dp of
        // scroll and shows after that.
        if (!floatClosed) {
            if (scrollY < ActivityUtils.dipTopx(context, 100f)) {
                viewBinding.ivXuanfu.visibility = View.GONE
            } else {
                viewBinding.ivXuanfu.visibility = View.VISIBLE
            }
        }
        // The title background fades in linearly over the first 500px of scroll. For example,
        // scrollY 125 gives 125 / 500 = 0.25 alpha, and any scrollY of 500 or more gives full
        // opacity.
        if (scrollY <= 0) {   //设置标题的背景色透明度
            viewBinding.vIvMainTitleBg.alpha = 0f
        } else if (scrollY > 0 && scrollY < 500) { //滑动距离小于500的时候，顶部渐变
            val scale = scrollY.toFloat() / 500//除法运算浮点型表示时，被除数需要加上.0或f
            val alpha = (scale)//所以设置透明度就是0-1
            viewBinding.vIvMainTitleBg.alpha = alpha
        } else {
            viewBinding.vIvMainTitleBg.alpha = 1f   //不小于500时，就是显示底色
        }
    }

    /**
     * 拖动
     */
    private fun onFreeAskDragClick(){
        // Opens the free-ask user info screen with no extras.
        sendToActivity(ChatFreeAskUserInfoActivity::class.java).go()
    }

    /**
     * 浮动弹窗关闭按钮
     */
    private fun onFloatCloseClick(view: View){
        // Hides the floating view and sets floatClosed, so later scrolling cannot show it again.
        viewBinding.ivXuanfu.visibility = View.GONE
        floatClosed = true
    }


    /**
     * 推荐老师单条点击
     */
    private fun onTeacherItemClick(view: View, itemPosition: Int) {
        // teacherList is null until teacher data has been shown for a tab. The clicked position is
        // not used: every click logs an event and shows the offline toast.
        if (teacherList == null) return
        EventUtils.onEvent("问大师-立即咨询：v1050wds_sy_laoshi_type_ljzx")

        showToastExt(getStringForResExt(R.string.lj_service_tip_service_offline))

    }

    /**
     * 切换老师数据
     */
    private fun onTeacherTabChanged(group: RadioGroup?, checkId: Int) {
        // This local value is separate from the field; the field is changed only inside
        // refreshTeacherList.
        val selectedTabIndex: Int
        EventUtils.onEvent("问大师-老师切换：v1050wds_sy_laoshi_type")
        // Maps each radio id to tab index 0 to 4, and ignores the change when recommendTabItems
        // has no entry for that tab. For example, with three categories, checking vRbWealth (index
        // 3) returns because size 3 < 4. Any other id also returns.
        when (checkId) {
            R.id.vRbEmotion -> {
                selectedTabIndex = 0
                if (recommendTabItems.size < 1) return
            }
            R.id.vRbBusiness -> {
                selectedTabIndex = 1
                if (recommendTabItems.size < 2) return
            }
            R.id.vRbLorneto -> {
                selectedTabIndex = 2
                if (recommendTabItems.size < 3) return
            }
            R.id.vRbWealth -> {
                selectedTabIndex = 3
                if (recommendTabItems.size < 4) return
            }
            R.id.vRbOther -> {
                selectedTabIndex = 4
                if (recommendTabItems.size < 5) return
            }
            else -> return
        }
        // Stores the chosen index as the current tab and shows that tab's teachers.
        refreshTeacherList(selectedTabIndex)
    }

    /**
     * 心声列表点击
     */
    private fun onHeartSoundItemClick(view: View, itemPosition: Int) {

        // Ignores positions past the end of the accumulated list; any other click only shows the
        // offline toast.
        if (itemPosition >= heartSoundList.size) return

        showToastExt(getStringForResExt(R.string.lj_service_tip_service_offline))

    }

    /**
     * 中间分类模块的点击事件
     */
    private fun onCategoryItemClick(view: View, itemPosition: Int) {
        EventUtils.onEvent("问大师-中间icon切换：v1050wds_sy_icon")

        // The adapter position indexes categoryList directly, and the category id is passed to
        // ChatFindMasterActivity as the "clazzId" extra.
        val item = categoryList[itemPosition]
        sendToActivity(ChatFindMasterActivity::class.java)
            .put("clazzId", item.id)
            .go()

    }

    /**
     * 请求到分类数据的回调
     */
    @SuppressLint("SetTextI18n")
    override fun requestHeadInfoSucccess(headInfoData: ChatHomeHeadInfoData?) {
        // A null response leaves the screen and headInfo unchanged.
        headInfoData ?: return
        // ranking_number and answers_number are both formatted with the chatRankNum string.
        viewBinding.vTvAskNum.text = String.format(getString(R.string.chatRankNum),headInfoData.ranking_number)
        viewBinding.vTvQuestNum.text = String.format(getString(R.string.chatRankNum),headInfoData.answers_number)

        // Stored before any view work so the top banner click can use the new data.
        headInfo = headInfoData
        //设置顶部数据
        ImageLoader2.getInstance().loadUrlImage(activity,headInfoData.top_banner?.firstOrNull()?.banner_url ?: "",viewBinding.vImgHeadBanner, R.drawable.lj_default_banner)
        // The banner is shown even when no URL exists; an empty URL falls back to the
        // lj_default_banner placeholder.
        viewBinding.vImgHeadBanner.visibility = View.VISIBLE

        // The elvis is evaluated before the comparison, so a null tab list counts as 0 and skips
        // this block. The two entry cards are filled only when at least two tabs exist: tab 0 for
        // find master and tab 1 for quick ask.
        if(headInfoData.tab?.size ?: 0 >= 2){
            //找大师和快速提问入口
            ImageLoader2.getInstance().loadUrlImage(activity,headInfoData.tab?.get(0)?.icon ?: "",viewBinding.vImgFindMasterPic, 0)
            viewBinding.vStvFindMasterTitle.text = headInfoData.tab?.get(0)?.title + " >"
            viewBinding.vStvFindMasterSubtitle.text = headInfoData.tab?.get(0)?.desc

            ImageLoader2.getInstance().loadUrlImage(activity,headInfoData.tab?.get(1)?.icon,viewBinding.vImgQuickAskPic, 0)
            viewBinding.vStvQuickAskTitle.text = headInfoData.tab?.get(1)?.title +" >"
            viewBinding.vStvQuickAskSubtitle.text = headInfoData.tab?.get(1)?.desc

        }


        // Refilled in place so the category adapter keeps the same list reference.
        categoryList.clear()
        categoryList.addAll(headInfoData.category?.top ?: arrayListOf())
        categoryAdapter?.upData(categoryList)

        //设置底部老师筛选模块
        recommendTabItems = arrayListOf()
        // Each category becomes a tab item holding its id as a string, its name and a null teacher
        // list. Only the first five categories label and show a radio button; any further ones are
        // still added to recommendTabItems but get no button.
        headInfoData.category?.top?.forEachIndexed { index, top ->
            recommendTabItems.add(
                    ChatRecommendTeacherHomeItem(
                            null,
                            "${top.id}",
                            top.name
                    )
            )
            when(index){
                0 -> {
                    viewBinding.vRbEmotion.text = top.name
                    viewBinding.vRbEmotion.visibility = View.VISIBLE
                }
                1 -> {
                    viewBinding.vRbBusiness.text = top.name
                    viewBinding.vRbBusiness.visibility = View.VISIBLE
                }
                2 -> {
                    viewBinding.vRbLorneto.text = top.name
                    viewBinding.vRbLorneto.visibility = View.VISIBLE
                }
                3 -> {
                    viewBinding.vRbWealth.text = top.name
                    viewBinding.vRbWealth.visibility = View.VISIBLE
                }
                4 -> {
                    viewBinding.vRbOther.text = top.name
                    viewBinding.vRbOther.visibility = View.VISIBLE
                }
            }
        }
        // The presenter loads teachers for these tabs; the result arrives in
        // requestRecommendTeacherDataFinish.
        presenter.requestRecommendTeacherData(recommendTabItems)


    }

    /**
     * 人气满分排名数据返回
     */
    override fun requestMasterRankList(bean: ChatRankListBean?) {
        // A null response changes nothing. An empty popularity list hides the whole podium box;
        // otherwise slot one is always filled.
        bean ?: return
        if (bean.data.popularity.isNullOrEmpty()){
            viewBinding.vClRankBox.visibility = View.GONE
        }else{
            viewBinding.vClRankBox.visibility = View.VISIBLE
            ImageLoader2.getInstance()
                .loadUrlImageToRound(activity,bean.data.popularity[0].avatar,viewBinding.includeRankLayout.queryRankOneHeadImg, R.drawable.lingji_default_icon)
            viewBinding.includeRankLayout.queryRankOneNameTv.text = bean.data.popularity[0].nickname
            viewBinding.includeRankLayout.queryRankOneNumTv.text = bean.data.popularity[0].job_title
            viewBinding.includeRankLayout.vTvRankOneNum.text = String.format(getString(R.string.chatAskNum),bean.data.popularity[0].answers)
            rankOnePopularity = bean.data.popularity[0]
            if (bean.data.popularity.size < 2){
                // With only one entry, both other slots become INVISIBLE, so they keep their space
                // and slot one stays in its place.
                viewBinding.includeRankLayout.queryRankTwoLl.visibility = View.INVISIBLE
                viewBinding.includeRankLayout.queryRankThreeLl.visibility = View.INVISIBLE
            }else{
                ImageLoader2.getInstance()
                    .loadUrlImageToRound(activity,bean.data.popularity[1].avatar,viewBinding.includeRankLayout.queryRankTwoHeadImg, R.drawable.lingji_default_icon)
                viewBinding.includeRankLayout.queryRankTwoNameTv.text = bean.data.popularity[1].nickname
                viewBinding.includeRankLayout.queryRankTwoNumTv.text = bean.data.popularity[1].job_title
                viewBinding.includeRankLayout.vTvRankTwoNum.text = String.format(getString(R.string.chatAskNum),bean.data.popularity[1].answers)
                rankTwoPopularity = bean.data.popularity[1]

            }

            // With two entries, slot two is filled and slot three is made invisible; slot three is
            // filled only with three or more entries.
            if (bean.data.popularity.size < 3){
                viewBinding.includeRankLayout.queryRankThreeLl.visibility = View.INVISIBLE
            }else{
                ImageLoader2.getInstance()
                    .loadUrlImageToRound(activity,bean.data.popularity[2].avatar,viewBinding.includeRankLayout.queryRankThreeHeadImg, R.drawable.lingji_default_icon)
                viewBinding.includeRankLayout.queryRankThreeNameTv.text = bean.data.popularity[2].nickname
                viewBinding.includeRankLayout.queryRankThreeNumTv.text = bean.data.popularity[2].job_title
                viewBinding.includeRankLayout.vTvRankThreeNum.text = String.format(getString(R.string.chatAskNum),bean.data.popularity[2].answers)
                rankThreePopularity = bean.data.popularity[2]
            }
        }
    }
    /**
     *获取老师的数据
     */
    override fun requestRecommendTeacherDataFinish(it: MutableList<ChatRecommendTeacherHomeItem>?) {
        // Appends the new items after any already held; onRefresh clears the list first so the
        // indexes match the tabs again.
        it ?: return
        recommendTeacherItems.addAll(it)
        // Passing null keeps the current tab.
        refreshTeacherList(null)

    }

    /**
     * A non-null index becomes the current tab. When there are no teacher items for that tab yet,
     * or the tab's list is null, the adapter gets an empty list and the empty view shows. For
     * example, selectedTabIndex 2 with only 2 items goes to the else branch.
     */
    private fun refreshTeacherList(index: Int?) {
        if (index != null) {
            selectedTabIndex = index
        }


        if (recommendTeacherItems.size > selectedTabIndex) {  //查到老师的数据了
            // teacherList and list point to the same object; teacherList is kept for the item
            // click check.
            teacherList = recommendTeacherItems[selectedTabIndex].list
            val list = recommendTeacherItems[selectedTabIndex].list


            if (list == null) {
                viewBinding.vEmptyBox.onLoadEmpty()
                // The adapter is cast by type, so if some other adapter were set, only the empty
                // view would change.
                val adapter=viewBinding.vRvRecommendTeacher.adapter
                if (adapter is RecommendTeacherAdapter) {
                    adapter.upData(ArrayList())
                }
                return
            } else {
                // A non-null but empty list still shows the empty view, yet it is handed to the
                // adapter like a full one.
                if (list.isEmpty()) viewBinding.vEmptyBox.onLoadEmpty()
                else viewBinding.vEmptyBox.onLoadNormal()
                (viewBinding.vRvRecommendTeacher.adapter as? RecommendTeacherAdapter)?.upData(list)

            }
        } else {
            viewBinding.vEmptyBox.onLoadEmpty()
            val adapter=viewBinding.vRvRecommendTeacher.adapter
            if (adapter is RecommendTeacherAdapter) {
                adapter.upData(ArrayList())
            }
            return
        }

    }

    /**
     * 用户心声列表返回的数据
     */
    override fun requestUserHeartSoundSuccess(data: ChatUserHeartSoundUserHeartData?) {
        // A missing pager counts as one page. The page counter goes up on every success, whether
        // the response came from initData or from load-more.
        data ?: return
        heartSoundTotalPages = data.pager?.total_page ?: 1
        heartSoundPage++
        viewBinding.vTvSoundNum.text = String.format(getString(R.string.chatUserHeadNum),data.pager?.total_count)
        // Null entries are dropped, and the rest are appended to the pages already loaded.
        data.list?.let { heartSoundList.addAll(it.filterNotNull()) }
        heartSoundAdapter?.upData(heartSoundList)

        // Also runs for the first page that initData requested, when no load-more is in progress.
        viewBinding.vSrlRefresh.finishLoadMore()
    }


    /**
     * Resets paging to its first-load state and clears teachers and heart-sound posts before
     * reloading. Categories and tabs are rebuilt by the head-info callback.
     */
    private fun onRefresh(it: RefreshLayout) {
        heartSoundPage = 1
        heartSoundTotalPages = -1
        recommendTeacherItems.clear()
        heartSoundList.clear()
        initData()

    }

    private fun onLoadMore(it: RefreshLayout) {
        // Stops once the next page is past the known total. For example, with total_page 3, three
        // successes leave heartSoundPage at 4, and 4 > 3 ends loading.
        if (heartSoundTotalPages != -1 && heartSoundPage > heartSoundTotalPages) {
            viewBinding.vSrlRefresh.finishLoadMoreWithNoMoreData()
            return
        }
        // initData requests without a page number; load-more passes the next page explicitly.
        presenter.requestHeartList(heartSoundPage)

    }

    //轮播点击
    private fun onBannerClick(any:Any?,position: Int){
        // Only the first item's content is checked, but the clicked position's content is the one
        // opened.
        if (bannerList.isNotEmpty() && bannerList[0].content != null){
            EventUtils.onEvent("问大师-老师banner：v1050wds_sy_lsbanner")
            SuperIntentManage.openToAction(activity, bannerList[position].content)

        }
    }

    /**
     * A non-null list replaces bannerList and sets up the banner: its img_url values in order, a
     * 10dp corner radius, a 3000 ms loop, a 100 ms scroll time, a circle indicator and
     * onBannerClick. A null list hides the banner; a non-null one leaves its visibility as it is.
     */
    override fun requestBannerList(list: MutableList<CalraVioEntity.MaterialBean>?) {
        val vBanner = if (list != null) {
            bannerList.clear()
            bannerList = list
            Gson().toJson(list)
            val urlList = ArrayList<String>()
            list.forEach {
                urlList.add(it.img_url)
            }
            viewBinding.vBannerRecommend
                .addBannerLifecycleObserver(this)
                .setAdapter(ImageBannerAdapter(urlList))
                .setBannerRound2(dp2pxExt(10f).toFloat())
                .setLoopTime(3000)
                .setScrollTime(100)
                .setIndicator(CircleIndicator(context))
                .setOnBannerListener { any: Any?, position -> onBannerClick(any, position) }
        } else null
        if (vBanner == null){
            viewBinding.vBannerRecommend.visibility = View.GONE
        }

    }


    /**
     * Opens ChatFindMasterActivity without the "clazzId" extra that category clicks add.
     */
    private fun onRecommendMoreClick(v: View){
        sendToActivity(ChatFindMasterActivity::class.java).go()


    }

    /**
     * Adapters and layout managers are created only when an activity is attached; otherwise the
     * adapters stay null and their listeners in initListener are skipped.
     */
    override fun initView() {
        viewBinding.vSrlRefresh?.setEnableLoadMore(true)

        //分类模块
        activity?.also { mContext ->
            val categoryLayoutManager = GridLayoutManager(mContext, 5)
            // Five columns, so five categories fill one row.
            categoryAdapter = HomeRecommendAdapter(mContext, categoryList)
            viewBinding.vRvRecommend.layoutManager = categoryLayoutManager
            viewBinding.vRvRecommend.adapter = categoryAdapter


            //老师列表
            val teacherLayoutManager = LinearLayoutManager(mContext)
            // Starts empty; refreshTeacherList fills it.
            teacherAdapter = RecommendTeacherAdapter(mContext,ArrayList())
            viewBinding.vRvRecommendTeacher.layoutManager = teacherLayoutManager
            viewBinding.vRvRecommendTeacher.adapter = teacherAdapter


            //用户心声列表
            val recomHeartLayoutManager = LinearLayoutManager(mContext)
            // Gets the same heartSoundList instance that requestUserHeartSoundSuccess appends to.
            heartSoundAdapter = ChatUserHeartSoundAdapter(mContext,heartSoundList)
            viewBinding.vRvUserHeartSound.layoutManager = recomHeartLayoutManager
            viewBinding.vRvUserHeartSound.adapter = heartSoundAdapter

            // Rounds the banner and both entry cards with roundExt(5f).
            viewBinding.vBannerRecommend.roundExt(5f)
            viewBinding.vClFindMaster.roundExt(5f)
            viewBinding.vClFreeAsk.roundExt(5f)

        }

        // Sets the starting search icon visibility from the current shield state; the listener in
        // initListener updates it afterwards.
        if (ShieldManager.isShieldQiFu()){
            viewBinding.vIvMainSearcher.visibility = View.GONE
        }else{
            viewBinding.vIvMainSearcher.visibility = View.VISIBLE
        }

        // The floating view starts hidden until the scroll handler passes 100dp.
        viewBinding.ivXuanfu.visibility = View.GONE
    }

    /**
     * Request code 100 shows ChatSecondDialog. A single instance is reused and not shown again
     * while it is already added.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            // With no braces, this if covers only the assignment on the next line.
            if (dialogFragment == null)

                dialogFragment = ChatSecondDialog()

            if (dialogFragment?.isAdded == true) return
            dialogFragment?.apply {

                show(childFragmentManager, "")
            }
        }

    }

    /**
     * The navigation branches only choose a launcher, which runs once at the end. The podium
     * branches return early while their slot is empty; otherwise they log an event and show the
     * offline toast. The message branch opens its module directly, and any other view does
     * nothing.
     */
    override fun onClick(v: View?) {
        var action : IntentNavigator.ActivityLauncher?=null
        when{
            v == viewBinding.vTvRankMore -> {  //去排行榜
               action =  sendToActivity(ChatMasterRankActivity::class.java)
            }


            v == viewBinding.vClFreeAsk -> {  //去提问
                EventUtils.onEvent("问大师-快速提问：v1050wds_sy_kstw")
               action = sendToActivity(ChatFreeAskUserInfoActivity::class.java)

            }
            v == viewBinding.vClFindMaster -> {  //立即找大师
                EventUtils.onEvent("问大师-找老师：v1050wds_sy_zls")
                action = sendToActivity(ChatFindMasterActivity::class.java)

            }
            v == viewBinding.includeRankLayout.queryRankTwoLl -> {  //排行榜2
                rankTwoPopularity ?: return
                EventUtils.onEvent("问大师-人气榜单：v1050wds_sy_rqbd")

                showToastExt(getStringForResExt(R.string.lj_service_tip_service_offline))

            }
            v == viewBinding.includeRankLayout.queryRankOneLl -> {  //排行榜1
                rankOnePopularity ?: return
                EventUtils.onEvent("问大师-人气榜单：v1050wds_sy_rqbd")

                showToastExt(getStringForResExt(R.string.lj_service_tip_service_offline))

            }
            v == viewBinding.includeRankLayout.queryRankThreeLl -> {  //排行榜3
                rankThreePopularity ?: return
                EventUtils.onEvent("问大师-人气榜单：v1050wds_sy_rqbd")

                showToastExt(getStringForResExt(R.string.lj_service_tip_service_offline))

            }
            v == viewBinding.vIvMainSearcher -> {
                action =  sendToActivity(ChatSearchActivity::class.java)
            }
            v == viewBinding.vIvMainMessage -> {
                BaseLingJiApplication.getApp().pluginService?.openModule(activity,
                    ActionConstants.ACTION_MAIN_MESSAGE, "")

            }


        }

        // Launches only when a branch has set a destination.
        action?.go()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the shield listener with the same class-name key used to add it.
        ShieldManager.removeShieldQiFuStatusListener(ChatMasterMainFragment::class.java.name)
    }

    /**
     * 设置消息是否显示红点
     */
    fun setMessageStatus(isShowStatus: Boolean) {
        // Returns without doing anything when hasViewBinding is false, so callers never touch the
        // binding in that state.
        if (!hasViewBinding) return
        viewBinding.vIvMainMessageHas.visibility = if (isShowStatus) View.VISIBLE else View.GONE
    }


    /**
     * Returning false leaves the touch event unconsumed for other handlers.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return false
    }

}
