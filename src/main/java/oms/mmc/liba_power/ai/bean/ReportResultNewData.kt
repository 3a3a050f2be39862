/*
 * Non-null payload that groups the fingers, hand, lines and palm results with an imgUrl string and
 * an isLeft flag.
 */
package oms.mmc.liba_power.ai.bean

import java.io.Serializable

data class ReportResultNewData(
    val fingers: ReportResultNewFingers,
    val hand: ReportResultNewHand,
    val imgUrl: String,
    val isLeft: Boolean,
    val lines: ReportResultNewLines,
    val palm: ReportResultNewPalm
): Serializable
