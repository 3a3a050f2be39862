package oms.mmc.app.chat_room.bean

/**
 * The master who replies to comments; score is a String and may exceed 5, so the holders cap it
 * in place.
 */
data class CommentTeacher(
    val avatar: String?,
    val id: String?,
    val nickname: String?,
    var score: String?
)
