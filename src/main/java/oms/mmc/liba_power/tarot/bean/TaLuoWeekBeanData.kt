/*
 * Holds the weekly card, content, score list and title list; all four are nullable and default to
 * null.
 */
package oms.mmc.liba_power.tarot.bean

data class TaLuoWeekBeanData(
    var card: Card? = null,
    var content: Content? = null,
    var score: List<Int>? = null,
    var title: List<String>? = null
)
