/*
 * Fetches the default user's chart data from a remote endpoint, decrypts and parses it, and
 * publishes an ordered list of card items for the screen. The model also tracks whether this
 * content has been paid for. initData creates the pay helper, so pay calls do nothing until it has
 * run. refreshPayStatus loads the contact that goToPay passes on, so calling goToPay first passes
 * a null contact. A successful payment calls refreshPayStatus, which updates mIsPay, and
 * onPayResult forwards activity results to the helper.
 */
package oms.mmc.liba_bzpp.model

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.bazi.chart.DataHolder
import app.bazi.chart.MoneyGeJuBinder
import app.bazi.chart.MoneyInvestBinder
import app.bazi.chart.MoneyLevelBinder
import app.bazi.chart.MoneyStartDayBinder
import app.bazi.chart.NormalCardMarkBinder
import app.offering.EventKeys
import bazi.pay.BaziPayHelper
import com.talvavan.pay.http.JsonParser
import com.talvavan.pay.http.PayRequest
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.GetRequest
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.ContactWrapper
import oms.mmc.centerservice.manage.HistoryRecordManager
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.core.pay.PayCallback
import oms.mmc.fortunetelling.baselibrary.ext.AesDecryptor
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.httpString
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.bean.MoneyPlugBean
import http.HttpClient

class MoneyExplainModel : BaseSuperXViewModel() {

    /**
     * Ensures the history record is uploaded at most once per model instance, even when
     * getChartData succeeds repeatedly.
     */
    private var historyRecorded: Boolean = false
    /**
     * Starts false and changes only in refreshPayStatus, and only when both the activity and the
     * pay helper exist.
     */
    val mIsPay = MutableLiveData(false)

    /**
     * 中心数据
     */
    val mCenterList = MutableLiveData<List<Any>>()

    /**
     * Maps a pay-dialog option index to its analytics event label; key -1 holds the label for the
     * pay-now action.
     */
    private val payTags = HashMap<Int, String>()
    private var contactWrapper: ContactWrapper? = null
    private var payHelper: BaziPayHelper? = null

    /**
     * 获取界面数据
     */
    fun getChartData(callback: (Boolean, String?) -> Unit) {
        doUILaunchX {
            val model = LJUserManage.getDefaultUserRecord()
            // The request runs in this block, and parsing below waits for its result.
            val resultBean = doIOAsyncAndAwaitX {
                val name = model.name
                val formatType = DateUtil.getFormatType(model.birthday, "yyyyMMddHHmmss", "yyyyMMddHHmm")
                val gender = model.gender
                val params = HttpParams()
                params.put("name", name)
                params.put("birthday", formatType)
                params.put("gender", gender)
                // Pairs with the AES decryption applied to the response body below.
                params.put("encryption", "yes")
                val headers = PlusNetManager.addCommonParams()
                // The signed header uses method "get" and the same path as the URL on the request
                // below, so the two paths must change together.
                headers.put(PayRequest.genDefaultHeads(PayRequest.getAppHost(), "get", "/algorithm/v2/bzdjp/bazicaiyun"))
                headers.put(PlusNetManager.addTokenParams())
                val request: GetRequest<String> = HttpClient.get(PayRequest.genUrl("/algorithm/v2/bzdjp/bazicaiyun"))
                request.httpString(params, headers, 1)
            }

            // The bean is cast to String before decryption, so a non-string bean throws here; a
            // null parse result sends the response message to the callback as a failure.
            val moneyPlugBean = JsonParser.fromJson(
                AesDecryptor.analysisNormalData(resultBean.bean as String),
                MoneyPlugBean::class.java
            )
            if (moneyPlugBean != null) {
                // Item order sets the screen order: an optional summary card, five fixed items,
                // then an optional guidance card. Each success replaces the whole list.
                mCenterList.value = ArrayList<Any>().apply {
                    moneyPlugBean.caiYunZongShu?.let {
                        // A null description becomes an empty string, so the card still gets one
                        // line.
                        add(NormalCardMarkBinder.MarkCardItem(it.title, null, arrayListOf(it.dec ?: "")))
                    }
                    add(DataHolder.Item(moneyPlugBean))
                    add(MoneyGeJuBinder.Item(moneyPlugBean))
                    add(MoneyStartDayBinder.Item(moneyPlugBean))
                    add(MoneyLevelBinder.Item(moneyPlugBean))
                    add(MoneyInvestBinder.Item(moneyPlugBean))
                    moneyPlugBean.shenCaiZhiDao?.let {
                        add(NormalCardMarkBinder.MarkCardItem(it.title, null, it.dec))
                    }
                }

                // Runs only after a successful parse, so a failed load never records history.
                if (!historyRecorded) {
                    HistoryRecordManager.upLoadHistoryRecord(
                        activity, model, 1, "4",
                        getStringForResExt(R.string.lj_bzpp_money_explain),
                        getStringForResExt(R.string.lj_bzpp_money_explain)
                    )
                    historyRecorded = true
                }
                // Reports success only after the new list has been posted.
                callback(true, null)
            } else {
                callback(false, resultBean.msg)
            }
        }
    }

    /**
     * 前往支付页面
     */
    fun goToPay() {
        EventUtils.onEvent("八字财运_图文调起支付：v1024_bazi_cyfx_tuwen")
        // Does nothing when initData never created a helper.
        payHelper?.payCaiyun(contactWrapper, payTags)
    }


    /**
     * 支付弹窗各选项对应的统计事件
     */
    fun fillPayTags() {
        // Clearing first means repeated calls leave exactly these four entries; options 0 and 1
        // share one label.
        payTags.clear()
        payTags[0] = "八字财运_弹窗选品：v1024_bazi_cyfx_tcpay"
        payTags[1] = "八字财运_弹窗选品：v1024_bazi_cyfx_tcpay"
        payTags[2] = "八字财运_弹窗VIP会员价：v1024_bazi_cyfx_tcpay_vip"
        payTags[-1] = "八字财运_弹窗立即支付：v1024_bazi_cyfx_tcpay_pay"
    }


    fun initData() {
        (activity as? Activity)?.let {
            payHelper = BaziPayHelper(it, object : PayCallback {
                override fun onFail() {
                    EventUtils.onEvent(EventKeys.GROUP_BAZI_PAY, EventKeys.GROUP_BAZI_PAY_CAIYUN_FAIL)
                }

                override fun onSuccess(orderNo: String?, payInfo: String?) {
                    EventUtils.onEvent("UFE_bazi_4", "支付成功")
                    EventUtils.onEvent(EventKeys.GROUP_BAZI_PAY, EventKeys.GROUP_BAZI_PAY_CAIYUN_SUCCESS)
                    // Reloads the contact and pay state, so observers of mIsPay see the purchase.
                    refreshPayStatus()
                }
            })
        }
        fillPayTags()
    }

    fun onPayResult(requestCode: Int, resultCode: Int, data: Intent?) {
        payHelper?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 刷新支付状态
     */
    fun refreshPayStatus() {
        activity?.let {
            // The contact is reloaded on each call, so goToPay always uses the latest one.
            contactWrapper = (LJUserManage.getDefaultPersonContactWrapper(it, true))
            payHelper?.let { bph ->
                mIsPay.value = bph.isPayCaiYun(contactWrapper)
            }
        }
    }
}
