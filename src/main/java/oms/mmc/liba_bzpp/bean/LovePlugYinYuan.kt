package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * Marriage: its interpretation, the feelings and the marriage palace of the chart.
 */
data class LovePlugYinYuan(
    val jieDu: LovePlugDecList? = null,
    val ganQing: LovePlugGanQingX? = null,
    val yinYuan: LovePlugGanQingX? = null
) : Serializable
