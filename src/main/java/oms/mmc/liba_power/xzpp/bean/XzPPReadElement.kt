package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/** One element: its ratio (as the server writes it) and the planets in it. */
data class XzPPReadElement(
    val ratio: String? = null,
    val planets: List<String>? = null,
) : Serializable
