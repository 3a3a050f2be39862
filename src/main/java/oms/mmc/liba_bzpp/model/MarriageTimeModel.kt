/*
 * Loads the default user's marriage-timing chart, tracks whether that user has paid for the
 * marriage reading, and builds the texts the screen shows. initData builds the pay helper from the
 * host Activity and fills the pay-code map. refreshPayStatus reads the default contact and sets
 * mIsPay. getChartData fetches, decrypts and parses the chart off the main thread and posts its
 * marriage-timing part to mBean. goToPay hands the contact and pay codes to the helper, and
 * contactWrapper stays null until refreshPayStatus has run, so that call comes first; onPayResult
 * forwards activity results to the helper.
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
import app.offering.EventKeys
import bazi.pay.BaziPayHelper
import com.talvavan.pay.http.JsonParser
import com.talvavan.pay.http.PayRequest
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.ContactWrapper
import oms.mmc.centerservice.bean.BzPPALLBean
import oms.mmc.centerservice.bean.BzPPALLJieHunShiJi
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.core.pay.PayCallback
import oms.mmc.fortunetelling.baselibrary.ext.AesDecryptor
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.httpString
import oms.mmc.fortunetelling.baselibrary.ext.listJointToStringExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.fortunetelling.baselibrary.util.EventUtils
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.liba_bzpp.R
import http.HttpClient

class MarriageTimeModel : BaseSuperXViewModel() {

    /**
     * Stays null when activity is not an Activity, and then every payManager?. call in this class
     * does nothing.
     */
    private var payManager: BaziPayHelper? = null

    /**
     * 支付状态
     */
    val mIsPay = MutableLiveData<Boolean>(false)

    /**
     * Set only by refreshPayStatus and used both to check payment and to start payHunlian.
     */
    private var contactWrapper: ContactWrapper? = null

    /**
     * Holds only the jie_hun_shi_ji part of the chart, and becomes null when the response has no
     * hun_lian_jian_yi.
     */
    val mBean = MutableLiveData<BzPPALLJieHunShiJi?>()

    fun initData() {
        (activity as? Activity)?.let {
            // On success the pay status is re-read, so observers of mIsPay see the reading unlock
            // without reloading.
            payManager = BaziPayHelper(it, payCallback = object : PayCallback {

                override fun onFail() {
                    EventUtils.onEvent(EventKeys.GROUP_BAZI_PAY, EventKeys.GROUP_BAZI_PAY_HUNLIAN_FAIL)
                }

                override fun onSuccess(pay_type: String, pay_money: String) {
                    EventUtils.onEvent("UFE_bazi_4", "支付成功")
                    EventUtils.onEvent(EventKeys.GROUP_BAZI_PAY, EventKeys.GROUP_BAZI_PAY_HUNLIAN_SUCCESS)
                    refreshPayStatus()
                }
            })
        }
        // Runs even when no Activity is available, so payCodes is filled either way.
        fillPayCodes()
    }

    fun onPayResult(requestCode: Int, resultCode: Int, data: Intent?) {
        payManager?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * pay code
     */
    private val payCodes = HashMap<Int, String>()

    /**
     * 获取脚标位置的代表的 paycode
     */
    fun fillPayCodes() {
        // Cleared first so repeated calls never keep stale keys. Keys 0 to 2 map option positions,
        // where 0 and 1 share one code, and -1 is the immediate-pay entry.
        payCodes.clear()
        payCodes[0] = "八字婚恋_弹窗选品：v1024_bazi_hljy_tcpay"
        payCodes[1] = "八字婚恋_弹窗选品：v1024_bazi_hljy_tcpay"
        payCodes[2] = "八字婚恋_弹窗VIP会员价：v1024_bazi_hljy_tcpay_vip"
        payCodes[-1] = "八字婚恋_弹窗立即支付：v1024_bazi_hljy_tcpay_pay"
    }

    /**
     * 刷新：支付
     */
    fun refreshPayStatus() {
        // user
        activity?.let {
            // Read again on each refresh, so a change of default person is picked up before the
            // pay check.
            contactWrapper = LJUserManage.getDefaultPersonContactWrapper(it, true)
            // pay
            payManager?.let { pMag ->
                mIsPay.value = pMag.isPayHunYin(contactWrapper)
            }
        }
    }

    /**
     * 数据：获取
     */
    fun getChartData(callback: (isSuccess: Boolean, msg: String?) -> Unit) {
        doUILaunchX {
            // 获取数据
            val userRecordModel = LJUserManage.getDefaultUserRecord()
            // The request runs inside the IO block and is awaited here, so mBean is set outside
            // that block, because MutableLiveData.value may only be set on the main thread.
            val mField = doIOAsyncAndAwaitX {
                userRecordModel.run {
                    val mParams = HttpParams().apply {
                        this.put("name", name)
                        this.put("birthday", birthday)
                        this.put("gender", gender)
                        // Sends the current lunar year alongside the birth data.
                        this.put("year", DateUtil.getCurLunar().lunarYear)
                        this.put("type", "All")
                        // Asks for an encrypted response, which is why the body is decrypted
                        // before parsing.
                        this.put("encryption", "yes")
                    }
                    val mHeads: HttpHeaders = PlusNetManager.addCommonParams()
                    // The method and path given to the header builder match the URL requested
                    // below.
                    mHeads.put(PayRequest.genDefaultHeads(PayRequest.getAppHost(), "get", "/algorithm/v1/bazi/paipan"))
                    mHeads.put(PlusNetManager.addTokenParams())
                    // 请求
                    httpString(
                        HttpClient.get(PayRequest.genUrl("/algorithm/v1/bazi/paipan")),
                        mParams, mHeads, 1
                    )
                }
            }
            // The body is cast to String and decrypted, and a parse that yields null goes to the
            // failure branch with the request's message.
            val mData: BzPPALLBean? = JsonParser.fromJson(AesDecryptor.analysisNormalData(mField.bean as String), BzPPALLBean::class.java)
            if (mData != null) {
                // This still counts as success when the nested marriage-timing part is null.
                mBean.value = mData.hun_lian_jian_yi?.jie_hun_shi_ji
                callback.invoke(true, null)
            } else {
                callback.invoke(false, mField.msg)
            }
        }
    }

    /**
     * 获取 其他数据
     */
    fun getDataForType(mData: BzPPALLJieHunShiJi?, type: Int): String {
        // Type 0 gives the intro string, while types 1 and 2 join their year lists with "、" and
        // add "...", so ["2025","2027"] becomes "2025、2027...". Any other type gives "".
        return when (type) {
            0 -> {
                getStringForResExt(R.string.lj_bzpp_jiehunshiji_start)
            }
            1 -> {
                listJointToStringExt(mData?.jiao_hao_nian_fen, "、") + "..."
            }
            2 -> {
                listJointToStringExt(mData?.yi_ban_nian_fen, "、") + "..."
            }
            else -> ""
        }
    }

    /**
     * Returned without spans.
     */
    fun getLinkData1(): SpannableString {
        val endStr = getStringForResExt(R.string.lj_bzpp_jiehunshiji_end1)
        return SpannableString(endStr)
    }

    fun getLinkData2(): SpannableString {
        val endStr = getStringForResExt(R.string.lj_bzpp_jiehunshiji_end2)
        val spannable = SpannableString(endStr)
        // Only the last 7 characters are styled, so a 20-character string gets spans on 13 to 20.
        // Strings shorter than 7 come back unstyled.
        if (endStr.length >= 7) {
            // 1、添加下划线
            spannable.setSpan(
                UnderlineSpan(),
                endStr.length - 7,
                endStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 2、添加点击
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // With no pluginService, tapping does nothing.
                    BaseLingJiApplication.getApp().pluginService?.openModule(
                        activity, ActionConstants.ACTION_BAZIHEHUN, ""
                    )
                }
            }, endStr.length - 7, endStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(
                ForegroundColorSpan(Color.BLUE),
                endStr.length - 7,
                endStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    /**
     * 支付：购买
     */
    fun goToPay() {
        // Uses whatever contact the last refreshPayStatus stored.
        payManager?.payHunlian(contactWrapper, payCodes)
    }
}
