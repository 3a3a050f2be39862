/*
 * Backs a BaZi home screen. getHomeData reads the default user record, posts it to mRecordModel,
 * and fetches the home data on an IO coroutine. It then posts that data to mBean and reports
 * success, or a message, through the callback. The position helpers split each pillar string of a
 * BZHomeData on '#', so positions 0–7 walk the year, month, day and hour pillars, taking the first
 * and then the second part of each. The color and image helpers reuse getWuXingForPosition, and
 * the remaining methods format current dates or open other screens through the router service.
 */
package oms.mmc.liba_bzpp.model

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import com.talvavan.pay.model.RecordModel
import oms.mmc.numerology.Lunar
import oms.mmc.centerservice.bean.BZHomeBean
import oms.mmc.centerservice.bean.BZHomeData
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.ext.getColorForResExt
import oms.mmc.fortunetelling.baselibrary.ext.getDrawableForResExt
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.stringToListExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.liba_bzpp.R
import app.router.ARouteServiceHolder
import bazi.display.BaZiDisplayHelper
import almanac2.CalendarTextUtils
import almanac2.LunarCalendarUtil

class HoroscopeMainModel : BaseSuperXViewModel() {

    /**
     * Holds the latest successful home response and is left unchanged when a request fails.
     */
    val mBean = MutableLiveData<BZHomeData>()
    /**
     * Posted before the request starts, so observers receive the record even if the request then
     * fails.
     */
    val mRecordModel = MutableLiveData<RecordModel>()

    fun getCurYear(): String {
        return DateUtil.getCurYear().toString()
    }

    fun getCurYearFortune(): String {
        // 流年干支
        val curLunar = DateUtil.getCurLunar()
        // When no current lunar date is available, cyclical index 0 is used instead of failing.
        return Lunar.getCyclicalString(curLunar?.cyclicalYear ?: 0) + getStringForResExt(R.string.lj_bzpp_nianyun)
    }

    fun getBirthdayData(data: RecordModel?): String {
        // Stays empty when data is null; otherwise it is formatted from the record's birthday and
        // its default hour.
        var birthdayGongLi = ""
        data?.apply {
            birthdayGongLi =
                CalendarTextUtils.getGongliStr(getActivity(), birthday, defaultHour())
        }
        return birthdayGongLi
    }

    fun getCurMonthDate(): String {
        return LunarCalendarUtil.getCurLunarMonthStr()
    }

    fun getHomeData(callback: (isSuccess: Boolean, msg: String?) -> Unit) {
        doUILaunchX({
            val recordModel = LJUserManage.getDefaultUserRecord()
            mRecordModel.value = recordModel
            val async = doIOAsyncAndAwaitX {
                // The birthday is reformatted to drop seconds, e.g. 20000101083000 becomes
                // 200001010830, and is sent with name, gender and the current year.
                PlusNetManager.requestBzHome<BZHomeBean>(
                    recordModel.name,
                    DateUtil.getFormatType(recordModel.birthday, "yyyyMMddHHmmss", "yyyyMMddHHmm"),
                    recordModel.gender,
                    DateUtil.getCurYear()
                )
            }
            // A missing bean or missing data both count as failure.
            val bzHomeData = async.bean?.data
            if (null != bzHomeData) {
                mBean.value = bzHomeData
                callback.invoke(true, null)
            } else {
                // The bean's own message is preferred, and the wrapper's message is the fallback.
                callback.invoke(false, async.bean?.msg ?: async.msg)
            }
        })
    }

    /**
     * 获取指定索引的命主属性
     */
    fun getZhuForPosition(data: BZHomeData?, position: Int): String {
        // Even positions take the part before '#' and odd positions the part after it, e.g.
        // position 3 reads the second part of month. Positions outside 0–7, or a null part, yield
        // an empty string.
        return when (position) {
            0 -> {
                data?.self?.qianZao?.year.stringToListExt("#").getListItemExt(0) ?: ""
            }

            1 -> {
                data?.self?.qianZao?.year.stringToListExt("#").getListItemExt(1) ?: ""
            }

            2 -> {
                data?.self?.qianZao?.month.stringToListExt("#").getListItemExt(0) ?: ""
            }

            3 -> {
                data?.self?.qianZao?.month.stringToListExt("#").getListItemExt(1) ?: ""
            }

            4 -> {
                data?.self?.qianZao?.day.stringToListExt("#").getListItemExt(0) ?: ""
            }

            5 -> {
                data?.self?.qianZao?.day.stringToListExt("#").getListItemExt(1) ?: ""
            }

            6 -> {
                data?.self?.qianZao?.hour.stringToListExt("#").getListItemExt(0) ?: ""
            }

            7 -> {
                data?.self?.qianZao?.hour.stringToListExt("#").getListItemExt(1) ?: ""
            }

            else -> ""
        }
    }

    /**
     * 获取指定索引五行属性
     */
    fun getWuXingForPosition(data: BZHomeData?, position: Int): String {
        // Uses the same position mapping as getZhuForPosition, but over the wuXing strings instead
        // of qianZao.
        return when (position) {
            0 -> {
                data?.self?.wuXing?.year.stringToListExt("#").getListItemExt(0) ?: ""
            }

            1 -> {
                data?.self?.wuXing?.year.stringToListExt("#").getListItemExt(1) ?: ""
            }

            2 -> {
                data?.self?.wuXing?.month.stringToListExt("#").getListItemExt(0) ?: ""
            }

            3 -> {
                data?.self?.wuXing?.month.stringToListExt("#").getListItemExt(1) ?: ""
            }

            4 -> {
                data?.self?.wuXing?.day.stringToListExt("#").getListItemExt(0) ?: ""
            }

            5 -> {
                data?.self?.wuXing?.day.stringToListExt("#").getListItemExt(1) ?: ""
            }

            6 -> {
                data?.self?.wuXing?.hour.stringToListExt("#").getListItemExt(0) ?: ""
            }

            7 -> {
                data?.self?.wuXing?.hour.stringToListExt("#").getListItemExt(1) ?: ""
            }

            else -> ""
        }
    }


    /**
     * 获取指定五行属性颜色
     */
    fun getZhuColorForPosition(data: BZHomeData?, position: Int): Int {
        // Picks a color resource from the element name at this position and resolves it to a color
        // int.
        return BaZiDisplayHelper.getColorForWuXing(getWuXingForPosition(data, position))
            .getColorForResExt()
    }

    /**
     * 获取指定五行属性生肖图
     */
    fun getZhuImgForPosition(data: BZHomeData?, position: Int): Drawable? {
        // Picks a drawable resource from the element name at this position and loads it, which may
        // give null.
        return BaZiDisplayHelper.getImgForWuXing(getWuXingForPosition(data, position))
            .getDrawableForResExt()
    }

    fun goToReal() {
        // Nothing happens if no router service is available, because the call is null-safe.
        ARouteServiceHolder.getARouteServiceForBZPPMain()?.goToRealCharacter(getActivity())
    }

    fun goToChartFortune(selecteIndex: Int) {
        ARouteServiceHolder.getARouteServiceForBZPPMain()?.goToDaYunPP(getActivity(), selecteIndex)
    }

    fun goToInnateChart() {
        // Always opens the chart with index 0, unlike goToChartFortune, which passes the caller's
        // index.
        ARouteServiceHolder.getARouteServiceForBZPPMain()?.goToInnateChart(getActivity(), 0)
    }

}
