/*
 * Loads an analysis for the default user from the server, exposes it through mBean, turns chosen
 * sections of it into display text and tracks payment state in mIsPay. requestCauseData runs a
 * blocking OkGo request on the IO side inside a coroutine, then on the UI side publishes the
 * result, uploads a history record and answers through the callback. requestPayStatus must run
 * before goToPay or onActivityResult can act, because it creates payManager and loads
 * contactWrapper. A successful payment calls requestPayStatus again to refresh mIsPay.
 */
package oms.mmc.liba_power.xzpp.model

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.PayRequest
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpParams
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.ContactWrapper
import net.gardanex.ErrorUtils
import http.HttpClient
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import oms.mmc.centerservice.manage.HistoryRecordManager
import oms.mmc.centerservice.manage.ServicePayHelper
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.listJointToStringExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.liba_power.R
import oms.mmc.liba_power.xzpp.bean.XzPPCauseAnalysi
import oms.mmc.liba_power.xzpp.bean.XzPPCauseBean
import oms.mmc.liba_power.xzpp.bean.XzPPCauseData
import oms.mmc.liba_power.xzpp.bean.XzPPCauseDec

class XzPPCauseModel : BaseSuperXViewModel(){
    /**
     * Starts as false, so observers see the unpaid state until requestPayStatus reads the real
     * one.
     */
    val mIsPay : MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Stays null until requestPayStatus runs with an Activity, and until then goToPay and
     * onActivityResult silently do nothing.
     */
    var payManager: ServicePayHelper? = null
    var contactWrapper: ContactWrapper? = null

    val mBean : MutableLiveData<XzPPCauseData> = MutableLiveData()

    fun goToPay(){
        payManager?.payXzPPCause(contactWrapper)
    }

    /**
     * 格式化原因分析的字符串
     */
    fun formatAnalysisList(setList: List<XzPPCauseAnalysi>?): String {
        // Each item becomes its title, a newline and its dec, with a blank line between items and
        // none after the last, so [A/a, B/b] gives "A\na\n\nB\nb". A null or empty list gives "".
        val sb = StringBuffer()
        if (setList != null) {
            for (i in setList.indices) {
                val lingJiAnalysi = setList[i]
                sb.append(lingJiAnalysi.title)
                sb.append("\n")
                sb.append(lingJiAnalysi.dec)
                if (i != setList.size - 1) {
                    sb.append("\n")
                    sb.append("\n")
                }
            }
        }
        return sb.toString()
    }

    fun formatDecList(setList: List<XzPPCauseDec>?): String {
        // Each item is written as its type, then the canKao title, then the canKao dec followed
        // directly by yaoQiu, with a blank line between items.
        val sb = StringBuffer()
        if (setList != null) {
            for (i in setList.indices) {
                val lingJiAnalysi = setList[i]
                sb.append(lingJiAnalysi.type)
                sb.append("\n")
                sb.append(lingJiAnalysi.canKao?.title)
                sb.append("\n")
                sb.append(lingJiAnalysi.canKao?.dec)
                sb.append(lingJiAnalysi.yaoQiu)
                if (i != setList.size - 1) {
                    sb.append("\n")
                    sb.append("\n")
                }
            }
        }
        return sb.toString()
    }

