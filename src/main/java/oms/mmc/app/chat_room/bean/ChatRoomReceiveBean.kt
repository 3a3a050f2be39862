/*
 * Wraps one received chat-room message, where only msg and time are non-null.
 */
package oms.mmc.app.chat_room.bean

data class ChatRoomReceiveBean(
    val code: String?,
    val `data`: ReceiveDataBean?,
    val msg: String,
    val time: Int,
    val type: String?
)
