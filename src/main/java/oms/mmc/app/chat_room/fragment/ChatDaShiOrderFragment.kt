/*
 * Shows a paged list of master orders filtered by a type passed in through getInstance, with
 * pull-to-refresh and load-more. initView reads the type from the arguments, and lazyLoad starts
 * an auto refresh that requests page 1 for that type. The presenter answers through
 * requestOrderListFinish, which sets pageNo via RefreshHelper and resets or extends orderList
 * before updating the adapter and the empty box. Tapping a row opens that order's location_url
 * through the app's plugin service.
 */
package oms.mmc.app.chat_room.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.binding.DashiOrderBinding
import chatroom.view.ChatDaShiOrderView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import oms.mmc.app.chat_room.R
import oms.mmc.app.chat_room.adapter.DaShiOrderAdapter
import oms.mmc.app.chat_room.bean.ChatDaShiOrderChildData
import oms.mmc.app.chat_room.bean.ChatDaShiOrderData
import oms.mmc.app.chat_room.presenter.ChatDaShiOrderPresenter
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.base.BaseViewBindingFragment
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.manage.RefreshHelper

class ChatDaShiOrderFragment : BaseViewBindingFragment<DashiOrderBinding>(), ChatDaShiOrderView {
    private val mPresenter by lazy { ChatDaShiOrderPresenter() }
    override fun configViewBinding() = DashiOrderBinding.inflate(layoutInflater)
    override fun getLayoutId(): Int = R.layout.chat_fragment_dashi_order

    private val orderList = ArrayList<ChatDaShiOrderChildData>()

    private var pageNo = 1
    /**
     * Not sent to the presenter, which gets only the page and type; it is used solely in the
     * RefreshHelper call alongside the returned page.
     */
    private var pageSize = 10
    /**
     * Stays 0 when the fragment was created without arguments or without the key.
     */
    private var type = 0

    companion object {
        fun getInstance(type: Int): ChatDaShiOrderFragment {
            val fragment = ChatDaShiOrderFragment()
            val args = Bundle()
            // Same key initView reads back, so the two must stay in step.
            args.putInt("extra_key_type", type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getPresenters(): List<Any> {
        return arrayListOf(mPresenter)
    }

    override fun lazyLoad() {
        super.lazyLoad()
        viewBinding.vSRLRefresh.autoRefresh()
    }

    override fun initView() {
        type = arguments?.getInt("extra_key_type", type) ?: type
        viewBinding.vRvOrderList.layoutManager = LinearLayoutManager(activity)
        viewBinding.vRvOrderList.adapter = DaShiOrderAdapter(activity, orderList)
    }

    override fun initData() {
    }

    override fun initListener() {
        viewBinding.vSRLRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                mPresenter.requestOrderList(pageNo, type)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advanced before the request; requestOrderListFinish replaces it with whatever
                // RefreshHelper returns.
                pageNo++
                mPresenter.requestOrderList(pageNo, type)
            }
        })

        (viewBinding.vRvOrderList.adapter as? DaShiOrderAdapter)?.setAdapterItemOnClickListener { view, position ->
            BaseLingJiApplication.getApp().pluginService.openUrl(
                context,
                (viewBinding.vRvOrderList.adapter as? DaShiOrderAdapter)?.list?.get(position)?.location_url
            )
        }
    }

    override fun requestOrderListFinish(data: ChatDaShiOrderData?, error: String?) {
        hideLoading()
        // The clear on page 1 below uses this returned value, not the page that was requested.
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
            // A null list is appended as nothing, keeping the rows already loaded.
            orderList.addAll(data.list ?: emptyList())

            (viewBinding.vRvOrderList.adapter as? DaShiOrderAdapter)?.upData(orderList)

            // The empty state reflects the whole accumulated list, not only the latest page.
            if (orderList.isEmpty()) {
                viewBinding.vEmptyBox.onLoadEmpty()
            } else {
                viewBinding.vEmptyBox.onLoadNormal()
            }
        } else {
            // A failed request leaves orderList and the adapter untouched and toasts the error
            // text.
            viewBinding.vEmptyBox.onLoadFail()
            showToastExt(error)
        }
    }
}
