package oms.mmc.liba_power.tarot.bean

/**
 * 标题与内容
 */
data class TitleContent(
    var dec: String? = null,
    var title: String? = null
)
