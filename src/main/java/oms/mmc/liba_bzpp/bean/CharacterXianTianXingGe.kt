package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * Strengths and weaknesses of the character.
 */
data class CharacterXianTianXingGe(
    val title: String? = null,
    val xingGeYouDian: CharacterDec? = null,
    val xingGeQueDian: CharacterDec? = null
) : Serializable
