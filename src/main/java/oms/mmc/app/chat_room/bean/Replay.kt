/*
 * Carries one profile record; as a data class, its equality, hashing and copy() come from all
 * thirteen fields.
 */
package oms.mmc.app.chat_room.bean

/**
 * Only tags may be null, and live_roominfo is typed Any, so readers must check its type.
 */
data class Replay(
    val answers: Int,
    val avatar: String,
    val background_avatar: String,
    val job_title: String,
    val live_roominfo: Any,
    val live_status: Int,
    val nickname: String,
    val online: Int,
    val rank_avatar: String,
    val tag_icon: String,
    val tags: List<String>?,
    val teacher_target_val: Int,
    val uid: String
)
