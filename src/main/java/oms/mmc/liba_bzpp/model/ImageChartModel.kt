/*
 * Loads the default user's chart from a remote endpoint and exposes it, with nested year and month
 * selections, as LiveData for a screen to observe. getChartData fetches on an IO coroutine,
 * decrypts and parses the response, and uploads a history record once. It then publishes the bean
 * and resets both selections to index 0. refreshLiuYearData takes the liuNian list of the chosen
 * daYun entry and cascades into refreshLiuMonthData, so the month list follows the chosen year
 * list. The remaining getters pick pieces of a "#"-joined chart row through getFormatData.
 */
package oms.mmc.liba_bzpp.model

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import bazi.display.BaZiDisplayHelper
import com.talvavan.pay.http.JsonParser
import com.talvavan.pay.http.PayRequest
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.GetRequest
import http.HttpClient
import oms.mmc.centerservice.bean.BzPPBean
import oms.mmc.centerservice.bean.BzPPLiuNian
import oms.mmc.centerservice.bean.BzPPLiuYue
import oms.mmc.centerservice.manage.HistoryRecordManager
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.ext.AesDecryptor
import oms.mmc.fortunetelling.baselibrary.ext.getColorForResExt
import oms.mmc.fortunetelling.baselibrary.ext.getDrawableForResExt
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.httpString
import oms.mmc.fortunetelling.baselibrary.ext.stringToListExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.liba_bzpp.R
import oms.mmc.liba_bzpp.activity.InnateChartActivity

class ImageChartModel : BaseSuperXViewModel() {

    val mBzPPBean = MutableLiveData<BzPPBean>()

    val mLiuYearBean = MutableLiveData<MutableList<BzPPLiuNian>>()

    /**
     * Holds the daYun index whose liuNian list is in mLiuYearBean, not an index into that list;
     * starts at 0.
     */
    val mLiuYearPosition = MutableLiveData(0)

    val mLiuMonthBean = MutableLiveData<MutableList<BzPPLiuYue>>()

    /**
     * Holds the index into mLiuYearBean of the entry whose liuYue list is in mLiuMonthBean.
     */
    val mLiuMonthPosition = MutableLiveData(0)

    /**
     * Nothing changes when mBzPPBean is empty or position has no daYun entry. Otherwise the month
     * selection restarts at liuNian 0: choosing daYun 3 shows its liuNian list and the liuYue list
     * of its first liuNian.
     */
    fun refreshLiuYearData(position: Int) {
        mBzPPBean.value?.daYun.getListItemExt(position)?.let {
            mLiuYearBean.value = it.liuNian
            mLiuYearPosition.value = position
            refreshLiuMonthData(0)
        }
    }

    fun refreshLiuMonthData(position: Int) {
        mLiuYearBean.value.getListItemExt(position)?.let {
            mLiuMonthBean.value = it.liuYue
            mLiuMonthPosition.value = position
        }
    }

    // The chart is recorded in the user's history only once per model instance
    private var hasUploadedHistory: Boolean = false