    fun formatDataForType(data: XzPPCauseData?, type: Int): String{
        // Type codes 1 to 6 each select one section of the data, and any other code yields an
        // empty string. A null data gives null section lists, and the formatters return "" for
        // null lists.
        return when(type){
            1->{
                return formatAnalysisList(data?.shiYeGeJu?.geJu?.analysis)
            }
            2->{
                formatAnalysisList(data?.shiYeGeJu?.quDongLi?.analysis)
            }
            3->{
                formatDecList(data?.shiYeGangWei?.gangWeiCanKao?.dec)
            }
            4->{
                // Sections 4 and 5 hold plain dec lists, joined here with "\n\n" as the separator.
                data?.shiYeFaZhang?.tiaoZhang?.dec.listJointToStringExt("\n\n")
            }
            5->{
                data?.shiYeRenJi?.huanJin?.dec.listJointToStringExt("\n\n")
            }
            6->{
                val sb = StringBuffer()

                // Builds three blocks from the tonShi, tuanDui and xiaoRen groups. Each block is a
                // title line followed by its dec entries joined with single newlines, and blocks
                // are separated by one blank line with none after the last.
                sb.append(data?.shiYeRenJi?.renJiGuanXi?.tonShi?.guanXi?.title).append("\n")
                    .append(data?.shiYeRenJi?.renJiGuanXi?.tonShi?.guanXi?.dec.listJointToStringExt("\n"))
                    .append("\n").append("\n")

                sb.append(data?.shiYeRenJi?.renJiGuanXi?.tuanDui?.guanXi?.title).append("\n")
                    .append(data?.shiYeRenJi?.renJiGuanXi?.tuanDui?.guanXi?.dec.listJointToStringExt("\n"))
                    .append("\n").append("\n")

                sb.append(data?.shiYeRenJi?.renJiGuanXi?.xiaoRen?.guanXi?.title).append("\n")
                    .append(data?.shiYeRenJi?.renJiGuanXi?.xiaoRen?.guanXi?.dec.listJointToStringExt("\n"))
                sb.toString()
            }
            else->{
                ""
            }
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        payManager?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 获取事业分析数据
     */
    fun requestCauseData(callBack : (success : Boolean,msg : String?) -> Unit){
        doUILaunchX {
            // The default user record supplies the name, gender and birthday sent below and is
            // reused for the history upload.
            val model = LJUserManage.getDefaultUserRecord()

            val data = doIOAsyncAndAwaitX {
                // Wraps the blocking execute in a suspension. A normal response, a null response
                // and a thrown exception each resume with a CoroutineResultBean, so failures reach
                // the caller as a false result rather than an exception.
                suspendCoroutine<CoroutineResultBean<XzPPCauseBean>> { continuation ->
                    val httpParams = HttpParams()
                    httpParams.put("name", model.name)
                    httpParams.put("encryption", "no")
                    httpParams.put("place", "北京市-北京市-北京市")
                    httpParams.put("gender", model.gender)
                    httpParams.put("birthday", model.birthday)

                    val headers = PlusNetManager.addCommonParams()
                    val url = PayRequest.genUrl("/algorithm/zhanxing/shiye")
                    val request = HttpClient.get<XzPPCauseBean>(url)
                    val type = object : TypeToken<XzPPCauseBean>() {}.type

                    request.params(httpParams)
                    headers?.let { header -> request.headers(header) }
                    request.cacheMode(CacheMode.VALID_FOR_TODAY)
                    request.cacheTime(2L)
                    // The TypeToken type tells the Gson converter to parse the body into
                    // XzPPCauseBean.
                    request.converter(GsonResponseConverter(type))
                    try {
                        val execute = request.adapt().execute()
                        val result: CoroutineResultBean<XzPPCauseBean> = execute?.let {
                            // A result counts as successful only if the HTTP status is successful
                            // and the body is non-null. Otherwise ErrorUtils supplies the message
                            // and code. A null response is reported with the lingji_data_error
                            // string and code -1, the same as an exception.
                            if (execute.isSuccessful && execute.body() != null) {
                                CoroutineResultBean(execute.body(), true)
                            } else {
                                val errorInfo = ErrorUtils.getErrorInfo(execute)
                                CoroutineResultBean(null, false, errorInfo.msg, errorInfo.code)
                            }
                        } ?: CoroutineResultBean(
                            null,
                            false,
                            getStringForResExt(oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error),
                            -1
                        )
                        continuation.resume(result)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        continuation.resume(
                            CoroutineResultBean(
                                null,
                                false,
                                getStringForResExt(oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error),
                                -1
                            )
                        )
                    }
                }
            }

            // Success is judged by the nested data and not by the result flag, so a successful
            // response without data still calls callBack(false, msg).
            val causeData = data.bean?.data
            if (causeData != null ){
                // The LiveData is set before the upload and the callback, so observers already
                // hold the data when the caller is told of success.
                mBean.value = causeData

                // Records this request in the history, using the user record, the service title
                // string and the explain text of geJu.
                HistoryRecordManager.upLoadHistoryRecord(
                    activity,
                    model,
                    4,
                    "5",
                    getStringForResExt(R.string.lj_service_shiyefenxi),
                    causeData.shiYeGeJu?.geJu?.explain
                )

                callBack(true, null)
            }else{
                callBack(false, data.msg)
            }
        }

    }

    /**
     * 查询支付状态
     */
    fun requestPayStatus(){
        // Nothing happens if activity is not an Activity, and mIsPay then keeps its previous
        // value.
        val act = activity as? Activity
        if (act != null){
            // The contact is reloaded on every call, so a changed default person is picked up
            // before the payment check.
            contactWrapper = LJUserManage.getDefaultPersonContactWrapper(activity, true)
            // Creating payManager only once keeps a single helper and callback for this model, and
            // later calls reuse it.
            if (payManager == null) {
                payManager = ServicePayHelper(act, object : ServicePayHelper.PayCallback {
                    override fun paySuccess(orderData: String?, payContent: String?) {
                        // Re-running the query after a payment updates mIsPay and so the UI
                        // observing it.
                        requestPayStatus()
                    }
                })
            }
            mIsPay.value = payManager?.isPay(contactWrapper, 2)
        }
    }
}
