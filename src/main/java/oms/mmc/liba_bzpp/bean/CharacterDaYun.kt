package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * One luck period: its starting year and its stem and branch (tgdz).
 */
data class CharacterDaYun(
    val year: String? = null,
    val tgdz: List<CharacterDecHasColor>? = null
) : Serializable
