package oms.mmc.talvavan.fortunechart.bean

import java.io.Serializable

/**
 * One tip of today's fortune (e.g. lucky colour): its title, value and analysis text.
 */
data class FortuneTodayTip(
    val analysis: String = "",
    val title: String = "",
    val value: String = ""
) : Serializable
