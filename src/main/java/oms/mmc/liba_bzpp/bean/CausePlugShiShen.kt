package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * One of the ten gods, what it means and its score (0 to 1).
 */
data class CausePlugShiShen(
    val title: String? = null,
    val mean: String? = null,
    val score: Double? = null
) : Serializable
