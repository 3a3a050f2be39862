/*
 * Immutable Serializable value pairing a Double score with x and y integer lists.
 */
package oms.mmc.liba_power.ai.bean

import java.io.Serializable

data class ReportResultNewMiddle(
    val score: Double,
    val x: List<Int>,
    val y: List<Int>
) : Serializable
