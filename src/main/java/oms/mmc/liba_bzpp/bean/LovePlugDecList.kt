package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * A titled list of paragraphs.
 */
data class LovePlugDecList(
    val title: String? = null,
    val dec: List<String>? = null
) : Serializable
