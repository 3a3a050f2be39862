/*
 * ViewModel that loads the default user's chart with one GET request, decrypts and parses the
 * reply into a BzPPBean, and publishes it and the related lists through LiveData for the screen to
 * observe. getChartData stores the bean, then calls refreshLiuYearData, which fills the year list
 * from a daYun entry and resets the month list through refreshLiuMonthData. The year list must be
 * set before the month list, because refreshLiuMonthData reads mLiuYearBean. The getZhu helpers
 * all read chart cells through getFormatData.
 */
package oms.mmc.liba_bzpp.model

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import bazi.display.BaZiDisplayHelper
import com.talvavan.pay.http.JsonParser
import com.talvavan.pay.http.PayRequest
import com.lzy.okgo.model.HttpParams
import http.HttpClient
import oms.mmc.centerservice.bean.BzPPBean
import oms.mmc.centerservice.bean.BzPPLiuNian
import oms.mmc.centerservice.bean.BzPPLiuYue
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.ext.AesDecryptor
import oms.mmc.fortunetelling.baselibrary.ext.getColorForResExt
import oms.mmc.fortunetelling.baselibrary.ext.getDrawableForResExt
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.ext.httpString
import oms.mmc.fortunetelling.baselibrary.ext.stringToListExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.liba_bzpp.activity.InnateChartActivity

class MajorChartModel : BaseSuperXViewModel() {

    val mBzPPBean = MutableLiveData<BzPPBean>()

    val mName = MutableLiveData<String>()

    val mLiuYearBean = MutableLiveData<List<BzPPLiuNian>>()
    /**
     * Index of the selected daYun entry; set only when refreshLiuYearData finds that entry.
     */
    val mLiuYearPosition = MutableLiveData(0)

    val mLiuMonthBean =
        MutableLiveData<List<BzPPLiuYue>>()
    /**
     * Index of the selected mLiuYearBean entry; set only when refreshLiuMonthData finds that
     * entry.
     */
    val mLiuMonthPosition = MutableLiveData(0)

    /**
     * Runs the request on the IO dispatcher inside a UI coroutine. The callback gets true on a
     * parsed bean, otherwise false with the reply's msg.
     */
    fun getChartData(callback: (Boolean, String?) -> Unit) {
        doUILaunchX {
            val userLoginBean = LJUserManage.getDefaultUserRecord()
            mName.value = userLoginBean.name

            val httpParse = doIOAsyncAndAwaitX {
                val url = "/algorithm/v2/bazi/base/all"
                val name: String = userLoginBean.name
                val birthday = userLoginBean.birthday
                // Reformats the stored birthday, so 20000101083000 becomes "2000-01-01 08".
                val birthdayNew: String = DateUtil.getFormatType(
                    birthday,
                    "yyyyMMddHHmmss",
                    "yyyy-MM-dd HH"
                )

                val gender: String = userLoginBean.gender

                val httpParams = HttpParams()
                httpParams.put("name", name)
                httpParams.put("birthday", birthdayNew)
                httpParams.put("gender", gender)
                // The reply comes back encrypted, so it is decrypted before parsing.
                httpParams.put("encryption", "yes")

                // Common params, default GET heads for this url and the token params are merged
                // into one header set.
                val header = PlusNetManager.addCommonParams()
                header.put(PayRequest.genDefaultHeads(PayRequest.getAppHost(), "get", url))
                header.put(PlusNetManager.addTokenParams())

                HttpClient.get<String>(PayRequest.genUrl(url))
                    .httpString(httpParams, header, 1)
            }

            // If parsing yields null, no LiveData changes and the callback reports failure.
            val bzPPBean = JsonParser.fromJson(AesDecryptor.analysisNormalData(httpParse.bean), BzPPBean::class.java)
            bzPPBean?.let { bean ->
                mBzPPBean.value = bean
                //初始化流年数据
                refreshLiuYearData(0)
                // refreshLiuYearData(0) already resets the month list when daYun has a first
                // entry; this call applies position 0 again to whatever mLiuYearBean holds.
                refreshLiuMonthData(0)

                callback.invoke(true, null)
            } ?: callback.invoke(false, httpParse.msg)
        }
    }

    /**
     * The arguments map to getFormatData(bean, index = 7, type = position), so position picks the
     * field and the half, while 7 picks the child bean.
     */
    fun getZhuColorForPosition(bean: BzPPBean?, position: Int): Int {
        return getColorForResExt(
            BaZiDisplayHelper.getColorForWuXing(
                getFormatData(
                    bean,
                    7,
                    position
                )
            )
        )
    }

