package oms.mmc.app.chat_room.bean

/**
 * Holds one comment tag: integer id, num and type, plus its text.
 */
data class CommentTagItem(
    val id: Int,
    val num: Int,
    val tag: String,
    val type: Int
)
