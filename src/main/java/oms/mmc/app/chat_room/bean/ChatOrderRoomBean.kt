/*
 * Wraps a response: a numeric code, a message and the order payload.
 */
package oms.mmc.app.chat_room.bean

data class ChatOrderRoomBean(
    val code: Int,
    val data: ChatOrderRoomData,
    val msg: String
)
