package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * The chart of the year.
 */
data class YearPlugBaZiFenXi(
    val title: String? = null,
    val dec: YearPlugBaZiFenXiDec? = null
) : Serializable
