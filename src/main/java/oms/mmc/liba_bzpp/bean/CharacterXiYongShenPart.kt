package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * The useful and unfavourable elements.
 */
data class CharacterXiYongShenPart(
    val title: String? = null,
    val wuXing: String? = null,
    val xiYonGShenDesc: String? = null,
    val mingCiShiYi: CharacterDec? = null
) : Serializable
