package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/** The share of each element. */
data class XzPPReadCompose(
    val fire: XzPPReadElement? = null,
    val soil: XzPPReadElement? = null,
    val wind: XzPPReadElement? = null,
    val water: XzPPReadElement? = null,
) : Serializable
