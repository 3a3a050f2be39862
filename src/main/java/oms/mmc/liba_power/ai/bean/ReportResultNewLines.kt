/*
 * Groups the non-null AL, LL and WL results stored under ReportResultNewData.lines.
 */
package oms.mmc.liba_power.ai.bean

import java.io.Serializable

data class ReportResultNewLines(
    val AL: ReportResultNewAL,
    val LL: ReportResultNewLL,
    val WL: ReportResultNewWL
): Serializable
