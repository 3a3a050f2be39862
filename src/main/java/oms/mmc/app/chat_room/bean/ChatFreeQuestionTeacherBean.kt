/*
 * Shaped like the pay order wrapper, but code, msg and data may all be null.
 */
package oms.mmc.app.chat_room.bean

data class ChatFreeQuestionTeacherBean(
    val code: String?,
    val data: ChatFreeQuestionTeacherData?,
    val msg: String?
)
