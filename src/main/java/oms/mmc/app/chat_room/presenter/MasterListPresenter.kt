/*
 * Loads one page of recommended teachers for a high-level category and delivers it to
 * ChatMasterListView. requestMasterList builds the query and runs a cached, blocking OkGo GET
 * inside doIOAsyncAndAwait. That block folds every outcome into a CoroutineResultBean. The outer
 * block passes the bean to requestMasterListSuccess, or null on any failure.
 */
package oms.mmc.app.chat_room.presenter

import chatroom.view.ChatMasterListView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import net.sydalor.HttpResult as Response
import kotlinx.coroutines.CoroutineExceptionHandler
import net.gardanex.ErrorUtils
import oms.mmc.app.chat_room.bean.ChatMasterListBean
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperPresenter
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import app.offering.ApiConstants
import java.lang.reflect.Type

class MasterListPresenter : BaseSuperPresenter<ChatMasterListView>() {
    /**
     * With no arguments this requests page 1 of 10 items for category id 1.
     */
    fun requestMasterList(page: Int = 1, size: Int = 10
                            , highCateId: Int = 1) {
        // The handler passed with this block has an empty handleException, so exceptions reaching
        // it are dropped without output.
        doUILaunch({
            var coroutineResultBean: CoroutineResultBean<ChatMasterListBean> = doIOAsyncAndAwait {
                val params: HttpParams = HttpParams()
                val headers: HttpHeaders? = PlusNetManager.addCommonParams()
                // The caller's values are sent as the page, size and high_cate_id query
                // parameters.
                params.put("page", page)
                params.put("size", size)
                params.put("high_cate_id", highCateId)
                val url: String = ApiConstants.BASE_URL_CHAT + "/v3/consult/recommended/teacher"
                val lessonsBeanType: Type = object : TypeToken<ChatMasterListBean?>() {}.getType()
                val mOkGoRequest = OkGo.get<ChatMasterListBean>(url)
                mOkGoRequest.params(params)
                headers?.run { mOkGoRequest.headers(this) }
                // Responses are cached under OkGo's VALID_FOR_TODAY mode, so repeated calls can be
                // answered from cache.
                mOkGoRequest.cacheMode(CacheMode.VALID_FOR_TODAY)
                mOkGoRequest.cacheTime(2)
                mOkGoRequest.converter(GsonResponseConverter<ChatMasterListBean>(lessonsBeanType))
                try {
                    val execute: Response<ChatMasterListBean>? = mOkGoRequest.adapt().execute()
                    val result = if (execute != null) {
                        // A success status with a null body is treated as an error and goes to
                        // ErrorUtils.
                        if (execute.isSuccessful() && execute.body() != null) {
                            CoroutineResultBean<ChatMasterListBean>(execute.body(), true)
                        } else {
                            val errorInfo: ErrorUtils.ErrorInfo = ErrorUtils.getErrorInfo(execute)
                            CoroutineResultBean<ChatMasterListBean>(null,  false, errorInfo.msg, errorInfo.code)
                        }
                    } else {
                        // A null response becomes a failure with the data-error string and code
                        // -1, matching the catch branch.
                        CoroutineResultBean<ChatMasterListBean>(null,  false, getStringForResExt(R.string.lingji_data_error), -1)
                    }

                    // As the lambda's last expression, result is what doIOAsyncAndAwait hands
                    // back.
                    result
                } catch ( e: Exception) {
                    e.printStackTrace()
                    return@doIOAsyncAndAwait CoroutineResultBean<ChatMasterListBean>(null, false, getStringForResExt(R.string.lingji_data_error), -1)
                }
            }

            Gson().toJson(coroutineResultBean).apply {
                "内容输出:$this"
            }

            val body: ChatMasterListBean? = coroutineResultBean.bean
            // When bean is null, after an error or an exception, the view still gets a callback,
            // with null.
            body?.let { mView?.requestMasterListSuccess(it) }?:mView?.requestMasterListSuccess(null)
        }, SilentExceptionHandler(CoroutineExceptionHandler))
    }

}