    /**
     * The callback gets true with a null message once a parsed bean is published, or false with
     * the response message when parsing yields null.
     */
    fun getChartData(callback: (success: Boolean, msg: String?) -> Unit) {
        doUILaunchX {
            val userRecord = LJUserManage.getDefaultUserRecord()
            val bzPPBeanRes = doIOAsyncAndAwaitX {
                val params = HttpParams().apply {
                    put("name", userRecord.name)
                    // The stored birthday is reformatted from yyyyMMddHHmmss to yyyy-MM-dd HH, so
                    // minutes and seconds are not sent.
                    put("birthday", DateUtil.getFormatType(userRecord.birthday, "yyyyMMddHHmmss", "yyyy-MM-dd HH"))
                    put("gender", userRecord.gender)
                    put("encryption", "yes")
                }
                val headers = PlusNetManager.addCommonParams().apply {
                    // The headers are generated from the host, the method and the same path that
                    // genUrl receives below, so keep the two path strings matching.
                    put(PayRequest.genDefaultHeads(PayRequest.getAppHost(), "get", "/algorithm/v2/bazi/base/all"))
                    put(PlusNetManager.addTokenParams())
                }
                val request: GetRequest<String> = HttpClient.get(PayRequest.genUrl("/algorithm/v2/bazi/base/all"))
                request.httpString(params, headers, 1)
            }
            // The body is decrypted before JSON parsing, in line with the encryption "yes"
            // parameter sent above.
            val bzPPBean = JsonParser.fromJson(AesDecryptor.analysisNormalData(bzPPBeanRes.bean), BzPPBean::class.java)
            bzPPBean?.let {

                if (!hasUploadedHistory) {
                    HistoryRecordManager.upLoadHistoryRecord(
                        activity,
                        userRecord,
                        1,
                        "5",
                        getStringForResExt(R.string.lj_bzpp_innate_chart),
                        "${bzPPBean.riZhuWangRuo}\n${getStringForResExt(R.string.lj_bzpp_xiyong_shen)}:${bzPPBean.xiYongShenText}"
                    )
                    // Set only after the upload call, so a later successful fetch on this instance
                    // skips the upload.
                    hasUploadedHistory = true
                }

                mBzPPBean.value = bzPPBean
                // refreshLiuYearData(0) already resets the months when daYun 0 exists; the next
                // call reloads the months from whatever mLiuYearBean then holds.
                refreshLiuYearData(0)
                refreshLiuMonthData(0)
                callback.invoke(true, null)
            } ?: callback.invoke(false, bzPPBeanRes.msg)
        }

    }

    // Picks one part of the "#"-joined text of a chart row: positions 0-7 are year, month, day and hour, first or second part each
    fun getFormatData(bean: BzPPBean?, row: Int, position: Int): String {
        return when (position) {
            0 -> BaZiDisplayHelper.bindCheckBzPPBaZiPanChildBean(bean?.baZiPan, row)?.year.stringToListExt("#").getListItemExt(0) ?: ""
            1 -> BaZiDisplayHelper.bindCheckBzPPBaZiPanChildBean(bean?.baZiPan, row)?.year.stringToListExt("#").getListItemExt(1) ?: ""
            2 -> BaZiDisplayHelper.bindCheckBzPPBaZiPanChildBean(bean?.baZiPan, row)?.month.stringToListExt("#").getListItemExt(0) ?: ""
            3 -> BaZiDisplayHelper.bindCheckBzPPBaZiPanChildBean(bean?.baZiPan, row)?.month.stringToListExt("#").getListItemExt(1) ?: ""
            4 -> BaZiDisplayHelper.bindCheckBzPPBaZiPanChildBean(bean?.baZiPan, row)?.day.stringToListExt("#").getListItemExt(0) ?: ""
            5 -> BaZiDisplayHelper.bindCheckBzPPBaZiPanChildBean(bean?.baZiPan, row)?.day.stringToListExt("#").getListItemExt(1) ?: ""
            6 -> BaZiDisplayHelper.bindCheckBzPPBaZiPanChildBean(bean?.baZiPan, row)?.hour.stringToListExt("#").getListItemExt(0) ?: ""
            7 -> BaZiDisplayHelper.bindCheckBzPPBaZiPanChildBean(bean?.baZiPan, row)?.hour.stringToListExt("#").getListItemExt(1) ?: ""
            else -> ""
        }
    }

    fun getZhuForPosition(bean: BzPPBean?, position: Int): String {
        // Row 1 supplies the text shown for each of the eight positions.
        return getFormatData(bean, 1, position)
    }

    fun getZhuImgForPosition(bean: BzPPBean?, position: Int): Drawable? {
        // Row 7 text is the key passed to BaZiDisplayHelper; the color getter below uses the same
        // row.
        return BaZiDisplayHelper.getImgForWuXing(getFormatData(bean, 7, position)).getDrawableForResExt()
    }

    fun getZhuColorForPosition(bean: BzPPBean?, position: Int): Int {
        return BaZiDisplayHelper.getColorForWuXing(getFormatData(bean, 7, position)).getColorForResExt()
    }

    /**
     * Does nothing unless the hosting activity is an InnateChartActivity.
     */
    fun goToShiShen(){
        (activity as? InnateChartActivity)?.checkPosition(2)
    }

}
