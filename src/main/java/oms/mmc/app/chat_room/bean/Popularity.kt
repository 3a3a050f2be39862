/*
 * Holds one entry of RankData's popularity list as immutable values; live_roominfo is typed Any,
 * so readers must check its shape.
 */
package oms.mmc.app.chat_room.bean

data class Popularity(
    val answers: String,
    val avatar: String,
    val background_avatar: String,
    val job_title: String,
    val live_roominfo: Any,
    val live_status: Int,
    val nickname: String,
    val online: Int,
    val rank_avatar: String,
    val tag_icon: String,
    val tags: List<String>,
    val teacher_target_val: Int,
    val uid: String
)
