/*
 * Wraps one quick question's title as a single immutable value.
 */
package oms.mmc.app.chat_room.bean

data class ChatQuickQuestionAsk(
    val title: String
)
