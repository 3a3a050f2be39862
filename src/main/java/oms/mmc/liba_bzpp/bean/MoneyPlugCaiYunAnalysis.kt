package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * The wealth analysis: the chart's combination and the reading of its numbers.
 */
data class MoneyPlugCaiYunAnalysis(
    val title: String? = null,
    val zuHeBaZi: MoneyPlugDecStr? = null,
    val guShuShiYi: MoneyPlugDecList? = null
) : Serializable
