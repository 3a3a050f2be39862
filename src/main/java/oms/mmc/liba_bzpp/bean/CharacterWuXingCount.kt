package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * One element's count in the chart: name (value), share (count, 0 to 1), colour and picture.
 */
data class CharacterWuXingCount(
    val value: String? = null,
    val count: Double? = null,
    val percent: String? = null,
    val color: String? = null,
    val img: String? = null
) : Serializable