    /**
     * 天地
     */
    fun getZhuForPosition(bean: BzPPBean?, position: Int): String {
        // Same mapping as above, with child bean index 1.
        return getFormatData(bean, 1, position)
    }

    fun getZhuImgForPosition(bean: BzPPBean?, position: Int): Drawable? {
        return getDrawableForResExt(
            BaZiDisplayHelper.getImgForWuXing(
                getFormatData(
                    bean,
                    7,
                    position
                )
            )
        )
    }

    /**
     * index picks the child bean from baZiPan, and type picks the field: 0–1 year, 2–3 month, 4–5
     * day, 6–7 hour. Each field is split on "#". An even type returns the part before the "#" and
     * an odd type returns the part after it, so for "A#B", type 2 gives "A" and type 3 gives "B".
     * A type outside 0–7 returns "". A missing child bean or list item also returns "".
     */
    fun getFormatData(bean: BzPPBean?, index: Int, type: Int): String {
        when (type) {
            0 -> {
                val bzPPBaZiPanChildBean =
                    BaZiDisplayHelper.bindCheckBzPPBaZiPanChildBean(bean?.baZiPan, index)
                return getListItemExt(stringToListExt(bzPPBaZiPanChildBean?.year, "#"), 0) ?: ""
            }
            1 -> {
                val bzPPBaZiPanChildBean =
                    BaZiDisplayHelper.bindCheckBzPPBaZiPanChildBean(bean?.baZiPan, index)
                return getListItemExt(stringToListExt(bzPPBaZiPanChildBean?.year, "#"), 1) ?: ""
            }
            2 -> {
                val bzPPBaZiPanChildBean =
                    BaZiDisplayHelper.bindCheckBzPPBaZiPanChildBean(bean?.baZiPan, index)
                return getListItemExt(stringToListExt(bzPPBaZiPanChildBean?.month, "#"), 0) ?: ""
            }
            3 -> {
                val bzPPBaZiPanChildBean =
                    BaZiDisplayHelper.bindCheckBzPPBaZiPanChildBean(bean?.baZiPan, index)
                return getListItemExt(stringToListExt(bzPPBaZiPanChildBean?.month, "#"), 1) ?: ""
            }
            4 -> {
                val bzPPBaZiPanChildBean =
                    BaZiDisplayHelper.bindCheckBzPPBaZiPanChildBean(bean?.baZiPan, index)
                return getListItemExt(stringToListExt(bzPPBaZiPanChildBean?.day, "#"), 0) ?: ""
            }
            5 -> {
                val bzPPBaZiPanChildBean =
                    BaZiDisplayHelper.bindCheckBzPPBaZiPanChildBean(bean?.baZiPan, index)
                return getListItemExt(stringToListExt(bzPPBaZiPanChildBean?.day, "#"), 1) ?: ""
            }
            6 -> {
                val bzPPBaZiPanChildBean =
                    BaZiDisplayHelper.bindCheckBzPPBaZiPanChildBean(bean?.baZiPan, index)
                return getListItemExt(stringToListExt(bzPPBaZiPanChildBean?.hour, "#"), 0) ?: ""
            }
            7 -> {
                val bzPPBaZiPanChildBean =
                    BaZiDisplayHelper.bindCheckBzPPBaZiPanChildBean(bean?.baZiPan, index)
                return getListItemExt(stringToListExt(bzPPBaZiPanChildBean?.hour, "#"), 1) ?: ""
            }
            else -> return ""
        }
    }

    /**
     * Does nothing unless the host activity is an InnateChartActivity.
     */
    fun goToShiShen() {
        (activity as? InnateChartActivity)?.checkPosition(2)
    }

    /**
     * If getListItemExt yields null for this position, the year list and the selected position
     * keep their old values. When it finds the entry, choosing a new daYun entry always sends the
     * month selection back to 0.
     */
    fun refreshLiuYearData(position: Int) {
        getListItemExt(mBzPPBean.value?.daYun, position)?.let {
            mLiuYearBean.value = it.liuNian
            mLiuYearPosition.value = position
            //刷新流月数据
            refreshLiuMonthData(0)
        }
    }

    /**
     * Reads the current mLiuYearBean, so it depends on refreshLiuYearData having run first.
     */
    fun refreshLiuMonthData(position: Int) {
        getListItemExt(mLiuYearBean.value, position)?.let {
            mLiuMonthBean.value = it.liuYue
            mLiuMonthPosition.value = position
        }
    }
}
