package oms.mmc.liba_power.tarot.bean

/**
 * The card of the week: its picture, its name and whether it lies upright or reversed.
 */
data class Card(
    var imageUrl: String? = null,
    var name: String? = null,
    var position: String? = null
)
