package oms.mmc.talvavan.fortunechart.bean

import java.io.Serializable

/**
 * One figure of the week's fortune: the lines of its comment.
 */
data class FortuneWeekFigure(
    val comment: List<String>,
    val labels: List<String>?,
    val scores: List<Double>?
) : Serializable
