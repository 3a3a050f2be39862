package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/**
 * The zodiac-pairing home: title and description, the user's own chart (self), the pairing with
 * the partner (hePan), the three tool entries and the report entries (list).
 */
data class XzPPMainData(
    val title: String? = null,
    val desc: String? = null,
    val self: XzPPMainSelf? = null,
    val hePan: XzPPMainHePan? = null,
    val xingZuoPaiPan: XzPPMainXingPanJieDu? = null,
    val xingPanJieDu: XzPPMainXingPanJieDu? = null,
    val liuYueYunShi: XzPPMainXingPanJieDu? = null,
    val list: List<XzPPMainDetail>? = null,
) : Serializable
