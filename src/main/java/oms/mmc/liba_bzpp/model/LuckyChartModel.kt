/*
 * Holds the pay state and the loaded data for the ten-year luck chart screen. requestPayStatus
 * must run first, because it creates payHelper and contactWrapper, and goToPay and
 * onActivityResult do nothing while payHelper is null. A successful payment calls requestPayStatus
 * again, which refreshes mIsPay. requestDataPlug fetches the chart on the IO side, then decrypts
 * and parses it. It flattens the result into mItemList and uploads a history record at most once
 * per instance, guarded by recordUploaded.
 */
package oms.mmc.liba_bzpp.model

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import bazi.pay.BaziPayHelper
import com.talvavan.pay.http.JsonParser
import com.talvavan.pay.http.PayRequest
import com.lzy.okgo.model.HttpParams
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
import oms.mmc.liba_bzpp.bean.TenYearDYPlugBean
import http.HttpClient

class LuckyChartModel : BaseSuperXViewModel() {
    var payHelper: BaziPayHelper? = null
    var contactWrapper: ContactWrapper? = null

    val mIsPay = MutableLiveData(false)
    val mItemList = MutableLiveData<List<Any>>()

    /**
     * The null-safe call makes this a no-op until requestPayStatus has built payHelper, and
     * contactWrapper may still be null at that point.
     */
    fun goToPay() {
        EventUtils.onEvent("八字十年_顶部直接支付：v1024_bazi_dyln_pay")
        payHelper?.payDayun(contactWrapper, null)
    }

    /**
     * Lets payHelper finish a payment flow that it started; this does nothing while payHelper is
     * null.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        payHelper?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Acts only when getActivity() returns an Activity; otherwise mIsPay keeps its previous value.
     */
    fun requestPayStatus() {
        val activity = getActivity()
        if (activity is Activity) {
            // The elvis operator keeps the first helper, so repeat calls, including the one from
            // onSuccess, reuse the same helper and callback.
            payHelper = payHelper ?: BaziPayHelper(activity, object : PayCallback {
                override fun onSuccess(s: String?, s1: String?) {
                    // Re-checks pay state after a success so observers of mIsPay see the new
                    // value.
                    requestPayStatus()
                }

                override fun onFail() {
                }

            })
            // The contact is fetched again on every call, so the pay check always uses the current
            // default person.
            contactWrapper = LJUserManage.getDefaultPersonContactWrapper(activity, true)
            mIsPay.value = payHelper?.isPayDaYun(contactWrapper)

        }


    }

    /**
     * 八字大运流年插件
     */
    fun requestDataPlug(callback: (isSuccess: Boolean, msg: String?) -> Unit) {
        doUILaunchX {
            val mBean = LJUserManage.getDefaultUserRecord()
            val response = doIOAsyncAndAwaitX {
                // Trims the birthday from second to minute precision, e.g. 19900102030405 becomes
                // 199001020304.
                val time =
                    DateUtil.getFormatType(mBean.birthday, "yyyyMMddHHmmss", "yyyyMMddHHmm")
                val params = HttpParams().apply {
                    put("birthday", time)
                    put("gender", mBean.gender)
                    put("encryption", "yes")
                    put("name", mBean.name)
                }
                // The header is generated for GET on the same path as the URL below, so both paths
                // must change together.
                PlusNetManager.addCommonParams().apply {
                    put(
                        PayRequest.genDefaultHeads(
                            PayRequest.getAppHost(),
                            "get",
                            "/algorithm/v2/bzdjp/shiniandayun"
                        )
                    )
                    put(PlusNetManager.addTokenParams())
                }.run {
                    httpString(
                        HttpClient.get(PayRequest.genUrl("/algorithm/v2/bzdjp/shiniandayun")),
                        params,
                        this,
                        1
                    )
                }
            }
            // A null parse result counts as failure, and the server's response.msg is passed to
            // the callback.
            val data =
                JsonParser.fromJson(
                    AesDecryptor.analysisNormalData(response.bean),
                    TenYearDYPlugBean::class.java
                )
            if (data != null) {
                // Items keep a fixed order: the dayunpan header, then daYunPaiPan, then each dec
                // entry as its own element.
                val getMData = mutableListOf<Any>()
                if ((data.dayunpan != null)) {
                    val mSeanMoBean = data.dayunpan

                    // The title is set on the bean itself before it is added.
                    mSeanMoBean!!.localTitle =
                        getStringForResExt(R.string.lj_bzpp_format_shiniandayun, mBean.name)
                    getMData.add(mSeanMoBean)
                }
                if ((data.shiniandayun?.daYunPaiPan != null)) {
                    getMData.add(data.shiniandayun?.daYunPaiPan!!)
                }
                if (null != data.shiniandayun?.liuNianYunShi?.dec) {
                    for (mSubBean in data.shiniandayun?.liuNianYunShi?.dec!!) {
                        getMData.add(mSubBean)
                    }
                }

                // Replaces the whole list, which is empty if all three sections are missing.
                mItemList.value = getMData

                // The flag lives only in memory, so a new instance uploads again, and it is set
                // regardless of the upload's outcome.
                if (!recordUploaded) {
                    // 上传历史记录
                    HistoryRecordManager.upLoadHistoryRecord(
                        this@LuckyChartModel.getActivity(),
                        mBean,
                        1,
                        "7",
                        getStringForResExt(R.string.lj_bzpp_dayunmingpan),
                        getStringForResExt(R.string.lj_bzpp_format_shiniandayun, mBean.name)
                    )
                    recordUploaded = true
                }

                // Reports success even when the list ended up empty.
                callback(true, null)

            } else {
                callback(false, response.msg)
            }
        }

    }

    var recordUploaded = false
}
