/*
 * Holds two integer lists, x and y, serving as the LL field of ReportResultNewLines.
 */
package oms.mmc.liba_power.ai.bean

import java.io.Serializable

data class ReportResultNewLL(
    val x: List<Int>,
    val y: List<Int>
): Serializable
