package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/**
 * One section of a love chapter: its title and its paragraphs.
 */
data class XzPPLoveSection(
    val contents: List<String>? = null,
    val title: String? = null,
) : Serializable
