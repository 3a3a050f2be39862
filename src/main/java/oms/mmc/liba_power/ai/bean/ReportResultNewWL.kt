/*
 * Immutable Serializable value holding only x and y integer lists, with no score.
 */
package oms.mmc.liba_power.ai.bean

import java.io.Serializable

data class ReportResultNewWL(
    val x: List<Int>,
    val y: List<Int>
) : Serializable
