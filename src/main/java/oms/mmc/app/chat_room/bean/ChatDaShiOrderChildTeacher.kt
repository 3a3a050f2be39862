/*
 * Holds a teacher's avatar and nickname, both required non-null strings.
 */
package oms.mmc.app.chat_room.bean

data class ChatDaShiOrderChildTeacher(
    val avatar: String,
    val nickname: String
)
