/*
 * Shows the user's paged chat order list with pull-to-refresh and load-more. lazyLoad triggers the
 * layout's auto refresh, whose onRefresh asks the presenter for page 1. The presenter reports back
 * through requestOrderChatRoomDataFinish, which updates pageNo via RefreshHelper, replaces or
 * appends to orderList, and switches the empty box between empty, normal and fail. orderList is
 * the list the adapter is built with and refreshed from, and the row click reads it by position to
 * open ChatRoomActivity.
 */
package oms.mmc.app.chat_room.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.binding.FragmentOrderAskBinding
import chatroom.view.ChatOrderView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import oms.mmc.app.chat_room.R
import oms.mmc.app.chat_room.activity.ChatRoomActivity
import oms.mmc.app.chat_room.adapter.OrderAskChatAdapter
import oms.mmc.app.chat_room.bean.ChatOrderRoomData
import oms.mmc.app.chat_room.bean.ChatOrderRoomItemData
import oms.mmc.app.chat_room.presenter.ChatOrderPresenter
import oms.mmc.fortunetelling.baselibrary.base.BaseViewBindingFragment
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.manage.RefreshHelper

class ChatAskOrderFragment : BaseViewBindingFragment<FragmentOrderAskBinding>(), ChatOrderView {
    private val mPresenter by lazy { ChatOrderPresenter() }
    override fun configViewBinding() = FragmentOrderAskBinding.inflate(layoutInflater)
    override fun getLayoutId(): Int = R.layout.chat_fragment_order_ask


    private val orderList = ArrayList<ChatOrderRoomItemData>()

    private var pageNo = 1
    /**
     * Sent with each request and also given to RefreshHelper together with the returned page.
     */
    private var pageSize = 20

    override fun getPresenters(): List<Any> {
        return arrayListOf(mPresenter)
    }

    override fun lazyLoad() {
        super.lazyLoad()
        viewBinding.vSRLRefresh.autoRefresh()
    }

    override fun initView() {
        viewBinding.vRvOrderList.layoutManager = LinearLayoutManager(activity)
        viewBinding.vRvOrderList.adapter = OrderAskChatAdapter(activity, orderList)
    }

    override fun initData() {
    }

    override fun initListener() {
        viewBinding.vSRLRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                mPresenter.requestOrderChatRoomData(pageNo, pageSize)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is bumped before the request; requestOrderChatRoomDataFinish then
                // overwrites pageNo with the value RefreshHelper returns.
                pageNo++
                mPresenter.requestOrderChatRoomData(pageNo, pageSize)
            }
        })

        (viewBinding.vRvOrderList.adapter as? OrderAskChatAdapter)?.setAdapterItemOnClickListener { view, position ->
            sendToActivity(ChatRoomActivity::class.java)
                .put("uid", orderList[position].to_uid)
                .put("status", orderList[position].status)
                .put("serviceId", orderList[position].service_id)
                .go()
        }

        (viewBinding.vRvOrderList.adapter as? OrderAskChatAdapter)?.setNeedListenerChildId({ view, position ->
            val orderRoomData = ((viewBinding.vRvOrderList.adapter as? OrderAskChatAdapter)?.list?.get(position))
            // The master-image tap reads the row from the adapter's own list, not orderList, and
            // only shows the offline toast when that row has a to_uid.
            if (orderRoomData != null && orderRoomData.to_uid != null) {
                showToastExt(getStringForResExt(R.string.lj_service_tip_service_offline))
            }
        }, R.id.vImgMasterImg)
    }

    override fun requestOrderChatRoomDataFinish(data: ChatOrderRoomData?, error: String?) {
        // pageNo is replaced before the clear check below, so whether the list is reset depends on
        // the page number the helper hands back.
        pageNo = RefreshHelper.dealRefreshToPage(
            data != null,
            viewBinding.vSRLRefresh,
            pageNo, pageSize,
            data?.list
        )
        if (data != null) {
            if (pageNo == 1) {
                orderList.clear()
            }
            // A null list in a successful response counts as an empty page, so nothing is
            // appended.
            orderList.addAll(data.list ?: emptyList())

            (viewBinding.vRvOrderList.adapter as? OrderAskChatAdapter)?.upData(orderList)

            // Checks the accumulated list, so an empty later page still shows the earlier rows as
            // normal.
            if (orderList.isEmpty()) {
                viewBinding.vEmptyBox.onLoadEmpty()
            } else {
                viewBinding.vEmptyBox.onLoadNormal()
            }
        } else {
            // On failure orderList is left as it was; only the empty box and a toast with the
            // error change.
            viewBinding.vEmptyBox.onLoadFail()
            showToastExt(error)
        }
    }
}
