package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * One element of the five: its name, meaning, picture, share, score (0 to 1) and colour.
 */
data class CausePlugWuXing(
    val title: String? = null,
    val mean: String? = null,
    val img: String? = null,
    val percent: String? = null,
    val score: String? = null,
    val color: String? = null
) : Serializable
