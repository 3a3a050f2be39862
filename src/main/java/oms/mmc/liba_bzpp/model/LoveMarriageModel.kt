/*
 * Backs a screen that loads the default user's chart, publishes its gan_qing_hun_yin section,
 * turns parts of it into display text and a tappable link, and drives a payment flow through
 * BaziPayHelper. Call order matters: initData creates the helper and fills payProductCodes.
 * refreshPayStatus then loads contactWrapper and pushes the helper's paid answer into mIsPay. Only
 * after both does goToPay hand the contact and codes to the helper. A successful payment runs
 * refreshPayStatus again, and onPayResult forwards the host's activity results to the helper.
 */
package oms.mmc.liba_bzpp.model

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.talvavan.pay.http.JsonParser
import com.talvavan.pay.http.PayRequest
import com.lzy.okgo.model.HttpParams
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.ContactWrapper
import app.offering.EventKeys
import http.HttpClient
import bazi.pay.BaziPayHelper
import oms.mmc.centerservice.bean.BzPPALLBean
import oms.mmc.centerservice.bean.BzPPALLGanQingHunYin
import oms.mmc.centerservice.manage.HistoryRecordManager
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.core.pay.PayCallback
import oms.mmc.fortunetelling.baselibrary.ext.AesDecryptor
import oms.mmc.fortunetelling.baselibrary.ext.httpString
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.listJointToStringExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.liba_bzpp.R
import java.util.HashMap

class LoveMarriageModel : BaseSuperXViewModel() {

    /**
     * Set only by refreshPayStatus, so until that has run goToPay passes null to the helper.
     */
    private var contactWrapper: ContactWrapper? = null

    //是否添加过历史记录
    private var historyRecorded = false

    //支付管理工具
    private var payManager: BaziPayHelper? = null

    /**
     * Starts as false, and refreshPayStatus overwrites it only when the helper returns a non-null
     * answer.
     */
    private val payStatus = MutableLiveData<Boolean>(false)
    val mIsPay: MutableLiveData<Boolean>
        get() = payStatus


    //感情婚姻数据
    private val ganQingHunYinData = MutableLiveData<BzPPALLGanQingHunYin>()
    val mBean: MutableLiveData<BzPPALLGanQingHunYin>
        get() = ganQingHunYinData


    /**
     * Maps int keys to the product code strings passed to payHunlian; it stays empty until
     * initPayProductCodes runs.
     */
    private val payProductCodes = HashMap<Int, String>()

    /**
     * 获取排盘数据
     */
    fun getChartData(callback: ((Boolean, String?) -> Unit)) {
        doUILaunchX {
            val mRecordModel = LJUserManage.getDefaultUserRecord()
            //网络请求，获取排盘数据
            val baZiRespond = doIOAsyncAndAwaitX {
                val name = mRecordModel.name
                val birthday = mRecordModel.birthday
                val gender = mRecordModel.gender
                // Unlike a Gregorian year, this sends the lunar year of the current date, taken
                // from DateUtil.
                val lunarYear = DateUtil.getCurLunar().lunarYear
                val params = HttpParams()
                params.put("name", name)
                params.put("birthday", birthday)
                params.put("gender", gender)
                params.put("year", lunarYear)
                params.put("type", "All")
                params.put("encryption", "yes")
                val headers = PlusNetManager.addCommonParams()
                headers.put(
                    PayRequest.genDefaultHeads(
                        PayRequest.getAppHost(),
                        "get",
                        "/algorithm/v1/bazi/paipan"
                    )
                )
                headers.put(PlusNetManager.addTokenParams())
                HttpClient.get<String>(PayRequest.genUrl("/algorithm/v1/bazi/paipan"))
                    .httpString(params, headers, 1)
            }
            //解析排盘json
            val chartJson = AesDecryptor.analysisNormalData(baZiRespond.bean as String)
            val chart = JsonParser.fromJson(chartJson, BzPPALLBean::class.java)
            if (chart != null) {
                // The history record is uploaded only after the first successful parse in this
                // ViewModel instance, because the flag is never reset. Its detail text is the
                // first item of the analysis list, taken with getListItemExt at index 0.
                if (!historyRecorded) {
                    HistoryRecordManager.upLoadHistoryRecord(
                        getActivity(),
                        mRecordModel,
                        1, "1",
                        getStringForResExt(R.string.lj_bzpp_hunlianjianyi),
                        chart.hun_lian_jian_yi?.gan_qing_hun_yin?.gan_qing_hun_yin_fen_xi.getListItemExt(0),

                        )
                    historyRecorded = true
                }

                // If either safe call yields null, null is posted, so observers must handle a
                // missing section.
                mBean.value = chart.hun_lian_jian_yi?.gan_qing_hun_yin
                callback(true, null)
            } else {
                callback(false, baZiRespond.msg)
            }

        }

    }

