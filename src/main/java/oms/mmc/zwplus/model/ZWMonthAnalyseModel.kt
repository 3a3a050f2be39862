/*
 * Loads one month's fortune analysis for the default user and controls how much of it the view
 * sees, based on whether that month is paid for. requestData stores the month as a Calendar,
 * fetches and decrypts the record, fills googViewList and mTopBean, then calls updateDataList.
 * refreshPay builds the pay manager and the ContactProfile, sets mIsPay from that profile and also
 * calls updateDataList. goToPay starts a purchase only once both liuYueQuery and calendar are set,
 * so refreshPay must run after requestData has set the calendar.
 */
package oms.mmc.zwplus.model

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.talvavan.pay.http.JsonParser
import com.talvavan.pay.http.PayRequest
import com.lzy.okgo.model.HttpParams
import java.util.ArrayList
import java.util.Calendar
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.core.pay.PayCallback
import oms.mmc.fortunetelling.baselibrary.ext.AesDecryptor
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.httpString
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLBean
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLGoogView
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLTopView
import app.profile.ContactProfile
import http.HttpClient
import elrevan.pay.ElrevanPayManager

class ZWMonthAnalyseModel : BaseSuperXViewModel() {

    /**
     * Holds every section from the last successful request; mDataList publishes either this list
     * itself or a one-item copy of it.
     */
    private val googViewList = ArrayList<ZwPPALLGoogView>()
    val mDataList = MutableLiveData<List<ZwPPALLGoogView>>()

    private var payManager: ElrevanPayManager? = null
    private var liuYueQuery: ContactProfile? = null
    private var calendar: Calendar? = null

    val mTopBean = MutableLiveData<ZwPPALLTopView>()
    /**
     * Starts false, so until refreshPay sets it, updateDataList treats the user as unpaid.
     */
    val mIsPay = MutableLiveData<Boolean>(false)


    /**
     * Compares the view's gender text with the localized string for men; any other value,
     * including a null view, gives the woman icon.
     */
    fun getSexImg(view: ZwPPALLTopView?): Int {
        if (getStringForResExt(oms.mmc.lingji.plug.R.string.lj_service_man) == view?.gender) {
            return oms.mmc.lingji.plug.R.drawable.lj_sex_man
        }
        return oms.mmc.lingji.plug.R.drawable.lj_sex_woman
    }

    //付费后展示完整数据
    fun goToPay() {
        val query = liuYueQuery
        val dateCal = calendar
        // The calendar comes from requestData and liuYueQuery from refreshPay; if either is
        // missing, the tap does nothing.
        if (query != null && dateCal != null) {
            EventUtils.onEvent("紫微流月_查看本月完整内容：v1024_elrevan_lyys_tuwen")
            payManager?.payLiuyue(query, dateCal, null)
        }
    }

    fun updateDataList() {
        // Unpaid users see just the first section, published as a copy so that a later clear of
        // googViewList does not break the list already handed to the view.
        val list = if (mIsPay.value == true) {
            // Paid users get the backing list itself, not a copy.
            googViewList
        } else {
            // With no sections yet, mDataList keeps its previous value instead of being set.
            if (googViewList.isEmpty()) {
                return
            }
            googViewList.subList(0, 1).toList()
        }
        mDataList.value = list
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        payManager?.onActivityResult(requestCode, resultCode, data)
    }

    fun refreshPay() {
        // Returns early unless activity is an Activity and requestData has already stored a month.
        val activity = activity as? Activity ?: return
        val cal = calendar ?: return
        // The pay manager is built once and reused; its success callback calls refreshPay again,
        // which re-reads the paid state and republishes the list.
        if (payManager == null) {
            payManager = ElrevanPayManager(activity, object : PayCallback {

                override fun onFail() {

                }

                override fun onSuccess(p0: String?, p1: String?) {
                    //刷新
                    refreshPay()
                }
            })
        }
        //解析本月流月
        liuYueQuery = ContactProfile(LJUserManage.getDefaultPersonContactWrapper(activity, true))
        liuYueQuery?.let {
            // The profile is rebuilt from the default contact on each call, and its answer for the
            // stored month decides mIsPay.
            mIsPay.value = it.payLiuyue(cal)
        }
        updateDataList()
    }

    fun requestData(ysTime: String, callback: (Boolean, String?) -> Unit) {
        // Stored before the request starts, so refreshPay and goToPay can use the month even if
        // the request fails.
        calendar = DateUtil.strToCalendar(ysTime, "yyyyMMdd")

        doUILaunchX {
            val model = LJUserManage.getDefaultUserRecord()

            val httpResult = doIOAsyncAndAwaitX {
                // The stored birthday carries minutes and seconds, but the request sends it cut
                // down to the hour.
                val birthday = DateUtil.getFormatType(model.birthday, "yyyyMMddHHmmss", "yyyyMMddHH")
                val netParam = HttpParams().apply {
                    put("birthday", birthday)
                    put("gender", model.gender)
                    put("name", model.name)
                    put("filter", "liuYueYunCheng")
                    put("yunshi_time", ysTime)
                    put("months", 1)
                    put("encryption", "yes")
                }
                val headers = PlusNetManager.addCommonParams()
                // The default heads are built for the same method and path as the request URL
                // below, and the token params are then added on top.
                val heads = PayRequest.genDefaultHeads(PayRequest.getAppHost(), "get", "/algorithm/v1/elrevan/doushu")
                headers.put(heads)

                headers.put(PlusNetManager.addTokenParams())
                HttpClient.get<String>(PayRequest.genUrl("/algorithm/v1/elrevan/doushu"))
                        .httpString(
                                netParam, headers, 1
                        )

            }

            // The body is decrypted before JSON parsing; a null bean or a missing liuYueYunCheng
            // list is reported as failure with the server's message.
            val bean = JsonParser.fromJson<ZwPPALLBean>(
                    AesDecryptor.analysisNormalData(httpResult.bean), ZwPPALLBean::class.java
            )
            val datas = bean?.data?.liuYueYunCheng
            if (datas == null) {
                callback(false, httpResult.msg)
                return@doUILaunchX
            }
            // An empty list still counts as success but leaves the earlier sections and top view
            // unchanged; only the first entry is used.
            if (datas.isNotEmpty()) {
                googViewList.clear()
                datas[0].googView?.let { googViewList.addAll(it) }
                mTopBean.value = datas[0].topView
                // Republishes with the current mIsPay, so the right cut is shown whether the data
                // arrives before or after refreshPay.
                updateDataList()
            }
            callback(true, null)
        }

    }
}
