package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * Reading the chart: what to make up for, the stem and branch relations, useful elements.
 */
data class CharacterMingPanJieDu(
    val title: String? = null,
    val buQuanFangAn: CharacterBuQuanFangAn? = null,
    val ganZhiGuanXi: CharacterGanZhiGuanXi? = null,
    val xiYongShenPart: CharacterXiYongShenPart? = null
) : Serializable
