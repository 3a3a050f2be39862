/*
 * Holds seven non-null string fields for a teacher, including score and answers, compared by
 * value.
 */
package oms.mmc.app.chat_room.bean

data class ChatFreeOrderDetailTeacher(
    val answers: String,
    val avatar: String,
    val id: String,
    val introduce: String,
    val job_title: String,
    val nickname: String,
    val score: String
)
