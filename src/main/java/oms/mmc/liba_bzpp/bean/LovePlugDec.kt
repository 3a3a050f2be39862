package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * One reading: title, paragraphs and guidance paragraphs.
 */
data class LovePlugDec(
    val title: String? = null,
    val dec: List<String>? = null,
    val guide: List<String>? = null
) : Serializable
