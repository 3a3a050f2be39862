package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * The relations between stems and between branches.
 */
data class CharacterGanZhiGuanXi(
    val title: String? = null,
    val desc: List<String>? = null,
    val tianGanGuanXi: String? = null,
    val diZhiGuanXi: String? = null,
    val shiYi: CharacterDec? = null
) : Serializable
