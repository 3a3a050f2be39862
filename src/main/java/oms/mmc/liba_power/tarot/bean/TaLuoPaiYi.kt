/*
 * Holds a card's name, tag and content text; unlike the daily beans, it is not Serializable.
 */
package oms.mmc.liba_power.tarot.bean

data class TaLuoPaiYi(
        val content: String,
        val name: String,
        val tag: String
)
