package oms.mmc.talvavan.fortunechart.bean

import java.io.Serializable

/**
 * The week's fortune: its tag and the figures with their comments.
 */
data class FortuneWeek(
    val figures: List<FortuneWeekFigure>?,
    val tag: String,
    val yunShi: List<FortuneWeekYunShi>?,
    val mostTime: List<FortuneWeekMostTime>?
) : Serializable
