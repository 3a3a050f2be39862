package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/** The planets in each of the four quadrants. */
data class XzPPReadComposeX(
    val one: List<String>? = null,
    val two: List<String>? = null,
    val three: List<String>? = null,
    val four: List<String>? = null,
) : Serializable
