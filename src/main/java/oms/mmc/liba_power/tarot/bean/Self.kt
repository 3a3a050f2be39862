/*
 * Immutable record of seven non-null strings, all required at construction.
 */
package oms.mmc.liba_power.tarot.bean

data class Self(
    val birthday:String,
    val gender:String,
    val name:String,
    val renGeTitle:String,
    val renGeImg:String,
    val lingHunTitle:String,
    val lingHunImg:String
)
