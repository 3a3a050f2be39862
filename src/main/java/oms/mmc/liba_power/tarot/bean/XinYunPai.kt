package oms.mmc.liba_power.tarot.bean

/**
 * 心运牌
 */
data class XinYunPai(
    val content: String,
    val name: String,
    val tag: String
)
