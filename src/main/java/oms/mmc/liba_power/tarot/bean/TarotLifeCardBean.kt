/*
 * Holds one mutable TarotLifeCardBeanData payload, which stays null until set.
 */
package oms.mmc.liba_power.tarot.bean

data class TarotLifeCardBean(var data: TarotLifeCardBeanData? = null)
