/*
 * Shows one paged list of classroom items in a RecyclerView, with pull-to-refresh, load-more and a
 * floating button that opens another module. The list chosen depends on type. loadData sends page
 * and sourceId with each request. Each response with items advances page, records in loadingFinish
 * whether more pages remain, and replaces or extends the adapter list. It then shows or hides the
 * empty view by the resulting item count. When isXueTang is false, pull-to-refresh is switched
 * off, the button is hidden, and a scroll listener enables the refresh layout only while the list
 * is scrolled away from its top.
 */
package ui.classroom

import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.api.RequestApi
import app.callback2.JsonCallback
import app.classroom.ClassroomAdapter
import app.order.PluginAppController
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import fortune.binding.ClassRoomFragmentBinding
import net.sydalor.HttpResult
import oms.mmc.fortunetelling.baselibrary.base.BaseViewBindingFragment
import oms.mmc.fortunetelling.baselibrary.recyclerview.ScrollLinearLayoutManager
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.fortunetelling.corelibrary.bean.TouchBean

class ClassRoomFragment : BaseViewBindingFragment<ClassRoomFragmentBinding>(), View.OnClickListener {

    /**
     * Read in initView and onClick. Set it before initView runs, because the mapping to sourceId,
     * tag and button text happens only there.
     */
    var type: Int = 0
    /**
     * Set to true once a response reports no further items. After that, onLoadMore stops the
     * footer instead of sending a request.
     */
    var loadingFinish: Boolean = false
    var canChange = false
    var scrollManager: ScrollLinearLayoutManager? = null
    var hadTouchList = false
    val adapter = ClassroomAdapter()
    /**
     * Decides whether the floating button shows, whether the scroll listener and disabled refresh
     * apply, and is passed on to the adapter as isXuetang.
     */
    var isXueTang = true
    /**
     * The next page to request. It starts at 1, is reset to 1 on refresh, and is incremented after
     * every response whose items are not null.
     */
    var page = 1
    var oldScrollY = -1
    var handle = Handler()
    /**
     * The source sent with every page request. It stays 13 unless initView maps type to another
     * value.
     */
    var sourceId = 13

    override fun configViewBinding(): ClassRoomFragmentBinding {
        return ClassRoomFragmentBinding.inflate(layoutInflater)
    }

    fun setAtTop(atTop: Boolean) {
    }

    fun setupRecycler() {
        scrollManager = ScrollLinearLayoutManager(context)
        viewBinding.classRoomRv.layoutManager = scrollManager
        viewBinding.classRoomRv.adapter = adapter
    }

    /**
     * pageNum is sent as given. isRefresh decides whether the items replace or extend the adapter
     * data, and which refresh-layout animation is finished.
     */
    fun loadData(pageNum: Int, isRefresh: Boolean) {
        RequestApi.getInstance().requestClassRoom(pageNum, sourceId, object : JsonCallback<TouchBean?>() {
            // A cached response goes through onSuccess just like a network one, so it also
            // advances page and updates the list.
            override fun onCacheSuccess(response: HttpResult<TouchBean?>?) {
                super.onCacheSuccess(response)
                onSuccess(response)
            }

            // On failure only the running animation is finished. page and loadingFinish stay as
            // they were, so the next load-more asks for the same page again. The empty view
            // appears only when nothing has been loaded yet.
            override fun onError(response: HttpResult<TouchBean?>?) {
                super.onError(response)
                if (isRefresh) viewBinding.vRefreshLayout?.finishRefresh() else viewBinding.vRefreshLayout?.finishLoadMore()
                if (adapter.itemCount == 0) viewBinding.classEmptyLl?.visibility = View.VISIBLE
            }

            override fun onSuccess(response: HttpResult<TouchBean?>?) {
                // A null response or null items leaves page, the list and the refresh layout
                // untouched.
                if (response == null) return
                val touchBean = response.body()
                val items = touchBean?.items
                if (items != null) {
                    // For example, the first load asks for page 1 and moves page to 2, so the next
                    // load-more asks for page 2.
                    page++
                    loadingFinish = !response.body()!!.isHas_more
                    if (isRefresh) {
                       adapter?.setDataList(items)
                        viewBinding.vRefreshLayout?.finishRefresh()
                    } else {
                        adapter?.addDataList(items)
                        viewBinding.vRefreshLayout?.finishLoadMore()
                    }
                    // This check runs after the list changes, so an empty first result shows
                    // classEmptyLl and a later non-empty one hides it.
                    if (adapter.itemCount == 0) {
                        viewBinding.classEmptyLl?.visibility = View.VISIBLE
                    } else {
                        viewBinding.classEmptyLl?.visibility = View.GONE
                    }
                }
            }
        })


    }

