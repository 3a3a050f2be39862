/*
 * Shows one free question order. It reads the ask id from the launching intent, asks
 * ChatFreeDetailPresenter for the order, and renders the returned items in a MultiTypeAdapter,
 * with a status banner and one action button. The presenter answers through the
 * ChatFreeOrderDetailView callbacks, and a success stores the order data that later button clicks
 * read. The button picks its action by comparing its current text with string resources, so the
 * label that showOrderStatus sets decides whether a click opens the follow-up, comment or pay
 * dialog. Pull-to-refresh, a successful comment and a successful follow-up all request the same
 * order again, and a successful payment opens a success screen and closes this screen and
 * ChatOrderActivity.
 */
package oms.mmc.app.chat_room.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.chat.binding.FreeDetailBinding
import chatroom.view.ChatFreeOrderDetailView
import com.drakeet.multitype.MultiTypeAdapter
import com.talvavan.pay.ActivityChecker
import com.talvavan.pay.PayOrderCallback
import com.talvavan.pay.model.PayOrderModel
import java.util.Date
import oms.mmc.app.chat_room.R
import oms.mmc.app.chat_room.adapter.chatorder.ChatFreeMessageTextBinder
import oms.mmc.app.chat_room.adapter.chatorder.ChatFreeTeacherMessageVoiceBinder
import oms.mmc.app.chat_room.adapter.chatorder.FreeMessageCommentAdapter
import oms.mmc.app.chat_room.adapter.chatorder.FreeTeacherMessageAdapter
import oms.mmc.app.chat_room.bean.ChatFreeOrderDetailAsk
import oms.mmc.app.chat_room.bean.ChatFreeOrderDetailData
import oms.mmc.app.chat_room.presenter.ChatFreeDetailPresenter
import oms.mmc.fortunetelling.baselibrary.base.BaseViewBindingActivity
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.manage.AppManager
import oms.mmc.fortunetelling.baselibrary.util.DateUtil

