package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/** The three modes' ratios and the reading. */
data class XzPPReadPatternSet(
    val initiation_ratio: String? = null,
    val fixed_ratio: String? = null,
    val change_ratio: String? = null,
    val pattern_desc: String? = null,
) : Serializable
