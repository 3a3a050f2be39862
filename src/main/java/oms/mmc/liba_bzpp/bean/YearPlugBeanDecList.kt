package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * A titled list of paragraphs (or of month levels in the overall fortune).
 */
data class YearPlugBeanDecList(
    val title: String? = null,
    val dec: List<String>? = null
) : Serializable
