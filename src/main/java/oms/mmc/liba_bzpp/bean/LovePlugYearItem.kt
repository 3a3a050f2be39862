package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * One year and its level.
 */
data class LovePlugYearItem(
    val year: String? = null,
    val level: String? = null
) : Serializable
