/*
 * Fetches the consult category listing and hands its top entries to the view. requestClazz runs a
 * blocking OkGo GET inside the doIOAsyncAndAwait block, which turns every outcome, exceptions
 * included, into a CoroutineResultBean. The outer doUILaunch block then reads that bean and calls
 * requestSuccess on mView, if attached, with a list or null.
 */
package oms.mmc.app.chat_room.presenter

import oms.mmc.fortunetelling.baselibrary.ext.doUILaunch
import chatroom.view.FindMasterView
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import net.sydalor.HttpResult as Response
import net.gardanex.ErrorUtils
import oms.mmc.app.chat_room.bean.FindMasterBean
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperPresenter
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import app.offering.ApiConstants
import java.lang.reflect.Type

class FindMasterPresenter : BaseSuperPresenter<FindMasterView>() {

    fun requestClazz() {
        doUILaunch {
            var coroutineResultBean: CoroutineResultBean<FindMasterBean> = doIOAsyncAndAwait {
                // No query parameters are added for this endpoint, so params stays empty.
                val params: HttpParams = HttpParams()
                val headers: HttpHeaders? = PlusNetManager.addCommonParams()

                val url = ApiConstants.BASE_URL_CHAT + "/v3/consult/catetory"
                // The anonymous TypeToken subclass keeps the generic type so GsonResponseConverter
                // can parse the body into FindMasterBean.
                val lessonsBeanType: Type = object : TypeToken<FindMasterBean?>() {}.type
                var mOkGoRequest = OkGo.get<FindMasterBean>(url)
                mOkGoRequest.params(params)
                headers?.let { mOkGoRequest.headers(it) }
                mOkGoRequest.converter(GsonResponseConverter<FindMasterBean>(lessonsBeanType))
                try {
                    val execute: Response<FindMasterBean>? = mOkGoRequest.adapt().execute()
                    val coroutineResultBean: CoroutineResultBean<FindMasterBean>
                    coroutineResultBean = if (execute != null) {
                        // A success status with a null body falls through to the error branch.
                        if (execute.isSuccessful && execute.body() != null) {
                            CoroutineResultBean<FindMasterBean>(execute.body(), true)
                        } else {
                            val errorInfo = ErrorUtils.getErrorInfo(execute)
                            CoroutineResultBean<FindMasterBean>(null, false, errorInfo.msg, errorInfo.code)
                        }
                    } else {
                        // A null response maps to the data-error string and code -1, the same
                        // result the catch block produces.
                        CoroutineResultBean<FindMasterBean>(null, false, getStringForResExt(R.string.lingji_data_error), -1)
                    }
                    return@doIOAsyncAndAwait coroutineResultBean
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any exception from executing or converting is printed and replaced by a
                    // failed result, so it never leaves this block.
                    return@doIOAsyncAndAwait CoroutineResultBean<FindMasterBean>(null, false, getStringForResExt(R.string.lingji_data_error), -1)
                }
            }

            // Null at any step (no bean, no data, no top) sends null to the view; otherwise
            // toMutableList hands it a new mutable copy.
            val head = coroutineResultBean?.bean?.data?.top
            if (head != null) {
                mView?.requestSuccess(head.toMutableList())
            } else {
                mView?.requestSuccess(null)
            }
        }
    }

}
