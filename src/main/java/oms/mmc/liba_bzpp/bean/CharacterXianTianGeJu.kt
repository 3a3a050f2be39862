package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * The innate pattern: the chart's analysis, the pattern and the character.
 */
data class CharacterXianTianGeJu(
    val title: String? = null,
    val baZiAnalysis: CharacterDecStr? = null,
    val geJuAnalysis: CharacterDecStr? = null,
    val xianTianXingGe: CharacterXianTianXingGe? = null
) : Serializable
