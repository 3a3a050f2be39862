/*
 * Fetches the quick-question list for the chat input screen and hands it to the attached
 * ChatQuickQuestionView. requestQuestionList shows loading on the view, then builds and runs a
 * synchronous GET inside the block passed to doIOAsyncAndAwait, and wraps every outcome in a
 * CoroutineResultBean. Back in the doUILaunch block, it delivers the parsed data only when it is
 * present, then always hides loading.
 */
package oms.mmc.app.chat_room.presenter

import oms.mmc.fortunetelling.baselibrary.ext.doUILaunch
import chatroom.view.ChatQuickQuestionView
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.base.Request
import oms.mmc.app.chat_room.bean.ChatQuickQuestionBean
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperPresenter
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import app.offering.ApiConstants
import net.gardanex.ErrorUtils
import http.HttpClient

class ChatFreeAskInputPresenter : BaseSuperPresenter<ChatQuickQuestionView>() {
    /**
     *  话题列表
     */
    fun requestQuestionList() {
        doUILaunch {
            mView?.showLoading()
            // The block's last expression in each branch is its result, so every path, including
            // the exception path, yields a CoroutineResultBean and `result` is never left
            // unassigned.
            val result = doIOAsyncAndAwait {
                val params = HttpParams()
                val httpHeaders = PlusNetManager.addCommonParams()
                // The cast is unchecked, so it is not verified at runtime here.
                val request = HttpClient.get<Any>(ApiConstants.BASE_URL_CHAT+"/v3/consult/quick/question") as Request<Any, Request<*, *>>
                val type = object : TypeToken<ChatQuickQuestionBean>() {}.type
                request.params(params)
                if (httpHeaders != null) {
                    request.headers(httpHeaders)
                }
                // The Gson converter parses the body into ChatQuickQuestionBean, so execute.body()
                // holds that type.
                request.converter(GsonResponseConverter(type))
                try {
                    val execute = request.adapt().execute()
                    if (execute != null) {
                        // A non-2xx status or a null body both go to the error branch, where
                        // ErrorUtils supplies the message and code.
                        when (execute.isSuccessful && execute.body() != null) {
                            true -> {
                                CoroutineResultBean(bean = execute.body(), isSuccess = true)
                            }

                            else -> {
                                val errorInfo = ErrorUtils.getErrorInfo(execute)
                                CoroutineResultBean(bean = null, isSuccess = false, msg = errorInfo.msg, errorCode = errorInfo.code)
                            }
                        }
                    } else {
                        // A null response and a thrown exception both produce the same generic
                        // data-error message with errorCode -1.
                        CoroutineResultBean(bean = null, isSuccess = false, msg = R.string.lingji_data_error.getStringForResExt(), errorCode = -1)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CoroutineResultBean(bean = null, isSuccess = false, msg = R.string.lingji_data_error.getStringForResExt(), errorCode = -1)
                }
            }
            // On failure, bean is null, so nothing is delivered, and the message in result is not
            // passed to the view.
            val data = result.bean as ChatQuickQuestionBean?
            data?.data?.let {
                mView?.requestQuestionListSuccess(it)
            }
            // This runs after both the success and failure paths, so loading is always dismissed
            // once the request finishes.
            mView?.hideLoading()
        }
    }




}
