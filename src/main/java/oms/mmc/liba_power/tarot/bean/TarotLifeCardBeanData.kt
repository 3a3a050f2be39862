/*
 * Holds a mutable list of ShengRi entries, which may be null.
 */
package oms.mmc.liba_power.tarot.bean

data class TarotLifeCardBeanData(var shengRiList: MutableList<ShengRi>? = null)
