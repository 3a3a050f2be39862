package oms.mmc.talvavan.fortunechart.bean

import java.io.Serializable

/**
 * One line of the week's fortune: its title and content.
 */
data class FortuneWeekYunShi(
    val title: String?,
    val content: String?
) : Serializable
