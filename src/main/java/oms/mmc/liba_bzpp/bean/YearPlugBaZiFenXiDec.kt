package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * The pillars of the year's chart: stems, branches, sounds (naYin), ten gods and hidden stems.
 */
data class YearPlugBaZiFenXiDec(
    val tianGan: List<CharacterDecHasColor>? = null,
    val diZhi: List<CharacterDecHasColor>? = null,
    val naYin: List<CharacterDecHasColor>? = null,
    val shiShen: List<CharacterDecHasColor>? = null,
    val zangGan: List<List<CharacterDecHasColor>>? = null
) : Serializable
