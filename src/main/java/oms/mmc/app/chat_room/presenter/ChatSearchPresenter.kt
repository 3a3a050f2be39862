/*
 * Runs a keyword search for teachers on the chat service and passes the matches to
 * SearchResultView. requestSearch launches a coroutine and does a blocking GET inside
 * doIOAsyncAndAwait. It wraps every outcome in a CoroutineResultBean. Only the bean's inner data
 * reaches the view, or null on any failure or empty data. The failure message and code are not
 * passed on.
 */
package oms.mmc.app.chat_room.presenter

import oms.mmc.fortunetelling.baselibrary.ext.doUILaunch
import chatroom.view.SearchResultView
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.GetRequest
import http.HttpClient
import net.gardanex.ErrorUtils
import net.sydalor.HttpResult as Response
import app.offering.ApiConstants
import oms.mmc.app.chat_room.bean.ChatSearchResultBean
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperPresenter
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager

class ChatSearchPresenter : BaseSuperPresenter<SearchResultView>() {
    fun requestSearch(keyword: String){
        doUILaunch {
            var bean: CoroutineResultBean<ChatSearchResultBean?>? = null
            bean = doIOAsyncAndAwait {
                val params: HttpParams = HttpParams()
                //网络必要参数
                val headers  = PlusNetManager.addCommonParams()
                //入参
                params.put("size", 10)
                // The keyword is sent as given, with no trimming or empty check. The page size on
                // the line above is the integer 10, not a string.
                params.put("keyword", keyword)
                //接口请求
                val getRequest: GetRequest<ChatSearchResultBean> =HttpClient.get(ApiConstants.BASE_URL_CHAT + "/v3/consult/teacher/search")
                // The TypeToken subclass captures ChatSearchResultBean for the Gson converter,
                // which parses the response body.
                val typeToken = object : TypeToken<ChatSearchResultBean>() {}
                getRequest.params(params).apply {
                    // A null header set from addCommonParams simply means no common headers are
                    // attached.
                    headers?.let {
                        this.headers(it)
                    }
                }.converter(GsonResponseConverter<ChatSearchResultBean>(typeToken.type))

                try {
                    val response: Response<ChatSearchResultBean>? =
                        getRequest.adapt().execute()
                    // A null response maps to the data-error string with errorCode -1.
                    if (response == null) {
                        return@doIOAsyncAndAwait CoroutineResultBean(
                            bean = null,
                            isSuccess = false,
                            msg = getStringForResExt(R.string.lingji_data_error),
                            errorCode = -1
                        )
                    }
                    // The body must be non-null as well. Otherwise ErrorUtils reads the message
                    // and code from the response.
                    if (response.isSuccessful && response.body() != null) {
                        return@doIOAsyncAndAwait CoroutineResultBean(
                            bean = response.body(),
                            isSuccess = true
                        )
                    } else {
                        val errorInfo: ErrorUtils.ErrorInfo = ErrorUtils.getErrorInfo(response)
                        return@doIOAsyncAndAwait CoroutineResultBean(
                            bean = null,
                            isSuccess = false,
                            msg = errorInfo.msg,
                            errorCode = errorInfo.code
                        )
                    }
                } catch (e: java.lang.Exception) {
                    // Exceptions are printed and turned into the same -1 failure, so nothing
                    // propagates to the UI coroutine.
                    e.printStackTrace()
                    return@doIOAsyncAndAwait CoroutineResultBean(
                        bean = null,
                        isSuccess = false,
                        msg = getStringForResExt(R.string.lingji_data_error),
                        errorCode = -1
                    )
                }

            }
            // Two levels must be non-null here: the result bean, and its data field.
            bean.bean?.let {data->
                data.data?.let {
                    // Returns early once a view exists and the call yields a value. Otherwise
                    // control falls through to the null call.
                    mView?.requestSearchSuccess(it)?.let {
                        return@doUILaunch
                    }
                }
            }
            // The view gets null for a failed request and for a successful reply whose data is
            // null. It cannot tell these two cases apart.
            mView?.requestSearchSuccess(null)

        }
    }
}
