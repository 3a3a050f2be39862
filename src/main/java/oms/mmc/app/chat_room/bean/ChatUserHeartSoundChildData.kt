/*
 * Holds one heart-sound entry with its reply text and an optional teacher. Every other field is a
 * non-null string, including scores, ids and timestamps.
 */
package oms.mmc.app.chat_room.bean

data class ChatUserHeartSoundChildData(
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
    val score: String,
    val sourceid: String,
    val status: String,
    val teacher: ChatUserHeartSoundTeacher?,
    val update_at: String,
    val userid: String
)
