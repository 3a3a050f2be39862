/*
 * Loads the user's VIP history records and publishes them with a VIP entry in front.
 * requestRecordData runs the request on the IO side through doIOAsyncAndAwaitX, then fills mBean
 * on the UI side and reports a result code to the caller. historyRecordRequest turns every
 * outcome, including exceptions, into a CoroutineResultBean, so the caller only checks whether
 * data is present.
 */
package oms.mmc.mine.vip.center.record

import androidx.lifecycle.MutableLiveData
import app.offering.ApiConstants
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import app.login.facade.LoginManager2
import net.gardanex.ErrorUtils
import net.sydalor.HttpResult as Response
import http.HttpClient
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.bean.VipHistoryRecordBean
import oms.mmc.fortunetelling.baselibrary.bean.VipHistoryRecordData
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants

class VipCenterRecordModel : BaseSuperXViewModel() {

    /**
     * Holds the VIP entry followed by the fetched records; it is set only after a successful
     * request.
     */
    val mBean = MutableLiveData<List<VipHistoryRecordBean>>()

    /**
     * The callback receives 1 with a null message on success and -1 with the error message
     * otherwise; the fragment passes this pair to showType.
     */
    fun requestRecordData(callback: (code:Int,msg:String?) -> Unit) {
        doUILaunchX {
            val historyDataCoroutineResultBean = doIOAsyncAndAwaitX {
                historyRecordRequest()
            }
            val list = historyDataCoroutineResultBean.bean?.data
            // An empty list from the server still counts as success and gives a list holding only
            // the VIP entry.
            if (list != null) {
               val newList = arrayListOf<VipHistoryRecordBean>()
                // VIP entry placed ahead of the history records
                newList.add(VipHistoryRecordBean(ActionConstants.ACTION_VIP, "", getStringForResExt(R.string.lj_service_vip_center)))
                newList.addAll(list)
                mBean.value = newList
                callback(1,null)
            } else {
                callback(-1,historyDataCoroutineResultBean.msg)
            }
        }
    }

    /**
     * Three failure shapes all give null data. A non-successful response or an empty body takes
     * its code and message from ErrorUtils. A null response and any exception both use the generic
     * data error text with code -1.
     */
    private suspend fun historyRecordRequest(): CoroutineResultBean<VipHistoryRecordData> {

        val httpParams = HttpParams()
        // The record list is requested for the logged-in user id from LoginManager2.
        httpParams.put("user_id", LoginManager2.getMsgHandler().getUserId())
        val headers = PlusNetManager.addCommonParams()
        val request =
            HttpClient.get<VipHistoryRecordData>(ApiConstants.BASE_URL_CHAT + "/v3/history/list")
                .params(httpParams)
                .run {
                    // Common headers are attached only when addCommonParams returns some.
                    if (headers != null) this.headers(headers) else this
                }
                .converter(
                    GsonResponseConverter<VipHistoryRecordData>(
                        object : TypeToken<VipHistoryRecordData>() {}.type
                    ))
        return try {
            val guideImgResponse: Response<VipHistoryRecordData>? =
                request.adapt().execute()
            if (guideImgResponse != null) {
                if (guideImgResponse.isSuccessful && guideImgResponse.body() != null) {
                    val body = guideImgResponse.body()
                    CoroutineResultBean(
                        body,
                        true
                    )
                } else {
                    //请求失败
                    val errorInfo =
                        ErrorUtils.getErrorInfo(guideImgResponse)
                    CoroutineResultBean(
                        null,
                        false,
                        msg = errorInfo.msg,
                        errorCode = errorInfo.code
                    )
                }
            } else {
                CoroutineResultBean(
                    null,
                    false,
                    msg = getStringForResExt(R.string.lingji_data_error),
                    errorCode = -1
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CoroutineResultBean(
                null,
                false,
                msg = getStringForResExt(R.string.lingji_data_error),
                errorCode = -1
            )
        }
    }

}