    override fun initData() {
        // The first page goes through the non-refresh path, so its items are appended and
        // load-more, not refresh, is finished.
        loadData(1, false)
    }

    override fun initListener() {
        viewBinding.classRoomFloatBtn.setOnClickListener(this)
        viewBinding.vRefreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // page is reset here and advanced again by onSuccess, so after a refresh the next
                // load-more asks for page 2.
                page = 1
                loadData(1, true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Once the last page has been reported, the footer shows that there is no more
                // data and no request is made.
                if (loadingFinish) {
                    viewBinding.vRefreshLayout?.finishLoadMoreWithNoMoreData()
                    return
                }
                // Sends the current page; onSuccess advances it.
                loadData(page, false)
            }
        })
        if (!isXueTang) {
            viewBinding.vRefreshLayout.setEnableRefresh(false)
            viewBinding.classRoomRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // This is decided only when scrolling stops. If the list can still scroll up,
                    // it is away from the top and the refresh layout is enabled; at the top, or
                    // with no items, it is disabled.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (adapter.itemCount > 0) {
                            if (recyclerView.canScrollVertically(-1)) {
                                setAtTop(false)
                                viewBinding.vRefreshLayout?.setEnabled(true)
                            } else {
                                setAtTop(true)
                                viewBinding.vRefreshLayout?.setEnabled(false)
                            }
                        } else {
                            viewBinding.vRefreshLayout?.setEnabled(false)
                            setAtTop(true)
                        }
                    }
                }
            })
        }

    }

    override fun initView() {
        // Without a floating button in the binding, this returns before the recycler is set up or
        // type is mapped.
        if (viewBinding.classRoomFloatBtn == null) return

        setupRecycler()
        // Maps type to the request sourceId and the adapter tag; for example type 1 gives sourceId
        // 15 and the elrevan button text. Any type outside 0..7 keeps the default sourceId 13. This
        // must run before initData, since loadData reads sourceId.
        when (type) {
            0 -> {
                sourceId = 14
                adapter.tag = "八字"
                viewBinding.classRoomFloatBtn.text = getString(R.string.lingji_classroom_bazi_bottom_tv)
            }
            1 -> {
                sourceId = 15
                adapter.tag = "紫微"
                viewBinding.classRoomFloatBtn.text = getString(R.string.lingji_classroom_elrevan_bottom_tv)
            }
            2 -> {
                sourceId = 13
                adapter.tag = "星座"
                viewBinding.classRoomFloatBtn.text = getString(R.string.lingji_classroom_bazi_bottom_tv)
            }
            3 -> {
                sourceId = 2
                adapter.tag = "推荐"
                viewBinding.classRoomFloatBtn.text = getString(R.string.lingji_classroom_bazi_bottom_tv)
            }
            4 -> {
                sourceId = 3
                adapter.tag = "节气"
                viewBinding.classRoomFloatBtn.text = getString(R.string.lingji_classroom_bazi_bottom_tv)
            }
            5 -> {
                sourceId = 16
                adapter.tag = "风水"
                viewBinding.classRoomFloatBtn.text = getString(R.string.lingji_classroom_bazi_bottom_tv)
            }
            6 -> {
                sourceId = 17
                adapter.tag = "财运"
                viewBinding.classRoomFloatBtn.text = getString(R.string.lingji_classroom_bazi_bottom_tv)
            }
            7 -> {
                sourceId = 7
                adapter.tag = "民俗"
                viewBinding.classRoomFloatBtn.text = getString(R.string.lingji_classroom_bazi_bottom_tv)
            }
        }
        // The button is hidden in this mode, so onClick cannot be reached through it then.
        if(!isXueTang){
            viewBinding.classRoomFloatBtn.visibility = View.GONE
        }
        adapter.isXuetang = isXueTang
    }

    override fun getPresenters(): List<Any>? {
        return null
    }

    override fun onClick(v: View?) {
        // The identity check means clicks from any other view are ignored.
        if (v === viewBinding.classRoomFloatBtn) {

            // Types 0 and 2 fall through to open the bazi module below; type 1 opens the elrevan
            // module; every other type does nothing on click.
            when (type) {
                0, 2 -> {
                }
                1 -> {
                    // Each branch opens its module with an empty extra argument and then logs its
                    // own event name.
                    PluginAppController.getInstance().openModule(context, ActionConstants.ACTION_ZIWEIDOUSHU, "")
                    EventUtils.onEvent("v1024_smxt_zwmp")
                    return
                }
                else -> return
            }
            PluginAppController.getInstance().openModule(context, ActionConstants.ACTION_BAZIPAIPAN, "")
            EventUtils.onEvent("算命学堂查看我的八字命盘：v1024_smxt_bzmp")
        }
    }

}
