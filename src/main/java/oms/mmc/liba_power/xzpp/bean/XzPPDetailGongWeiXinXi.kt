package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/**
 * 宫位信息
 * */
data class XzPPDetailGongWeiXinXi(
    val gongWei: String? = null,
    val gongZhuXing: String? = null,
    val gongZhuXingRuGongWei: String? = null,
    val gongZhuXingRuXingZuo: String? = null
) : Serializable
