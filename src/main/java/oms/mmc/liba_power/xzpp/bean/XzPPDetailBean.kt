package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/**
 * 个人星盘: the reply of /algorithm/zhanxing/geren.
 */
data class XzPPDetailBean(
    val data: XzPPDetailData? = null,
) : Serializable
