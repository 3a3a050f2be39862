/*
 * Backs a couple's marriage-matching detail screen. getExplainData loads the lover record and its
 * pairing result, turns that result into eight titled sections and uploads one history entry.
 * getPanData requests each partner's chart from the algorithm endpoint, then decrypts and parses
 * both. Both loaders store the record in mRecordModel. goToPay and requestPayStatus read
 * mRecordModel and return early until a loader has filled it. requestPayStatus then marks every
 * section with the current unlock state and re-posts the list so observers redraw.
 */
package oms.mmc.liba_bzpp.model

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import bazi.pay.BaziPayHelper
import com.talvavan.pay.http.JsonParser
import com.talvavan.pay.http.PayRequest
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.model.HttpParams
import http.HttpClient
import oms.mmc.centerservice.bean.BZPairBean
import oms.mmc.centerservice.bean.BzPPBean
import oms.mmc.centerservice.manage.HistoryRecordManager
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.core.pay.PayCallback
import oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper
import oms.mmc.fortunetelling.baselibrary.ext.AesDecryptor
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.httpString
import oms.mmc.fortunetelling.baselibrary.ext.stringToListExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.liba_bzpp.R
import app.router.ARouteServiceHolder
import app.bazi.adapter.MarriageDetailAdapter

class BZMarriageDetailModel : BaseSuperXViewModel() {
    // 档案
    val mRecordModel: MutableLiveData<RecordModel> = MutableLiveData()

    /**
     * Sections shown by the adapter, in the order getExplainData appends them; each item's isPay
     * flag is mutated in place by requestPayStatus.
     */
    val mContentList: MutableLiveData<List<MarriageDetailAdapter.MarriageDetailItem>?> =
        MutableLiveData<List<MarriageDetailAdapter.MarriageDetailItem>?>()

    // 详解
    val mBZPairBean: MutableLiveData<BZPairBean?> = MutableLiveData()

    // 盘面：男方、女方命盘
    val mMaleBzPPBean: MutableLiveData<BzPPBean> = MutableLiveData()
    val mFemaleBzPPBean: MutableLiveData<BzPPBean> = MutableLiveData()

    /**
     * Guards the history upload so repeated getExplainData calls on the same view model send it
     * only once.
     */
    private var historyUploaded = false

    /**
     * Loads the pairing result for recordId and reports through callback: true with a null message
     * on success, or false with the data-error string when the service returns no bean.
     */
    fun getExplainData(recordId: String?, callback: (Boolean, String?) -> Unit) {
        doUILaunchX {
            val recordModel = LJUserManage.getDefaultLoverRecordModel(recordId)
            mRecordModel.value = recordModel
            // With no plugin service available the safe call skips the request, and callback is
            // not invoked in that case.
            ARouteServiceHolder.getARouteServiceForPluginsMain()?.getBzPairData(
                activity,
                recordModel
            ) { bzPairBean ->
                if (null != bzPairBean) {
                    mBZPairBean.value = bzPairBean
                    // Each section takes a resource title plus the bean's top and bottom text for
                    // that topic; the eight appends fix the display order.
                    val list = arrayListOf<MarriageDetailAdapter.MarriageDetailItem>()
                    list += MarriageDetailAdapter.MarriageDetailItem(
                        getStringForResExt(R.string.lj_bzpp_fuqiminggong),
                        bzPairBean.fuqiminggongTopContent,
                        bzPairBean.fuqiminggongBottomContent
                    )
                    list += MarriageDetailAdapter.MarriageDetailItem(
                        getStringForResExt(R.string.lj_bzpp_zinvtongbuzhishu),
                        bzPairBean.zinvTopContent,
                        bzPairBean.zinvBottomContent
                    )
                    list += MarriageDetailAdapter.MarriageDetailItem(
                        getStringForResExt(R.string.lj_bzpp_fuqimoqizhishu),
                        bzPairBean.fuqimoqiTopContent,
                        bzPairBean.fuqimoqiBottomContent
                    )
                    list += MarriageDetailAdapter.MarriageDetailItem(
                        getStringForResExt(R.string.lj_bzpp_fuqixingfuzhishu),
                        bzPairBean.fuqixingfuTopContent,
                        bzPairBean.fuqixingfuBottomContent
                    )
                    list += MarriageDetailAdapter.MarriageDetailItem(
                        getStringForResExt(R.string.lj_bzpp_fuqiqingshenzhishu),
                        bzPairBean.fuqiqingshenTopContent,
                        bzPairBean.fuqiqingshenBottomContent
                    )
                    list += MarriageDetailAdapter.MarriageDetailItem(
                        getStringForResExt(R.string.lj_bzpp_fuqiyuanfenzhishu),
                        bzPairBean.fuqiyuanfenTopContent,
                        bzPairBean.fuqiyuanfenBottomContent
                    )
                    list += MarriageDetailAdapter.MarriageDetailItem(
                        getStringForResExt(R.string.lj_bzpp_fuqixiangwangzhishu),
                        bzPairBean.fuqixiangwangTopContent,
                        bzPairBean.fuqixiangwangBottomContent
                    )
                    list += MarriageDetailAdapter.MarriageDetailItem(
                        getStringForResExt(R.string.lj_bzpp_yinhedashidianping),
                        bzPairBean.dashidianpingTopContent,
                        bzPairBean.dashidianpingBottomContent
                    )
                    // 历史记录
                    if (!historyUploaded) {
                        HistoryRecordManager.upLoadHistoryRecord(
                            activity,
                            LJUserManage.getDefaultUserRecord(),
                            1,
                            "11",
                            getStringForResExt(R.string.lj_bzpp_hehunpeidui),
                            getStringForResExt(R.string.lj_bzpp_hehunpeidui_up)
                        )
                        historyUploaded = true
                    }
                    // The list must be posted before requestPayStatus runs, because that method
                    // iterates mContentList.value; in the other order the new items would keep
                    // their default pay flag.
                    mContentList.value = list
                    requestPayStatus()
                    callback(true, null)
                } else {
                    callback(false, getStringForResExt(R.string.lingji_data_error))
                }
            }
        }
    }

