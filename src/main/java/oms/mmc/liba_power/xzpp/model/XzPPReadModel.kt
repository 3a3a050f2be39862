/*
 * Loads one chart reading for the default user record and turns it into LiveData values and
 * display strings for the screen. requestReadData fills the user record and icon first. It then
 * fetches the reading on the IO side and, on success, publishes the reading, the element list and
 * the power list, and only then calls the callback. getDataForType and getIconForType are pure
 * lookups over an XzPPReadData, usually the value in mBean, keyed by integer type codes. Both
 * return a blank result (empty text or null icon) for codes they do not handle.
 */
package oms.mmc.liba_power.xzpp.model

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import astrology.AstroConverter
import com.talvavan.pay.model.RecordModel
import oms.mmc.centerservice.manage.HistoryRecordManager
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.ext.getDrawableForResExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.liba_power.R
import oms.mmc.liba_power.xzpp.adapter.ElementBean
import oms.mmc.liba_power.xzpp.bean.XzPPReadData
import app.braberex.adapter.PowerBean

/**
 * Holds the observable state filled by requestReadData; the text and icon helpers read nothing
 * from it and take the data as a parameter.
 */
class XzPPReadModel : BaseSuperXViewModel() {

    /**
     * Set only when the response carries data, and before mElementList and mPowerList, so
     * observers of this value may briefly see the older lists.
     */
    val mBean = MutableLiveData<XzPPReadData>()
    val mUserRecord = MutableLiveData<RecordModel>()
    /**
     * Contains only the elements present in the response, in the fixed order fire, soil, wind,
     * water.
     */
    val mElementList = MutableLiveData<MutableList<ElementBean>>()
    /**
     * Always seven entries after a successful request, in sun, moon, then planet order.
     */
    val mPowerList = MutableLiveData<MutableList<PowerBean>>()
    val mUserIcon = MutableLiveData<Drawable>()

    /**
     * The callback receives either (true, data, null) or (false, null, the response message); it
     * runs inside doUILaunchX after the awaited request returns.
     */
    fun requestReadData(callback: (success: Boolean, data: XzPPReadData?, msg: String?) -> Unit) {
        doUILaunchX({
            val defaultRecordModel = LJUserManage.getDefaultUserRecord()
            // The record and icon are published before the network call, so the header can show
            // even when the request fails.
            mUserRecord.value = defaultRecordModel
            mUserIcon.value = (if (defaultRecordModel.isMale()) R.drawable.lj_default_circle_man else R.drawable.lj_default_circle_woman).getDrawableForResExt()

            val result = doIOAsyncAndAwaitX {
                PlusNetManager.requestXZPPReadData(
                    DateUtil.getSuperFormatDateString(defaultRecordModel.birthday, "yyyyMMddHHmmss", "yyyyMMddHHmm"),
                    defaultRecordModel.gender
                )
            }
            // A missing bean or missing data both take the failure branch below, which passes on
            // result.msg.
            result.bean?.data?.let {
                // The history upload happens before any LiveData is updated, so it runs for every
                // successful response.
                HistoryRecordManager.upLoadHistoryRecord(
                    getActivity(),
                    defaultRecordModel,
                    4,
                    "2",
                    R.string.lj_xzpp_xingpanjiedu.getStringForResExt(),
                    it.sun_set?.constellation_title
                )

                mBean.value = it

                // 四行星元素
                val elements = mutableListOf<ElementBean>()
                // An element whose compose entry is null is left out entirely, so the list can
                // hold zero to four items; a present entry with null planets gets an empty list.
                if (it.element_set?.compose?.fire != null) {
                    elements.add(
                        ElementBean(
                            "fire",
                            AstroConverter.formatRatio(it.element_set?.compose?.fire?.ratio),
                            it.element_set?.compose?.fire?.planets ?: mutableListOf()
                        )
                    )
                }
                if (it.element_set?.compose?.soil != null) {
                    elements.add(
                        ElementBean(
                            "soil",
                            AstroConverter.formatRatio(it.element_set?.compose?.soil?.ratio),
                            it.element_set?.compose?.soil?.planets ?: mutableListOf()
                        )
                    )
                }
                if (it.element_set?.compose?.wind != null) {
                    elements.add(
                        ElementBean(
                            "wind",
                            AstroConverter.formatRatio(it.element_set?.compose?.wind?.ratio),
                            it.element_set?.compose?.wind?.planets ?: mutableListOf()
                        )
                    )
                }
                if (it.element_set?.compose?.water != null) {
                    elements.add(
                        ElementBean(
                            "water",
                            AstroConverter.formatRatio(it.element_set?.compose?.water?.ratio),
                            it.element_set?.compose?.water?.planets ?: mutableListOf()
                        )
                    )
                }
                mElementList.value = elements

                // 星能
                val powers = mutableListOf<PowerBean>()
                // These entries are added unconditionally, so a null power_set still yields seven
                // entries, each built from formatRatio of null.
                powers.add(PowerBean("sunlight", AstroConverter.formatRatio(it.power_set?.sunlight_ratio)))
                powers.add(PowerBean("moon", AstroConverter.formatRatio(it.power_set?.moon_ratio)))
                powers.add(PowerBean("mercury", AstroConverter.formatRatio(it.power_set?.mercury_ratio)))
                powers.add(PowerBean("venus", AstroConverter.formatRatio(it.power_set?.venus_ratio)))
                powers.add(PowerBean("mars", AstroConverter.formatRatio(it.power_set?.mars_ratio)))
                powers.add(PowerBean("jupiter", AstroConverter.formatRatio(it.power_set?.jupiter_ratio)))
                powers.add(PowerBean("saturn", AstroConverter.formatRatio(it.power_set?.saturn_ratio)))
                mPowerList.value = powers

                callback(true, it, null)
            }?: run {
                callback(false, null, result.msg)
            }
        })
    }

