/*
 * A ConstraintLayout that inflates a configured layout and drives a paged list with a top bar, a
 * RecyclerView, a pull-to-refresh container and a status view. initView must run first: it stores
 * the config, and loads reach the config's load listener only after that. loadData resets to the
 * first page, calls the listener and starts a timeout. loadMore moves on to the next page. The
 * caller reports back through handleData or handleError, which update items, adapter, page, status
 * and the refresh footer, then cancel the timeout. Status codes used are 0 loading, 1 empty, 2
 * content and 3 network error.
 */
package oms.mmc.fastlist.view

import app.multitype.binder.ContentAdapter
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import config.ListConfig
import oms.mmc.fastlist.R

/**
 *
 * @desc 快速实现
 *
 */
open class FastListView : ConstraintLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    var adapter: ContentAdapter = ContentAdapter()

    /**
     * Mirrors what the adapter shows; handleData rebuilds it on the first page and appends to it
     * on later pages.
     */
    var items: MutableList<Any> = mutableListOf()

    private var config: ListConfig? = null

    private var timer: CountDownTimer? = null

    /**
     * Set only when a first page arrives with data; refresh compares against it to skip reloads
     * that come too soon.
     */
    private var lastRefreshTime: Long = 0L

    /**
     * Milliseconds, since refresh compares it with a difference of currentTimeMillis values.
     */
    private var interval: Int = 0

    /**
     * Raised by loadMore, and lowered again when a later page fails or comes back empty, so the
     * next load asks for the same number.
     */
    private var page: Int = FIRST_PAGE

    /**
     * Set when a page returns fewer items than pageSize; it blocks loadMore until loadData resets
     * it.
     */
    private var noMoreData: Boolean = false

    var vTopBarView: TopBarView? = null

    var vRecyclerView: RecyclerView? = null

    var vSmartRefresh: SmartRefreshLayout? = null

    var vStatusView: StatusView? = null


    /**
     * 初始化视图
     */
    fun initView(config: ListConfig) {
        LayoutInflater.from(context).inflate(config.layoutId, this, true)

        vTopBarView = findViewById(R.id.vTopBarView)
        vRecyclerView = findViewById(R.id.vRecyclerView)
        vSmartRefresh = findViewById(R.id.vSmartRefresh)
        vStatusView = findViewById(R.id.vStatusView)

        // If the layout lacks any of the four ids, config is never stored, so later loads call no
        // listener.
        if (vTopBarView == null || vRecyclerView == null || vSmartRefresh == null || vStatusView == null) {
            return
        }

        this.config = config

        vTopBarView?.visibility = if (config.isHideTopBar) GONE else VISIBLE

        // Hides the bar even when isHideTopBar is false.
        if (!config.titleVisible) {
            vTopBarView?.visibility = GONE
        }

        config.title?.let { vTopBarView?.setTitle(it) }
        config.titleColor?.let { vTopBarView?.setTitleColor(it) }
        config.titleSize?.let { vTopBarView?.setTitleSize(it) }
        if (config.titleIsBold) {
            vTopBarView?.setTitleBold()
        }
        config.bgResId?.let { vTopBarView?.setBackgroundResource(it) }
        config.backIconVisible?.let { vTopBarView?.setBackIconVisibility(it) }
        config.leftContainerBtnData?.let { vTopBarView?.addLeftContainerItem(it) }
        config.rightContainerBtnData?.let { vTopBarView?.addRightContainerItem(it) }
        // Item types are registered before the adapter is attached to the RecyclerView.
        config.itemRegisterListener?.onItemRegister(adapter)
        config.overScrollMode?.let { vRecyclerView?.overScrollMode = it }
        if (!config.isNeedItemAnimator) {
            disableItemAnimations()
        }
        vRecyclerView?.adapter = adapter
        vRecyclerView?.layoutManager = config.layoutManager
        interval = config.interval

        vSmartRefresh?.setEnableRefresh(config.enableRefresh)
        if (config.enableRefresh) {
            vSmartRefresh?.setRefreshHeader(config.refreshHeader)
            vSmartRefresh?.setOnRefreshListener { this.refresh(it) }
        }

        vSmartRefresh?.setEnableLoadMore(config.enableLoadMore)
        if (config.enableLoadMore) {
            vSmartRefresh?.setRefreshFooter(config.refreshFooter)
            vSmartRefresh?.setOnLoadMoreListener { this.onLoadMore(it) }
        }
    }


    /**
     * 重载数据
     */
    fun onReloadData() {
        // 状态 0：加载中
        vStatusView?.setStatus(0, config?.statusLoadingLayoutId ?: 0)
        loadData()
    }

    /**
     * 空View重试数据点击事件
     */
    private fun onEmptyRetryClick(view: View) {
        vStatusView?.setStatus(0, config?.statusLoadingLayoutId ?: 0)
        refresh()
    }

    /**
     * 网络错误重试数据点击事件
     */
    private fun onNetworkErrorRetryClick(view: View) {
        vStatusView?.setStatus(0, config?.statusLoadingLayoutId ?: 0)
        refresh()
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        if (noMoreData) {
            refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            loadMore()
        }
    }

    /**
     * 刷新
     */
    private fun refresh(refreshLayout: RefreshLayout? = null) {
        // Example: interval 3000 and the last successful first page arrived 2000 ms ago, so 2000
        // <= 3000 and the spinner closes after a 1200 ms delay without loading.
        if (System.currentTimeMillis() - lastRefreshTime <= interval) {
            vSmartRefresh?.finishRefresh(1200)
            return
        }
        loadData()
    }

    public fun onRequest() {
        vStatusView?.setStatus(0, config?.statusLoadingLayoutId ?: 0)
        refresh()
    }


    fun notifyDataSetChanged(list: List<Any>) {
        items.clear()
        items.addAll(list)
        adapter.items = items
        adapter.notifyDataSetChanged()
    }


    /**
     * 加载数据
     */
    fun loadData() {
        if (vSmartRefresh == null) {
            return
        }

        page = FIRST_PAGE
        noMoreData = false

        // Not null here because of the check above.
        config?.onLoadDataListener?.onLoadData(vSmartRefresh!!, page)

        // Only first-page loads are timed; loadMore starts no timer.
        startTimeout()
    }

    /**
     * 加载更多
     */
    fun loadMore() {
        if (vSmartRefresh == null) {
            return
        }
        if (noMoreData) {
            return
        }

        page++

        config?.onLoadDataListener?.onLoadData(vSmartRefresh!!, page)
    }

    /**
     * 是否是第一页
     */
    fun isFirstPage(): Boolean {
        return page == FIRST_PAGE
    }

    /**
     * 返回请求到的数据
     */
    fun handleData(data: List<Any>?, pageSize: Int = 10) {
        vSmartRefresh?.finishRefresh()
        // An empty first page clears the list and shows the empty status with a retry. An empty
        // later page means the end of the list.
        if (data == null || data.isEmpty()) {
            if (isFirstPage()) {
                if (items.isNotEmpty()) {
                    items.clear()
                    adapter.swapData(emptyList())
                }

                // 状态 1：空数据
                vStatusView?.setStatus(1, config?.statusEmptyLayoutId ?: 0, ::onEmptyRetryClick)
            } else {
                // Undo the increment from loadMore, because that page holds nothing.
                page--
                vSmartRefresh?.finishLoadMoreWithNoMoreData()
            }
        } else {
            if (isFirstPage()) {
                items.clear()
                items.addAll(data)
                adapter.swapData(data)

                // Only a non-empty first page counts for the refresh throttle.
                lastRefreshTime = System.currentTimeMillis()

                // 状态 2：显示内容
                vStatusView?.setStatus(2)
            } else {
                items.addAll(data)

                // The adapter gets a new list holding every page so far, not the items list
                // itself.
                val copyData = mutableListOf<Any>()
                copyData.addAll(items)
                adapter.swapData(copyData)
            }

            // Example: pageSize 10 with 7 items gives noMoreData true. A pageSize of 0 or less
            // leaves the flag as it was.
            if (pageSize > 0) {
                noMoreData = data.size < pageSize
            }

            if (!noMoreData) {
                // Clears any no-more-data state the footer kept from an earlier end of list.
                vSmartRefresh?.setNoMoreData(false)
                vSmartRefresh?.finishLoadMore(true)
            } else {
                vSmartRefresh?.finishLoadMoreWithNoMoreData()
            }
        }
        cancelTimeout()
    }

    /**
     * 处理请求错误
     */
    fun handleError() {
        vSmartRefresh?.finishRefresh()
        if (isFirstPage()) {
            // An error on the first page only shows the error status when nothing is listed;
            // existing items stay visible.
            if (items.isEmpty()) {
                // 状态 3：网络错误
                vStatusView?.setStatus(3, config?.statusNetworkErrorLayoutId ?: 0, ::onNetworkErrorRetryClick)
            }
        } else {
            page--
            vSmartRefresh?.finishLoadMore(false)
        }

        cancelTimeout()
    }

    /**
     * 启动超时处理
     */
    private fun startTimeout() {
        // Runs 10 s. Ticks every 250 ms do nothing; only onFinish matters.
        timer = object : CountDownTimer(TIMEOUT_TIME, 250) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                // Switches to the error status only if the loading status is still showing, that
                // is, if neither handleData nor handleError came first.
                if (vStatusView?.currentStatus == 0) {
                    vStatusView?.setStatus(3, config?.statusNetworkErrorLayoutId ?: 0, ::onTimeoutRetryClick)
                }
            }

            private fun onTimeoutRetryClick(view: View) {
                vStatusView?.setStatus(0, config?.statusLoadingLayoutId ?: 0)
                refresh()
            }
        }
        timer?.start()
    }

    /**
     * 取消超时处理
     */
    private fun cancelTimeout() {
        timer?.cancel()
    }

    private fun disableItemAnimations() {
        vRecyclerView?.run {
            // With zero durations and no change animations, adapter updates show at once.
            itemAnimator?.addDuration = 0
            itemAnimator?.changeDuration = 0
            itemAnimator?.moveDuration = 0
            itemAnimator?.removeDuration = 0
            val animator = itemAnimator
            if (animator is SimpleItemAnimator) {
                animator.supportsChangeAnimations = false
            }
        }
    }


    companion object {
        /**
         * 10,000 ms before a first-page load counts as timed out.
         */
        const val TIMEOUT_TIME = 10 * 1000L
        /**
         * Pages are numbered from 1, and isFirstPage compares against this value.
         */
        const val FIRST_PAGE = 1
    }
}
