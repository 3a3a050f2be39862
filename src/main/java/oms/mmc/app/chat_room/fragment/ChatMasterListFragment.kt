/*
 * Shows a paged list of masters for one category, in pages of 10 from MasterListPresenter.
 * initView reads the categoryId argument and builds the adapter over masterList. Refresh clears
 * the list and the adapter, then requests page 1. Each successful response appends rows and
 * advances pageNo, and load-more keeps requesting pageNo until it exceeds totalPages.
 */
package oms.mmc.app.chat_room.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import chatroom.view.ChatMasterListView
import app.chat.binding.ChatFragmentMasterListBinding
import oms.mmc.app.chat_room.R
import oms.mmc.app.chat_room.adapter.MasterListAdapter
import oms.mmc.app.chat_room.bean.ChatMasterListBean
import oms.mmc.app.chat_room.bean.MasterListItem
import oms.mmc.app.chat_room.presenter.MasterListPresenter
import oms.mmc.fortunetelling.baselibrary.base.BaseViewBindingFragment
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt

/**
 * 大师列表Fragment - MVP模式
 */
class ChatMasterListFragment : BaseViewBindingFragment<ChatFragmentMasterListBinding>(), ChatMasterListView {
    private val mPresenter by lazy { MasterListPresenter() }
    private val masterList = arrayListOf<MasterListItem>()
    private var pageNo = 1
    private var adapter: MasterListAdapter? = null
    private var categoryId: Int = 1 // 分类ID
    /**
     * Holds 2 before any response; each success replaces it with the parsed pager total_count, or
     * 1 when that is absent or non-numeric.
     */
    private var totalPages = 2 // 总页数
    
    override fun getLayoutId(): Int {
        return R.layout.chat_fragment_master_list
    }

    override fun lazyLoad() {
        super.lazyLoad()
        viewBinding.vSrlRefresh.autoRefresh()
    }

    override fun configViewBinding(): ChatFragmentMasterListBinding {
        return ChatFragmentMasterListBinding.inflate(layoutInflater)
    }

    override fun getPresenters(): List<Any> {
        return arrayListOf(mPresenter)
    }

    override fun initData() {
        // Fragment参数已经在initView中获取，这里不需要再获取
    }

    override fun initListener() {
        // 设置刷新监听
        viewBinding.vSrlRefresh.setOnRefreshListener { refreshLayout ->
            pageNo = 1
            masterList.clear()
            adapter?.removeAllItem()
            mPresenter.requestMasterList(pageNo, 10, categoryId)
        }

        // pageNo already names the next page because each success increments it. Example: after
        // page 1, pageNo is 2; if total_count was "1", then totalPages is 1 and 2 > 1, so
        // no-more-data is set and nothing is requested.
        viewBinding.vSrlRefresh.setOnLoadMoreListener { refreshLayout ->
            if (pageNo > totalPages) {
                viewBinding.vSrlRefresh.setNoMoreData(true)
                return@setOnLoadMoreListener
            }
            mPresenter.requestMasterList(pageNo, 10, categoryId)
        }

        // 设置适配器点击监听
        adapter?.setAdapterItemOnClickListener { _, position ->
            // 显示服务已下线提示
            R.string.lj_service_tip_service_offline.getStringForResExt().showToastExt()
        }
    }

    override fun initView() {
        // 获取传递的参数
        arguments?.apply {
            // A missing argument yields "1"; toInt throws NumberFormatException on a non-integer
            // string.
            categoryId = getString("categoryId", "1").toInt() // 获取分类ID
        }

        activity?.let {
            adapter = MasterListAdapter(it, masterList)
            val layoutManager = LinearLayoutManager(it)
            viewBinding.vRvMasterList.apply {
                this.layoutManager = layoutManager
                this.adapter = this@ChatMasterListFragment.adapter
            }
        }
    }

    override fun requestMasterListSuccess(data: ChatMasterListBean?) {
        viewBinding.vSrlRefresh.finishLoadMore()
        viewBinding.vSrlRefresh.finishRefresh()
        if (data != null) {
            // An empty page on an empty adapter returns before pageNo++, so pageNo stays
            // unchanged.
            if (adapter?.itemCount == 0 && data.data?.list.isNullOrEmpty()) {
                viewBinding.vEmptyBox.onLoadEmpty()
                return
            }
            viewBinding.vEmptyBox.onLoadNormal()
            totalPages = data.data?.pager?.total_count?.toIntOrNull() ?: 1 // 设置总页数
            adapter?.addData(data.data?.list ?: ArrayList())
            pageNo++
        } else {
            // pageNo is not advanced here, so the next load-more asks for the same page again; the
            // fail state appears only when no rows are shown.
            if (adapter?.itemCount == 0) {
                viewBinding.vEmptyBox.onLoadFail()
            }
        }
    }
}
