/*
 * Serializable figure entry with title, current value and best and worst title and tip text, plus
 * nullable lists of labels and Double scores.
 */
package oms.mmc.talvavan.fortunechart.bean

import java.io.Serializable

data class FortuneTodayFigure(
    val bestTip: String,
    val bestTitle: String,
    val current: String,
    val labels: List<String>?,
    val scores: List<Double>?,
    val title: String,
    val worstTip: String,
    val worstTitle: String
) : Serializable
