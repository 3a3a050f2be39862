package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/**
 * 事业格局: the pattern itself and its driving force (驱动力).
 */
data class XzPPCauseShiYeGeJu(
    val geJu: XzPPCauseGeJu? = null,
    val quDongLi: XzPPCauseGeJu? = null,
) : Serializable
