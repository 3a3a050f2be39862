/*
 * Serializable holder pairing today's fortune with the weekly fortune, either possibly null.
 */
package oms.mmc.talvavan.fortunechart.bean

import java.io.Serializable

data class FortuneDataX(
    val today: FortuneToday?,
    val week: FortuneWeek?
) : Serializable
