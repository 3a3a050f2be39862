package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/**
 * 事业人际: the working surroundings (环境) and the relations with colleagues, team and
 * people who work against one (小人).
 */
data class XzPPCauseShiYeRenJi(
    val title: String? = null,
    val explain: String? = null,
    val huanJin: XzPPCauseGuanXi? = null,
    val renJiGuanXi: XzPPCauseRenJiGuanXi? = null,
) : Serializable
