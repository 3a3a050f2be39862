/*
 * Drives the master profile screen by running network requests on the IO dispatcher inside UI
 * coroutines and handing the results to the view, which is read null-safely because it may be
 * gone. The profile load runs six top-level request functions in turn and reports once. Liking a
 * trend is handed to MasterDescPresenterRequestMakeGood. Ordering posts to the consult order
 * endpoint and always reports, passing null data on any failure.
 */
package oms.mmc.app.chat_room.presenter

import app.login.facade.LoginManager2
import app.offering.ApiConstants
import chatroom.view.MasterDetailView
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import http.HttpClient
import net.gardanex.ErrorUtils
import oms.mmc.app.chat_room.bean.OrderBean
import oms.mmc.app.chat_room.bean.TrendsItem
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperPresenter
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.doUILaunch
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager

/**
 * A master's profile page: loads the profile with its experience, services, comments, trends and
 * comment tags, likes a trend, and orders a paid consultation.
 */
class MasterDescPresenter : BaseSuperPresenter<MasterDetailView>() {

    /**
     * The six parts are fetched one after another on the IO dispatcher and handed to the view
     * together; a failed part arrives as null.
     */
    fun requestMasterDesc(uid: String) {
        doUILaunch {
            // Fully qualified so that it calls the package's top-level requestMasterDesc and not
            // this member of the same name, which would call itself.
            val desc = doIOAsyncAndAwait { oms.mmc.app.chat_room.presenter.requestMasterDesc(uid) }
            // Each await finishes before the next request starts, so the total wait is the sum of
            // all six requests.
            val experience = doIOAsyncAndAwait { requestMasterExperience(uid) }
            val service = doIOAsyncAndAwait { requestMasterService(uid) }
            val comment = doIOAsyncAndAwait { requestMasterComment(uid) }
            val trends = doIOAsyncAndAwait { requestMasterTrends(uid) }
            val commentTag = doIOAsyncAndAwait { requestMasterCommentTag(uid) }
            mView?.requestMasterDescSuccess(
                desc.bean, experience.bean, service.bean,
                comment.bean, trends.bean, commentTag.bean
            )
        }
    }

    /**
     * Likes or unlikes a trend; the view hears back through makeGoodSuccess.
     */
    fun requestMakeGood(item: TrendsItem?, position: Int) {
        // No request will report back for a null item, so the loading indicator is hidden here.
        if (item == null) {
            mView?.hideLoading()
            return
        }
        doUILaunch {
            MasterDescPresenterRequestMakeGood(item, this@MasterDescPresenter, position).invoke()
        }
    }

    /**
     * Creates the order for the chosen service of the master uid; the view gets the order, or
     * null when it could not be made.
     */
    fun requestOrder(uid: String, serviceId: String) {
        doUILaunch {
            val result = doIOAsyncAndAwait {
                val headers = PlusNetManager.addCommonParams()
                // The logged-in user's access token goes in the headers, and the body carries the
                // uid, the service id and a fixed channel.
                headers.put("access-token", LoginManager2.getMsgHandler().token)
                val params = HttpParams()
                params.put("uid", uid)
                params.put("service_id", serviceId)
                params.put("channel", "1518086499")
                val request = HttpClient.post<OrderBean>("${ApiConstants.BASE_URL_CHAT}/v3/consult/order/consultant")
                request.params(params).headers(headers)
                request.converter(GsonResponseConverter<OrderBean>(RequestChatOrderTypeToken().type))
                try {
                    val response = request.adapt().execute()
                    // There are three outcomes. A successful reply with a body is returned as it
                    // is. An error reply has its message and code taken out by ErrorUtils. No
                    // reply at all, like a thrown exception, gets the generic data-error text with
                    // code -1.
                    if (response != null && response.isSuccessful && response.body() != null) {
                        CoroutineResultBean(response.body(), true)
                    } else if (response != null) {
                        val info = ErrorUtils.getErrorInfo(response)
                        CoroutineResultBean<OrderBean>(null, false, info.msg, info.code)
                    } else {
                        CoroutineResultBean<OrderBean>(null, false, getStringForResExt(R.string.lingji_data_error), -1)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CoroutineResultBean<OrderBean>(null, false, getStringForResExt(R.string.lingji_data_error), -1)
                }
            }
            // Only data reaches the view, so a failed request and a reply without data both arrive
            // as null.
            mView?.requestOrderSuccess(result.bean?.data)
        }
    }
}