class ChatFreeDetailActivity : BaseViewBindingActivity<FreeDetailBinding>(), ChatFreeOrderDetailView,
    PayOrderCallback {
    /**
     * Lazily created presenter, returned from getPresenters; every request and dialog on this
     * screen goes through it.
     */
    val mPresenter: ChatFreeDetailPresenter by lazy { ChatFreeDetailPresenter() }

    /**
     * Id of the shown order, filled in initView from the launching intent and passed to every
     * request and dialog below.
     */
    private var askId = ""

    /**
     * Last order loaded successfully; it stays null until the first success, so button clicks that
     * need it do nothing before then.
     */
    private var orderDetailData: ChatFreeOrderDetailData? = null
    override fun configViewBinding(): FreeDetailBinding {
        return FreeDetailBinding.inflate(layoutInflater)
    }

    override fun getPresenters(): List<Any> {
        return arrayListOf(mPresenter)
    }

    override fun getLayoutId(): Int {
        return R.layout.chat_activity_free_detail
    }

    /**
     * Shows the loader before the first request; requestOrderDetailSuccess and
     * requestOrderDetailFail both hide it.
     */
    override fun initData() {
        showLoading()
        mPresenter.requestOrderDetail(askId)
    }

    override fun initListener() {
        // Registers one binder per item class on the adapter created in initView; if that adapter
        // were not set yet, each ?.let would skip its registration and no item type could be
        // bound.
        viewBinding.vRvMessage.adapter?.let { adapter ->
            if (adapter is MultiTypeAdapter) {
                adapter.register(ChatFreeMessageTextBinder.ChatFreeMessageItem::class.java, ChatFreeMessageTextBinder())
            }
        }
        viewBinding.vRvMessage.adapter?.let { adapter ->
            if (adapter is MultiTypeAdapter) {
                adapter.register(FreeMessageCommentAdapter.CommentItem2::class.java, FreeMessageCommentAdapter())
            }
        }
        viewBinding.vRvMessage.adapter?.let { adapter ->
            if (adapter is MultiTypeAdapter) {
                adapter.register(FreeTeacherMessageAdapter.TeacherMessageItem::class.java, FreeTeacherMessageAdapter())
            }
        }
        viewBinding.vRvMessage.adapter?.let { adapter ->
            if (adapter is MultiTypeAdapter) {
                // The voice item callbacks pass the row position and bean, so the presenter can
                // act on that row; updateBinderForPosition is the view callback that redraws a
                // single row.
                adapter.register(
                    ChatFreeTeacherMessageVoiceBinder.ChatFreeTeacherMessageVoiceItem::class.java,
                    ChatFreeTeacherMessageVoiceBinder(
                        { position, bean ->
                            mPresenter.clickPlay(position, bean)
                        },
                        { position, bean, progress, fromUser ->
                            mPresenter.drawPlaySeek(position, bean, progress, fromUser)
                        }
                    )
                )
            }
        }
        viewBinding.vSrlRefresh.setOnRefreshListener {
            refreshOrder()
        }
        // The click handler reads the label the button currently shows; a label that matches none
        // of the three strings does nothing.
        viewBinding.vStvGo.dealClickExt {
            val tip = viewBinding.vStvGo.text.toString()
            if (tip == getStringForResExt(R.string.chatAskContinue)) {
                orderDetailData?.let {
                    // A follow-up needs the image count; if ask_image_num is null or not an
                    // integer, the click does nothing.
                    it.ask_image_num?.toIntOrNull()?.let { imageNum ->
                        mPresenter.showAskContinueDialog(askId, imageNum)
                    }
                }
            } else if (tip == getStringForResExt(R.string.chatAskCommentMater)) {
                mPresenter.showCommentDialog(askId)
            } else if (tip == getStringForResExt(R.string.chatAskContinueBuy)) {
                orderDetailData?.let {
                    mPresenter.showPayOrderDialog(it)
                }
            }
        }
    }

    override fun initView() {
        askId = intent.getStringExtra(EXTRA_KEY_ID) ?: ""
        viewBinding.vSrlRefresh.setEnableLoadMore(false)
        viewBinding.vRvMessage.layoutManager = LinearLayoutManager(this)
        // The adapter must exist before initListener registers binders on it.
        viewBinding.vRvMessage.adapter = MultiTypeAdapter()
        (viewBinding.vRvMessage.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result on, with this activity as the PayOrderCallback that receives the
        // outcome.
        ActivityChecker.handlePayResult(requestCode, resultCode, data, this)
    }

    override fun onPayFail(model: PayOrderModel?) {
        showToastExt(getStringForResExt(R.string.lingji_pay_fail))
    }

    override fun onPaySuccess(model: PayOrderModel?) {
        showToastExt(getStringForResExt(R.string.lingji_pay_success))
        // After payment the success screen opens, and both the order list activity and this screen
        // are closed.
        startActivity(Intent(this, ChatFreeAskPaySuccessActivity::class.java))
        AppManager.killActivity(ChatOrderActivity::class.java)
        finish()
    }

    override fun requestAskContinueSuccess() {
        showToastExt(getStringForResExt(R.string.chatAskContinueSuccess))
        // 继续提问 -> 情况下直接刷新订单
        refreshOrder()
    }

    override fun requestCommentSuccess() {
        showToastExt(getStringForResExt(R.string.chatCommentSuccess))
        refreshOrder()
    }

    /**
     * Ends both the first-load spinner and any pull-to-refresh, so neither keeps spinning after a
     * failure.
     */
    override fun requestOrderDetailFail(error: String?) {
        hideLoading()
        viewBinding.vSrlRefresh.finishRefresh()
        showToastExt(error)
    }

    override fun requestOrderDetailSuccess(
        mItemList: ArrayList<Any>,
        chatFreeOrderDetailData: ChatFreeOrderDetailData
    ) {
        this.orderDetailData = chatFreeOrderDetailData
        // Both views are hidden first, so a refresh that returns another status doesn't leave the
        // old banner or label visible; showOrderStatus only turns them back on.
        viewBinding.vStvTopTopStatus.setVisibility(View.GONE)
        viewBinding.vStvGo.setVisibility(View.GONE)
        chatFreeOrderDetailData.let {
            val ask = it.ask
            ask?.let { detailAsk ->
                val status = detailAsk.status
                // Without an ask or a status, both views stay hidden.
                status?.let { statusStr ->
                    showOrderStatus(it, detailAsk, statusStr)
                }
            }
        }
        hideLoading()
        viewBinding.vSrlRefresh.finishRefresh()
        // The title changes only when the teacher nickname is present.
        chatFreeOrderDetailData.ask?.teacher?.nickname?.let {
            viewBinding.vBaseTopView.setTitle(it, true)
        }
        viewBinding.vRvMessage.adapter?.let { adapter ->
            if (adapter is MultiTypeAdapter) {
                // Replaces the whole list and redraws every row.
                adapter.items = mItemList
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 展示各个状态的相关信息
     */
    private fun showOrderStatus(
        detailData: ChatFreeOrderDetailData,
        detailAsk: ChatFreeOrderDetailAsk,
        status: String
    ) {
        // 1:问大师中 2：问大师完成 3：问大师超时
        if (status == "1") {
            //存在answer 的情况下 用户已经追问
            //否则为初次提问
            if (!detailAsk.answer.isNullOrEmpty()) {
                // 已经追问 判断显示不显示超出日期 -- 追问次数
                detailData.ask_press_num?.toIntOrNull()?.let { pressNum ->
                    if (pressNum > 0) {
                        // The banner deadline is ask_overdue_time, in seconds, when present,
                        // otherwise six days after ask_timestamp; for example ask_timestamp 1000
                        // gives 1000 + 518400 = 519400 s, times 1000 for the millisecond Date.
                        detailAsk.ask_timestamp?.toLongOrNull()?.let {
                            viewBinding.vStvTopTopStatus.setVisibility(View.VISIBLE)
                            viewBinding.vStvTopTopStatus.setText(
                                getStringForResExt(
                                    R.string.chatOrderStatusDes2,
                                    DateUtil.format(
                                        Date(
                                            (detailAsk.ask_overdue_time?.toLongOrNull() ?: (it + 3600 * 24 * 6)) * 1000
                                        )
                                    )
                                )
                            )
                        }
                    }
                }
                // 评价 -- 状态
                if (detailAsk.is_evaluate == "0") {
                    // The comment label is set first; if follow-ups remain, the block below
                    // overwrites it with the follow-up label, so that action wins.
                    viewBinding.vStvGo.setVisibility(View.VISIBLE)
                    viewBinding.vStvGo.setText(getStringForResExt(R.string.chatAskCommentMater))
                }
                // 继续提问 -- 追问次数
                detailData.ask_press_num?.toIntOrNull()?.let { pressNum ->
                    if (pressNum > 0) {
                        viewBinding.vStvGo.setVisibility(View.VISIBLE)
                        viewBinding.vStvGo.setText(getStringForResExt(R.string.chatAskContinue))
                    }
                }
            } else {
                // 仅仅展示 24小时到日期
                detailAsk.ask_timestamp?.toLongOrNull()?.let {
                    // Before any answer, the banner shows ask_timestamp plus 24 hours; for example
                    // 1000 s becomes 87400 s, then milliseconds.
                    viewBinding.vStvTopTopStatus.setVisibility(View.VISIBLE)

                    viewBinding.vStvTopTopStatus.setText(
                        getStringForResExt(
                            R.string.chatOrderStatusDes1,
                            DateUtil.format(
                                Date((it + 3600 * 24) * 1000)
                            )
                        )
                    )
                }
            }
        } else if (status == "2") {
            // Status 2 and status 3 both offer to buy again; only the banner text differs.
            viewBinding.vStvTopTopStatus.setVisibility(View.VISIBLE)
            viewBinding.vStvTopTopStatus.setText(getStringForResExt(R.string.chatOrderStatusDesFinish))
            viewBinding.vStvGo.setVisibility(View.VISIBLE)
            viewBinding.vStvGo.setText(getStringForResExt(R.string.chatAskContinueBuy))
        } else if (status == "3") {
            viewBinding.vStvTopTopStatus.setVisibility(View.VISIBLE)
            viewBinding.vStvTopTopStatus.setText(getStringForResExt(R.string.chatOrderStatusDesFinishOut))
            viewBinding.vStvGo.setVisibility(View.VISIBLE)
            viewBinding.vStvGo.setText(getStringForResExt(R.string.chatAskContinueBuy))
        }
    }

    /**
     * 刷新订单
     */
    private fun refreshOrder() {
        // Unlike initData, this doesn't call showLoading; the success and failure callbacks still
        // end the loader and the refresh layout.
        mPresenter.requestOrderDetail(askId)
    }

    /**
     * Redraws one row only, instead of the full notifyDataSetChanged used after a load.
     */
    override fun updateBinderForPosition(position: Int) {
        viewBinding.vRvMessage.adapter?.let { adapter ->
            if (adapter is MultiTypeAdapter) {
                adapter.notifyItemChanged(position)
            }
        }
    }

    companion object {
        private const val EXTRA_KEY_ID = "extra_key_id"
        /**
         * A null context returns without starting anything.
         */
        fun startActivity(context: Context?, askId: String) {
            context ?: return
            val intent = Intent(context, ChatFreeDetailActivity::class.java)
            intent.putExtra(EXTRA_KEY_ID, askId)
            context?.startActivity(intent)
        }
    }
}
