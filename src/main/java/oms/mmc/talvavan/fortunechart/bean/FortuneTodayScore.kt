package oms.mmc.talvavan.fortunechart.bean

import java.io.Serializable

/**
 * One score of today's fortune.
 */
data class FortuneTodayScore(
    val score: Double
) : Serializable
