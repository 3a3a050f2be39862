/*
 * Rank list response envelope whose code is an Int and whose data is non-nullable.
 */
package oms.mmc.app.chat_room.bean

data class ChatRankListBean(
    val code: Int,
    val data: RankData,
    val msg: String
)
