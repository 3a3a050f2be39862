/*
 * Pairs a non-null title with a list of TarotListDataDec entries that may be null.
 */
package oms.mmc.liba_power.tarot.bean

data class TarotListData(
        val dec: List<TarotListDataDec>?,
        val title: String
)
