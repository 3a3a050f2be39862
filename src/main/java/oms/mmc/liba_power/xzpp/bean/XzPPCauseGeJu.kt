package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/**
 * A titled part of the career pattern, with its explanation and its analysis paragraphs.
 */
data class XzPPCauseGeJu(
    val title: String? = null,
    val explain: String? = null,
    val analysis: List<XzPPCauseAnalysi>? = null,
) : Serializable
