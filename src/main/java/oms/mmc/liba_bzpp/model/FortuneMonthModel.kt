/*
 * Holds the state of a monthly fortune screen: the selected lunar month, the 12-month picker, the
 * chart fetched from the server, the five text cards for the chosen month and whether that month
 * is paid. initData must run first: it builds the pay helper, fills the event codes and selects
 * the current lunar month through setLunarData. setLunarData fixes mCLunar, rebuilds the picker,
 * refreshes pay status and redraws cards from the chart already held. getChartData fetches and
 * decrypts the chart for mCLunar's year, stores it in mAllBean and then draws the cards for the
 * selected month.
 */
package oms.mmc.liba_bzpp.model

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.talvavan.pay.http.JsonParser
import com.talvavan.pay.http.PayRequest
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.GetRequest
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.ContactWrapper
import java.util.Calendar
import oms.mmc.centerservice.bean.BzPPALLBean
import oms.mmc.centerservice.bean.BzPPALLLiuYueYunCheng
import oms.mmc.centerservice.bean.BzPPALLYunChengX
import oms.mmc.centerservice.manage.HistoryRecordManager
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.core.pay.PayCallback
import oms.mmc.fortunetelling.baselibrary.ext.AesDecryptor
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.httpString
import oms.mmc.fortunetelling.baselibrary.ext.listJointToStringExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.adapter.BZDetailCardAdapter
import oms.mmc.liba_bzpp.adapter.MonthChooseAdapter
import oms.mmc.numerology.Lunar
import app.lunar.LunarConverter
import http.HttpClient
import almanac2.LunarCalendarUtil
import bazi.pay.BaziPayHelper
import app.offering.EventKeys

class FortuneMonthModel : BaseSuperXViewModel() {
    var mCLunar: Lunar? = null
    private var contactWrapper: ContactWrapper? = null
    private var payHelper: BaziPayHelper? = null
    private var hasUploadedRecord = false
    /**
     * First entry of the decrypted liu_yue_yun_cheng list; its yun_cheng list is indexed by lunar
     * month minus one.
     */
    val mAllBean = MutableLiveData<BzPPALLLiuYueYunCheng?>()
    val mBean = MutableLiveData<BzPPALLYunChengX?>()
    val mMonthDataList = MutableLiveData<List<MonthChooseAdapter.Item>?>()
    val mCenterList = MutableLiveData<List<BZDetailCardAdapter.Item>?>()
    val mIsPay = MutableLiveData(false)
    val eventCodes = HashMap<Int, String>()

    /**
     * Jumps to lunar month 2 of the given year, then reloads the chart, because the cards drawn by
     * setLunarData still come from the previous year's mAllBean.
     */
    fun changeLunarYear(year: Int) {
        setLunarData(year, 2)
        getChartData { success: Boolean, msg: String? ->
            if (!success) {
                showToastExt(msg)
            }
        }
    }

    fun getChartData(callback: (Boolean, String?) -> Unit) {
        doUILaunchX {
            val recordModel = LJUserManage.getDefaultUserRecord()
            val bean = doIOAsyncAndAwaitX {
                val params = HttpParams()
                params.put("name", recordModel.name)
                params.put("birthday", recordModel.birthday)
                params.put("gender", recordModel.gender)
                // Falls back to year 0 when no lunar date is selected yet.
                params.put("year", mCLunar?.lunarYear ?: 0)
                params.put("type", "All")
                params.put("encryption", "yes")
                val headers = PlusNetManager.addCommonParams()
                // The signed headers name the same GET path as the URL built below, so the two
                // paths must be changed together.
                headers.put(PayRequest.genDefaultHeads(PayRequest.getAppHost(), "get", "/algorithm/v1/bazi/paipan"))
                headers.put(PlusNetManager.addTokenParams())
                val request: GetRequest<String> = HttpClient.get(PayRequest.genUrl("/algorithm/v1/bazi/paipan"))
                return@doIOAsyncAndAwaitX request.httpString(params, headers, 1)
            }

            // The response body is decrypted before it is parsed; a null parse result takes the
            // failure branch and reports the response's msg.
            val bzPPALLBean = bean.bean.let { JsonParser.fromJson(AesDecryptor.analysisNormalData(it), BzPPALLBean::class.java) }
            if (bzPPALLBean != null) {
                // An empty month list still counts as success and still uploads the record; only
                // the cards stay unchanged.
                if (!bzPPALLBean.liu_yue_yun_cheng.isNullOrEmpty()) {
                    mAllBean.value=bzPPALLBean?.liu_yue_yun_cheng?.get(0)
                    mCLunar?.let {
                        loadMonthCards(it.lunarMonth)
                    }
                }
                // 保存至 center
                if (this@FortuneMonthModel.hasUploadedRecord == false) {
                    HistoryRecordManager.upLoadHistoryRecord(
                        activity,
                        recordModel,
                        1,
                        "9",
                        getStringForResExt(R.string.lj_bzpp_liuyueyunshi),
                        getStringForResExt(R.string.lj_bzpp_liuyueyunshi_up));
                    hasUploadedRecord = true
                }
                callback.invoke(true, null)
            } else {
                callback.invoke(false, bean.msg)
            }
        }
    }

