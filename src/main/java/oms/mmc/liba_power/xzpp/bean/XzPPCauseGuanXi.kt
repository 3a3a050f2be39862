package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/**
 * A titled list of lines.
 */
data class XzPPCauseGuanXi(
    val title: String? = null,
    val dec: List<String>? = null,
) : Serializable
