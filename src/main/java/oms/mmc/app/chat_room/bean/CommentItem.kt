/*
 * Holds one comment record whose fields are all non-null strings, even numeric-looking ones like
 * score and timestamps; only score can be reassigned.
 */
package oms.mmc.app.chat_room.bean

data class CommentItem(
    val avatar: String,
    val content: String,
    val create_at: String,
    val id: String,
    val level: String,
    val level_image: String,
    val nickname: String,
    val objid: String,
    val rank: String,
    val reply_content: String,
    var score: String,
    val sourceid: String,
    val status: String,
    val update_at: String,
    val userid: String
)
