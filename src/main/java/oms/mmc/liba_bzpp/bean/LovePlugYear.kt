package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * The years of marriage: the reading and each year's level (0 to 4).
 */
data class LovePlugYear(
    val title: String? = null,
    val dec: List<String>? = null,
    val explain: LovePlugDecList? = null,
    val years: List<LovePlugYearItem>? = null
) : Serializable
