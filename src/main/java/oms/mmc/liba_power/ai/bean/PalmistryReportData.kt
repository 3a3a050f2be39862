package oms.mmc.liba_power.ai.bean

import java.io.Serializable

/**
 * A palm report: the score, the hand shape, and the parts of the reading.
 */
data class PalmistryReportData(
    val score: ReportScore? = null,
    val shape: PalmistryData? = null,
    val analyses: MutableList<PalmistryAnalysis>? = null
) : Serializable
