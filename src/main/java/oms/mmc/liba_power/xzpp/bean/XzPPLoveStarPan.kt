package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/**
 * The star chart of the love report.
 */
data class XzPPLoveStarPan(
    val palaceLocate: XzPPLovePalaceLocate? = null,
) : Serializable
