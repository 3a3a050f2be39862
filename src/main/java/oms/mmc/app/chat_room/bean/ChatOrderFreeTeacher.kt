/*
 * Holds a teacher's profile as strings; score and teacher_online must be parsed before being used
 * as numbers or flags.
 */
package oms.mmc.app.chat_room.bean

data class ChatOrderFreeTeacher(
    val answers: String,
    val avatar: String,
    val id: String,
    val introduce: String,
    val job_title: String,
    val nickname: String,
    val score: String,
    val teacher_online: String
)
