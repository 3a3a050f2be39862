/*
 * Loads two paged lists of consultation orders from the chat server, free asks and paid chat-room
 * orders, and passes each result to the attached ChatOrderView. Both methods take the same path:
 * doUILaunch starts the work, and doIOAsyncAndAwait builds the query and headers and runs a
 * blocking GET through a Gson converter. Success, HTTP error, null response and exception are all
 * turned into a CoroutineResultBean. The view's finish callback then runs in the doUILaunch block;
 * since mView is nullable, the result is dropped when no view is attached.
 */
package oms.mmc.app.chat_room.presenter

import oms.mmc.fortunetelling.baselibrary.ext.doUILaunch
import app.offering.ApiConstants
import chatroom.view.ChatOrderView
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import net.gardanex.ErrorUtils
import oms.mmc.app.chat_room.bean.ChatOrderFreeBean
import oms.mmc.app.chat_room.bean.ChatOrderRoomBean
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperPresenter
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import http.HttpClient

class ChatOrderPresenter : BaseSuperPresenter<ChatOrderView>() {

    /**
     * page and pageSize go straight into the "page" and "size" query values with no range check.
     */
    fun requestOrderChatFreeData(page: Int, pageSize: Int) {
        doUILaunch {
            val bean = doIOAsyncAndAwait {
                val params = HttpParams().apply {
                    // ask_type is fixed to "0" here; the paid-chat request sends no ask_type at
                    // all.
                    put("ask_type", "0")
                    put("page", page)
                    put("size", pageSize)
                }
                // The common parameters and the token parameters are merged into one header set,
                // so every order request carries the token.
                val headers = PlusNetManager.addCommonParams()
                headers.put(PlusNetManager.addTokenParams())

                val mUrl = ApiConstants.BASE_URL_CHAT + "/v3/consult/order"
                val client = HttpClient.get<ChatOrderFreeBean>(mUrl)
                // The anonymous TypeToken subclass keeps the full generic type at runtime, which
                // the Gson converter needs to build a ChatOrderFreeBean.
                val mType = object : TypeToken<ChatOrderFreeBean>() {}.type
                val mCall = client.params(params).headers(headers)
                    .converter(GsonResponseConverter<ChatOrderFreeBean>(mType))

                try {
                    // execute() blocks the calling thread, which is why the call sits inside
                    // doIOAsyncAndAwait rather than directly in the doUILaunch block.
                    val response = mCall.adapt().execute()
                    if (response != null) {
                        if (response.isSuccessful && (response.body() != null)) {
                            CoroutineResultBean(response.body(), true)
                        } else {
                            // A non-successful status or an empty body takes its message and code
                            // from ErrorUtils, which reads them from the response.
                            val errorInfo = ErrorUtils.getErrorInfo(response)
                            CoroutineResultBean(null, false, errorInfo.msg, errorInfo.code)
                        }
                    } else {
                        // A null response gets the generic data-error string with code -1, the
                        // same result the exception branch returns.
                        CoroutineResultBean(
                            null,
                            false,
                            getStringForResExt(R.string.lingji_data_error),
                            -1
                        )
                    }
                } catch (e: Exception) {
                    // Any exception, such as a network or parsing failure, is caught here, so the
                    // view still receives a callback, with null data.
                    e.printStackTrace()
                    CoroutineResultBean(
                        null,
                        false,
                        getStringForResExt(R.string.lingji_data_error),
                        -1
                    )
                }
            }

            val d = bean.bean
            // bean.msg is forwarded in both branches, so the view has to tell success from failure
            // by whether the data is null.
            if (d != null && d.data != null) {
                mView?.requestOrderChatFreeDataFinish(d.data, bean.msg)
            } else {
                mView?.requestOrderChatFreeDataFinish(null, bean.msg)
            }

        }
    }


    /**
     * Same flow as requestOrderChatFreeData, but it targets the pay_chat endpoint, parses a
     * ChatOrderRoomBean and sends only page and size.
     */
    fun requestOrderChatRoomData(page: Int, pageSize: Int) {
        doUILaunch {
            val bean = doIOAsyncAndAwait {
                val params = HttpParams().apply {
                    put("page", page)
                    put("size", pageSize)
                }
                val headers = PlusNetManager.addCommonParams()
                headers.put(PlusNetManager.addTokenParams())

                val mUrl = ApiConstants.BASE_URL_CHAT + "/v3/consult/order/pay_chat"
                val client = HttpClient.get<ChatOrderRoomBean>(mUrl)
                val mType = object : TypeToken<ChatOrderRoomBean>() {}.type
                val mCall = client.params(params).headers(headers)
                    .converter(GsonResponseConverter<ChatOrderRoomBean>(mType))
                try {
                    val response = mCall.adapt().execute()
                    if (response != null) {
                        if (response.isSuccessful && (response.body() != null)) {
                            CoroutineResultBean(response.body(), true)
                        } else {
                            val errorInfo = ErrorUtils.getErrorInfo(response)
                            CoroutineResultBean(null, false, errorInfo.msg, errorInfo.code)
                        }
                    } else {
                        CoroutineResultBean(
                            null,
                            false,
                            getStringForResExt(R.string.lingji_data_error),
                            -1
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CoroutineResultBean(
                        null,
                        false,
                        getStringForResExt(R.string.lingji_data_error),
                        -1
                    )

                }

            }

            val d = bean.bean
            // A missing bean or missing data both lead to a null callback, with whatever message
            // the result carried.
            if (d != null && d.data != null) {
                mView?.requestOrderChatRoomDataFinish(d.data, bean.msg)
            } else {
                mView?.requestOrderChatRoomDataFinish(null, bean.msg)
            }
        }
    }
}
