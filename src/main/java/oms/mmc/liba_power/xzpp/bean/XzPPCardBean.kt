package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/**
 * One card of the month report: the card layout shows title (a key day's tag) and content (its
 * joined lines), as the month model fills them.
 */
data class XzPPCardBean(
    val title: String? = null,
    val content: String? = null,
) : Serializable
