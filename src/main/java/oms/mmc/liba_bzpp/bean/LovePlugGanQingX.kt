package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * A chart part with its readings (title, paragraphs and guidance each).
 */
data class LovePlugGanQingX(
    val title: String? = null,
    val dec: List<LovePlugDec>? = null,
    val pan: LovePlugPan? = null
) : Serializable
