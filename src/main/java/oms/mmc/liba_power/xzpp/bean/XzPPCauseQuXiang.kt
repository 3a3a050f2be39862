package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/**
 * 岗位趋向: three kinds of post and the share (percent, as text) of each.
 */
data class XzPPCauseQuXiang(
    val title: String? = null,
    val typeList: List<String>? = null,
    val percentageList: List<String>? = null,
) : Serializable
