package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/**
 * One card of the month report: the card layout shows title and content; the month model fills
 * dec (the joined lines) and icon (the tag).
 */
data class XzPPCardBean(
    val title: String? = null,
    val content: String? = null,
    val dec: String? = null,
    val icon: String? = null,
) : Serializable
