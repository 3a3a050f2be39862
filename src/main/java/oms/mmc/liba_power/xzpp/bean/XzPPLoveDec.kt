package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/**
 * One line of the love-palace reading: the constellation and the main star standing in it.
 */
data class XzPPLoveDec(
    val constellation: String? = null,
    val mainStar: String? = null,
) : Serializable
