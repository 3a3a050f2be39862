/*
 * Pairs a Double score with x and y integer lists for the index finger.
 */
package oms.mmc.liba_power.ai.bean

import java.io.Serializable

data class ReportResultNewIndex(
    val score: Double,
    val x: List<Int>,
    val y: List<Int>
): Serializable
