package oms.mmc.app.chat_room.bean

/**
 * The author of a trend post; numeric fields arrive as Strings and every field is nullable.
 */
data class MasterUser(
    val uid: String?,
    val nickname: String?,
    val avatar: String?,
    val introduce: String?,
    val job_title: String?,
    val score: String?,
    val user_type: String?
)
