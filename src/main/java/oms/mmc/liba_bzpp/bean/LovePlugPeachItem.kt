package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * One peach blossom: its name, picture, explanation and description.
 */
data class LovePlugPeachItem(
    val title: String? = null,
    val image: String? = null,
    val explain: List<String>? = null,
    val dec: String? = null
) : Serializable
