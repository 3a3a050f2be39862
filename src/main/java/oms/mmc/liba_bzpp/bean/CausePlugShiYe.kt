package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * The career analysis paragraphs.
 */
data class CausePlugShiYe(
    val title: String? = null,
    val dec: List<CausePlugDecList>? = null
) : Serializable
