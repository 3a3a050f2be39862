/*
 * Fetches one page of the logged-in user's consultation questions, filtered by status, and hands
 * the result to the view. The whole flow runs in doUILaunch. The login check and the view callback
 * happen there, while the HTTP GET runs inside doIOAsyncAndAwait. Every outcome, whether success,
 * HTTP error, null response or exception, is folded into a CoroutineResultBean. The view then
 * receives either the list data or null, together with a message.
 */
package oms.mmc.app.chat_room.presenter

import app.login.facade.LoginManager2
import chatroom.view.ChatDaShiOrderView

import com.google.gson.reflect.TypeToken

import oms.mmc.app.chat_room.R
import oms.mmc.app.chat_room.bean.ChatDaShiOrderBean
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperPresenter
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.doUILaunch
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager

import app.offering.ApiConstants
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import net.gardanex.ErrorUtils
import http.HttpClient

class ChatDaShiOrderPresenter : BaseSuperPresenter<ChatDaShiOrderView>() {

    fun requestOrderList(page: Int, type: Int) {
        doUILaunch {
            val userInfo = LoginManager2.getMsgHandler().userInFo
            // Without a logged-in user, no request is sent and the view gets null with a login
            // prompt.
            if (userInfo == null) {
                mView?.requestOrderListFinish(null, R.string.lingji_please_login.getStringForResExt())
                return@doUILaunch
            }

            val coroutineResultBean = doIOAsyncAndAwait {
                val userId = userInfo.userId
                val phone = userInfo.phone

                val url = "${ApiConstants.BASE_URL_CHAT}/v3/consult/my_question"

                val params = HttpParams()
                params.put("user_id", userId)
                // This uses the type parameter, because the local type below is declared later.
                params.put("status", type)
                params.put("page", page)
                params.put("phone", phone)

                val headers = HttpHeaders()
                headers.put(PlusNetManager.addTokenParams())
                val request = HttpClient.get<ChatDaShiOrderBean>(url)
                // This shadows the type parameter from here on and holds the Gson type for the
                // converter.
                val type = object : TypeToken<ChatDaShiOrderBean>() {}.type

                request.params(params)
                request.headers(headers)
                request.converter(GsonResponseConverter<ChatDaShiOrderBean>(type))

                try {
                    // execute() blocks, which is why it runs inside the IO block rather than on
                    // the UI side.
                    val result = request.adapt().execute()
                    // A null response is reported as a generic data error with code -1.
                    if (result == null) {
                        CoroutineResultBean<ChatDaShiOrderBean>(
                                null,
                                false,
                                oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error.getStringForResExt(),
                                -1)
                    } else {
                        // A successful status with an empty body falls through to ErrorUtils, just
                        // like a failed status.
                        if (result.isSuccessful && result.body() != null) {
                            CoroutineResultBean<ChatDaShiOrderBean>(result.body(), true)
                        } else {
                            val errorInfo = ErrorUtils.getErrorInfo(result)
                            CoroutineResultBean<ChatDaShiOrderBean>(null, false, errorInfo.msg, errorInfo.code)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception becomes the same generic data error and -1 code as a null
                    // response.
                    e.printStackTrace()
                    CoroutineResultBean<ChatDaShiOrderBean>(
                            null,
                            false,
                            oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error.getStringForResExt(),
                            -1)
                }
            }
            // The view gets data only when a body is present; otherwise it gets null and the error
            // message.
            coroutineResultBean.bean?.let { mView?.requestOrderListFinish(it.data, coroutineResultBean.msg) }
                    ?: run { mView?.requestOrderListFinish(null, coroutineResultBean.msg) }
        }
    }
}
