/*
 * Same four fields as ChatHomeHeadInfoChild, yet a separate type, so the two aren't
 * interchangeable.
 */
package oms.mmc.app.chat_room.bean

data class ChatHomeHeadInfoTop(
    val icon: String,
    val id: Int,
    val name: String,
    val tag_icon: String
)
