package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * The start of the luck periods.
 */
data class CharacterQiDaYun(
    val title: String? = null,
    val baZiDaYun: String? = null,
    val mingCiShiYi: CharacterDec? = null
) : Serializable
