package oms.mmc.centerservice.bean

import java.io.Serializable

/**
 * The BaZi base chart (/algorithm/v2/bazi/base/all, decrypted): the owner's dates and summary
 * texts, the chart table (baZiPan) and the luck periods with their years and months.
 */
data class BzPPBean(
    val genderText: String? = null,
    val solarText: String? = null,
    val lunarText: String? = null,
    val shengXiaoText: String? = null,
    val qianKunText: String? = null,
    val riKong: String? = null,
    val taiYuan: String? = null,
    val wangXiangXiuQiuSi: String? = null,
    val mQidayunTv: String? = null,
    val riZhuWangRuo: String? = null,
    val xiYongShenText: String? = null,
    val baZiPan: BzPPBaZiPan? = null,
    val daYun: List<BzPPDaYun>? = null
) : Serializable

/**
 * The rows of the chart table, one per aspect of the four pillars.
 */
data class BzPPBaZiPan(
    val shiShen: BzPPBaZiPanChildBean = BzPPBaZiPanChildBean(),
    val qianZao: BzPPBaZiPanChildBean = BzPPBaZiPanChildBean(),
    val zangGan: BzPPBaZiPanChildBean = BzPPBaZiPanChildBean(),
    val zhiShen: BzPPBaZiPanChildBean = BzPPBaZiPanChildBean(),
    val naYin: BzPPBaZiPanChildBean = BzPPBaZiPanChildBean(),
    val diShi: BzPPBaZiPanChildBean = BzPPBaZiPanChildBean(),
    val kongWang: BzPPBaZiPanChildBean = BzPPBaZiPanChildBean(),
    val wuXing: BzPPBaZiPanChildBean = BzPPBaZiPanChildBean()
) : Serializable

/**
 * One row of the chart table: the year, month, day and hour pillar, each "first#second".
 */
data class BzPPBaZiPanChildBean(
    val year: String? = null,
    val month: String? = null,
    val day: String? = null,
    val hour: String? = null
) : Serializable

/**
 * A ten-year luck period: its first year, stem and branch, and its years.
 */
data class BzPPDaYun(
    val startYear: String? = null,
    val tgdz: String? = null,
    val liuNian: MutableList<BzPPLiuNian>? = null
) : Serializable

/**
 * A year of a luck period: the year, the age then, its ten god, stem and branch, and its months.
 */
data class BzPPLiuNian(
    val liuNianYear: String? = null,
    val age: String? = null,
    val shiShen: String? = null,
    val tgdz: String? = null,
    val liuYue: MutableList<BzPPLiuYue>? = null
) : Serializable

/**
 * A month of a year: its name and its stem and branch.
 */
data class BzPPLiuYue(
    val liuYueMonth: String? = null,
    val tgdz: String? = null
) : Serializable
