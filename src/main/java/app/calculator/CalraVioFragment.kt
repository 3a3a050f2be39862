/*
 * Shows a pull-to-refresh list of CalraVioEntity items for one location, with an ad banner above
 * it. newInstance puts the location in the arguments and initData reads it back. initView binds
 * the views and lazyLoad builds the adapter, sets up the banner and makes the first request.
 * requestData asks CalraVioController for the list and updates the refresh layout, load view and
 * adapter from the callback. The views and adapter are nullable, and the safe calls skip any step
 * that runs before they are set.
 */
package app.calculator

import analytics.OnlineParamManager
import almanac.ActivityUtils
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import callback.CalraVioCallback
import calravio.talvavan.com.lib.CalraVioController
import calravio.talvavan.com.lib.adapter.CalraVioAdapter
import calravio.talvavan.com.lib.model.CalraVioEntity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import oms.mmc.centerservice.widget.BaseLoadView
import oms.mmc.fortunetelling.baselibrary.base.BaseFragment
import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.fortunetelling.corelibrary.util.AdManager
import ui.recycler.swipe.HideOnScrollListener

class CalraVioFragment : BaseFragment() {
    private var recyclerView: RecyclerView? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var loadView: BaseLoadView? = null
    private var bannerView: ImageView? = null

    private var adapter: CalraVioAdapter? = null
    /**
     * Filled in initData from the arguments, falling back to an empty string when the key is
     * missing.
     */
    private var location: String? = ""
    /**
     * The same list object is handed to the adapter, then cleared and refilled on each non-empty
     * successful response.
     */
    private var ceList = ArrayList<CalraVioEntity>()

    companion object {
        // The "location" key must match the key initData reads.
        fun newInstance(location: String): CalraVioFragment {
            return CalraVioFragment().apply {
                arguments = Bundle().apply {
                    putString("location", location)
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.lj_core_fragment_ce

    override fun getPresenters(): MutableList<Any>? = null

    override fun initData() {
        location = arguments?.getString("location") ?: ""
    }

    override fun initListener() {
        // A pull-to-refresh reloads the whole list through the same path as the first load.
        refreshLayout?.setOnRefreshListener {
            requestData(true)
        }
        // The banner goes GONE or VISIBLE whenever the listener reports a hide or show during
        // scrolling.
        recyclerView?.addOnScrollListener(object : HideOnScrollListener() {
            override fun onHide() {
                bannerView?.visibility = View.GONE
            }

            override fun onShow() {
                bannerView?.visibility = View.VISIBLE
            }
        })
    }

    override fun initView() {
        recyclerView = findViewById(R.id.vRvCe)
        refreshLayout = findViewById(R.id.vSrlCe)
        loadView = findViewById(R.id.vBaseLoadViewCe)
        bannerView = findViewById(R.id.vIvCeBanner)
        refreshLayout?.setEnableRefresh(true)
        // Load-more is off because requestData always replaces the list and never appends pages.
        refreshLayout?.setEnableLoadMore(false)
    }

    override fun lazyLoad() {
        // The adapter wraps ceList directly, and item clicks go to the controller's shared click
        // interface.
        adapter = CalraVioAdapter(activity, ceList, CalraVioController.getInstance().clickItemInterface)
        adapter?.openLoadAnimation()

        recyclerView?.adapter = adapter
        // The banner setup string comes from the online parameter "lingji_banner_data", with an
        // empty default.
        AdManager.getInstance().setAdData(
            activity,
            recyclerView,
            bannerView,
            OnlineParamManager.getInstance().getKey(activity, "lingji_banner_data", ""))

        requestData(false)
    }


    fun requestData(refresh: Boolean) {
        // The loading state shows before every request, including pull-to-refresh.
        loadView?.showLoading()
        CalraVioController.getInstance().getList(activity, location, "", object : CalraVioCallback {
            override fun onFail(msg: String) {
                // If the host activity is finishing, the result is ignored and no view is touched.
                if (ActivityUtils.isFinishing(activity)) {
                    return
                }
                // finishRefresh(false) stops the refresh spinner as failed, and the error view
                // then shows the message.
                refreshLayout?.finishRefresh(false)
                loadView?.showError(msg, null, null, true)
            }

            override fun onSuccess(list: List<CalraVioEntity>) {
                if (ActivityUtils.isFinishing(activity)) {
                    return
                }
                refreshLayout?.finishRefresh(true)
                // An empty response shows the empty state and leaves ceList and the adapter as
                // they were.
                if (list.isNotEmpty()) {
                    loadView?.showContent()
                    ceList.clear()
                    ceList.addAll(list)
                    // The iterator removes entries with type 9 from the copied list without a
                    // ConcurrentModificationException. For example, 3 items with one of type 9
                    // give the adapter 2. If every item has type 9, the content view shows an
                    // empty list.
                    val iterator = ceList.iterator()
                    while (iterator.hasNext()) {
                        val calraVioEntity = iterator.next()
                        if (calraVioEntity.type == 9) {
                            iterator.remove()
                        }
                    }
                    adapter?.setNewData(ceList)
                } else {
                    loadView?.showEmpty(null, null, null, true)
                }
            }
        })
    }

}
