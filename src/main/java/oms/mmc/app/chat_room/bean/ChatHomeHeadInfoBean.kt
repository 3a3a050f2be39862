/*
 * Pairs a non-null Int code and msg String with a ChatHomeHeadInfoData payload that may be null.
 */
package oms.mmc.app.chat_room.bean

data class ChatHomeHeadInfoBean(
    val code: Int,
    val data: ChatHomeHeadInfoData?,
    val msg: String
)