    /**
     * Maps a display slot code (1 to 14) to its text; any other code gives an empty string, and a
     * null data still produces text from the converters' null handling.
     */
    fun getDataForType(data: XzPPReadData?, type: Int): String {
        return when (type) {
            // 太阳星座
            1 -> {
                "${
                    AstroConverter.toConstellation(
                        data?.sun_set?.constellation
                    )
                }"
            }
            // 主要元素
            2 -> {
                // The converted name comes first and the resource suffix is appended; case 5 and
                // case 6 put the resource text in front instead.
                AstroConverter.toElement(data?.element) + R.string.lj_xzpp_xiangxingzuo.getStringForResExt()
            }
            // 模式
            3 -> {
                AstroConverter.toMode(data?.pattern) + R.string.lj_xzpp_moshi.getStringForResExt()
            }
            // 主星
            4 -> {
                AstroConverter.toPlanet(data?.master_star)
            }
            // 月亮星座
            5 -> {
                R.string.lj_xzpp_yueliangxingzuo.getStringForResExt() + AstroConverter.toConstellation(data?.moon_set?.constellation)
            }
            // 上升星座
            6 -> {
                R.string.lj_xzpp_shangshengxingzuo.getStringForResExt() + AstroConverter.toConstellation(
                    data?.asc_set?.constellation
                )
            }
            // Codes 7 and 8 pass their value into a format string resource rather than
            // concatenating.
            7 -> {
                R.string.lj_xzpp_format_mingzhuxingzai.getStringForResExt(
                    data?.asc_set?.houses
                )
            }
            8 -> {
                R.string.lj_xzpp_format_mingzhuxingru.getStringForResExt(
                    AstroConverter.toConstellation(
                        data?.asc_set?.constellation
                    )
                )
            }
            // Picks the element with the largest formatted ratio, checking fire, soil, water, then
            // wind. Because every comparison is >=, a tie goes to the later element: fire 30 and
            // soil 30 gives soil. If no ratio is present, toElement receives an empty string.
            9 -> {
                // 比例最多的元素
                var element = ""
                var ratio = 0
                // int 的比较
                data?.element_set?.compose?.fire?.ratio?.let {
                    val fireRatio = AstroConverter.formatRatio(it)
                    if (fireRatio >= ratio) {
                        ratio = fireRatio
                        element = "fire"
                    }
                }
                data?.element_set?.compose?.soil?.ratio?.let {
                    val soilRatio = AstroConverter.formatRatio(it)
                    if (soilRatio >= ratio) {
                        ratio = soilRatio
                        element = "soil"
                    }
                }
                data?.element_set?.compose?.water?.ratio?.let {
                    val waterRatio = AstroConverter.formatRatio(it)
                    if (waterRatio >= ratio) {
                        ratio = waterRatio
                        element = "water"
                    }
                }
                data?.element_set?.compose?.wind?.ratio?.let {
                    // Wind is checked last, so ratio does not need updating here.
                    if (AstroConverter.formatRatio(it) >= ratio) {
                        element = "wind"
                    }
                }
                "「${AstroConverter.toElement(element)}」"
            }
            // Same tie rule as code 9, over change, fixed and initiation in that order. With
            // change 40, fixed 40 and initiation 20, the result is the fixed string. If all three
            // ratios are null, mode stays empty and only the suffix is shown in the brackets.
            10 -> {
                // 改变模式:change_ratio
                // 固定模式:fixed_ratio
                // 起始模式:initiation_ratio
                // 比较三个值，哪个大
                var modeRatio = 0
                var mode = ""
                data?.pattern_set?.change_ratio?.let {
                    val changeRatio = AstroConverter.formatRatio(it)
                    if (changeRatio >= modeRatio) {
                        modeRatio = changeRatio
                        mode = R.string.lj_xzpp_biandong.getStringForResExt()
                    }
                }
                data?.pattern_set?.fixed_ratio?.let {
                    val fixedRatio = AstroConverter.formatRatio(it)
                    if (fixedRatio >= modeRatio) {
                        modeRatio = fixedRatio
                        mode = R.string.lj_xzpp_guding.getStringForResExt()
                    }
                }
                data?.pattern_set?.initiation_ratio?.let {
                    if (AstroConverter.formatRatio(it) >= modeRatio) {
                        mode = R.string.lj_xzpp_changshi.getStringForResExt()
                    }
                }
                "「$mode${R.string.lj_xzpp_moshi.getStringForResExt()}」"
            }
            11 -> {
                R.string.lj_xzpp_format_xiangxian.getStringForResExt(data?.quadrant_set?.beast_quadrant)
            }
            // A null quadrant_title is interpolated as the text "null".
            12 -> {
                // quadrant_title
                "「${data?.quadrant_set?.quadrant_title}」"
            }
            13 -> {
                R.string.lj_xzpp_format_zuiqiangnengliang.getStringForResExt(
                    AstroConverter.toPlanet(
                        data?.power_set?.beast_planet
                    )
                )
            }
            // Uses the same beast_planet as code 13 but wraps the formatted text in corner
            // brackets.
            14 -> {
                "「" + R.string.lj_xzpp_format_ren.getStringForResExt(
                    AstroConverter.toPlanet(
                        data?.power_set?.beast_planet
                    )
                ) + "」"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Only codes 1 to 8 have icons; each converter returns a resource id that is resolved into a
     * Drawable at the end.
     */
    fun getIconForType(data: XzPPReadData?, type: Int): Drawable? {
        val resId = when (type) {
            1 -> {
                AstroConverter.toConstellationTextPhoto(data?.sun_set?.constellation)
            }
            2 -> {
                AstroConverter.toElementPhoto(data?.element)
            }
            3 -> {
                AstroConverter.toModeIcon(data?.pattern)
            }
            4 -> {
                AstroConverter.toPlanetPhoto(data?.master_star)
            }
            5 -> {
                AstroConverter.toConstellationIcon(data?.moon_set?.constellation)
            }
            6 -> {
                // Codes 6 and 8 resolve to the same ascendant constellation icon.
                AstroConverter.toConstellationIcon(data?.asc_set?.constellation)
            }
            7 -> {
                AstroConverter.toHouseIcon(data?.asc_set?.houses)
            }
            8 -> {
                AstroConverter.toConstellationIcon(data?.asc_set?.constellation)
            }
            else -> {
                // Returning here skips the resource lookup, so unsupported codes never touch
                // getDrawableForResExt.
                return null
            }
        }
        return resId.getDrawableForResExt()
    }

}
