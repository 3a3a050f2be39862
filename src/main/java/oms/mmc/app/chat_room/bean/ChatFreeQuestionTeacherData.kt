/*
 * Pairs a nullable system entry with a nullable teacher list, so readers must null-check both.
 */
package oms.mmc.app.chat_room.bean

data class ChatFreeQuestionTeacherData(
    val system: ChatFreeQuestionTeacherSystem?,
    val teachers: List<ChatFreeQuestionTeacherTeacher>?
)
