/*
 * Response wrapper that pairs a status code and message with TarotListData, which may be null.
 */
package oms.mmc.liba_power.tarot.bean

data class TarotListBean(
        val code: Int,
        val `data`: TarotListData?,
        val message: String
)
