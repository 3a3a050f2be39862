/*
 * Quick-question response envelope; data is nullable, so callers must null-check it.
 */
package oms.mmc.app.chat_room.bean

data class ChatQuickQuestionBean(
    val code: String,
    val data: List<ChatQuickQuestionData>?,
    val msg: String
)
