package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/**
 * 事业分析: the reply of /algorithm/zhanxing/shiye.
 */
data class XzPPCauseBean(
    val data: XzPPCauseData? = null,
) : Serializable