    /**
     * Picks one cell of text for the chart tab at tabPosition, from the male or female fields. A
     * null bean or a tab outside 0 to 3 yields "".
     */
    fun getMGData(bean: BZPairBean?, tabPosition: Int, position: Int, isMale: Boolean): String {
        if (null == bean) return ""
        return when (tabPosition) {
            // Tabs 0 to 2 split the chosen field with stringToListExt on "#" and take the item at
            // position, e.g. "a#b#c" with position 1 gives "b"; a missing item becomes "".
            0 -> {
                // 十神
                getListItemExt(stringToListExt(if (isMale) bean.maleShishen else bean.femaleShishen, "#"), position) ?: ""
            }

            1 -> {
                // 起灶组合
                getListItemExt(stringToListExt(if (isMale) bean.maleQizao else bean.femaleQizao, "#"), position) ?: ""
            }

            2 -> {
                // 值神
                getListItemExt(stringToListExt(if (isMale) bean.maleZhishen else bean.femaleZhishen, "#"), position) ?: ""
            }

            // Builds two three-line blocks separated by a blank line. The first block uses index
            // position and the second uses position + 4, so position 1 reads items 1 and 5 of each
            // list.
            3 -> {
                // 流年大运
                val dayunString = if (isMale) bean.maleDayun else bean.femaleDayun
                val shichenList = stringToListExt(if (isMale) bean.maleSui else bean.femaleSui, "#")
                val nianchenList = stringToListExt(if (isMale) bean.maleNian else bean.femaleNian, "#")
                val sb = StringBuilder()
                // Each block lists the dayun item, then the sui item, then the nian item at the
                // same index.
                sb.append(getListItemExt(stringToListExt(dayunString, "#"), position))
                sb.append("\n")
                sb.append(getListItemExt(shichenList, position))
                sb.append("\n")
                sb.append(getListItemExt(nianchenList, position))
                sb.append("\n\n")
                sb.append(getListItemExt(stringToListExt(dayunString, "#"), position + 4))
                sb.append("\n")
                sb.append(getListItemExt(shichenList, position + 4))
                sb.append("\n")
                sb.append(getListItemExt(nianchenList, position + 4))
                sb.toString()
            }

            else -> ""
        }
    }

