package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * One chart text with its colour, tag, mark ("1" marks it) and element.
 */
data class CausePlugTextColor(
    val value: String? = null,
    val color: String? = null,
    val tag: String? = null,
    val mark: String? = null,
    val wuxing: String? = null
) : Serializable
