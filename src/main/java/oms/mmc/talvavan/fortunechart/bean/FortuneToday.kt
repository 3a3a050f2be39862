/*
 * Serializable model of one day's fortune: comment, tag and energy types as strings, plus nullable
 * lists of figures, labels, energies, scores and tips.
 */
package oms.mmc.talvavan.fortunechart.bean

import java.io.Serializable

data class FortuneToday(
    val figures: List<FortuneTodayFigure>?,
    val generalComment: String,
    val labels: List<FortuneTodayLabel>?,
    val negativeEnergy: List<String>?,
    val negativeType: String,
    val positiveEnergy: List<String>?,
    val positiveType: String,
    val scores: List<FortuneTodayScore>?,
    val tag: String,
    val tips: List<FortuneTodayTip>?
) : Serializable
