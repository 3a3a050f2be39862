/*
 * Mutable pair of non-null strings; both must be given at construction.
 */
package oms.mmc.liba_power.tarot.bean

data class TaLuoDayAdapterBean (
    var title: String,
    var content: String
)
