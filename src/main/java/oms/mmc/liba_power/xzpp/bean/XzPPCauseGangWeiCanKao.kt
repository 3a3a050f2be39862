package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/**
 * 岗位参考: the posts to consider, one entry each.
 */
data class XzPPCauseGangWeiCanKao(
    val title: String? = null,
    val dec: List<XzPPCauseDec>? = null,
) : Serializable
