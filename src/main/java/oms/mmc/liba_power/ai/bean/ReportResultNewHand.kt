/*
 * Holds two integer lists, x and y, for the hand field of ReportResultNewData.
 */
package oms.mmc.liba_power.ai.bean

import java.io.Serializable

data class ReportResultNewHand(
    val x: List<Int>,
    val y: List<Int>
): Serializable
