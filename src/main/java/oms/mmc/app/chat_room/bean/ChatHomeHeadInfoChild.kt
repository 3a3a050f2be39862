/*
 * Immutable value holding an icon, a numeric id, a name and a tag icon string.
 */
package oms.mmc.app.chat_room.bean

data class ChatHomeHeadInfoChild(
    val icon: String,
    val id: Int,
    val name: String,
    val tag_icon: String
)
