/*
 * Handles each page of the recommended-message request and writes the results into the shared
 * state of a HomeHoroscopePresenter. A page from the network or from cache replaces touchList on
 * refresh and is appended to it otherwise, and then the view's load-more is finished with a status
 * code. An error rolls pageNum back instead. onFinish refreshes the adapter row that holds the
 * first RecommendMessageBinder.Item, or passes null when there is none.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import app.callback2.JsonCallback
import net.sydalor.HttpResult
import oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope.RecommendMessageBinder
import oms.mmc.fortunetelling.corelibrary.bean.TouchBean

/**
 * 首页推荐消息列表的分页请求回调
 */
class HomeHoroscopeTouchCallback(
    private val isRefresh: Boolean,
    private val presenter: HomeHoroscopePresenter
) : JsonCallback<TouchBean>() {

    override fun onCacheSuccess(response: HttpResult<TouchBean>?) {
        super.onCacheSuccess(response)
        onSuccess(response)
    }

    override fun onError(response: HttpResult<TouchBean>?) {
        super.onError(response)
        if (isRefresh) {
            presenter.pageNum = 1
        } else {
            presenter.pageNum--
        }
        presenter.mView?.finishLoadMore(1)
    }

    override fun onFinish() {
        super.onFinish()
        presenter.mView?.let { view ->
            val index = presenter.itemList?.indexOfFirst { each ->
                each is RecommendMessageBinder.Item
            } ?: -1
            view.updateAdapterItem(if (index >= 0) index else null)
        }
    }

    override fun onSuccess(response: HttpResult<TouchBean>?) {
        response?.body()?.let { touchBean ->
            val items = touchBean.items
            if (items != null) {
                if (isRefresh) {
                    presenter.recommendMessageModel.touchList = items
                } else {
                    (presenter.recommendMessageModel.touchList as? MutableList<TouchBean.ItemsBean>)?.addAll(items)
                }
                val size = items.size
                // A short page passes 2 and a full page passes 0: 15 items gives 2, 20 items gives
                // 0.
                presenter.mView?.finishLoadMore(if (size < 20) 2 else 0)
                return
            }
        }
        // Reached when the body or its items are null; unlike onError, this leaves pageNum
        // unchanged.
        presenter.mView?.finishLoadMore(1)
    }
}
