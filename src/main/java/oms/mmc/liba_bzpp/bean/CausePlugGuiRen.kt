package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * One group of people: paragraphs and pictures.
 */
data class CausePlugGuiRen(
    val title: String? = null,
    val dec: List<String>? = null,
    val img: List<CausePlugImg>? = null
) : Serializable
