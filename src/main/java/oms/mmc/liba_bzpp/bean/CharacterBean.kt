package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * The true-character reading of a chart, as the backend sends it; every part may be missing.
 */
data class CharacterBean(
    val colorBaZiPan: CharacterColorBaZiPan? = null,
    val baZiMingGeShiShen: CharacterBaZiMingGeShiShen? = null,
    val mingPanJieDu: CharacterMingPanJieDu? = null,
    val xianTianGeJu: CharacterXianTianGeJu? = null,
    val xianTianMingPan: CharacterXianTianMingPan? = null
) : Serializable
