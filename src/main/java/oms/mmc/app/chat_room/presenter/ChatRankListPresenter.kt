/*
 * Fetches a teacher ranking list from the chat service and hands it to the attached ChatRankView.
 * requestRankList starts a coroutine with doUILaunch. It runs a blocking GET inside
 * doIOAsyncAndAwait and gets back a CoroutineResultBean whose isSuccess, msg and errorCode
 * describe the outcome. Only the bean it carries decides what the view gets: the popularity list
 * on success, or null otherwise. Failure text and codes are built but not forwarded to the view.
 */
package oms.mmc.app.chat_room.presenter

import oms.mmc.fortunetelling.baselibrary.ext.doUILaunch
import chatroom.view.ChatRankView
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.GetRequest
import http.HttpClient
import net.gardanex.ErrorUtils
import net.sydalor.HttpResult as Response
import app.offering.ApiConstants
import oms.mmc.app.chat_room.bean.ChatRankListBean
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperPresenter
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager

class ChatRankListPresenter : BaseSuperPresenter<ChatRankView>() {
    /**
     * With the defaults, the query carries is_all=0, size=3, type=week and sort=popularity. Each
     * value is sent as a string.
     */
    fun requestRankList(isAllClazz: Int = 0, size: Int = 3, type: String = "week", sort: String = "popularity") {
        doUILaunch {
            var bean: CoroutineResultBean<ChatRankListBean?>? = null
            // Every branch below returns a CoroutineResultBean, so the network call and its error
            // handling stay off the launching coroutine. Only the finished result comes back here.
            bean = doIOAsyncAndAwait {
                val params: HttpParams = HttpParams()
                //网络必要参数
                val headers = PlusNetManager.addCommonParams()
                //入参
                params.put("is_all", isAllClazz.toString())
                params.put("size", size.toString())
                params.put("type", type)
                params.put("sort", sort)
                //接口请求
                val getRequest: GetRequest<ChatRankListBean> =
                    HttpClient.get(ApiConstants.BASE_URL_CHAT + "/v3/consult/teacher/ranking")
                // The anonymous TypeToken subclass keeps the full ChatRankListBean type at
                // runtime, so GsonResponseConverter knows what to parse the body into.
                val typeToken = object : TypeToken<ChatRankListBean>() {}
                getRequest.params(params).apply {
                    // addCommonParams may return null. In that case the request goes out with no
                    // extra headers instead of failing.
                    headers?.let {
                        this.headers(it)
                    }
                }.converter(GsonResponseConverter<ChatRankListBean>(typeToken.type))

                try {
                    val response: Response<ChatRankListBean>? =
                        getRequest.adapt().execute()
                    // A null response is handled like an exception: the shared data-error string
                    // with errorCode -1.
                    if (response == null) {
                        return@doIOAsyncAndAwait CoroutineResultBean(
                            bean = null,
                            isSuccess = false,
                            msg = getStringForResExt(R.string.lingji_data_error),
                            errorCode = -1
                        )
                    }
                    // Success needs both a successful status and a non-null body. A successful
                    // response with an empty body falls to the ErrorUtils branch.
                    if (response.isSuccessful && response.body() != null) {
                        return@doIOAsyncAndAwait CoroutineResultBean(
                            bean = response.body(),
                            isSuccess = true
                        )
                    } else {
                        val errorInfo: ErrorUtils.ErrorInfo = ErrorUtils.getErrorInfo(response)
                        return@doIOAsyncAndAwait CoroutineResultBean<ChatRankListBean?>(
                            bean = null,
                            isSuccess = false,
                            msg = errorInfo.msg,
                            errorCode = errorInfo.code
                        )
                    }
                } catch (e: java.lang.Exception) {
                    // Any exception from building or executing the request becomes the same -1
                    // failure, so the caller never sees a thrown error.
                    e.printStackTrace()
                    return@doIOAsyncAndAwait CoroutineResultBean<ChatRankListBean?>(
                        bean = null,
                        isSuccess = false,
                        msg = getStringForResExt(R.string.lingji_data_error),
                        errorCode = -1
                    )
                }

            }


            bean.bean?.apply {
                // A missing popularity list becomes an empty list, not null. The view gets null
                // only when there is no bean at all. If mView is set and the call returns a
                // non-null value (a Unit return counts), the coroutine ends here.
                mView?.requestRankListSuccess((data.popularity ?: ArrayList()).toMutableList())?.let {
                    return@doUILaunch
                }
            }
            // Reached when the bean is null, meaning any failure. It is also reached when the call
            // above produced no value. If mView is null, nothing happens.
            mView?.requestRankListSuccess(null)
        }

    }
}
