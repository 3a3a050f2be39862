/*
 * Describes a user with four fields; only user_type cannot be null, while avatar, id and nickname
 * may be.
 */
package oms.mmc.app.chat_room.bean

data class FromUser(
    val avatar: String?,
    val id: String?,
    val nickname: String?,
    val user_type: Int
)
