package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/**
 * 事业方向: the analysis, the kind of work and the trade that suit.
 */
data class XzPPCauseShiYeFanXiang(
    val title: String? = null,
    val explain: String? = null,
    val analysis: XzPPCauseAnalysi? = null,
    val type: XzPPCauseAnalysi? = null,
    val industry: XzPPCauseAnalysi? = null,
) : Serializable