    /**
     * lunarMonth is 1-based. For example, month 3 reads index 2 and needs at least 3 entries; when
     * the list is shorter or missing, mBean and the cards keep their old values.
     */
    fun loadMonthCards(lunarMonth: Int) {
        val yunChengs = mAllBean.value?.yun_cheng
        if (yunChengs != null) {
            if (yunChengs.size > lunarMonth-1) {
                val monthYunCheng = yunChengs[lunarMonth-1]
                mBean.value=monthYunCheng
                val list = mutableListOf<BZDetailCardAdapter.Item>()
                // The five cards always appear in this order, and each card's title matches the
                // categoryText index it uses.
                list.add(BZDetailCardAdapter.Item(
                    getStringForResExt(R.string.lj_bzpp_zongtiyuncheng),
                    categoryText(monthYunCheng,0)
                ))
                list.add(BZDetailCardAdapter.Item(
                    getStringForResExt(R.string.lj_bzpp_caiyunfenxi),
                    categoryText(monthYunCheng,1)
                ))
                list.add(BZDetailCardAdapter.Item(
                    getStringForResExt(R.string.lj_bzpp_ganqinghunyinqingkuang),
                    categoryText(monthYunCheng,2)
                ))
                list.add(BZDetailCardAdapter.Item(
                    getStringForResExt(R.string.lj_bzpp_zhangbeishangsiguanxi),
                    categoryText(monthYunCheng,3)
                ))
                list.add(BZDetailCardAdapter.Item(
                    getStringForResExt(R.string.lj_bzpp_zinvxiashuguanxi),
                    categoryText(monthYunCheng,4)
                ))
                mCenterList.value=list
            }
        }
    }

    /**
     * Joins the strings of one category with newlines. Indexes 0 to 4 select a category, and any
     * other index gives an empty string.
     */
    fun categoryText(bean: BzPPALLYunChengX?, index: Int): String {
        return when (index) {
            0->bean?.zhong_ti_yun_cheng.listJointToStringExt("\n")
            1->bean?.cai_yun_fen_xi.listJointToStringExt("\n")
            2->bean?.gan_qing_hun_yin_qing_kuang.listJointToStringExt("\n")
            3->bean?.zhang_bei_shang_si_guan_xi.listJointToStringExt("\n")
            4->bean?.zi_nv_xia_shu_guan_xi.listJointToStringExt("\n")
            else -> ""
        }
    }

    /**
     * Does nothing when no month is selected or payHelper was never created. It passes
     * contactWrapper, which is set only by refreshPayStatus.
     */
    fun goToPay() {
        mCLunar?.let{
            EventUtils.onEvent("八字月运_图文调起支付：v1024_bazi_byyc_tuwen")
            payHelper?.payLiuYue(contactWrapper,it, eventCodes)
        }
    }

    /**
     * Forwards activity results to payHelper so it can finish the payment flow.
     */
    fun onPayResult(requestCode: Int, resultCode: Int, data: Intent?) {
        payHelper?.onActivityResult(requestCode, resultCode, data)
    }

