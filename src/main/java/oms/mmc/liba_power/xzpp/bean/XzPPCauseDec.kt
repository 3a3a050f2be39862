package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/**
 * One post to consider: its kind, the reference text and what it asks for (要求).
 */
data class XzPPCauseDec(
    val type: String? = null,
    val canKao: XzPPCauseAnalysi? = null,
    val yaoQiu: String? = null,
) : Serializable
