/*
 * Holds one profile record with non-null fields, mostly strings; only score can be reassigned
 * after construction.
 */
package oms.mmc.app.chat_room.bean

data class ChatUserHeartSoundTeacher(
    val avatar: String,
    val is_follow: Boolean,
    val is_free_chat: String,
    val job_title: String,
    val nickname: String,
    val online: String,
    val switch_setup: String,
    val tag_icon: String,
    val uid: String,
    val voc_status: String,
    val year: String,
    var score:String
)
