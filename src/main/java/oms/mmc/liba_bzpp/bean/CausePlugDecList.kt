package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * A titled block of paragraphs, with optional guidance paragraphs.
 */
data class CausePlugDecList(
    val title: String? = null,
    val dec: List<String>? = null,
    val guide: List<String>? = null
) : Serializable
