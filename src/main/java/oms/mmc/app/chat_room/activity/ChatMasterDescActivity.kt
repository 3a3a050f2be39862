/*
 * Shows a teacher's detail page: the "uid" intent extra is sent to the presenter, and the combined
 * result arrives in requestMasterDescSuccess. That method fills the header views and builds a
 * multi-type list of sections (introduction, experience, services, comments, trends). It appends
 * each section's item and its tab title in the same order, so tab index and list position match,
 * and the tab grid and list scrolling follow each other through that index. The price box requests
 * an order for the selected service; the order's third-party id starts payment, and payment
 * success opens the chat room. The back key shows a stay dialog.
 */
package oms.mmc.app.chat_room.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.MasterDescBinding
import app.login.facade.LoginManager2
import chatroom.view.MasterDetailView
import com.drakeet.multitype.MultiTypeAdapter
import com.talvavan.pay.ActivityChecker
import com.talvavan.pay.PayOrderCallback
import com.talvavan.pay.model.PayOrderModel
import com.textutils.textview.view.SuperTextView
import app.chatroom.ChatImageHelper
import app.chatroom.PayHelper
import oms.mmc.app.chat_room.R
import oms.mmc.app.chat_room.adapter.ChatTabRvAdapter
import oms.mmc.app.chat_room.bean.CommentHolderBean
import oms.mmc.app.chat_room.bean.ExperienceData
import oms.mmc.app.chat_room.bean.IntroduceHolderBean
import oms.mmc.app.chat_room.bean.MasterCommentBean
import oms.mmc.app.chat_room.bean.MasterCommentTagBean
import oms.mmc.app.chat_room.bean.MasterDescBean
import oms.mmc.app.chat_room.bean.MasterExperienceBean
import oms.mmc.app.chat_room.bean.MasterServiceBean
import oms.mmc.app.chat_room.bean.MasterTrendsBean
import oms.mmc.app.chat_room.bean.OrderData
import oms.mmc.app.chat_room.bean.ServiceItem
import oms.mmc.app.chat_room.bean.TrendsHolderBean
import oms.mmc.app.chat_room.bean.TrendsItem
import oms.mmc.app.chat_room.dialog.ChatMasterStayDialog
import oms.mmc.app.chat_room.holder.CommentHolder
import oms.mmc.app.chat_room.holder.ExperienceBinder
import oms.mmc.app.chat_room.holder.IntroduceBinder
import oms.mmc.app.chat_room.holder.ServiceHolder
import oms.mmc.app.chat_room.holder.TrendsHolder
import oms.mmc.app.chat_room.presenter.MasterDescPresenter
import oms.mmc.fortunetelling.baselibrary.base.BaseViewBindingActivity
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.ext.listJointToStringExt
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import almanac.ActivityUtils

/**
 * 老师详情页
 *
 */
