package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * The coloured chart: pillars, hidden stems and their gods, the luck periods and the five elements' counts.
 */
data class CharacterColorBaZiPan(
    val qiDaYun: String? = null,
    val tianGan: List<CharacterDecHasColor>? = null,
    val diZhi: List<CharacterDecHasColor>? = null,
    val shiShen: List<CharacterDecHasColor>? = null,
    val zangGan: List<List<CharacterDecHasColor>>? = null,
    val zhiShen: List<List<CharacterDecHasColor>>? = null,
    val daYun: List<CharacterDaYun>? = null,
    val wuXingCount: List<CharacterWuXingCount>? = null
) : Serializable
