/*
 * Describes one quick-question item; its ask list is nullable, other fields are not.
 */
package oms.mmc.app.chat_room.bean

data class ChatQuickQuestionData(
    val ask: List<ChatQuickQuestionAsk>?,
    val coupon: String,
    val desc: String,
    val id: String,
    val name: String,
    val icon: String,
    val price: String
)
