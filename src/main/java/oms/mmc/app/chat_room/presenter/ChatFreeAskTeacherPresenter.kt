/*
 * Runs a free-question consult flow: it loads the teachers for a question type, shows an order
 * dialog, creates a paid order on the server and passes the returned third-party order id to the
 * payment helper. Both network methods run a blocking OkGo call inside doIOAsyncAndAwait, wrap it
 * in suspendCoroutine and resume with a CoroutineResultBean that holds either the body or an error
 * message and code. The result is then handled back in the UI coroutine. showPayOrderDialog stores
 * the dialog and the ask data, and onLifeResume reads them to resubmit the order after a login
 * that the pay button started.
 */
package oms.mmc.app.chat_room.presenter

import oms.mmc.fortunetelling.baselibrary.ext.doUILaunch
import app.offering.ApiConstants
import chatroom.view.ChatFreePayView
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import http.HttpClient
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import app.login.facade.LoginManager2
import net.gardanex.ErrorUtils
import oms.mmc.app.chat_room.R
import oms.mmc.app.chat_room.bean.ChatFreeAskResultBean
import oms.mmc.app.chat_room.bean.ChatFreePayOrderBean
import oms.mmc.app.chat_room.bean.ChatFreeQuestionTeacherBean
import oms.mmc.app.chat_room.dialog.ChatFreeAskOrderDialog
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperPresenter
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import app.chatroom.PayHelper

class ChatFreeAskTeacherPresenter : BaseSuperPresenter<ChatFreePayView>() {

    private var payOrderDialog: ChatFreeAskOrderDialog? = null
    /**
     * Kept so onLifeResume can rebuild the order after login. Each showPayOrderDialog call
     * replaces it, even with null.
     */
    private var askResult: ChatFreeAskResultBean? = null

    // 未登录时点击付款，登录返回后重新下单
    private var pendingLoginRetry = false

