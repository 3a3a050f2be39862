/*
 * Holds five non-null string fields for a user, including level and level_image.
 */
package oms.mmc.app.chat_room.bean

data class ChatFreeOrderDetailUser(
    val avatar: String,
    val id: String,
    val level: String,
    val level_image: String,
    val nickname: String
)
