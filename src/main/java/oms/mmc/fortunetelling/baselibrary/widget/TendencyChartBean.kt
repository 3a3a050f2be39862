/*
 * Holds all chart data: the x entries and the y rows.
 */
package oms.mmc.fortunetelling.baselibrary.widget

import java.io.Serializable

data class TendencyChartBean(
    var xList: ArrayList<TendencyChartXBean>,
    var yList: ArrayList<TendencyChartYBean>
) : Serializable
