package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * A titled list of paragraphs; lines starting with "*" are the highlighted ones.
 */
data class HealthPlugDecList(
    val title: String? = null,
    val dec: List<String>? = null
) : Serializable
