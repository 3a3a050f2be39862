package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * One year's reading: its poem, ten god, good and bad signs, and overall verdict.
 */
data class TenYearDYPlugDec(
    val title: String? = null,
    val nianFen: String? = null,
    val poem: String? = null,
    val shiShen: String? = null,
    val analysis: List<String>? = null,
    val beiZhu: String? = null,
    val jiXiang: String? = null,
    val xiongXiang: String? = null,
    val pingJia: String? = null
) : Serializable
