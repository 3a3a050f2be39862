package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/**
 * One part score of the pairing: its title and score (as text).
 */
data class XzPPMainScore(
    val title: String? = null,
    val score: String? = null,
) : Serializable
