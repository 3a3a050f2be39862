package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * Feelings: the chart's reading and the peach blossoms.
 */
data class LovePlugGanQing(
    val title: String? = null,
    val baZi: LovePlugGanQingX? = null,
    val peach: LovePlugPeach? = null
) : Serializable
