package oms.mmc.talvavan.fortunechart.bean

import java.io.Serializable

/**
 * The week's worst and best day for one theme, with the analysis of each.
 */
data class FortuneWeekMostTime(
    val title: String,
    val worstTime: String,
    val worstAnalysis: String,
    val bestTime: String,
    val bestAnalysis: String
) : Serializable
