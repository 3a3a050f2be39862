package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * The years' readings.
 */
data class TenYearDYPlugLiuNianYunShi(
    val title: String? = null,
    val dec: List<TenYearDYPlugDec>? = null
) : Serializable
