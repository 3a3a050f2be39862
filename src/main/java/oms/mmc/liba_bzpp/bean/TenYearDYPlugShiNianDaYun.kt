package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * The luck periods' part: their chart and the years' readings.
 */
data class TenYearDYPlugShiNianDaYun(
    val daYunPaiPan: TenYearDYPlugDaYunPaiPan? = null,
    val liuNianYunShi: TenYearDYPlugLiuNianYunShi? = null
) : Serializable