    fun initData() {
        val activity = activity
        // The pay helper exists only when the host is an Activity; otherwise every pay call and
        // status check is skipped.
        if (activity is Activity) {
            payHelper = BaziPayHelper(activity, object : PayCallback {
                override fun onFail() {
                    EventUtils.onEvent(EventKeys.GROUP_BAZI_PAY, EventKeys.GROUP_BAZI_PAY_LIUYUE_FAIL)
                }

                override fun onSuccess(orderNo: String, name: String) {
                    EventUtils.onEvent("UFE_bazi_4", "支付成功")
                    EventUtils.onEvent(EventKeys.GROUP_BAZI_PAY, EventKeys.GROUP_BAZI_PAY_LIUYUE_SUCCESS)

                    // After a successful payment, reloads the contact and re-queries whether the
                    // selected month is now paid.
                    refreshPayStatus()
                }
            })
        }
        initEventCodes()

        val now = Calendar.getInstance()
        val cUnar = LunarConverter.solarToLundar(now)
        // Runs after payHelper is set, because setLunarData calls refreshPayStatus, which needs
        // the helper.
        setLunarData(cUnar.lunarYear, cUnar.lunarMonth)
    }

    // 支付类型对应的统计事件，-1 为立即支付
    fun initEventCodes() {
        // Keys 0, 1, 2, 4 and 5 share one event and key 6 has its own. These codes are handed to
        // payLiuYue in goToPay.
        eventCodes.clear()
        eventCodes[0] = "八字月运_弹窗选品：v1024_bazi_byyc_tcpay"
        eventCodes[1] = "八字月运_弹窗选品：v1024_bazi_byyc_tcpay"
        eventCodes[2] = "八字月运_弹窗选品：v1024_bazi_byyc_tcpay"
        eventCodes[4] = "八字月运_弹窗选品：v1024_bazi_byyc_tcpay"
        eventCodes[5] = "八字月运_弹窗选品：v1024_bazi_byyc_tcpay"
        eventCodes[6] = "八字月运_弹窗VIP会员价：v1024_bazi_byyc_tcpay_vip"
        eventCodes[-1] = "八字月运_弹窗立即支付：v1024_bazi_byyc_tcpay_pay"
    }

    fun refreshPayStatus() {
        activity?.let{
            // Reloads the default contact each time, and caches it for goToPay.
            val wrapper = LJUserManage.getDefaultPersonContactWrapper(it, true)
            contactWrapper = wrapper
            mCLunar?.let{ lunar ->
                payHelper?.let { helper ->
                    val status = helper.isPayLiuyue(wrapper, lunar.lunarYear, lunar.lunarMonth)
                    // mIsPay keeps its last value when the activity, lunar date or helper is
                    // missing.
                    mIsPay.value = status
                }
            }
        }
    }

    fun setLunarData(year: Int, month: Int) {
        val currentYear = mCLunar?.lunarYear ?: 0
        // A year or month of 0 or less keeps the current selection's value, or 0 if nothing is
        // selected yet.
        val selectedYear: Int = if (year <= 0) currentYear else year
        val currentMonth: Int = mCLunar?.lunarMonth ?: 0
        val selectedMonth: Int = if (month <= 0) currentMonth else month
        // Converts day 1 of the lunar month to a solar date and back, so mCLunar always points at
        // the first day of a valid lunar month.
        val solard = LunarConverter.lundarToSolar(selectedYear, selectedMonth, 1)
        val civil = LunarConverter.solarToLundar(solard)
        mCLunar = civil
        civil?.let{
            val list = mutableListOf<MonthChooseAdapter.Item>()
            // Always builds 12 items, months 1 to 12 of the selected lunar year, with only the
            // selected month flagged.
            for (mn in 1..12) {
                val lunar = LunarConverter.solarToLundar(
                    LunarConverter.lundarToSolar(it.lunarYear, mn, 1)
                )
                // The first two elements of the result become the item's month and day texts.
                val monthAndDay = LunarCalendarUtil.getNongliAndYangli(lunar)
                val month = monthAndDay[0]
                val day = monthAndDay[1]
                val isSelected = civil.lunarMonth == mn
                list.add(MonthChooseAdapter.Item(mn, month, day, isSelected))
            }
            mMonthDataList.value=list
            refreshPayStatus()
            // Draws cards from the chart already held in mAllBean, which may belong to another
            // year until getChartData reloads it.
            loadMonthCards(it.lunarMonth)
        }
    }
}
