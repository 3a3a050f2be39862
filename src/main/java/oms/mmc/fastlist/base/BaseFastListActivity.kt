/*
 * Provides an activity base that shows a FastListView and drives it from a subclass-supplied
 * ListViewModel. onCreate inflates the layout, then initView wires everything, then requestData
 * starts loading, so the view and callbacks exist before the first request. initView builds a
 * ListConfig that sends item registration back to the subclass and load events to the view model,
 * then gives the view model callbacks that call the list's load, handle and error methods.
 * onDestroy detaches the config's refresh header and footer views from their parents.
 */
package oms.mmc.fastlist.base

import core.FragmentActivityBase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import config.ListConfig
import listeners.ItemRegisterListener
import app.multitype.binder.ContentAdapter
import oms.mmc.fastlist.R
import oms.mmc.fastlist.view.FastListView
import viewmodel.ListViewModel

abstract class BaseFastListActivity: FragmentActivityBase() {

    var fastListView: FastListView? = null

    var config: ListConfig? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating with a null parent means the root's XML layout attributes are not applied.
        setContentView(
            LayoutInflater.from(this@BaseFastListActivity)
                .inflate(getLayoutId(), null, false)
        )
        initView()
        requestData()
    }

    /** bind ListViewModel for handle logic */
    abstract fun bindViewModel(): ListViewModel

    /** config multi type adapter */
    abstract fun onItemRegister(adapter: ContentAdapter)

    /** configure the list, e.g. its refresh layout */
    open fun configure(config: ListConfig) {}

    /** layout resource override it for special layout file */
    open fun getLayoutId(): Int {
        return R.layout.fast_list_layout
    }

    open fun initView() {
        val viewModel = bindViewModel()
        config = ListConfig(this)
        config?.setItemRegisterListener(object : ItemRegisterListener {
            override fun onItemRegister(adapter: ContentAdapter) {
                this@BaseFastListActivity.onItemRegister(adapter)
            }
        })
        config?.setEnableLoadMore(true)
        config?.setOnLoadDataListener(LoadDataForwarder(viewModel))
        // configure runs after the defaults, so a subclass can override load-more and listeners;
        // the non-null assertion holds because config was assigned just above.
        configure(config!!)

        fastListView = findViewById<FastListView>(R.id.vFastListView)
        // Without a vFastListView in the layout, no view model callbacks are registered and
        // requestData does nothing.
        if (fastListView == null) return
        fastListView?.initView(config!!)
        viewModel.setContext(this)
        viewModel.setLoadDataCallback {
            fastListView?.loadData()
        }
        viewModel.setLoadMoreCallback {
            fastListView?.loadMore()
        }
        viewModel.setHandleDataCallback { data, messageType ->
            fastListView?.handleData(data, messageType)
        }
        viewModel.setHandleErrorCallback {
            fastListView?.handleError()
        }
        viewModel.setNotifyDataSetChangedCallback {
            fastListView?.notifyDataSetChanged(it)
        }
    }

    /** request for list data */
    open fun requestData() {
        fastListView?.onRequest()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches a view only when its parent is a ViewGroup; a view with no parent is left
        // untouched.
        fun removeSelf(view: View) {
            view.parent?.takeIf { it is ViewGroup }?.apply {
                (this as ViewGroup).removeView(view)
            }
        }
        config?.apply {
            removeSelf(this.refreshHeader.view)
            removeSelf(this.refreshFooter.view)
        }
    }
}
