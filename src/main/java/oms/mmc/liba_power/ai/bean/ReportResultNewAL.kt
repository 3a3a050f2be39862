/*
 * Holds two integer lists, x and y, serving as the AL field of ReportResultNewLines.
 */
package oms.mmc.liba_power.ai.bean

import java.io.Serializable

data class ReportResultNewAL(
    val x: List<Int>,
    val y: List<Int>
): Serializable
