package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * The innate chart with the start of the luck periods.
 */
data class CharacterXianTianMingPan(
    val title: String? = null,
    val mingCiShiYi: CharacterDec? = null,
    val qiDaYun: CharacterQiDaYun? = null
) : Serializable
