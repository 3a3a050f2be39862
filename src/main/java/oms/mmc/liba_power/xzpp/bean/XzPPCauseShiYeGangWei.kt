package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/**
 * 事业岗位: the posts to consider and the leaning (趋向) between kinds of post.
 */
data class XzPPCauseShiYeGangWei(
    val title: String? = null,
    val explain: String? = null,
    val gangWeiCanKao: XzPPCauseGangWeiCanKao? = null,
    val quXiang: XzPPCauseQuXiang? = null,
) : Serializable
