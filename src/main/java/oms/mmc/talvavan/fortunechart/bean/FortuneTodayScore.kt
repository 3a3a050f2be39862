package oms.mmc.talvavan.fortunechart.bean

import java.io.Serializable

/**
 * One score of today's fortune, with the words that describe it.
 */
data class FortuneTodayScore(
    val score: Double,
    val desc: List<String>? = null
) : Serializable
