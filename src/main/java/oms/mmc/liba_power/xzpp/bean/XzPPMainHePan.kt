package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/**
 * The pairing of the user and the partner: the overall score and five part scores.
 */
data class XzPPMainHePan(
    val generalScore: Int? = null,
    val score: List<XzPPMainScore>? = null,
) : Serializable
