package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * The ten gods of the chart.
 */
data class CharacterBaZiMingGeShiShen(
    val title: String? = null,
    val shiShenXingContentList: List<CharacterShiShenXingContent>? = null
) : Serializable
