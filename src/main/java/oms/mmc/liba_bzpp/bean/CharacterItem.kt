package oms.mmc.liba_bzpp.bean

/**
 * The item a true-character card binds: the whole reading.
 */
data class CharacterItem(
    val bean: CharacterBean,
    val type: Int = 0
)
