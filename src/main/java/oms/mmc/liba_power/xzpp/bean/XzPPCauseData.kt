package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/**
 * The career reading: its pattern (格局), direction (方向), post (岗位), development (发展) and
 * relations at work (人际).
 */
data class XzPPCauseData(
    val shiYeGeJu: XzPPCauseShiYeGeJu? = null,
    val shiYeFanXiang: XzPPCauseShiYeFanXiang? = null,
    val shiYeGangWei: XzPPCauseShiYeGangWei? = null,
    val shiYeFaZhang: XzPPCauseShiYeFaZhang? = null,
    val shiYeRenJi: XzPPCauseShiYeRenJi? = null,
) : Serializable
