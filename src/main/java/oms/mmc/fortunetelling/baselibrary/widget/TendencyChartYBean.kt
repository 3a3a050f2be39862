/*
 * One y-axis row: the main label and a second label drawn under it.
 */
package oms.mmc.fortunetelling.baselibrary.widget

import java.io.Serializable

data class TendencyChartYBean(
    var yText: String,
    var yProcessText: String
) : Serializable
