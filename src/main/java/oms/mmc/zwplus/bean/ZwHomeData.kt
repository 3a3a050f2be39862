package oms.mmc.zwplus.bean

import java.io.Serializable

/**
 * The Zi Wei home of one person: the person, the natal, yearly and monthly charts, the twelve
 * palaces and the page title.
 */
data class ZwHomeData(
    val self: ZwHomeSelf? = null,
    val xianTianMingPan: ZwHomeXianTianMingPan? = null,
    val liuNianMingPan: ZwHomeLiuNianMingPan? = null,
    val liuYueMingPan: ZwHomeLiuYueMingPan? = null,
    val list: List<ZwHomeGongBean>? = null,
    val title: String? = null,
    val desc: String? = null
) : Serializable
