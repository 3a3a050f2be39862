package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/**
 * 事业发展: the way through (通关) and the obstacles (障碍).
 */
data class XzPPCauseShiYeFaZhang(
    val title: String? = null,
    val explain: String? = null,
    val tongGuan: XzPPCauseAnalysi? = null,
    val tiaoZhang: XzPPCauseGuanXi? = null,
) : Serializable
