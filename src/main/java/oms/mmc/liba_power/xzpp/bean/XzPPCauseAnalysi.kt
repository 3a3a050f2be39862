package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/**
 * One titled paragraph of the career reading.
 */
data class XzPPCauseAnalysi(
    val title: String? = null,
    val dec: String? = null,
) : Serializable
