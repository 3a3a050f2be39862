package oms.mmc.talvavan.fortunechart.bean

import java.io.Serializable

/**
 * One tip of today's fortune: its analysis text.
 */
data class FortuneTodayTip(
    val analysis: String?
) : Serializable
