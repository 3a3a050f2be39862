/*
 * One x-axis entry: its label text and the level that the curve plots.
 */
package oms.mmc.fortunetelling.baselibrary.widget

import java.io.Serializable

data class TendencyChartXBean(
    var xText: String,
    var levelProgress: Int // [0, 100]
) : Serializable
