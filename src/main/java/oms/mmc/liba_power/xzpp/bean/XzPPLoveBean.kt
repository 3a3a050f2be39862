package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/**
 * 桃花运势
 */
data class XzPPLoveBean(
    val data: XzPPLoveData? = null,
):Serializable
