/*
 * Wraps one non-null TarotMeanData with its status code and message.
 */
package oms.mmc.liba_power.tarot.bean

data class TarotMeanResult(
    val code: Int,
    val data: TarotMeanData,
    val message: String
)
