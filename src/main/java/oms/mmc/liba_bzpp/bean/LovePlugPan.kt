package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * The four pillars of the chart: stems, branches, ten gods, hidden stems and their gods.
 */
data class LovePlugPan(
    val tianGan: List<CharacterDecHasColor>? = null,
    val diZhi: List<CharacterDecHasColor>? = null,
    val shiShen: List<CharacterDecHasColor>? = null,
    val zangGan: List<List<CharacterDecHasColor>>? = null,
    val zhiShen: List<List<CharacterDecHasColor>>? = null
) : Serializable
