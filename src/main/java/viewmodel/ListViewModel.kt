/*
 * Connects a screen's list view to the model through five optional lambdas that the screen
 * registers with the setters. The subclass implements onLoadData and reports each page through
 * handleData or handleError, while the screen's loadData and loadMore requests reach it through
 * the callbacks. A call whose callback has not been set does nothing and raises no error.
 */
package viewmodel

import android.content.Context
import com.scwang.smart.refresh.layout.api.RefreshLayout
import oms.mmc.fast.vm.BaseViewModel

/**
 * The view model of a fast list screen: onLoadData loads a page (loadType is the page number,
 * 1 for the first) and hands it back through handleData or handleError; the screen's list view
 * receives these through the callbacks it sets.
 */
abstract class ListViewModel : BaseViewModel() {

    /**
     * All five callbacks are null until set. Setting one again replaces the earlier lambda, so
     * each event has at most one receiver.
     */
    private var loadDataCallback: (() -> Unit)? = null
    private var loadMoreCallback: (() -> Unit)? = null
    private var handleDataCallback: ((List<Any>?, Int) -> Unit)? = null
    private var handleErrorCallback: (() -> Unit)? = null
    private var notifyDataSetChangedCallback: ((List<Any>) -> Unit)? = null

    abstract fun onLoadData(refreshLayout: RefreshLayout, loadType: Int)

    fun setContext(context: Context?) {
        setActivity(context)
    }

    fun setLoadDataCallback(callback: () -> Unit) {
        loadDataCallback = callback
    }

    fun setLoadMoreCallback(callback: () -> Unit) {
        loadMoreCallback = callback
    }

    fun setHandleDataCallback(callback: (List<Any>?, Int) -> Unit) {
        handleDataCallback = callback
    }

    fun setHandleErrorCallback(callback: () -> Unit) {
        handleErrorCallback = callback
    }

    fun setNotifyDataSetChangedCallback(callback: (List<Any>) -> Unit) {
        notifyDataSetChangedCallback = callback
    }

    /** Reloads the list from its first page. */
    fun loadData() {
        loadDataCallback?.invoke()
    }

    /** Loads the next page. */
    fun loadMore() {
        loadMoreCallback?.invoke()
    }

    /** A loaded page; a page shorter than pageSize is the last one. */
    fun handleData(data: List<Any>?, pageSize: Int = 10) {
        // data, which may be null, and pageSize pass unchanged to the screen's handler. Without
        // @JvmOverloads, Java callers do not get the default of 10 and must pass pageSize
        // themselves.
        handleDataCallback?.invoke(data, pageSize)
    }

    fun handleError() {
        handleErrorCallback?.invoke()
    }

    /** Shows list as the whole content without going through paging. */
    fun notifyDataSetChanged(list: List<Any>) {
        notifyDataSetChangedCallback?.invoke(list)
    }
}
