package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/**
 * 人际关系 at work: with colleagues (同事), the team (团队) and people who work against one (小人).
 */
data class XzPPCauseRenJiGuanXi(
    val title: String? = null,
    val tonShi: XzPPCauseRenJiItem? = null,
    val tuanDui: XzPPCauseRenJiItem? = null,
    val xiaoRen: XzPPCauseRenJiItem? = null,
) : Serializable

/** One relation: its titled lines. */
data class XzPPCauseRenJiItem(
    val guanXi: XzPPCauseGuanXi? = null,
) : Serializable