    // 盘面
    fun getPanData(recordId: String?, callback: (Boolean, String?) -> Unit) {
        // Fetches both partners' charts for the record and posts them only if both parse;
        // otherwise callback gets false with the data-error string.
        doUILaunchX {
            val recordModel = LJUserManage.getDefaultLoverRecordModel(recordId)
            mRecordModel.value = recordModel
            // 获取男方命盘
            val maleBean = doIOAsyncAndAwaitX {
                val name = recordModel.maleName
                // The stored birthday is reformatted to the hour, e.g. "19900512083000" becomes
                // "1990-05-12 08".
                val birthday = DateUtil.getFormatType(
                    recordModel.maleBirthday,
                    "yyyyMMddHHmmss",
                    "yyyy-MM-dd HH"
                )
                val params = HttpParams()
                params.put("name", name)
                params.put("birthday", birthday)
                params.put("gender", "male")
                // Requests an encrypted response, which is why the body is passed through
                // AesDecryptor before parsing below.
                params.put("encryption", "yes")
                val headers = PlusNetManager.addCommonParams()
                // The signed default headers are built from the same method and path as the
                // request on the next line, so both must change together.
                headers.put(PayRequest.genDefaultHeads(PayRequest.getAppHost(), "get", "/algorithm/v2/bazi/base/all"))
                headers.put(PlusNetManager.addTokenParams())
                val request = HttpClient.get<String>(PayRequest.genUrl("/algorithm/v2/bazi/base/all"))
                httpString(request, params, headers, 1)
            }
            // 获取女方命盘
            val femaleBean = doIOAsyncAndAwaitX {
                val name = recordModel.femaleName
                val birthday = DateUtil.getFormatType(
                    recordModel.femaleBirthday,
                    "yyyyMMddHHmmss",
                    "yyyy-MM-dd HH"
                )
                val params = HttpParams()
                params.put("name", name)
                params.put("birthday", birthday)
                params.put("gender", "female")
                params.put("encryption", "yes")
                val headers = PlusNetManager.addCommonParams()
                headers.put(PayRequest.genDefaultHeads(PayRequest.getAppHost(), "get", "/algorithm/v2/bazi/base/all"))
                headers.put(PlusNetManager.addTokenParams())
                val request = HttpClient.get<String>(PayRequest.genUrl("/algorithm/v2/bazi/base/all"))
                httpString(request, params, headers, 1)
            }
            // Both responses are awaited before this point; each body is decrypted and then parsed
            // into a BzPPBean.
            val maleBzPP = JsonParser.fromJson(
                AesDecryptor.analysisNormalData(maleBean.bean),
                BzPPBean::class.java
            )
            val femaleBzPP = JsonParser.fromJson(
                AesDecryptor.analysisNormalData(femaleBean.bean),
                BzPPBean::class.java
            )
            // If either chart fails to parse, neither LiveData is updated, so the screen never
            // shows one partner without the other.
            if (null == maleBzPP || null == femaleBzPP) {
                callback(false, getStringForResExt(R.string.lingji_data_error))
            } else {
                mMaleBzPPBean.value = maleBzPP
                mFemaleBzPPBean.value = femaleBzPP
                callback(true, null)
            }
        }
    }

    /**
     * Created on the first goToPay and reused afterwards, so onActivityResult only reaches a
     * helper once a payment has been started.
     */
    private var payManager: BaziPayHelper? = null

    fun goToPay() {
        // Without an Activity or a loaded record the call returns silently.
        val activity = activity as? Activity ?: return
        val recordModel = mRecordModel.value ?: return
        if (null == payManager) {
            payManager = BaziPayHelper(activity, object : PayCallback {
                // A successful payment re-evaluates the pay flags so the sections unlock without a
                // reload; a failure changes nothing.
                override fun onSuccess(productID: String?, message: String?) {
                    requestPayStatus()
                }

                override fun onFail() {}
            })
        }
        // Simple love records skip payment, because requestPayStatus already treats them as
        // unlocked.
        if (!oms.mmc.fortunetelling.baselibrary.manage.LJUserManage.isSimpleLoveRecord(recordModel.id)) {
            payManager?.payMarriage(recordModel.id)
        }
    }

    /**
     * Forwards activity results so the pay helper can finish its flow.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        payManager?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Sets the unlock state: true when the marriage reading is paid for this record id, the record
     * is a simple love record, or VIP access is free.
     */
    fun requestPayStatus() {
        val recordModel = mRecordModel.value ?: return
        val payStatus = BaziPayHelper.isPayMarriage(recordModel.id) ||
                LJUserManage.isSimpleLoveRecord(recordModel.id) ||
                PayHelper.isVipFree()
        // The same flag is applied to every section.
        mContentList.value?.forEach {
            it.isPay = payStatus
        }
        // Reassigning the same list makes LiveData notify observers, since the in-place flag
        // changes alone trigger nothing.
        mContentList.value = mContentList.value
    }
}
