/*
 * Wraps a status code and msg text around a TarotMainBeanData payload that is never null.
 */
package oms.mmc.liba_power.tarot.bean

data class TarotMainBean(
        val code: Int,
        val data: TarotMainBeanData,
        val msg: String
)
