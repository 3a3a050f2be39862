/*
 * Immutable holder of four required strings, with value equality from the data class.
 */
package oms.mmc.liba_power.tarot.bean

data class TarotMainChildBean(
    val icon: String,
    val question: String,
    val tag: String,
    val title: String,
)
