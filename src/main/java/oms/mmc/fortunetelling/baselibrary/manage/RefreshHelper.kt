/*
 * Turns a page load result into an integer status and applies that status to a SmartRefreshLayout.
 * calculateRefreshState makes the status from the refresh flag, page size and returned list, with
 * a null list meaning failure. dealRefreshAndLoading passes a reduced status to a callback, then
 * hands the full status to dealRefreshStatus, which finishes the layout's refresh or load-more
 * state. dealRefreshToPage and refreshPageConvert also track which page to request next after a
 * failed load.
 */
package oms.mmc.fortunetelling.baselibrary.manage

import com.scwang.smart.refresh.layout.SmartRefreshLayout

object RefreshHelper {

    /**
     * 计算刷新状态
     * @return
     * 0 -> 无数据。
     * 1 -> 刷新成功。
     * 2 -> 加载成功。
     * 3 -> 加载结束无更多数据。
     * 88 -> 刷新成功并且无更多数据
     * -1 -> 刷新失败。
     * -2 -> 加载失败。
     */
    fun calculateRefreshState(refresh: Boolean, pageSize: Int, dataList: List<*>?): Int {
        // A short page means no more data: with pageSize 20, a refresh giving 5 items returns 88,
        // a load giving 5 returns 3, and a load giving 20 returns 2; an empty load list also
        // returns 3.
        if (dataList != null) {
            if (refresh) {
                if (dataList.isEmpty()) {
                    return 0
                } else {
                    if (dataList.size < pageSize) {
                        return 88
                    } else {
                        return 1
                    }
                }
            } else {
                if (dataList.size < pageSize) {
                    return 3
                } else {
                    return 2
                }
            }
        } else {
            if (refresh) {
                return -1
            } else {
                return -2
            }
        }
    }

    /**
     * 处理刷新相关的视图状态(加载、刷新).
     */
    fun dealRefreshAndLoading(layout: SmartRefreshLayout?, status: Int, message: String?, checkLogin: Boolean = false, callback: ((status: Int, message: String?) -> Unit)? = null) {
        // The callback sees only 0, 1, -1 or -2: a load failure is reported as 1, and a refresh
        // failure becomes -2 with no message when checkLogin is set and no user is logged in.
        when (status) {
            // 无数据
            0 -> callback?.invoke(0, null)
            // 刷新成功
            1 -> callback?.invoke(1, null)
            // 加载成功
            2 -> callback?.invoke(1, null)
            // 加载无更多
            3 -> callback?.invoke(1, null)
            // 刷新成功且无更多数据
            88 -> callback?.invoke(1, null)
            // 刷新错误
            -1 -> if (checkLogin && !LoginManage.isLogin()) {
                callback?.invoke(-2, null)
            } else {
                callback?.invoke(-1, message)
            }
            // 加载错误
            -2 -> callback?.invoke(1, null)
            else -> Unit
        }
        // Runs after the callback and receives the original status, not the reduced one.
        dealRefreshStatus(layout, status)
    }

    /**
     * 处理刷新状态相关
     * [calculateRefreshState]中的返回值.
     */
    fun dealRefreshStatus(layout: SmartRefreshLayout?, value: Int?) {
        // A null or unknown value matches no branch and leaves the layout unchanged.
        if (value == 0) {
            layout?.finishRefreshWithNoMoreData()
        } else if (value == -1) {
            // A failed refresh also turns off load-more, since no page is known to follow.
            layout?.finishRefresh(false)
            layout?.finishLoadMoreWithNoMoreData()
        } else if (value == 1) {
            layout?.finishRefresh(true)
        } else if (value == -2) {
            layout?.finishLoadMore(false)
        } else if (value == 2) {
            layout?.finishLoadMore(true)
        } else if (value == 3) {
            layout?.finishLoadMoreWithNoMoreData()
        } else if (value == 88) {
            layout?.finishRefresh(true)
            layout?.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * 处理刷新相关分页参数.
     */
    fun dealRefreshToPage(success: Boolean, layout: SmartRefreshLayout?, page: Int, pageSize: Int, dataList: List<Any>?): Int {
        // Page 1 is a refresh and is finished as successful whatever success says; a failed later
        // page is rolled back by one, so page 3 failing returns 2 and the next load asks for 3
        // again.
        var refreshPage = page
        if (refreshPage == 1) {
            layout?.finishRefresh()
        } else {
            if (success) {
                if (dataList == null) {
                    layout?.finishLoadMore(true)
                } else if (dataList.size < pageSize) {
                    layout?.finishLoadMoreWithNoMoreData()
                } else {
                    layout?.finishLoadMore(true)
                }
            } else {
                refreshPage--
                layout?.finishLoadMore(false)
            }
        }
        return refreshPage
    }

    /**
     * 刷新默认转换.
     */
    inline fun <T> refreshPageConvert(isRefresh: Boolean, page: Int, pageSize: Int, dataList: List<T>?, message: String?, refreshPage: Int = 1, crossinline convertCallback: (status: Int, page: Int, data: List<T>?, message: String?) -> Unit) {
        // A null list means failure: a refresh restarts at refreshPage (1 by default), a load
        // steps back one page (page 4 gives 3), and only then is the message passed on.
        if (dataList == null) {
            var nextPage = refreshPage
            if (!isRefresh) nextPage = page - 1
            convertCallback.invoke(calculateRefreshState(isRefresh, pageSize, dataList), nextPage, null, message)
        } else {
            convertCallback.invoke(calculateRefreshState(isRefresh, pageSize, dataList), page, dataList, null)
        }
    }
}
