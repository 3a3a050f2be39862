package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * The chart of the luck periods: the coloured chart and the start of the periods.
 */
data class TenYearDYPlugDaYunPaiPan(
    val colorBaZiPan: TenYearDYPlugColorBaZiPan? = null,
    val qiDaYun: TenYearDYPlugQiDaYun? = null
) : Serializable
