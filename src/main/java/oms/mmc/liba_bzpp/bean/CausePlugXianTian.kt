package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * The innate part: the five elements' share and what they give.
 */
data class CausePlugXianTian(
    val title: String? = null,
    val wuXingGuide: String? = null,
    val dec: List<String>? = null,
    val wuXing: List<CausePlugWuXing>? = null
) : Serializable
