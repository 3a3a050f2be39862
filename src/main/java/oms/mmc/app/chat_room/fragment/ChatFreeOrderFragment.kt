/*
 * Shows a paged list of free chat orders in a pull-to-refresh RecyclerView, with pages of 20
 * fetched through ChatOrderPresenter. Refresh and load-more set pageNo and request a page.
 * requestOrderChatFreeDataFinish then recomputes pageNo through RefreshHelper, replaces or extends
 * orderList and pushes it to the adapter. orderList is the shared state: the adapter is built over
 * it in initView, and row clicks index into it to open the detail screen by order id.
 */
package oms.mmc.app.chat_room.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import chatroom.view.ChatOrderView
import app.chat.binding.FragmentOrderFreeBinding
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import oms.mmc.app.chat_room.R
import oms.mmc.app.chat_room.activity.ChatFreeDetailActivity
import oms.mmc.app.chat_room.adapter.OrderFreeChatAdapter
import oms.mmc.app.chat_room.bean.ChatOrderFreeChildData
import oms.mmc.app.chat_room.bean.ChatOrderFreeData
import oms.mmc.app.chat_room.bean.ChatOrderRoomData
import oms.mmc.app.chat_room.presenter.ChatOrderPresenter
import oms.mmc.fortunetelling.baselibrary.base.BaseViewBindingFragment
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.manage.RefreshHelper

class ChatFreeOrderFragment : BaseViewBindingFragment<FragmentOrderFreeBinding>(), ChatOrderView {
    private val mPresenter by lazy { ChatOrderPresenter() }
    private val orderList = arrayListOf<ChatOrderFreeChildData>()
    private var pageNo = 1
    private var pageSize = 20
    override fun getLayoutId(): Int {
        return R.layout.chat_fragment_order_free
    }

    override fun lazyLoad() {
        super.lazyLoad()
        viewBinding.vSRLRefresh.autoRefresh()
    }

    override fun configViewBinding(): FragmentOrderFreeBinding {
        return FragmentOrderFreeBinding.inflate(layoutInflater)
    }

    override fun getPresenters(): List<Any> {
        return arrayListOf(mPresenter)
    }

    override fun initData() {

    }

    /**
     * Both adapter lookups use as?, so if the RecyclerView's adapter is not yet an
     * OrderFreeChatAdapter, the click registrations are silently skipped; initView is where that
     * adapter is assigned.
     */
    override fun initListener() {
        viewBinding.vSRLRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pageNo is incremented before the request, so after page 1 the next load-more
                // asks for page 2; the response handler then overwrites it.
                pageNo++
                mPresenter.requestOrderChatFreeData(pageNo, pageSize)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                mPresenter.requestOrderChatFreeData(pageNo, pageSize)
            }

        })
        (viewBinding.vRvOrderList.adapter as? OrderFreeChatAdapter)?.setAdapterItemOnClickListener { _, position ->
            ChatFreeDetailActivity.startActivity(context, orderList[position].id)
        }
        (viewBinding.vRvOrderList.adapter as? OrderFreeChatAdapter)?.setNeedListenerChildId({ _, position ->
            val child = (viewBinding.vRvOrderList.adapter as? OrderFreeChatAdapter)?.list?.get(position)
            // Only rows with answer_uid set show the offline toast when their vImgMasterImg child
            // is tapped.
            if (child?.answer_uid != null) {
                R.string.lj_service_tip_service_offline.getStringForResExt().showToastExt()
            }
        }, *intArrayOf(R.id.vImgMasterImg))
    }

    override fun initView() {
        viewBinding.vRvOrderList.layoutManager = LinearLayoutManager(activity)
        viewBinding.vRvOrderList.adapter = OrderFreeChatAdapter(activity, orderList)
    }

    override fun requestOrderChatFreeDataFinish(data: ChatOrderFreeData?, failMsg: String?) {
        // The clear below tests the pageNo that RefreshHelper returns, not the gesture that
        // started the request, so a refresh keeps old rows on screen until its data arrives.
        pageNo =
            RefreshHelper.dealRefreshToPage(data != null, viewBinding.vSRLRefresh, pageNo, pageSize, data?.list)
        if (data != null) {
            if (pageNo == 1) {
                orderList.clear()
            }
            data.list?.apply { orderList.addAll(this) }
            (viewBinding.vRvOrderList.adapter as? OrderFreeChatAdapter)?.upData(orderList)
            if (orderList.isEmpty()) {
                viewBinding.vEmptyBox.onLoadEmpty()
            } else {
                viewBinding.vEmptyBox.onLoadNormal()
            }
        } else {
            // On failure the rows already in orderList are kept, and failMsg is shown as a toast.
            viewBinding.vEmptyBox.onLoadFail()
            failMsg.showToastExt()
        }
    }

    override fun requestOrderChatRoomDataFinish(data: ChatOrderRoomData?, failMsg: String?) {
        super.requestOrderChatRoomDataFinish(data, failMsg)
    }

}
