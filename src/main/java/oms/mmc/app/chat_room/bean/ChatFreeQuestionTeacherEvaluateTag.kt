/*
 * Holds four string fields, id, num, tag and type, each of which may be null.
 */
package oms.mmc.app.chat_room.bean

data class ChatFreeQuestionTeacherEvaluateTag(
    val id: String?,
    val num: String?,
    val tag: String?,
    val type: String?
)
