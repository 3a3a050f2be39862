package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/**
 * The data of the personal chart reply: its chart figures.
 */
data class XzPPDetailData(
    val xingPanShuJu: XzPPDetailXingPanShuJu? = null,
) : Serializable
