/*
 * Wraps a weekly response; every field is mutable and defaults to null, so the no-argument
 * constructor works.
 */
package oms.mmc.liba_power.tarot.bean

data class TaLuoWeekBean(
    var code: Int? = null,
    var data: TaLuoWeekBeanData? = null,
    var msg: String? = null
)
