package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * The ten-year luck reading (shiniandayun), as the backend sends it.
 */
data class TenYearDYPlugBean(
    val dayunpan: TenYearDYPlugDayunpan? = null,
    val shiniandayun: TenYearDYPlugShiNianDaYun? = null
) : Serializable
