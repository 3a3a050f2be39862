package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/**
 * 星盘数据 返回
 * */
data class XzPPDetailXingPanShuJu(
    val gongWeiXinXiList: List<XzPPDetailGongWeiXinXi>? = null,
    val title: String? = null,
    val xiangWeiXinXiList: List<List<String>>? = null,
    val xingXingLuoDianList: List<XzPPDetailXingXingLuoDian>? = null
) : Serializable
