package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/**
 * Where the love palace lies in the chart, line by line.
 */
data class XzPPLovePalaceLocate(
    val dec: List<XzPPLoveDec>? = null,
) : Serializable