    // 获取老师列表
    fun requestTeacherList(typeId: String) {
        // The loading state is shown before the request and hidden only after the result has been
        // delivered or toasted.
        doUILaunch {
            this@ChatFreeAskTeacherPresenter.mView?.showLoading()
            var result = doIOAsyncAndAwait {
                var params = HttpParams().apply {
                    put("type_id", typeId)
                }
                // The common header set may be null here, which is why it is added only when
                // present.
                val plusHeaders = PlusNetManager.addCommonParams()
                val request = HttpClient.get<ChatFreeQuestionTeacherBean>(ApiConstants.BASE_URL_CHAT + "/v3/consult/quick/teacher/data")
                // execute is synchronous, so the continuation is resumed inside this block. Every
                // branch, including the catch, resumes exactly once.
                suspendCoroutine<CoroutineResultBean<ChatFreeQuestionTeacherBean>> { continuation ->
                    val type = object : TypeToken<ChatFreeQuestionTeacherBean>() {}.type
                    request.params(params)
                    if (plusHeaders != null) {
                        request.headers(plusHeaders)
                    }
                    request.converter(GsonResponseConverter<ChatFreeQuestionTeacherBean>(type))
                    try {
                        val response = request.adapt().execute()
                        // A null response and a thrown exception both end as failure with the
                        // lingji_data_error text and code -1.
                        if (response != null) {
                            if (response.isSuccessful && response.body() != null) {
                                continuation.resume(CoroutineResultBean(response.body(), true))
                            } else {
                                // A non-success status or an empty body is turned into a message
                                // and code by ErrorUtils.
                                val errorInfo = ErrorUtils.getErrorInfo(response)
                                continuation.resume(
                                    CoroutineResultBean<ChatFreeQuestionTeacherBean>(null, false, errorInfo.msg, errorInfo.code)
                                )
                            }
                        } else {
                            continuation.resume(
                                CoroutineResultBean<ChatFreeQuestionTeacherBean>(
                                    null, false,
                                    getStringForResExt(oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error), -1
                                )
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        continuation.resume(
                            CoroutineResultBean<ChatFreeQuestionTeacherBean>(
                                null, false,
                                getStringForResExt(oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error), -1
                            )
                        )
                    }
                }
            }
            // When data is present it goes to the view. Otherwise the toast uses the body's msg
            // and falls back to the wrapper's msg when there is no body at all, as after an
            // exception.
            result.bean?.data?.let { mView?.requestTeacherListSuccess(it) }
                ?: showToastExt(result.bean?.msg ?: result.msg)
            mView?.hideLoading()
        }
    }

    /**
     * Does nothing when no activity is attached.
     */
    fun requestPay(orderId: String) {
        mActivity?.let {
            PayHelper.startPay(orderId, it)
        }
    }

    fun showPayOrderDialog(askResultBean: ChatFreeAskResultBean?) {
        this.askResult = askResultBean
        if (askResultBean != null) {
            // The callback checks login at tap time, not when the dialog is built.
            payOrderDialog = ChatFreeAskOrderDialog(askResultBean) { createOrderDialog ->
                EventUtils.onEvent("自由问-付款：v1050wds_zyw_tiwen_pay")
                // Without login the dialog stays open and the flag is set, so onLifeResume can
                // dismiss the dialog and retry once the user returns.
                if (!LoginManager2.getMsgHandler().isLogin()) {
                    showToastExt(getStringForResExt(R.string.lingji_please_login))
                    LoginManager2.getMsgHandler().getMsgClick()?.goLogin(mActivity)
                    pendingLoginRetry = true
                } else {
                    // The dialog is dismissed before the order request starts, so a second tap
                    // cannot reach the callback again.
                    createOrderDialog.dismiss()
                    requestPayOrder(askResultBean)
                }
            }
            payOrderDialog?.show(mActivity)
        }
    }

    fun requestPayOrder(askResultBean: ChatFreeAskResultBean) {
        doUILaunch {
            var result = doIOAsyncAndAwait {
                var params = HttpParams().apply {
                    put("type", askResultBean.questionType)
                    put("uid", askResultBean.askTeacherId)
                    put("type_id", askResultBean.askQuestionTypeId)
                    put("ask", askResultBean.askContent)
                    put("is_public", 1)
                    put("user_name", askResultBean.userName)
                    put("gender", askResultBean.userGender)
                    put("is_calendar", 1)
                    // The stored birthday is in milliseconds and is sent as whole seconds. For
                    // example, 1234567890123 / 1000 gives 1234567890, since integer division drops
                    // the remainder.
                    put(
                        "bir_timestamp",
                        askResultBean.userBirthdayTimestamp / 1000L
                    )
                    // The boolean is sent as 1 or 0.
                    put(
                        "is_remember_hours",
                        if (askResultBean.isKnowUserBirthdayHour) 1 else 0
                    )
                    put("province", askResultBean.userProvince)
                    put("city", askResultBean.userCity)
                    put("platform", "12")
                    put("channel", "1518086499")
                }
                // Unlike the teacher list, this request carries the login token, so it must run
                // only after the login check in the dialog or in onLifeResume.
                val plusHeaders = PlusNetManager.addCommonParams()
                // 添加token
                plusHeaders.put(PlusNetManager.addTokenParams())

                val request = HttpClient.post<ChatFreePayOrderBean>(ApiConstants.BASE_URL_CHAT + "/v3/consult/order/ask")
                suspendCoroutine<CoroutineResultBean<ChatFreePayOrderBean>> { continuation ->
                    val type = object : TypeToken<ChatFreePayOrderBean>() {}.type
                    request.params(params)
                    request.headers(plusHeaders)
                    request.converter(GsonResponseConverter<ChatFreePayOrderBean>(type))
                    try {
                        val response = request.adapt().execute()
                        if (response != null) {
                            if (response.isSuccessful && response.body() != null) {
                                continuation.resume(CoroutineResultBean(response.body(), true))
                            } else {
                                val errorInfo = ErrorUtils.getErrorInfo(response)
                                continuation.resume(
                                    CoroutineResultBean<ChatFreePayOrderBean>(null, false, errorInfo.msg, errorInfo.code)
                                )
                            }
                        } else {
                            continuation.resume(
                                CoroutineResultBean<ChatFreePayOrderBean>(
                                    null, false,
                                    getStringForResExt(oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error), -1
                                )
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        continuation.resume(
                            CoroutineResultBean<ChatFreePayOrderBean>(
                                null, false,
                                getStringForResExt(oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error), -1
                            )
                        )
                    }
                }
            }
            // There are three outcomes. With data, the view is told and payment starts with
            // third_order_id. With a body but no data, the view gets null and the body's msg is
            // toasted. With no body, the wrapper's msg is used.
            val bean = result.bean
            if (bean != null) {
                val data = bean.data
                if (data != null) {
                    mView?.requestPayOrderResult(data, bean.msg)
                    requestPay(data.third_order_id)
                } else {
                    mView?.requestPayOrderResult(null, bean.msg)
                    showToastExt(bean.msg)
                }
            } else {
                mView?.requestPayOrderResult(null, result.msg)
                showToastExt(result.msg)
            }
        }
    }

    override fun onLifeResume() {
        super.onLifeResume()
        // The flag is cleared before the login check, so there is at most one retry per login
        // prompt. If the user comes back still logged out, nothing is retried and the next tap
        // prompts again.
        if (pendingLoginRetry) {
            pendingLoginRetry = false
            if (LoginManager2.getMsgHandler().isLogin()) {
                // The dialog left open by the logged-out tap is closed before the order is
                // resubmitted from the stored askResult.
                payOrderDialog?.dismiss()
                askResult?.let {
                    requestPayOrder(it)
                }
            }
        }
    }
}
