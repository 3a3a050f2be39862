/*
 * Describes the BaZi home reply as nested Serializable data classes. Every field is nullable and
 * defaults to null, so any part may be absent and each class can be built with no arguments.
 */
package oms.mmc.centerservice.bean

import java.io.Serializable

/**
 * The BaZi home (/algorithm/v2/bazi/home): the owner's chart (self), the natal summary
 * (xianTianMingPan), the luck-period text (daYunMingPan) and the list of readings on offer.
 */
data class BZHomeData(
    val self: BZHomeSelf? = null,
    val xianTianMingPan: BZHomeXianTianMingPan? = null,
    val daYunMingPan: BZHomeDaYunMingPan? = null,
    val list: List<BZHomeDetailBean>? = null
) : Serializable

/**
 * The four pillars: each of year, month, day and hour is "stem#branch" (qianZao) or
 * "element#element" (wuXing).
 */
data class BZHomeSelf(
    val qianZao: BZHomePillars? = null,
    val wuXing: BZHomePillars? = null
) : Serializable

data class BZHomePillars(
    val year: String? = null,
    val month: String? = null,
    val day: String? = null,
    val hour: String? = null
) : Serializable

data class BZHomeXianTianMingPan(
    val riZhuWangRuo: String? = null,
    val xiYongShenText: String? = null
) : Serializable

/**
 * Holds only the luck-period text; unlike the daYun list of the base chart, no periods or years
 * are nested here.
 */
data class BZHomeDaYunMingPan(
    val content: String? = null
) : Serializable

/**
 * One reading on the BaZi home: its title, summary and icon, and the action that opens it.
 */
data class BZHomeDetailBean(
    val title: String? = null,
    val content: String? = null,
    val icon: String? = null,
    val action: String? = null
) : Serializable
