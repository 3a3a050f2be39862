package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * Periods of gain or loss: the age range and the level of each luck period.
 */
data class MoneyPlugCaiFuRiQi(
    val title: String? = null,
    val ageRange: String? = null,
    val level_id: List<String>? = null
) : Serializable
