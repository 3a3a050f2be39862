package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/**
 * 行星落点信息
 * */
data class XzPPDetailXingXingLuoDian(
    val angle: String? = null,
    val constellation: String? = null,
    val gongWei: String? = null,
    val xingXing: String? = null,
    val xingZuo: String? = null
) : Serializable