    /**
     * 获取数据
     * @param index Int
     * @return String?
     */
    fun getDataForType(bean: BzPPALLGanQingHunYin?, index: Int): String? {
        // Indexes 0 to 3 select a text. Index 1 joins the analysis list with newlines. Any other
        // index gives an empty string, and so does a null bean for indexes 0, 2 and 3.
        return when (index) {
            0 -> bean?.yin_dao_yu ?: ""
            1 -> bean?.gan_qing_hun_yin_fen_xi.listJointToStringExt("\n")
            2 -> bean?.xing_ge ?: ""
            3 -> bean?.wai_mao ?: ""
            else -> ""
        }
    }

    fun getLinkData(bean: BzPPALLGanQingHunYin?): SpannableString? {
        // Returns null when the bean or its jie_shu_yu is null; otherwise the resource text is
        // appended after jie_shu_yu.
        bean?.jie_shu_yu?.let {
            val link = it.plus(getStringForResExt(R.string.lj_bzpp_mashangjinxinpeidui))
            val spannableString = SpannableString(link)
            //设置下划线文字
            if (link.length >= 7) {
                spannableString.setSpan(
                    UnderlineSpan(),
                    link.length - 7,
                    link.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                //设置文字指定位置点击事件
                spannableString.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // A tap opens the ACTION_BAZIHEHUN module through the plugin service with
                        // an empty extra argument; nothing happens if the app or its pluginService
                        // is null.
                        BaseLingJiApplication.getApp()?.pluginService?.openModule(
                            getActivity(),
                            ActionConstants.ACTION_BAZIHEHUN,
                            ""
                        )
                    }

                }, link.length - 7, link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                //设置文字的前景色
                spannableString.setSpan(
                    ForegroundColorSpan(Color.BLUE),
                    link.length - 7,
                    link.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return spannableString
        }
        return null
    }


    /**
     * 发起支付
     */
    fun goToPay() {
        // Does nothing if initData has not created payManager.
        payManager?.payHunlian(contactWrapper, payProductCodes)
    }

    /**
     * 初始化支付数据
     */
    fun initPayProductCodes() {
        // Clearing first means repeated calls leave exactly these four keys. Keys 0 and 1 map to
        // the same string, while keys 2 and -1 each have their own.
        payProductCodes.apply {
            clear()
            put(0, "八字婚恋_弹窗选品：v1024_bazi_hljy_tcpay")
            put(1, "八字婚恋_弹窗选品：v1024_bazi_hljy_tcpay")
            put(2, "八字婚恋_弹窗VIP会员价：v1024_bazi_hljy_tcpay_vip")
            put(-1, "八字婚恋_弹窗立即支付：v1024_bazi_hljy_tcpay_pay")
        }

    }

    /**
     * 初始化支付的
     */
    fun initData() {
        (getActivity() as? Activity)?.let {
            // The helper is created only when getActivity() returns an Activity. Otherwise
            // payManager stays null, and goToPay, onPayResult and the paid check in
            // refreshPayStatus are all skipped by their safe calls.
            payManager = BaziPayHelper(it, object : PayCallback {
                override fun onSuccess(orderNo: String?, pay: String?) {
                    // On success two analytics events are logged, and then the paid flag is read
                    // again from the helper.
                    EventUtils.onEvent("UFE_bazi_4", "支付成功")
                    EventUtils.onEvent(
                        EventKeys.GROUP_BAZI_PAY,
                        EventKeys.GROUP_BAZI_PAY_HUNLIAN_SUCCESS
                    )

                    // 刷新支付状态
                    refreshPayStatus()
                }

                // Failure only logs an event and leaves mIsPay unchanged.
                override fun onFail() {
                    EventUtils.onEvent(
                        EventKeys.GROUP_BAZI_PAY,
                        EventKeys.GROUP_BAZI_PAY_HUNLIAN_FAIL
                    )
                }
            })
        }

        // Product codes are filled even when no Activity was available to create the helper.
        initPayProductCodes()
    }

    fun onPayResult(requestCode: Int, resultCode: Int, data: Intent?) {
        payManager?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 刷新支付状态
     */
    fun refreshPayStatus() {
        // Runs only when getActivity() is non-null, and it reloads the default contact on every
        // call before asking the helper whether it has paid.
        getActivity()?.let {
            contactWrapper = LJUserManage.getDefaultPersonContactWrapper(it, true)
            val contactWrapper = contactWrapper
            payManager?.isPayHunYin(contactWrapper)?.let {
                payStatus.value = it
            }

        }
    }

}
