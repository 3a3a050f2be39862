package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/**
 * 星盘解读: the reply of the chart reading, its data and the server's message.
 */
data class XzPPReadBean(
    val data: XzPPReadData? = null,
    val msg: String? = null,
) : Serializable
