/*
 * Holds one non-null result object each for the index, little, middle and ring fingers.
 */
package oms.mmc.liba_power.ai.bean

import java.io.Serializable

data class ReportResultNewFingers(
    val index: ReportResultNewIndex,
    val little: ReportResultNewLittle,
    val middle: ReportResultNewMiddle,
    val ring: ReportResultNewRing
): Serializable
