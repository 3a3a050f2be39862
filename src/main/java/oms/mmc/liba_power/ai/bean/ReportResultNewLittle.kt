/*
 * Has the same shape as ReportResultNewIndex, a Double score plus x and y integer lists, for the
 * little finger.
 */
package oms.mmc.liba_power.ai.bean

import java.io.Serializable

data class ReportResultNewLittle(
    val score: Double,
    val x: List<Int>,
    val y: List<Int>
): Serializable