class ChatMasterDescActivity : BaseViewBindingActivity<MasterDescBinding>(), MasterDetailView,
    PayOrderCallback {


    /**
     * 当前选中服务信息
     */
    private var selectedService: ServiceItem? = null

    /**
     * 列表布局管理器
     */
    private var layoutManager: LinearLayoutManager? = null

    /**
     * p层
     */
    private val mPresenter: MasterDescPresenter by lazy {
        MasterDescPresenter()
    }

    /**
     * 适配器
     */
    private val mAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }

    /**
     * 数据集合
     */
    private val mItemList: ArrayList<Any> by lazy {
        // Section items in display order. Position i here corresponds to tab title i in tabTitles,
        // which both the tab click callback and the scroll listener rely on.
        arrayListOf()
    }

    /**
     * 当前用户的订单
     */
    private var order: OrderData? = null

    /**
     * 弹窗
     */
    private var exitDialog: ChatMasterStayDialog? = null

    /**
     * TAB
     */
    private var tabAdapter: ChatTabRvAdapter? = null
    /**
     * Shared with ChatTabRvAdapter by reference and refilled at the end of
     * requestMasterDescSuccess.
     */
    private val tabTitles = arrayListOf<String>()

    /**
     * 动态
     */
    private var trendsHolder: TrendsHolder? = null
    /**
     * The trend last opened in the detail screen; onActivityResult writes the returned like count
     * and like state into this object.
     */
    private var currentTrends: TrendsItem? = null

    override fun configViewBinding(): MasterDescBinding {
        return MasterDescBinding.inflate(layoutInflater)
    }

    override fun getPresenters(): MutableList<Any> {
        return arrayListOf(mPresenter)
    }

    override fun getLayoutId(): Int {
        return R.layout.chat_activity_master_desc
    }

    override fun isHideStatus(): Boolean {
        return true
    }

    /**
     * The loading indicator shown here is hidden in requestMasterDescSuccess. A missing uid extra
     * is sent as an empty string.
     */
    override fun initData() {
        showLoading()
        mPresenter.requestMasterDesc(getIntentValue("uid", ""))
    }

    override fun initListener() {
        // 立即咨询
        viewBinding.vLlPriceBox.dealClickExt {
            // Nothing happens until selectedService is set, either by the default pick in
            // requestMasterDescSuccess or by a tap in ServiceHolder. A logged-out user is sent to
            // login and no order is requested.
            selectedService?.let { service ->
                EventUtils.onEvent("咨询-付款：v1050wds_zx_pay")
                if (LoginManager2.getMsgHandler().isLogin) {
                    showLoading(true)
                    mPresenter.requestOrder(getIntentValue("uid", ""), service.id.toString())
                } else {
                    LoginManager2.getMsgHandler().msgClick.goLogin(this@ChatMasterDescActivity)
                }
            }
        }
        // 监听滚动
        var currentIndex = 0
        // currentIndex is captured by this listener. The tab adapter is updated only when the
        // first visible item changes, so most scroll events cost nothing. For example, scrolling
        // until the item at position 2 reaches the top highlights tab 2.
        viewBinding.vRvMasterInfoContent.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                layoutManager?.let { manager ->
                    val firstPosition: Int = manager.findFirstVisibleItemPosition()
                    if (currentIndex != firstPosition) {
                        currentIndex = firstPosition
                        tabAdapter?.setCurrentIndex(currentIndex)
                    }
                }
            }
        })

        // The app bar is collapsed without animation before scrolling. scrollToPositionWithOffset
        // with offset 0 places the chosen item's top at the list's top edge, whereas
        // scrollToPosition alone only makes it visible somewhere on screen.
        tabAdapter?.setClickCallback { index ->
            viewBinding.vAblToolbar.setExpanded(false, false)
            viewBinding.vRvMasterInfoContent.scrollToPosition(index)
            layoutManager?.scrollToPositionWithOffset(index, 0)
        }
    }

    override fun initView() {
        EventUtils.onEvent("进入老师详情页：v1050_wds_detail_laoshi")
        // 布局管理器
        layoutManager = LinearLayoutManager(this)

        viewBinding.vRvMasterInfoContent.layoutManager = layoutManager
        viewBinding.vRvMasterInfoContent.adapter = mAdapter

        // Each item gets 5dp above and 5dp below, so two adjacent sections are separated by 10dp.
        viewBinding.vRvMasterInfoContent.addItemDecoration(object :
            RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.top = ActivityUtils.dipTopx(this@ChatMasterDescActivity, 5f)
                outRect.bottom = ActivityUtils.dipTopx(this@ChatMasterDescActivity, 5f)
            }
        })
        // tab标签
        tabAdapter = ChatTabRvAdapter(this, tabTitles)
        // 网格布局管理器
        val gridLayoutManager = GridLayoutManager(this, 5)
        // The tab grid has five columns, so the five section kinds fit in one row.
        viewBinding.vRvMasterInfoTab.layoutManager = gridLayoutManager
        viewBinding.vRvMasterInfoTab.adapter = tabAdapter
    }

    /**
     * 支付失败
     *
     * @param model PayOrderModel
     */
    override fun onPayFail(model: PayOrderModel?) {

    }

    /**
     * 支付成功
     *
     * @param model PayOrderModel
     */
    override fun onPaySuccess(model: PayOrderModel?) {
        // order is only set in requestOrderSuccess. Without it, a payment result opens nothing;
        // with it, the chat room opens with the uid and the order's room id, or an empty string if
        // that is null.
        if (null != order) {
            sendToActivity(ChatRoomActivity::class.java)
                .put("uid", getIntentValue("uid", ""))
                .put("roomId", order?.room_id ?: "")
                .go()
        }
    }

    /**
     * 老师介绍onSuccess
     *
     */
    @SuppressLint("SetTextI18n")
    override fun requestMasterDescSuccess(
        masterDescBean: MasterDescBean?,
        masterExperienceBean: MasterExperienceBean?,
        masterServiceBean: MasterServiceBean?,
        masterCommentBean: MasterCommentBean?,
        masterTrendsBean: MasterTrendsBean?,
        masterCommentTagBean: MasterCommentTagBean?
    ) {
        hideLoading()

        // The holder beans are created fresh on each call and filled by the branches below. The
        // trends bean takes the avatar and nickname from the description data.
        val introduceBean = IntroduceHolderBean()
        val commentBean = CommentHolderBean()
        val trendsBean = TrendsHolderBean()
        // Collects a tab title for each section actually added, in the same order the items are
        // appended to mItemList.
        val isHideList = arrayListOf<String>()

        masterDescBean?.data?.let { data ->
            viewBinding.vStvStartWorkTime.setText("从业年限：${data.year}")
            viewBinding.vStvGoodAt.setText("擅长领域：（${data.job_title}）")
            val academicSector = data.academic_sector
            if (!academicSector.isNullOrEmpty()) {
                viewBinding.vStvGoodAt.append(academicSector.listJointToStringExt("、"))
            }
            viewBinding.vToolbar.setTitle(data.nickname)
            // 标签
            viewBinding.vLlTag.removeAllViews()
            var count = 0
            // At most 4 tags are inflated. return@action only skips the current element, so with 6
            // tags the first 4 are shown and the last 2 are passed over.
            data.tags.forEach action@{
                if (count < 4) {
                    val view: SuperTextView =
                        LayoutInflater.from(this).inflate(
                            R.layout.chat_view_tag,
                            viewBinding.vLlTag,
                            false
                        ) as SuperTextView
                    view.text = it
                    viewBinding.vLlTag.addView(view)
                    count++
                } else {
                    return@action
                }
            }
            // 介绍
            introduceBean.introduceStr = masterDescBean.data.introduce
            // 证书
            masterDescBean.data.credentials?.let {
                // Null credentials become an empty list, so the introduce binder always receives a
                // list.
                introduceBean.credentialsList = it.toMutableList()
            } ?: run {
                introduceBean.credentialsList = arrayListOf()
            }
            // The binder is registered against the bean's class, so each section type gets a
            // binder only when its data is present.
            mAdapter.register(IntroduceHolderBean::class.java, IntroduceBinder())
            mItemList.add(introduceBean)
            ChatImageHelper.loadImage(masterDescBean.data.avatar, viewBinding.vImgMasterImg, 40)
            viewBinding.vTvName.text = masterDescBean.data.nickname
            viewBinding.vSpvStartNum.setRating(masterDescBean.data.score.toFloatOrNull() ?: 0f)
            // The rating bar has already been given the raw score, so only the text and the score
            // later passed to the comments page are capped at 5; an empty or non-numeric score
            // gives the rating bar 0 and is left as it is here.
            if (masterDescBean.data.score.isNotEmpty() && (masterDescBean.data.score.toFloatOrNull() ?: 0f) > 5) {
                masterDescBean.data.score = "5"
            }
            viewBinding.vTvScore.text = masterDescBean.data.score
            viewBinding.vTvRank.text = masterDescBean.data.job_title
            // 回答次数
            viewBinding.vStvAnswerTime.text = String.format(
                getString(R.string.chatMasterAnswerTime),
                masterDescBean.data.answers
            )
            // Refreshing is switched off before the colour and size span setters are applied to
            // the given substring, then triggered once by refreshNow. The two stat views below
            // follow the same pattern.
            viewBinding.vStvAnswerTime.setIsRefreshNow(false)
                .setSpanColorStr(
                    Color.parseColor("#88ffffff"),
                    getString(R.string.chatMasterAnswerTimeStr)
                )
                .setSpanScaleValueStr(10)
                .refreshNow()
            // 评价次数
            viewBinding.vStvCommentTime.text = String.format(
                getString(R.string.chatMasterCommentTime),
                masterDescBean.data.evaluate_count
            )
            viewBinding.vStvCommentTime.setIsRefreshNow(false)
                .setSpanColorStr(
                    Color.parseColor("#88ffffff"),
                    getString(R.string.chatMasterCommentTimeStr)
                )
                .setSpanScaleValueStr(10)
                .refreshNow()
            // 关注
            viewBinding.vStvFollowTime.text = String.format(
                getString(R.string.chatMasterFollowTime),
                masterDescBean.data.follows
            )
            viewBinding.vStvFollowTime.setIsRefreshNow(false)
                .setSpanColorStr(
                    Color.parseColor("#88ffffff"),
                    getString(R.string.chatMasterFollowTimeStr)
                )
                .setSpanScaleValueStr(10)
                .refreshNow()
            // 背景图
            ChatImageHelper.loadImageBlur(masterDescBean.data.avatar, viewBinding.vImgBg, 25)
            // 动态
            trendsBean.img = data.avatar
            trendsBean.name = data.nickname

            isHideList.add(getString(R.string.chatTabMasterIntroduce))
        }

        // The introduce bean also receives the experience, while the ExperienceData object itself
        // is added as a separate list item.
        masterExperienceBean?.data?.experience?.let {
            introduceBean.experience = it
            mAdapter.register(ExperienceData::class.java, ExperienceBinder())
            mItemList.add(masterExperienceBean.data)

            isHideList.add(getString(R.string.chatTabMasterServiceExample))
        }

        masterServiceBean?.data?.let {
            // When the user picks a service, it becomes the one ordered by the price box and its
            // price is shown, with the "￥" amount bolded and scaled.
            mAdapter.register(MasterServiceBean::class.java, ServiceHolder { item ->
                selectedService = item
                // 显示价格
                viewBinding.vStvFreeAsk.text =
                    String.format(resources.getString(R.string.chatAllPrice), item.price)
                viewBinding.vStvFreeAsk.setSpanBoldStr("￥${item.price}").setSpanScaleValueStr(17)
            })
            // Removes groups whose list is non-null but empty, while null lists and null groups
            // are kept. For example, groups A (2 items), B (0 items) and C (null list) become A
            // and C. The bean's own list is changed in place.
            val listIterator = it.listIterator()
            while (listIterator.hasNext()) {
                val next = listIterator.next()
                if (null != next && null != next.list && next.list!!.isEmpty()) {
                    listIterator.remove()
                }
            }
            // The whole MasterServiceBean becomes a single list item. Its tab is added even if
            // every group was removed above.
            mItemList.add(masterServiceBean)

            if (it.isNotEmpty()) {
                // Selects the first service of the first group by default. Because empty lists
                // were removed above, a non-null first list has at least one element, so index 0
                // exists.
                it[0].list?.let { itemServiceList ->
                    selectedService = itemServiceList[0]
                    // 显示价格
                    viewBinding.vStvFreeAsk.text =
                        String.format(
                            resources.getString(R.string.chatAllPrice),
                            itemServiceList[0].price
                        )
                    viewBinding.vStvFreeAsk.setSpanBoldStr("￥${itemServiceList[0].price}")
                        .setSpanScaleValueStr(17)
                }
            }

            isHideList.add(getString(R.string.chatTabMasterAskService))
        }

        masterCommentBean?.data?.let {
            // The comment section and its tab are added only when there is at least one comment.
            if (!it.list.isNullOrEmpty()) {
                commentBean.comment = it.list
                commentBean.commentTeacher = it.teacher
                mAdapter.register(CommentHolderBean::class.java, CommentHolder {
                    // The "more" action passes the score after the cap to 5 applied above, or "0"
                    // when the description data is missing.
                    sendToActivity(ChatMoreTrendsActivity::class.java)
                        .put("uid", getIntentValue("uid", ""))
                        .put("score", masterDescBean?.data?.score ?: "0")
                        .go()
                })
                mItemList.add(commentBean)

                isHideList.add(getString(R.string.chatTabMasterGoodReview))
            }
        }

        masterTrendsBean?.let {
            trendsBean.trendsList = masterTrendsBean.data?.list
            // The comparison with false is true for a non-empty list and also when data or list is
            // null, so only an empty list hides the trends section. For example, a null list gives
            // null != false, which is true.
            if (masterTrendsBean.data?.list?.isNotEmpty() != false) {
                trendsHolder = TrendsHolder { item, isMakeGoodClick, position ->
                    if (!isMakeGoodClick) {
                        currentTrends = item
                        sendToActivity(ChatMasterTrendsDetailActivity::class.java, -1, 101)
                            .put("id", item?.id ?: "")
                            .put("title", item?.user?.nickname ?: "")
                            .put("id", item?.id ?: "")
                            .put("title", item?.user?.nickname ?: "")
                            .put("position", position)
                            .go()
                    } else {
                        showLoading()
                        mPresenter.requestMakeGood(item, position)
                    }
                }
                mAdapter.register(TrendsHolderBean::class.java, trendsHolder!!)
                mItemList.add(trendsBean)

                isHideList.add(getString(R.string.chatTabMasterTrends))
            }
        }

        masterCommentTagBean?.data?.let {
            // Tags are set on the same commentBean object that is already in mItemList, so they
            // still reach the displayed item. If the comments section was skipped, the tags go to
            // a bean that is never shown.
            commentBean.commentTag = it.list
        }

        // The list is cleared first, so repeated results do not accumulate tab titles.
        tabTitles.clear()
        tabTitles.addAll(isHideList)
        tabAdapter?.upData(tabTitles)

        // Every section type was registered before this point, so each item has a binder when the
        // adapter binds it.
        mAdapter.items = mItemList
        mAdapter.notifyDataSetChanged()
    }

    /**
     * The order is kept for onPaySuccess. Only a non-null order starts payment, with this activity
     * as the callback.
     */
    override fun requestOrderSuccess(order: OrderData?) {
        hideLoading()
        this.order = order
        order?.let {
            PayHelper.startPay(it.third_order_id, this)
        }
    }

    override fun makeGoodSuccess(item: TrendsItem?, position: Int, isMakeGood: Boolean) {
        hideLoading()
        // Only the row at the given position is refreshed through the trends holder.
        trendsHolder?.notificationItemChange(position)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Missing extras default to position 0, a like count of 0 and not liked. The values are
        // copied into currentTrends before that row is refreshed.
        if (requestCode == 101) {
            data?.let {
                val position = it.getIntExtra("position", 0)
                val makeGoodCount = it.getIntExtra("like", 0)
                val isMakeGood = it.getBooleanExtra("isLike", false)
                currentTrends?.like = makeGoodCount.toString()
                currentTrends?.is_like = isMakeGood
                trendsHolder?.notificationItemChange(position)
            }
        }
        // Payment results are handed on for every request code, including 101.
        ActivityChecker.handlePayResult(requestCode, resultCode, data, this)
    }

    /**
     * Does not call the superclass method. The first back press creates the dialog, and later
     * presses show the same instance again.
     */
    override fun onBackPressedSupport() {
        if (exitDialog == null) {
            exitDialog = ChatMasterStayDialog()
        }
        exitDialog?.show(supportFragmentManager, "")
    }
}
