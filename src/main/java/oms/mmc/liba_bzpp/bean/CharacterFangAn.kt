package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * One plan: title, lines, and links (urlDesc and url, index by index).
 */
data class CharacterFangAn(
    val title: String? = null,
    val content: List<String>? = null,
    val urlDesc: List<String>? = null,
    val url: List<String>? = null
) : Serializable
